/*
 * Runs the message GraphQL operations through the authenticated Apollo client and passes list
 * responses to MessagesDataLogic for sorting into read and unread. Each network call suspends, so
 * it runs from a coroutine, and each adds its own bearer Authorization header from the token
 * given.
 */
package app.zalnevia.activecompanion.user.messages.data

import app.mivonor.DeleteMessageMutation
import app.mivonor.MessageQuery
import app.mivonor.MessagesQuery
import app.mivonor.UpdateMessageMutation
import app.mivonor.type.MessageStatusInput
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject

class MessagesRepository @Inject constructor(
    private val messagesDataLogic: MessagesDataLogic,
    @ApolloAuthUrl private val apolloClient: ApolloClient) {

    suspend fun queryGetAllMessages(authToken: String?): ApolloResponse<MessagesQuery.Data> {
        // The token is interpolated as is, so a null authToken is sent as "Bearer null".
        return apolloClient.query(MessagesQuery()).addHttpHeader("Authorization", "Bearer $authToken").execute()
    }

    suspend fun queryGetMessageEntry(authToken: String?, id: String): ApolloResponse<MessageQuery.Data> {
        return apolloClient.query(MessageQuery(id)).addHttpHeader("Authorization", "Bearer $authToken").execute()
    }

    suspend fun mutationUpdateMessage(authToken: String?, id: String, status: MessageStatusInput): ApolloResponse<UpdateMessageMutation.Data> {
        // Optional.present marks the status as supplied, so the mutation includes it in the
        // request variables.
        return apolloClient.mutation(UpdateMessageMutation(id, Optional.present(status))).addHttpHeader( "Authorization", "Bearer $authToken").execute()
    }

    suspend fun mutationDeleteMessage(authToken: String?, id: String): ApolloResponse<DeleteMessageMutation.Data> {
        return apolloClient.mutation(DeleteMessageMutation(id)).addHttpHeader( "Authorization", "Bearer $authToken").execute()
    }

    /**
     * Does no network work; it only sorts an already fetched response.
     */
    fun modifyMessages(response: ApolloResponse<MessagesQuery.Data>): MessagesData {
        return messagesDataLogic.modifyMessages(response)
    }
}
