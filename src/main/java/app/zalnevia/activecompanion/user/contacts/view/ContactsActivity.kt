/*
 * Hosts the contacts navigation graph in an activity and links its toolbar to that graph's
 * NavController. When launched with a cached contact, it jumps straight to the contact view.
 * onCreate must set the content view before it looks up the NavHostFragment. The same
 * AppBarConfiguration serves both action bar setup and up navigation.
 */
package app.zalnevia.activecompanion.user.contacts.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.databinding.ActivityContactsBinding
import app.zalnevia.activecompanion.user.contacts.ContactsViewModel
import app.zalnevia.activecompanion.user.contacts.data.ContactData
import app.zalnevia.activecompanion.utils.extensions.makeGone

class ContactsActivity : BaseActivity() {
    private val contactsViewModel: ContactsViewModel by viewModels()
    /**
     * Assigned in onCreate and assigned again on every up press; reading it before onCreate runs
     * throws.
     */
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ActivityContactsBinding

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.appbarLayout.toolbar)

        // The cast fails if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_contacts) as NavHostFragment
        navController = navHostFragment.navController

        // Set up the Action Bar
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // The app bar is hidden but stays the support action bar, so the next line still has an
        // action bar to bind.
        binding.appbarLayout.root.makeGone()
        setupActionBarWithNavController(navController, appBarConfiguration)

        val data = intent.extras
        data?.let {
            // Only a non-null ContactData under "key_cached_contact" opens the contact view;
            // otherwise the graph's start destination is kept.
            // The view model's saved state starts from these extras; ContactsFragment clears the key there.
            if (it.containsKey("key_cached_contact") && contactsViewModel.savedStateHandle.get<ContactData>("key_cached_contact") != null) {
                val pickedData = contactsViewModel.savedStateHandle.get<ContactData>("key_cached_contact")
                pickedData?.let {
                    // Both fields are set before navigate is called, so the view model holds the
                    // contact by the time the destination opens.
                    contactsViewModel.loadedContact = pickedData
                    contactsViewModel.hasLoadedContact = true
                    navController.navigate(R.id.viewContactFragment)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks the controller up again from the view and replaces the field.
        navController = findNavController(R.id.nav_host_fragment_contacts)
        // At a top-level destination navigateUp calls the fallback listener, which returns false,
        // so the activity's default up handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

}
