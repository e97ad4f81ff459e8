/*
 * Builds two permission prompts for an activity. Each one inflates its own layout binding, gets a
 * Dialog from CustomAlertDialogObject, and wires a cancel button and an open-settings button that
 * both dismiss the dialog before doing anything else.
 */
package app.zalnevia.activecompanion.utils.legacyPermissionUtil

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogObject
import app.zalnevia.activecompanion.databinding.DialogAppNotificationBinding
import app.zalnevia.activecompanion.databinding.DialogCameraPermissionsBinding
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.utils.ExternalIntentUtility
import app.zalnevia.activecompanion.utils.SharedPrefHelper

class PermissionAlertDialog(private val activity: Activity) {
   fun showPermissionDeniedDialog(permissionCheck: LegacyPermissionCheck) {
       val binding: DialogCameraPermissionsBinding = DialogCameraPermissionsBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance:Dialog = CustomAlertDialogObject.getDialogInstance(activity,binding)
        // Button labels are set here from string resources, while the notification dialog keeps
        // whatever text its layout gives.
        binding.btCancel.root.text =  Strings.getStringResource(R.string.cancel)
        binding.btOpenSettings.root.text = Strings.getStringResource(R.string.open_setting)
        binding.btCancel.root.setOnClickListener{
            dialogInstance.dismiss()
        }
        binding.btOpenSettings.root.setOnClickListener {
            dialogInstance.dismiss()
            // Navigation to the settings page is left to the LegacyPermissionCheck passed in.
            permissionCheck.openAppPermissionPageInSettings(activity)
        }

    }

    fun alertNotificationPermission(sharedPrefsHelper: SharedPrefHelper) {
        val binding : DialogAppNotificationBinding = DialogAppNotificationBinding.inflate(LayoutInflater.from(activity))
        val dialogInstance : Dialog  = CustomAlertDialogObject.getDialogInstance(activity,binding)
        // Dismissing with the back key skips the cancel handler, so no denial is recorded.
        dialogInstance.setCancelable(true)
        binding.btCancel.setOnClickListener{
            // Only this button stores the denial; choosing settings leaves the flag unchanged.
            sharedPrefsHelper.setUserHasDeniedNotificationPermission(true)
            dialogInstance.dismiss()
        }
        binding.btOpenSettings.setOnClickListener {
           dialogInstance.dismiss()
            ExternalIntentUtility.openNotificationSettings(activity)
        }

    }
}
