/*
 * Declares how Apollo GraphQL responses for the tasks query and the task, support-request and
 * cancel-support mutations are turned into app results. These results are a single ActionItemData,
 * a mutable list of them, a uid string, or a boolean for each update or support mutation.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import app.mivonor.CancelSupportRequestMutation
import app.mivonor.RequestSupportMutation
import app.mivonor.TasksQuery
import app.mivonor.UpdateTaskMutation
import com.apollographql.apollo3.api.ApolloResponse

interface ActionItemDataLogic {

    fun checkQuestionnaireResponse(response: ApolloResponse<UpdateTaskMutation.Data>): ActionItemData

    fun modifyActionItems(response: ApolloResponse<TasksQuery.Data>): MutableList<ActionItemData>

    fun retrieveProfileSurveyUid(response: ApolloResponse<TasksQuery.Data>):String

    fun checkDataResponse(response: ApolloResponse<UpdateTaskMutation.Data>): Boolean

    fun checkRequestedSupportResponse(response: ApolloResponse<RequestSupportMutation.Data>): Boolean

    fun checkSupportRequestResponse(response: ApolloResponse<CancelSupportRequestMutation.Data>): Boolean

}
