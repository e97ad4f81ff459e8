package app.zalnevia.activecompanion.user.home.leftSideBar.logOut

import android.app.Activity

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.utils.SharedPrefHelper

/**This class shows dialog to user and asks whether they want to log out from the application or not*/
class LogOutHelper(private val activity: Activity, private val sharedPrefHelper: SharedPrefHelper, private val listener: LogOutListener) :
    UserInputAlertListener.TwoButtonAction {

    /**
     * Constructing the helper shows the dialog at once; each new instance shows another one.
     */
    init {        promptLogOutDialog()    }

    /**This method shows log out alert dialog.*/
    private fun promptLogOutDialog() {
        val title          = activity.resources.getString(R.string.log_out)
        val message        = activity.resources.getString(R.string.log_out_confirmation)
        val positiveButton = activity.resources.getString(R.string.yes)
        val negativeButton = activity.resources.getString(R.string.cancel)

        val userInputAlertDialog = UserInputAlertDialog(activity)
        userInputAlertDialog.alertTwoButtonAction(this@LogOutHelper, title, message, positiveButton, negativeButton)
    }

    /**
     * Only the positive button calls logOutUser; cancel leaves the user logged in and calls
     * nothing.
     */
    override fun getTwoButtonAction(positive: Boolean) { if(positive) listener.logOutUser() }
}
