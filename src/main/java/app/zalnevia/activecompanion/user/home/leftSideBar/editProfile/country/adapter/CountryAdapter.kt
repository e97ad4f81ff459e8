/*
 * Shows a fixed, sorted list of country names in a RecyclerView and reports taps to the listener
 * passed in. The list is built once per adapter from CountryArrays. Each row binding is inflated
 * in onCreateViewHolder and bound again from the item view in onBindViewHolder. A click hands the
 * row's name and its binding back through getCountry.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.databinding.AdapterCountriesBinding
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country.CountryAlertListener
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.CountryArrays

class CountryAdapter(
    private val countryAlertListener: CountryAlertListener.CountrySelection
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * Set from the parent each time a holder is created, and null until the first row is created.
     */
    var context: Context? = null
    private val countryDataList: List<String> = CountryArrays.initializeCountries()

    inner class CountryViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        context = parent.context
        val view = AdapterCountriesBinding.inflate(LayoutInflater.from(context), parent, false)
        return CountryViewHolder(view.root)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val countryDataItem = countryDataList[position]
        // Marks the holder as not recyclable, so RecyclerView does not reuse its view for another
        // position.
        holder.setIsRecyclable(false)
        val binding = AdapterCountriesBinding.bind(holder.itemView)
        binding.tvCountryName.text = countryDataItem
        binding.layoutAdapterCountry.setOnClickListener {
            countryAlertListener.getCountry(countryDataItem, binding)
        }
    }

    override fun getItemCount(): Int {
        return countryDataList.size
    }
}
