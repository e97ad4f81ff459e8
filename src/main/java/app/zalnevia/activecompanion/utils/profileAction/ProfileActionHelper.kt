/*
 * Ties an Activity to the profile options dialog by building one ProfileActionDialog up front and
 * registering itself as that dialog's listener. profileOptionAction shows the dialog, and the
 * export and delete choices each construct a new helper with the activity and the matching
 * listener.
 */
package app.zalnevia.activecompanion.utils.profileAction

import android.app.Activity
import androidx.fragment.app.Fragment
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.deleteAccount.DeleteAccountHelper
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.deleteAccount.DeleteAccountListener
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.exportData.ExportDataHelper
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.exportData.ExportDataListener

class ProfileActionHelper(
    private val activity: Activity,
    fragment: Fragment,
    private val exportDataListener: ExportDataListener,
    private val deleteAccountListener: DeleteAccountListener
    ) : ProfileOptionsListener {

    private val window = activity.window
    private val display = activity.windowManager.defaultDisplay

    /**
     * Property initializers run in order, so window and display must stay declared above this line
     * or null would reach the non-null constructor parameters.
     */
    private var profileActionDialog = ProfileActionDialog(
        window, display, activity, this)


    fun profileOptionAction(){
        profileActionDialog.addProfileActionAlert()
    }

    override fun exportDataAction() {
        ExportDataHelper(activity, exportDataListener)
    }

    override fun deleteAccountAction() {
        DeleteAccountHelper(activity, deleteAccountListener)
    }
}
