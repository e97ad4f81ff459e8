/*
 * Holds the messages split into read and unread lists.
 */
package app.zalnevia.activecompanion.user.messages.data

import app.mivonor.MessagesQuery

class MessagesData {
    var readList: List<MessagesQuery.Message?>? = null
    var unreadList: List<MessagesQuery.Message?>? = null
}
