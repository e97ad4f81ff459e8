/*
 * Creates dialogs around a view binding's root: one sized to a percentage of the width, one full
 * height and one placed at the bottom. Every public factory goes through generateDialog, which
 * sets up, shows and locks the dialog. Sizing or positioning is then applied through
 * CustomAlertDialogProperties, so those changes act on a dialog that is already visible.
 */
package app.zalnevia.activecompanion.customDialog

import android.app.Activity
import android.app.Dialog
import android.view.Display
import android.view.Window
import androidx.viewbinding.ViewBinding
import app.zalnevia.activecompanion.R

class CustomAlertDialogObject {
    companion object {

        /* Dialog fitted to 85% of the screen width, built from the desired view(binding.root)*/
        fun getDialogInstance(activity: Activity, binding: ViewBinding): Dialog {
            val window: Window = activity.window
            val dialog = generateDialog(binding, window,  Dialog(activity))
            // Sizing is given the activity's window, not the dialog's, with 0.85F as the width
            // fraction.
            CustomAlertDialogProperties.fitIntoScreenWithDesiredPercentWidth(window, binding.root,0.85F)
            return dialog
        }

        /* Dialog with height following the parent activity layout height*/
        fun getDialogInstanceFullScreen(
            activity: Activity,
            binding: ViewBinding
        ): Dialog {
            val window: Window = activity.window
             val dialog = generateDialog(binding, window, Dialog(activity))
            CustomAlertDialogProperties.changeAttributesMatchHeight(dialog)
            return dialog
        }

        private fun generateDialog(
            binding: ViewBinding,
            window: Window,
            dialog: Dialog
        ): Dialog {
           CustomAlertDialogProperties.setUpCustomDialog(dialog, window)
            // This must come before setContentView, because Android throws if a window feature is
            // requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            // The dialog is shown before it is made non-cancelable, and every factory returns it
            // already showing. Callers that want it hidden or cancelable must change it
            // afterwards.
            dialog.show()
            dialog.setCancelable(false)
            return dialog
        }

        fun getBottomRepositionedDialog(activity: Activity, binding: ViewBinding): Dialog {
            val window: Window = activity.window
            val display: Display = activity.windowManager.defaultDisplay
            // The style goes in at construction; it cannot be applied to this Dialog later.
            val customDialog = Dialog(activity, R.style.BottomRepositionedDialog)
            val dialog = generateDialog(binding, window, customDialog)
           CustomAlertDialogProperties.repositionDialogIntoScreen(dialog, display, binding.root)
            CustomAlertDialogProperties.changeAttributesWrapHeight(dialog)
            return dialog
        }
    }
}
