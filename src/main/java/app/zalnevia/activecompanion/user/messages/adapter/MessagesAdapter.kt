/*
 * Binds message query results into RecyclerView rows showing the text, a formatted creation date
 * and a card colour that depends on read status, and forwards taps on a row's view button or menu
 * icon to the MessageClickListener. The context saved while creating views is reused during
 * binding for strings and colours.
 */
package app.zalnevia.activecompanion.user.messages.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mivonor.MessagesQuery
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterMessagesBinding
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import java.util.Date

class MessagesAdapter(private val messageList: List<MessagesQuery.Message?>,
                      private val listener: MessageClickListener) :
    RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {
    /**
     * Set in onCreateViewHolder and dereferenced with !! when binding, so binding relies on a view
     * having been created first.
     */
    private var context: Context? = null
    private val TAG = "MessagesAdapter"

    inner class MessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        context = parent.context
        val view: View = AdapterMessagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root

        return MessageHolder(view)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messageList[position] ?: return

        val binding = AdapterMessagesBinding.bind(holder.itemView)

        var dateString = ""
        binding.tvMessageTitle.text = message.message
        binding.imgMenu.setOnClickListener {
            // Looks the message up again by the holder's position at tap time instead of using the
            // one bound here.
            listener.getClickedMessageMenu(messageList[holder.absoluteAdapterPosition]?.uid, messageList[holder.absoluteAdapterPosition]?.status)
        }
        binding.btViewEntry.root.text = context!!.resources.getString(R.string.view_message)
        // Clearing the date first keeps a message lacking created_at from showing the date left by
        // the row this view last displayed.
        binding.tvMessageDate.text = dateString

        // created_at holds epoch seconds as a string
        message.created_at?.let {
            if(it.isNotEmpty()) {
                val date: Date = DateFormats.convertEpochToDate(it.toInt())
                dateString = DateFormats.convertDateAndTimeToDisplayFormat(date)
                binding.tvMessageDate.text = dateString
            }
        }

        // Case is ignored, so "read" also gives grey; any other status, or null, gives white.
        if(message.status.equals("READ", true)) {
            binding.cardviewMessage.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.lightest_grey))
        } else {
            binding.cardviewMessage.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        }

        binding.btViewEntry.root.setOnClickListener {
            // The lambda captures dateString, so it passes the formatted date or an empty string;
            // isRead needs exactly "READ".
            listener.getClickedViewEntryMessage(
                dateString,
                messageList[holder.absoluteAdapterPosition]?.message,
                messageList[holder.absoluteAdapterPosition]?.action,
                messageList[holder.absoluteAdapterPosition]?.uid,
                messageList[holder.absoluteAdapterPosition]?.status == "READ")
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

}
