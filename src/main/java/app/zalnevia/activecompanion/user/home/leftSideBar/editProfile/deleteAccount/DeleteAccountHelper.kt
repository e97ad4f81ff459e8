package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.deleteAccount

import android.app.Activity

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener

/**This class opens a delete account dialog and notifies the listener accordingly*/
class DeleteAccountHelper (private val activity: Activity, private val listener: DeleteAccountListener) :
    UserInputAlertListener.TwoButtonAction {
    /**
     * Constructing the helper is what shows the dialog, so each new instance shows another one and
     * no separate call is needed.
     */
    init {        promptDeleteDialog()    }

    /**This method shows delete account alert dialog.*/
    private fun promptDeleteDialog() {
        val title          = activity.resources.getString(R.string.delete_account)
        val message        = activity.resources.getString(R.string.delete_account_confirmation)
        val positiveButton = activity.resources.getString(R.string.send_request)
        val negativeButton = activity.resources.getString(R.string.cancel)

        val userInputAlertDialog = UserInputAlertDialog(activity)
        // This helper is passed as the callback, so its getTwoButtonAction receives the answer and
        // calls the listener only on the positive button.
        userInputAlertDialog.alertTwoButtonAction(this@DeleteAccountHelper, title, message, positiveButton, negativeButton)
    }

    /*This callback returns user's choice in boolean. True value means user wants to delete account & false means its cancelled*/
    override fun getTwoButtonAction(positive: Boolean) { if (positive) listener.deleteAccount() }
}
