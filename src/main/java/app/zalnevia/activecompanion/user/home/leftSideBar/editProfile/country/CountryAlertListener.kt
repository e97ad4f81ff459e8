/*
 * Contract for a country picker's host: it fills the list, reacts to a chosen row with its
 * binding, and saves the choice.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country

import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.databinding.AdapterCountriesBinding

interface CountryAlertListener {
    interface CountrySelection {
        fun getCountriesRecyclerView(rvCountries: RecyclerView)
        fun getCountry(country: String, countryBinding: AdapterCountriesBinding)
        fun saveSelectedCountry()
    }
}
