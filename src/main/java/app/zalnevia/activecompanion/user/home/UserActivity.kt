/*
 * Hosts the user screens' navigation graph behind a hidden toolbar and may ask for notification
 * permission on creation. onCreate builds the AppBarConfiguration that onSupportNavigateUp later
 * reuses, so it must run first.
 */
package app.zalnevia.activecompanion.user.home

import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.ActivityUserBinding
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionCheck
import app.zalnevia.activecompanion.utils.legacyPermissionUtil.LegacyPermissionSetting

class UserActivity: BaseActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ActivityUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate.
        window.statusBarColor = ContextCompat.getColor(this, R.color.mainBlue)
        super.onCreate(savedInstanceState)
        binding = ActivityUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // isInvisible hides the toolbar but keeps its layout space, and it still serves as the
        // action bar.
        binding.toolbar.isInvisible = true

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Builder(graph) treats the graph's start destination as top-level. There is no drawer,
        // and the fallback returns false when up navigation fails.
        appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }.build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        askForNotification()
    }

    /**
     * Function to check/request permissions
     * */
    private fun askForNotification() {
        // The permission check is skipped when the stored getOpenProfileSurveys flag is true.
        if (!sharedPrefHelper.getOpenProfileSurveys()) {
            displayNotificationPermission()
        }
    }

    /**
     * Checks the notification permission on Android 13 and later
     * */
    private fun displayNotificationPermission() {
        val legacyPermissionCheck = LegacyPermissionCheck()
        // Below API 33 nothing is requested, because the runtime notification permission only
        // exists from Tiramisu on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LegacyPermissionSetting(legacyPermissionCheck, sharedPrefHelper).
            checkForNotificationPermission(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // When the controller cannot go up, the activity's default up handling decides the result.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
