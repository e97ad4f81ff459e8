/*
 * Shows each LanguageData in the shared list as a row with a title, an icon and a radio image that
 * is filled when isSelected is true. A row tap hands the tapped position to the LanguageSelection
 * listener and then redraws every row, so the radio images show whatever isSelected values the
 * list holds after the listener returns.
 */
package app.zalnevia.activecompanion.appLanguage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.appLanguage.data.LanguageData
import app.zalnevia.activecompanion.appLanguage.languageDialog.LanguageAlertListener
import app.zalnevia.activecompanion.databinding.AdapterLanguageBinding

/**
 * Adapter-Class to view diffrent Languages-List
 */

class LanguageAdapter(private val languageDataList: MutableList<LanguageData>, private val listener: LanguageAlertListener.LanguageSelection)
    : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Set from the parent when a holder is created, so it stays null until the first row is laid
     * out.
     */
    var context: Context? = null

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        context = parent.context
        val view = AdapterLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(view.root)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val languageData = languageDataList[position]
        val isSelectedLanguage = languageData.isSelected
        // Binds the row's views afresh on each call, since the holder keeps no binding of its own.
        val adapterLanguageBinding = AdapterLanguageBinding.bind(holder.itemView)
        if (isSelectedLanguage)
            adapterLanguageBinding.imgSelectLanguage.setImageResource(R.drawable.radio_button)
        else
            adapterLanguageBinding.imgSelectLanguage.setImageResource(R.drawable.unchecked_circle)

        adapterLanguageBinding.tvLanguageName.text = languageData.languageTitle
        adapterLanguageBinding.imgLanguageIcon.setImageResource(languageData.languageIcon)

        adapterLanguageBinding.layoutLanguage.setOnClickListener {
            // Reads the holder's position at tap time rather than the bind-time position argument,
            // which may be stale once rows move.
            listener.getLanguagePosition(holder.absoluteAdapterPosition)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return languageDataList.size
    }

}
