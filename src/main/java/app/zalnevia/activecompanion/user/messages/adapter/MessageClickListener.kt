/*
 * Callbacks reporting taps on a message row's view button or its menu icon.
 */
package app.zalnevia.activecompanion.user.messages.adapter

interface MessageClickListener {
    fun getClickedViewEntryMessage(dateString: String, message: String?, action: String?, uid: String?, isRead: Boolean)
    fun getClickedMessageMenu(messageId: String?, status: String?)
}
