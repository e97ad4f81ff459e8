/*
 * Hosts the journal screens in one navigation host whose graph is set only after the bundle view
 * model emits a string. onCreate inflates the layout, installs the toolbar as the action bar but
 * hides it, then observes journalDataNotifier. Each emission inflates a fresh copy of the journal
 * graph, picks its start destination, assigns it to the controller and rebinds the action bar. The
 * lateinit navigation fields are first set by that emission, so reading them earlier throws.
 */
package app.zalnevia.activecompanion.user.journal.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityJournalBinding
import app.zalnevia.activecompanion.utils.extensions.makeGone

class JournalActivity : BaseActivity() {
    val TAG = "JournalActivity"
    lateinit var navGraph: NavGraph
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment
    lateinit var binding: ActivityJournalBinding
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Built lazily by the factory from the launching intent's extras; the first access is the
     * observe call in onCreate.
     */
    private val viewModel: BundleViewModel by viewModels { BundleViewModelFactory(this, intent.extras) }

    // The two navigation keys pick a start destination; any other value is a note uid from the journal preview.
    private val journalDataObserver = Observer<String> { pair ->
        pair?.let { data ->
            when (data) {
                "key_journal_add_view_note", "key_journal_view_all_notes" -> {
                    setNavigationGraph(data)
                }
                else -> {
                    navigateFromJournalPreview(data)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJournalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appbarLayout.toolbar)
        // The toolbar stays registered as the support action bar even while hidden, so
        // setupActionBarWithNavController still has a bar to update.
        binding.appbarLayout.root.makeGone()

        viewModel.journalDataNotifier.observe(this, journalDataObserver)
    }

    /**
     * Opens addViewNoteFragment for an existing note by giving the graph a default value for
     * "key_bundle_user_journal_uid", so no argument bundle is passed explicitly.
     */
    private fun navigateFromJournalPreview(uid: String) {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_journal) as NavHostFragment
        navController = navHostFragment.navController
        navGraph = navController.navInflater.inflate(R.navigation.nav_graph_journal)
        navGraph.setStartDestination(R.id.addViewNoteFragment)

        val argument = NavArgument.Builder().setDefaultValue(uid).build()
        navGraph.addArgument("key_bundle_user_journal_uid", argument)

        // Assigning the graph navigates to its start destination; a later emission replaces the
        // graph and its back stack.
        navController.graph = navGraph
        // The fallback returns false when the controller cannot navigate up, so the press is
        // reported as unhandled.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

    }

    private fun setNavigationGraph(data: String) {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_journal) as NavHostFragment
        navController = navHostFragment.navController
        navGraph = navController.navInflater.inflate(R.navigation.nav_graph_journal)

        // Any other value would keep the start destination declared in the graph resource, but the
        // observer sends only these two keys.
        when (data) {
            "key_journal_add_view_note" -> navGraph.setStartDestination(R.id.addViewNoteFragment)
            "key_journal_view_all_notes" -> navGraph.setStartDestination(R.id.viewAllNotesFragment)
        }

        navController.graph = navGraph
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }
}
