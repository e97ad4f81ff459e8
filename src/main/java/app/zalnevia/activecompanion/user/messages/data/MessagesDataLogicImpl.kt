/*
 * Splits a messages query response into read and unread lists by each message's status.
 */
package app.zalnevia.activecompanion.user.messages.data

import app.mivonor.MessagesQuery
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject

class MessagesDataLogicImpl @Inject constructor(): MessagesDataLogic {
    override fun modifyMessages(response: ApolloResponse<MessagesQuery.Data>): MessagesData {
        val messagesData = MessagesData()
        val readList = ArrayList<MessagesQuery.Message?>()
        val unreadList = ArrayList<MessagesQuery.Message?>()

        // Messages without a status are left out of both lists
        response.data?.messages?.forEach { message ->
            if(!message?.status.isNullOrEmpty()) {
                // The comparison is exact: "READ" goes to read, while "read" or any other
                // non-empty value goes to unread.
                if(message?.status == "READ") {
                    readList.add(message)
                } else {
                    unreadList.add(message)
                }
            }
        }
        // With no data or no messages, both lists are set to empty lists, never null.
        messagesData.readList = readList
        messagesData.unreadList = unreadList
        return messagesData
    }
}
