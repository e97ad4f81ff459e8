/*
 * Screen that loads the user's messages through MessagesViewModel and shows them in two lists,
 * unread above read, each in a section that hides when it is empty. onCreate attaches three
 * LiveData observers and then starts the first query. The list query drives the progress, error
 * and list views, while a successful update or delete mutation starts a fresh query. Row taps come
 * back through MessageClickListener, and dialog choices come back through the two
 * UserInputAlertListener interfaces and become mutations keyed by message uid.
 */
package app.zalnevia.activecompanion.user.messages

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mivonor.MessagesQuery
import app.mivonor.type.MessageStatusInput
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.ActivityMessagesBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsActivity
import app.zalnevia.activecompanion.user.messages.adapter.MessageClickListener
import app.zalnevia.activecompanion.user.messages.adapter.MessagesAdapter
import app.zalnevia.activecompanion.user.messages.data.MessagesData
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage

/**
 * Lists the unread and the read messages. A row opens its message (and marks it read) or its menu
 * (mark read/unread, delete); every change reloads both lists.
 */
class MessagesActivity : BaseActivity(), MessageClickListener,
    UserInputAlertListener.MenuOptionListener, UserInputAlertListener.MessagesActionClickListener {

    private val TAG = "MessagesActivity"
    lateinit var binding: ActivityMessagesBinding
    /**
     * Scoped to this activity, so the view model and its LiveData survive a configuration change
     * and the observers get the last result again.
     */
    private val messagesViewModel: MessagesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.messages)
        binding.appbarLayout.imgToolbarBack.setOnClickListener { finish() }
        binding.recyclerViewUnreadMessages.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewReadMessages.layoutManager = LinearLayoutManager(this)

        observeMessages()
        observeUpdateMessage()
        observeDeleteMessage()
        // Only the first load is started here; later loads come from the update and delete
        // observers.
        messagesViewModel.getAllMessagesQuery()
    }

    private fun observeMessages() {
        messagesViewModel.allMessagesQuery.observe(this) {
            when (it) {
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                }
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    binding.tvStatusMessage.makeGone()
                    // A Success with null data hides progress and status but leaves the lists as
                    // they were.
                    if (it.data != null) inflateMessages(it.data)
                }
                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()
                    binding.tvStatusMessage.text = resources.getString(R.string.network_error)
                    binding.tvStatusMessage.makeVisible()
                }
            }
        }
    }

    private fun inflateMessages(messagesData: MessagesData) {
        // A null list is treated as empty: with unreadList null and 3 read messages, the unread
        // section and the no-messages text hide and the read section shows.
        val unreadList = messagesData.unreadList ?: emptyList()
        val readList = messagesData.readList ?: emptyList()
        // Set from every successful load, so the view model's pending count matches the unread
        // rows last shown.
        messagesViewModel.pendingMessages = unreadList.size

        inflateList(binding.recyclerViewUnreadMessages, unreadList)
        inflateList(binding.recyclerViewReadMessages, readList)
        if (unreadList.isEmpty()) binding.layoutUnreadMessages.makeGone()
        else binding.layoutUnreadMessages.makeVisible()
        if (readList.isEmpty()) binding.layoutReadMessages.makeGone()
        else binding.layoutReadMessages.makeVisible()
        // The no-messages text shows only when both lists are empty.
        if (unreadList.isEmpty() && readList.isEmpty()) binding.tvNoMessages.makeVisible()
        else binding.tvNoMessages.makeGone()
    }

    private fun inflateList(recyclerView: RecyclerView, messages: List<MessagesQuery.Message?>) {
        // Each load sets a new adapter, replacing the previous rows, with this activity as the
        // click listener.
        recyclerView.adapter = MessagesAdapter(messages, this)
    }

    private fun observeUpdateMessage() {
        // A successful read/unread change reloads both lists, since the message moves between
        // them. A failure only shows the error mark and keeps the lists unchanged.
        messagesViewModel.updateMessageMutation.observe(this) {
            when (it) {
                is NetworkResult.Success -> messagesViewModel.getAllMessagesQuery()
                is NetworkResult.Error -> DisplayMessage.showErrorCrossMark(this)
                is NetworkResult.Loading -> AppLog.i(TAG, "updating message")
            }
        }
    }

    private fun observeDeleteMessage() {
        // Deletion follows the update path: success reloads and failure shows the error mark.
        messagesViewModel.deleteMessageMutation.observe(this) {
            when (it) {
                is NetworkResult.Success -> messagesViewModel.getAllMessagesQuery()
                is NetworkResult.Error -> DisplayMessage.showErrorCrossMark(this)
                is NetworkResult.Loading -> AppLog.i(TAG, "deleting message")
            }
        }
    }

    override fun getClickedViewEntryMessage(
        dateString: String, message: String?, action: String?, uid: String?, isRead: Boolean
    ) {
        // The last argument is true only when the message has a non-empty action; the dialog gets
        // this activity as its listener for that action.
        UserInputAlertDialog(this).showMessagesFullDialog(
            this, dateString, message, action, !action.isNullOrEmpty()
        )
        // Opening an unread message marks it READ. An already read message, or one with a null
        // uid, sends no mutation and so causes no reload.
        if (!isRead && uid != null) {
            messagesViewModel.updateMessageMutation(uid, MessageStatusInput.READ)
        }
    }

    override fun getClickedMessageMenu(messageId: String?, status: String?) {
        // Without an id there is nothing to mutate, so no menu opens.
        if (messageId == null) return
        // A null status becomes an empty string before safeValueOf maps it to a MessageStatusInput
        // value.
        UserInputAlertDialog(this).openDialogForMessagesOption(
            this, MessageStatusInput.safeValueOf(status ?: ""), messageId
        )
    }

    override fun getTappedMenuOption(mutateMessageStatus: MessageStatusInput, uid: String) {
        // UNKNOWN__ stands for no known status, so that choice sends no mutation.
        if (mutateMessageStatus != MessageStatusInput.UNKNOWN__) {
            messagesViewModel.updateMessageMutation(uid, mutateMessageStatus)
        }
    }

    override fun onDeleteMenuOption(uid: String) {
        // Its result arrives in observeDeleteMessage, which reloads on success.
        messagesViewModel.deleteMessageMutation(uid)
    }

    /**
     * An action names the task to open; ActionItemsActivity reads it as its requested item.
     */
    override fun pressedNavigateToActionItems(action: String?) {
        // A null or empty action starts nothing.
        if (!action.isNullOrEmpty()) {
            val intent = Intent(this, ActionItemsActivity::class.java)
            intent.putExtra("key_bundle_string_data", action)
            startActivity(intent)
        }
    }
}
