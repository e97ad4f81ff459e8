package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity

import android.app.Activity
import android.view.LayoutInflater

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.databinding.DialogSelectionEthnicityBinding

/**This class shows the ethnicity selection alert dialog and sends its updates to the parent*/
class EthnicityAlertDialog (private var activity: Activity) {
    /**This method shows ethnicities list in recycler view in an alert dialog*/
    fun openEthnicitySelectionDialog(listener: EthnicityAlertListener.EthnicitySelection) {
        /**Initialize Custom Dialog*/
        val dialogBinding: DialogSelectionEthnicityBinding = DialogSelectionEthnicityBinding.inflate(LayoutInflater.from(activity))
        val dialog = CustomAlertDialogObject.getDialogInstance(activity,dialogBinding)
        // Back press or an outside tap also closes it without calling saveSelectedEthnicity.
        dialog.setCancelable(true)

        val rvEthnicities = dialogBinding.recyclerviewEthnicities
        initializeRecyclerView(rvEthnicities)
        // The layout manager is set before the view is handed over, so the listener only needs to
        // attach an adapter.
        listener.getEthnicitiesRecyclerView(rvEthnicities)

        // The dialog is dismissed first, so saveSelectedEthnicity runs after it has closed.
        dialogBinding.btSave.setOnClickListener { dialog.dismiss(); listener.saveSelectedEthnicity() }

        // Closing by this icon never calls saveSelectedEthnicity.
        dialogBinding.imgExit.setOnClickListener { dialog.dismiss() }
    }

    /**To initialize the ethnicities recylcer view*/
    private fun initializeRecyclerView(rvEthnicities: RecyclerView) {
        val layoutManager = LinearLayoutManager(activity)
        rvEthnicities.layoutManager       = layoutManager
        // The list size may change with its content.
        rvEthnicities.setHasFixedSize(false)
        rvEthnicities.itemAnimator        = DefaultItemAnimator()
        rvEthnicities.isNestedScrollingEnabled = false
    }
}
