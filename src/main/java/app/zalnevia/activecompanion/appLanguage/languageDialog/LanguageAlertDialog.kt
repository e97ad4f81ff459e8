/*
 * Builds the two language dialogs on the given activity: a confirmation with texts supplied by the
 * caller, and a selection list. Neither dialog fills in data itself; each reports the user's
 * choices through LanguageAlertListener. For the list, the dialog lays out a RecyclerView without
 * rows and passes it to the listener, which supplies them, and the save button then asks the
 * listener to store the choice.
 */
package app.zalnevia.activecompanion.appLanguage.languageDialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.databinding.DialogLanguageBinding
import app.zalnevia.activecompanion.databinding.DialogLanguageConfirmationBinding

/**
 * Custom-Class to Show a Dialog and Alert-Message for Changing Language (Show a Dialog with List of
 * Languages, and enable user to select the Language for the App)
 */

class LanguageAlertDialog(private var activity: Activity) {

    /**
     * The language code is held only to be passed back unchanged when the positive text is tapped.
     */
    fun showLanguageChangeDialog(
        listener: LanguageAlertListener.ChangeConfirmation, selectedLanguage: String, header: String,
        subHeader: String, positiveText: String, negativeText: String
    ) {

        val alertBinding =
            DialogLanguageConfirmationBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance =
            CustomAlertDialogObject.getDialogInstance(activity, alertBinding)

        alertBinding.tvAlertHeader.text = header
        alertBinding.tvAlertSubHeader.text = subHeader
        alertBinding.tvPositive.text = positiveText
        alertBinding.tvNegative.text = negativeText

        alertBinding.tvPositive.setOnClickListener {
            // Each button dismisses the dialog before calling back, so the listener runs with the
            // dialog already closed.
            dialogInstance.dismiss()
            listener.getSelectedLanguage(selectedLanguage)
        }

        alertBinding.tvNegative.setOnClickListener {
            dialogInstance.dismiss()
            listener.getCanceledAction()
        }
    }

    fun openLanguageSelectionDialog(listener: LanguageAlertListener.LanguageSelection) {
        val dialogLanguageBinding = DialogLanguageBinding.inflate(LayoutInflater.from(activity))
        val alertDialog =
            CustomAlertDialogObject.getDialogInstance(activity, dialogLanguageBinding)

        //Initializing the Recycler-View with all Available Languages
        initializeRecyclerView(dialogLanguageBinding.recyclerviewLanguages)
        // No adapter is set here; the listener gets the configured view so it can attach one.
        listener.getLanguagesRecyclerView(dialogLanguageBinding.recyclerviewLanguages)

        dialogLanguageBinding.btSave.setOnClickListener {
            alertDialog.dismiss()
            listener.saveSelectedLanguage()
        }

        // Closing through the exit image dismisses the dialog without any listener call, so
        // nothing is saved.
        dialogLanguageBinding.imgExit.setOnClickListener { alertDialog.dismiss() }
    }

    private fun initializeRecyclerView(recyclerviewLanguages: RecyclerView) {
        recyclerviewLanguages.layoutManager = LinearLayoutManager(activity)
        recyclerviewLanguages.setHasFixedSize(false)
        recyclerviewLanguages.itemAnimator = DefaultItemAnimator()
        recyclerviewLanguages.isNestedScrollingEnabled = false
    }
}
