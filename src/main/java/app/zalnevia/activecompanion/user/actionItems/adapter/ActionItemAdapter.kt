/*
 * Shows action items as cards in a RecyclerView and reports a tapped card's identifier to
 * ActionItemsListener. onCreateViewHolder stores the parent's Context in the shared context field.
 * onBindViewHolder then uses that field for colors and strings, so binding depends on a holder
 * having been created first. Each bind rebuilds the view binding from the holder's itemView,
 * because the holder keeps no reference to it.
 */
package app.zalnevia.activecompanion.user.actionItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterActionItemBinding
import app.zalnevia.activecompanion.user.actionItems.ActionItemsListener
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible

class ActionItemAdapter(private val actionItemList: List<ActionItemData>, private val listener: ActionItemsListener)
    : RecyclerView.Adapter<ActionItemAdapter.ActionItemHolder>() {

    /**
     * Assigned on every onCreateViewHolder call and read by each bind for resource lookups; it is
     * null until the first row is created.
     */
    var context: Context? = null

    inner class ActionItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionItemHolder {
        context = parent.context
        return ActionItemHolder(
                AdapterActionItemBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ActionItemHolder, position: Int) {
        val actionItemDto = actionItemList[position]
        val binding = AdapterActionItemBinding.bind(holder.itemView)
        // Only the combined questionnaire item shows a progress bar
        if (actionItemDto.identifier.equals("IIEF_IPS_QUESTIONNAIRE")) {
            binding.progressBarSlider.makeVisible()

            // The progress comes from questionnaireIdentifier, compared ignoring case. For
            // example, "questionnaire_ipss" gives 50, "QUESTIONNAIRE_SCORES" gives 100, and any
            // other value resets the bar to 0. The outer identifier check, by contrast, is
            // case-sensitive.
            if (actionItemDto.questionnaireIdentifier.equals("QUESTIONNAIRE_IPSS", ignoreCase = true))
                binding.progressBarSlider.progress = 50
            else if (actionItemDto.questionnaireIdentifier.equals("QUESTIONNAIRE_SCORES", ignoreCase = true))
                binding.progressBarSlider.progress= 100
            else
                binding.progressBarSlider.setProgress(0)

        } else binding.progressBarSlider.makeGone()
        // background is a color resource id, resolved against the stored context.
        binding.layoutActionItem.setCardBackgroundColor(ContextCompat.getColor(context!!, actionItemDto.background))

        // Submitted items also show deadlineDay, substituted for the completion placeholder.
        // Unsubmitted items with an empty deadlineDay get the as-soon-as-possible text. Otherwise
        // deadlineDay replaces the deadline placeholder, and replace leaves the text unchanged if
        // the placeholder is absent.
        if (actionItemDto.isSubmitted)
            binding.tvActionItemDate.text = context!!
                    .getString(R.string.submitted_on_date)
                    .replace("(#COMPLETION_DATE_REPLACE)", actionItemDto.deadlineDay)
        else if (actionItemDto.deadlineDay.isEmpty())
            binding.tvActionItemDate.text = context!!.getString(R.string.complete_as_soon_as_possible)
        else binding.tvActionItemDate.text = context!!
                .getString(R.string.complete_by_date)
                .replace("(#DEADLINE_DAY_REPLACE)", actionItemDto.deadlineDay)

        binding.tvActionItem.text = actionItemDto.title
        // The identifier is looked up by the holder's position at tap time, not by the position it
        // was bound at.
        binding.layoutActionItem.setOnClickListener { listener.getClickedIdentifier(actionItemList[holder.absoluteAdapterPosition].identifier) }
    }

    override fun getItemCount() : Int = actionItemList.size

}
