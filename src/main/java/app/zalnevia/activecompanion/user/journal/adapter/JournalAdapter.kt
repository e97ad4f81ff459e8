/*
 * Shows a fixed list of journal entries in a RecyclerView. Each row has its display date, its note
 * text and a view-entry button whose clicks go to the JournalItemsListener. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder. The holder keeps no binding, so the binding
 * is rebuilt from the row view on each bind.
 */
package app.zalnevia.activecompanion.user.journal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.AdapterJournalBinding
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.user.journal.JournalItemsListener
import app.zalnevia.activecompanion.user.journal.data.JournalData

class JournalAdapter(
    private val journalDataList: List<JournalData?>,
    private val journalItemsListener: JournalItemsListener
) :
    RecyclerView.Adapter<JournalAdapter.JournalHolder>() {
    private val TAG: String = "JournalAdapter"
    /**
     * Set from the parent on each onCreateViewHolder call, and null until the first row is
     * created.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalHolder {
        context = parent.context
        val binding =
            AdapterJournalBinding.inflate(LayoutInflater.from(context), parent, false)
        return JournalHolder(binding.root)
    }

    override fun onBindViewHolder(holder: JournalHolder, position: Int) {
        val data = journalDataList[position]
        val binding = AdapterJournalBinding.bind(holder.itemView)
        // Items are expected to be non-null here; the !! throws for a null entry.
        binding.journalDate.text = data!!.dateTime
        binding.journalText.text = data.note
        binding.btViewEntry.root.text = Strings.getStringResource(R.string.view_entry)
        // Reads the holder's position at click time rather than the bound position, so the
        // listener gets the row's current place.
        binding.btViewEntry.root.setOnClickListener { (journalItemsListener.getClickedIdentifier(holder.absoluteAdapterPosition)) }
    }

    override fun getItemCount(): Int {
        return journalDataList.size
    }

    inner class JournalHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
