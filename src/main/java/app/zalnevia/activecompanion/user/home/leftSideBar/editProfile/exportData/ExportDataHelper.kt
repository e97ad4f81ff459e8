package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.exportData

import android.app.Activity

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener

/**This helper class shows export data dialog and notifies the listener in response to user's choice*/
class ExportDataHelper(private val activity: Activity, private val listener: ExportDataListener) : UserInputAlertListener.OneButtonAction {

    /**
     * Constructing the helper is what shows the dialog; each new instance shows another one.
     */
    init {        promptLogOutDialog()    }

    /**This method shows export data dialog.*/
    private fun promptLogOutDialog() {
        val title         = activity.resources.getString(R.string.export_my_data)
        val message       = activity.resources.getString(R.string.export_data_requested_message)
        val positiveButton= activity.resources.getString(R.string.confirm)

        val userInputAlertDialog = UserInputAlertDialog(activity)
        // The dialog has only one button; this helper's getOneButtonAction gets the answer and
        // calls exportData only when it is positive.
        userInputAlertDialog.alertsOneButtonAction(this@ExportDataHelper, title, message, positiveButton)
    }

    /*This callback returns user's choice in boolean. True value means user wants to confirm export data action*/
    override fun getOneButtonAction(positive: Boolean) { if(positive) listener.exportData() }
}
