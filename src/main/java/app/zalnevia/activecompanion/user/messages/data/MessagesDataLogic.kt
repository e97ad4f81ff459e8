/*
 * Contract for turning a messages query response into read and unread lists.
 */
package app.zalnevia.activecompanion.user.messages.data

import app.mivonor.MessagesQuery
import com.apollographql.apollo3.api.ApolloResponse

interface MessagesDataLogic {
    fun modifyMessages(response: ApolloResponse<MessagesQuery.Data>): MessagesData
}
