/*
 * Shows the fixed ethnicity names from EthnicityArrays as tappable rows and keeps no selection
 * state of its own. Each tap hands the row position and that row's selection image to the
 * listener, which must mark or unmark the choice itself.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.databinding.AdapterEthnicitiesBinding
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.EthnicityArrays
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity.EthnicityAlertListener

/**This adapter shows the list of ethnicities the user can select from*/
class EthnicityAdapter (private val ethnicityAlertListener: EthnicityAlertListener.EthnicitySelection)
    : RecyclerView.Adapter<EthnicityAdapter.EthnicityViewHolder>() {
    /**
     * Set from the parent on each view holder creation, so it stays null until the first row is
     * created.
     */
    var context: Context? = null
    private val ethnicityDataList: List<String> = EthnicityArrays().ethnicities

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EthnicityViewHolder {
        context = parent.context
        val binding = AdapterEthnicitiesBinding.inflate(LayoutInflater.from(context), parent, false)
        return EthnicityViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: EthnicityViewHolder, position: Int) {
        val ethnicityName = ethnicityDataList[position]
        val binding = AdapterEthnicitiesBinding.bind(holder.itemView)
        binding.tvEthnicityName.text = ethnicityName

        binding.layoutAdapterEthnicity.setOnClickListener {
            // Read when the tap happens, not taken from the bind argument, so the position stays
            // current if rows shift after binding.
            val itemPosition = holder.absoluteAdapterPosition
            val selectedEthnicity = binding.imgSelectEthnicity
            ethnicityAlertListener.getEthnicity(itemPosition, selectedEthnicity)
        }
    }

    /**
     * The row count is the size of the name list, which is read once at construction.
     */
    override fun getItemCount(): Int { return ethnicityDataList.size }
    inner class EthnicityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
