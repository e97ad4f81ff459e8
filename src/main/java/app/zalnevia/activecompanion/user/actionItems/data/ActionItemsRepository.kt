/*
 * Sends the task GraphQL query and three task mutations through the injected Apollo client, each
 * with a bearer token header, and hands the typed responses to ActionItemDataLogic for
 * interpretation. Callers first execute a query or mutation here, then pass the ApolloResponse to
 * the matching check or transform method; the repository keeps no state of its own between calls.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import app.mivonor.CancelSupportRequestMutation
import app.mivonor.RequestSupportMutation
import app.mivonor.TasksQuery
import app.mivonor.UpdateTaskMutation
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

class ActionItemsRepository @Inject constructor(
    private val actionItemDataLogic: ActionItemDataLogic,
    @ApolloAuthUrl val apolloClient: ApolloClient
){
    /**
     * Fetches all tasks; the token is interpolated into the header string, so a null authToken is
     * sent as the literal text Bearer null.
     */
    suspend fun queryGetActionItems(authToken: String?): ApolloResponse<TasksQuery.Data> {
        return apolloClient.query(TasksQuery())
            .addHttpHeader(
                "Authorization",
                "Bearer $authToken"
            )
            .execute()
    }

    /**
     * Sends the task uid and its data string to UpdateTaskMutation exactly as given, without
     * parsing or reshaping the data here.
     */
    suspend fun mutationUploadActionItems(
        authToken: String?,
        uid: String,
        data: String
    ): ApolloResponse<UpdateTaskMutation.Data> {
        return apolloClient.mutation(
            UpdateTaskMutation(
                uid = uid,
                data = data,
            )
        )
            .addHttpHeader(
                "Authorization",
                "Bearer $authToken"
            )
            .execute()
    }

    suspend fun mutationRequestSupportActionItem(
        authToken: String?,
        uid: String
    ): ApolloResponse<RequestSupportMutation.Data> {
        return apolloClient.mutation(
            RequestSupportMutation(
                uid = uid,
            )
        )
            .addHttpHeader(
                "Authorization",
                "Bearer $authToken"
            )
            .execute()
    }

    suspend fun mutationCancelRequestedSupportActionItem(
        authToken: String?,
        uid: String
    ): ApolloResponse<CancelSupportRequestMutation.Data> {
        return apolloClient.mutation(
            CancelSupportRequestMutation(
                uid = uid,
            )
        )
            .addHttpHeader(
                "Authorization",
                "Bearer $authToken"
            )
            .execute()
    }

    /**
     * Turns a TasksQuery response into a mutable list of ActionItemData built by
     * ActionItemDataLogic.
     */
    fun modifiedResponse(response: ApolloResponse<TasksQuery.Data>): MutableList<ActionItemData> {

        return actionItemDataLogic.modifyActionItems(response)
    }

    fun retrieveProfileSurveyUid(response: ApolloResponse<TasksQuery.Data>): String {
        return actionItemDataLogic.retrieveProfileSurveyUid(response)
    }

    fun checkUploadResponse(response: ApolloResponse<UpdateTaskMutation.Data>): Boolean {
        return actionItemDataLogic.checkDataResponse(response)
    }

    /**
     * Returns either null or an ActionItemData derived from an UpdateTaskMutation response, as
     * decided by ActionItemDataLogic.
     */
    fun checkQuestionnaireUploadStatus(response: ApolloResponse<UpdateTaskMutation.Data>): ActionItemData? {
        return actionItemDataLogic.checkQuestionnaireResponse(response)
    }

    /**
     * Checks a cancel-support response via actionItemDataLogic.checkSupportRequestResponse, while
     * checkSupportRequestResponse below uses checkRequestedSupportResponse.
     */
    fun checkRequestedSupportResponse(response: ApolloResponse<CancelSupportRequestMutation.Data>): Boolean {
        return actionItemDataLogic.checkSupportRequestResponse(response)
    }

    fun checkSupportRequestResponse(response: ApolloResponse<RequestSupportMutation.Data>): Boolean {
        return actionItemDataLogic.checkRequestedSupportResponse(response)
    }
}
