/*
 * Copies data from the launching intent's extras into ActionItemsViewModel through a
 * BundleViewModel built from those extras. An action-item list and a requested identifier each
 * arrive through an observed notifier, and each sets a flag marking it as passed. The toolbar and
 * Up navigation are wired only when the list arrives.
 */
package app.zalnevia.activecompanion.user.actionItems

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityActionItemsBinding
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.utils.extensions.makeGone

class ActionItemsActivity : BaseActivity() {

    private lateinit var binding: ActivityActionItemsBinding
    private val actionItemsViewModel: ActionItemsViewModel by viewModels()
    lateinit var appBarConfiguration: AppBarConfiguration
    private var actionItems: List<ActionItemData> = ArrayList()
    /**
     * The factory gets this activity and the intent's extras, which are null if the activity was
     * started without extras.
     */
    private val bundleViewModel: BundleViewModel by viewModels { BundleViewModelFactory(this, intent.extras) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActionItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bundleViewModel.actionItemsDataNotifier.observe(this, actionItemsObserver)
        bundleViewModel.stringDataNotifier.observe(this, passedStringObserver)
    }

    private val actionItemsObserver = Observer<List<ActionItemData>> { data ->
        actionItems = data
        actionItemsViewModel.isActionItemsPassed = true
        actionItemsViewModel.loadedActionItemsList = actionItems
        // Every emission of the list reruns this setup and rebuilds appBarConfiguration.
        setUpNavHostActionBar()
    }

    private val passedStringObserver = Observer<String> { identifier ->
        actionItemsViewModel.isRequestedActionItem = true
        actionItemsViewModel.requestedActionItem = identifier
    }

    private fun setUpNavHostActionBar() {
        setSupportActionBar(binding.appbarLayout.toolbar)
        val navController = findNavController(R.id.nav_host_fragment_action_items)
        // The graph's start destination counts as top level, so it shows no Up arrow. No drawer is
        // attached, and the false fallback lets onSupportNavigateUp fall through to super.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // This runs after the toolbar is registered as the support action bar, which the next call
        // still updates.
        binding.appbarLayout.root.makeGone()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Needs appBarConfiguration, which is set only once the first action-item list has arrived.
     */
    override fun onSupportNavigateUp() =
        findNavController(R.id.nav_host_fragment_action_items).navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
