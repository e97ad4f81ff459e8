/*
 * Builds and shows a dialog offering export-data and delete-account choices, positioned with the
 * host window and display, and passes the user's pick to the ProfileOptionsListener given at
 * construction. Each call to addProfileActionAlert makes a fresh Dialog and binding, so nothing is
 * kept between showings.
 */
package app.zalnevia.activecompanion.utils.profileAction

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.Window
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogProperties
import app.zalnevia.activecompanion.databinding.DialogAlertProfileOptionBinding
import app.zalnevia.activecompanion.di.Strings

class ProfileActionDialog(
    private var window: Window,
    private var display: Display,
    context: Context,
    private val profileOptionsListener: ProfileOptionsListener
    ) {

    private var context: Context? = context

    val TAG = ("AttachPhotoActionDialog")

    fun addProfileActionAlert(){

        // The non-null assertion throws if context is null; it is set from the non-null
        // constructor argument.
        val dialog = Dialog(context!!)

        CustomAlertDialogProperties.setUpCustomDialog(dialog, window)

        val binding = DialogAlertProfileOptionBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.getRoot())

        binding.btExportData.root.text = Strings.getStringResource(R.string.export_my_data)
        binding.btDeleteAccount.root.text = Strings.getStringResource(R.string.delete_account)

        // Needs the content view already set, since it is given the inflated root along with the
        // dialog and display.
        CustomAlertDialogProperties.repositionDialogIntoScreen(
            dialog, display, binding.root)

        dialog.setContentView(binding.getRoot())
        dialog.show()

        CustomAlertDialogProperties.changeAttributesWrapHeight(dialog)

        // The dialog is dismissed before the listener runs, so the option sheet is already closed
        // when export or delete starts its own flow.
        binding.btExportData.root.setOnClickListener {
            dialog.dismiss()
            profileOptionsListener.exportDataAction()
        }

        binding.btDeleteAccount.root.setOnClickListener {
            dialog.dismiss()
            profileOptionsListener.deleteAccountAction()
        }

        // Cancel only closes the dialog and never reaches the listener.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
