/*
 * Builds a cancellable country-picker dialog. The list contents and the selection handling come
 * from a CountrySelection listener. The dialog first sets up the RecyclerView's layout and then
 * gives the view to the listener to attach its data. Save closes the dialog and then asks the
 * listener to keep the choice; the exit icon only closes it.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.country

import android.app.Activity
import android.view.LayoutInflater

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.databinding.DialogSelectionCountryBinding

class CountryAlertDialog(private var activity: Activity) {

    fun openCountrySelectionDialog(listener: CountryAlertListener.CountrySelection) {
        val binding = DialogSelectionCountryBinding.inflate(LayoutInflater.from(activity))
        val dialog = CustomAlertDialogObject.getDialogInstance(activity, binding)
        dialog.setCancelable(true)
        val rvCountries = binding.recyclerviewCountries
        initializeRecyclerView(rvCountries)
        // Runs after initializeRecyclerView, so the listener only has to supply an adapter.
        listener.getCountriesRecyclerView(rvCountries)
        binding.btSave.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the save callback, so the callback runs with the
            // dialog already closing.
            listener.saveSelectedCountry()
        }
        binding.imgExit.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun initializeRecyclerView(rvCountries: RecyclerView) {
        rvCountries.layoutManager = LinearLayoutManager(activity)
        // Not fixed size, since the number of items may change.
        rvCountries.setHasFixedSize(false)
        rvCountries.itemAnimator = DefaultItemAnimator()
        rvCountries.isNestedScrollingEnabled = false
    }
}
