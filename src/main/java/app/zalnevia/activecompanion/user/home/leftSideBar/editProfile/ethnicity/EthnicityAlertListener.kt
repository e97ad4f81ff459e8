/*
 * Callbacks through which the ethnicity dialog and adapter pass the list view, row taps and save
 * presses to their owner.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.ethnicity

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

interface EthnicityAlertListener {
    interface EthnicitySelection {
        fun getEthnicitiesRecyclerView(rvEthnicities: RecyclerView)
        fun getEthnicity(position: Int, radioButton: ImageView)
        fun saveSelectedEthnicity()
    }
}
