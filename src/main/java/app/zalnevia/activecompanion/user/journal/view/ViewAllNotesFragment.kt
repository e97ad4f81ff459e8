/*
 * Shows the user's journal notes as a most-recent-first list, or an empty state with an add card,
 * and reloads them from the shared JournalViewModel each time the fragment resumes. A successful
 * result from the view model's journalEntries LiveData is sorted into journalEntries.
 * inflateJournals then uses that list to choose between the list layout and the empty layout.
 * Tapping a row, the toolbar options icon or the add layout navigates to addViewNoteFragment
 * through nav_host_fragment_journal. Only a row tap also passes the row's noteId in a bundle.
 * Back, from either the toolbar or the system button, finishes the whole activity instead of
 * popping a fragment.
 */
package app.zalnevia.activecompanion.user.journal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentJournalBinding
import app.zalnevia.activecompanion.user.journal.JournalItemsListener
import app.zalnevia.activecompanion.user.journal.JournalViewModel
import app.zalnevia.activecompanion.user.journal.adapter.JournalAdapter
import app.zalnevia.activecompanion.user.journal.data.JournalData
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeInVisible
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.extensions.sortByMostRecent
import app.zalnevia.activecompanion.utils.utilView.LayoutAddView

class ViewAllNotesFragment : BaseFragment(), JournalItemsListener {

    private var _binding: FragmentJournalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so any other fragment using activityViewModels in the same activity
     * gets this same instance and its entries.
     */
    private val journalViewModel: JournalViewModel by activityViewModels()
    /**
     * Holds the last successful result after sorting; the adapter and getClickedIdentifier both
     * index into this same list, so row positions match note ids.
     */
    private var journalEntries: List<JournalData> = listOf()
    /**
     * Set once at construction from the overridden getClassNameForFragment, which returns the
     * class's canonical name.
     */
    private val TAG: String? = getClassNameForFragment()
    override fun getClassNameForFragment(): String? {
        return this::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJournalBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateToolbar()
        overrideBackAction()
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in onViewCreated means every return to this screen, such as
        // coming back from the note screen, requests the entries again.
        fetchJournals()
    }

    private fun fetchJournals() {
        binding.layoutProgress.root.makeVisible()
        journalViewModel.getJournalEntries()
        // The observer is attached after the request is issued, and it shows whichever state the
        // LiveData currently holds.
        journalEntriesObserver()
    }

    private fun journalEntriesObserver() {
        journalViewModel.journalEntries.observe(this) {
            when (it) {
                is NetworkResult.Error -> {
                    AppLog.i(TAG!!, "network error")
                    binding.layoutProgress.root.makeGone()
                }

                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    binding.tvNoSavedNotes.makeGone()
                }

                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    // A null payload becomes an empty list, which makes inflateJournals show the
                    // empty state.
                    journalEntries = it.data?.sortByMostRecent() ?: listOf()
                    inflateJournals()
                }

            }
        }
    }

    private fun inflateJournals() {
        if (journalEntries.isNotEmpty()) {
            binding.tvNoSavedNotes.makeGone()
            binding.layoutNoSavedNotes.makeGone()
            binding.layoutSavedNotes.makeVisible()
            binding.layoutAddJournal.makeVisible()
            initializeRecyclerView()
        } else {
            binding.layoutNoSavedNotes.makeVisible()
            binding.tvNoSavedNotes.makeVisible()
            binding.layoutSavedNotes.makeInVisible()
            binding.layoutAddJournal.makeVisible()
            // The empty branch adds a custom card to layoutAddJournal; the list branch leaves that
            // layout as it is.
            initializeNewEntry()
        }
    }

    private fun initializeNewEntry() {
        // Returns early when the fragment is detached, because the resources lookup and
        // requireActivity below need an attached activity.
        if (activity == null) return

        val addJournalLabel = resources.getString(R.string.add_journal)
        LayoutAddView.addCustomCardViewToLayout(binding.layoutAddJournal,
            requireActivity(),
            addJournalLabel,
            imgResource = R.drawable.add_journal_icon,
        )
    }


    private fun inflateToolbar() {
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.journal)
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        binding.appbarLayout.imgToolbarOptions.setOnClickListener {
            openJournalAddEntry(bundle = null)
        }
        binding.layoutAddJournal.setOnClickListener {
            openJournalAddEntry(bundle = null)
        }
    }

    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerviewJournal.layoutManager = layoutManager
        binding.recyclerviewJournal.setHasFixedSize(false)
        binding.recyclerviewJournal.itemAnimator = DefaultItemAnimator()
        binding.recyclerviewJournal.isNestedScrollingEnabled = false
        // A new adapter is built from the current journalEntries on every successful load. Passing
        // this as the listener routes row clicks back to getClickedIdentifier.
        binding.recyclerviewJournal.adapter =
            JournalAdapter(journalEntries, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /*Override BackPressed Action*/
    private fun overrideBackAction() {
        // Because it is tied to viewLifecycleOwner, the callback is removed with the view. Because
        // it is created enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
    }

    private fun goBack() {
        requireActivity().finish()
    }

    /**
     * position is treated as an index into journalEntries. When the list is empty, the note screen
     * opens with an empty bundle and no note id.
     */
    override fun getClickedIdentifier(position: Int) {
        val bundle = Bundle()
        if (journalEntries.isNotEmpty()) {
            bundle.putString("key_bundle_user_journal_uid", journalEntries[position].noteId)
        }
        openJournalAddEntry(bundle = bundle)
    }

    private fun openJournalAddEntry(bundle: Bundle?) {
        val navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_journal) as NavHostFragment
        val navController = navHostFragment.navController
        // A null bundle means navigation carries no arguments, as for the add actions. A row tap
        // always passes a bundle, even an empty one.
        if (bundle != null) {
            navController.navigate(R.id.addViewNoteFragment, bundle)
        } else
            navController.navigate(R.id.addViewNoteFragment)
    }
}
