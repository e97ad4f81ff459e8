/*
 * Drives the signed-in home screen: counts of pending tasks and unread messages, a two-item
 * journal preview, a contacts preview and a full-width left settings drawer. Each onResume calls
 * fetchFromNetwork, which starts queries on activity-scoped view models and observes their
 * LiveData. Every Error result raises the shared network error flag in UserViewModel, and
 * networkErrorObserver turns that flag into a banner. The profile result drives the greeting, the
 * photo, the saved doctor name, the profile survey launch and language sync. A language change
 * sets a preference flag and recreates the activity, so the next profile load pushes the language
 * to the server.
 */
package app.zalnevia.activecompanion.user.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mivonor.ContactsQuery
import app.mivonor.type.UpdateProfileInput
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.appLanguage.LanguageChangeHelper
import app.zalnevia.activecompanion.appLanguage.LanguageListener
import app.zalnevia.activecompanion.appLanguage.LanguagePromptHelper
import app.zalnevia.activecompanion.databinding.FragmentUserBinding
import app.zalnevia.activecompanion.onboarding.view.signup.PagesActivity
import app.zalnevia.activecompanion.user.actionItems.ActionItemsActivity
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.user.contacts.ContactsViewModel
import app.zalnevia.activecompanion.user.contacts.OtherContactsListener
import app.zalnevia.activecompanion.user.contacts.adapter.OtherContactsAdapter
import app.zalnevia.activecompanion.user.contacts.data.ContactData
import app.zalnevia.activecompanion.user.contacts.view.ContactsActivity
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.EditProfileViewModel
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData
import app.zalnevia.activecompanion.user.home.leftSideBar.logOut.LogOutHelper
import app.zalnevia.activecompanion.user.home.leftSideBar.logOut.LogOutListener
import app.zalnevia.activecompanion.user.journal.JournalItemsListener
import app.zalnevia.activecompanion.user.journal.JournalViewModel
import app.zalnevia.activecompanion.user.journal.adapter.JournalAdapter
import app.zalnevia.activecompanion.user.journal.data.JournalData
import app.zalnevia.activecompanion.user.journal.view.JournalActivity
import app.zalnevia.activecompanion.user.messages.MessagesActivity
import app.zalnevia.activecompanion.user.messages.MessagesViewModel
import app.zalnevia.activecompanion.user.profileSurvey.view.ProfileSurveyActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.GreetingMessage
import app.zalnevia.activecompanion.utils.extensions.getCircularProgressBar
import app.zalnevia.activecompanion.utils.extensions.disableViewsTemporarily
import app.zalnevia.activecompanion.utils.extensions.logOut
import app.zalnevia.activecompanion.utils.extensions.oneSignalUtil
import app.zalnevia.activecompanion.utils.extensions.sortByMostRecent
import app.zalnevia.activecompanion.utils.extensions.languageImages
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeInVisible
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.LayoutAddView
import coil.load
import coil.transform.CircleCropTransformation
import com.apollographql.apollo3.api.Optional
import java.util.ArrayList
import java.util.Calendar

/**
 * Hosts the home view and the drawer. It is also the callback target for the language helpers, the
 * log-out helper and the journal and other-contacts adapters, which call the overridden listener
 * methods below.
 */
class UserFragment : BaseFragment(), LanguageListener.ChangeListener, LogOutListener, JournalItemsListener,
    OtherContactsListener, LanguageListener.PromptListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws if it is read
     * before the first or after the second.
     */
    private var _binding: FragmentUserBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned at the end of setUpClickListenerForLeftSidebar and used by the language icon click.
     */
    private lateinit var languageHelper: LanguageChangeHelper
    /**
     * Sorted result of the last journal query; positions reported by the journal adapter index
     * into this list.
     */
    private var journalEntries: List<JournalData> = emptyList()
    /**
     * Set when the banner is first shown and never reset in this class, so it lasts as long as the
     * fragment instance.
     */
    private var errorFlag = false
    /**
     * Latest list from the all-tasks query, handed to ActionItemsActivity when the tasks tile is
     * tapped; it stays empty until that query succeeds.
     */
    private var actionItems = ArrayList<ActionItemData>()
    /**
     * Replaced with an empty ProfileData at each fetchProfile call, then with the server result.
     */
    private lateinit var profileData: ProfileData
    /**
     * All view models are scoped to the host activity, so their values, such as the cached pending
     * counts, outlive this fragment's view.
     */
    private val editProfileViewModel: EditProfileViewModel by activityViewModels()
    private val journalViewModel: JournalViewModel by activityViewModels()
    private val contactsViewModel: ContactsViewModel by activityViewModels()
    private val actionItemsViewModel: ActionItemsViewModel by activityViewModels()
    private val messagesViewModel: MessagesViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Last contact of each primary type seen in initializeContactsPreview. The card click
     * listeners read these fields at tap time, so each card opens the most recently assigned
     * contact.
     */
    private lateinit var loadedHospital: ContactData
    private lateinit var loadedPharmacy: ContactData
    private lateinit var loadedDoctor: ContactData
    override fun getClassNameForFragment(): String {
        return UserFragment::class.java.canonicalName ?: ""
    }

    /**
     * Computed at construction from the canonical class name, or empty when that name is null.
     */
    private val TAG = getClassNameForFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the static parts of the view once per view: a greeting without a name until the
     * profile arrives, the add-entry cards, the drawer, the back handler and the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeGreetings("")
        initializeNewEntry()
        initializeLeftDrawer()
        overrideBackButton()
        setUpClickListenerForChildren()
    }

    /**
     * Honours a request to open the drawer passed as a fragment argument, then refreshes all
     * sections. onPause clears the arguments, so the drawer opens only on the first resume after
     * the request.
     */
    override fun onResume() {
        super.onResume()
        AppLog.i(TAG, "resuming user fragment")
        if (arguments != null && arguments?.containsKey("key_show_left_navigation_menu") == true) {
            if (arguments?.get("key_show_left_navigation_menu") != null) {
                AppLog.i(TAG, "inside bundle")
                val result = arguments?.get("key_show_left_navigation_menu") as Boolean
                if (result) openDrawer()
            }
        }
        fetchFromNetwork()
    }

    /**
     * Starts every query and registers its observer; the error handler is cleared and
     * re-registered last.
     */
    private fun fetchFromNetwork() {
        fetchTasks()
        fetchJournals()
        fetchContacts()
        fetchMessages()
        fetchProfile()
        setNetworkErrorHandler()
    }

    /**
     * Pushes the locally chosen app language to the server. On success it clears the cohort flag
     * set by triggerResumeFlow, so the update is sent once. On error it only logs and leaves the
     * flag set, so the next successful profile load tries again through languageAction.
     */
    private fun updateUserLanguageOnServer() {
        val updateProfileInput = generateProfileInputObject()
        editProfileViewModel.saveUserProfile(updateProfileInput)
        editProfileViewModel.saveProfileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    sharedPrefHelper.setUpdateLanguageCohort(false)
                    AppLog.i(TAG, "successfully updated user app language")
                }
                is NetworkResult.Error -> {
                    AppLog.i(TAG, "failed updated user app language")
                }
                is NetworkResult.Loading -> {
                    AppLog.i(TAG, "loading update for user app language")
                }
            }
        }
    }

    /**
     * Builds an update that carries only the language, wrapped as Optional.Present so the field is
     * sent; all other fields keep the input's defaults.
     */
    private fun generateProfileInputObject(): UpdateProfileInput {
        return UpdateProfileInput(
            language = Optional.Present(
                sharedPrefHelper.getAppLanguage()
            )
        )
    }


    /**
     * Drops the binding so the view hierarchy is not held after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clears the shared error state in UserViewModel, then observes it again.
     */
    private fun setNetworkErrorHandler() {
        userViewModel.clearNetworkError()
        networkErrorObserver()
    }

    private fun networkErrorObserver() {
        // The error banner is shown only for the first reported error
        userViewModel.networkErrorHandler.removeObservers(this)
        // Any false value, and any true value after the first one shown, hides the banner.
        userViewModel.networkErrorHandler.observe(this) {
            if (it && !errorFlag) {
                binding.layoutUserView.layoutHomeTopBar.tvErrorMessage.makeVisible()
                errorFlag = true
            } else {
                binding.layoutUserView.layoutHomeTopBar.tvErrorMessage.makeInVisible()
            }
        }
    }


    /**
     * Fills the three primary-contact cards from contacts typed HOSPITAL, DOCTOR or PHARMACY and
     * collects all other contacts for the list. A null list returns early and leaves the cards as
     * fetchContacts set them; an empty list shows the placeholder. Example: one hospital, one
     * doctor and three others show two cards, keep the pharmacy card hidden and list the first two
     * of the others.
     */
    private fun initializeContactsPreview(contactsList: List<ContactsQuery.Contact?>?) {
        if (contactsList == null) return
        if (contactsList.isNotEmpty()) {
            binding.layoutUserView.layoutContacts.layoutNoSavedNotes.makeGone()
        }else{
            binding.layoutUserView.layoutContacts.layoutNoSavedNotes.makeVisible()
        }
        val additionalContacts = ArrayList<ContactData>()
        for (contact in contactsList) {
            if (contact == null) continue
            // A later contact of the same type overwrites the card's text, its photo and the
            // loaded field.
            if (contact.type?.rawValue == "HOSPITAL") {
                binding.layoutUserView.layoutContacts.layoutTreatmentHospital.etContactName.setText(contact.name)
                binding.layoutUserView.layoutContacts.layoutTreatmentHospital.tvContactTitle.text =
                    resources.getString(R.string.treatment_hospital)
                // A blank or null photo skips loading, so the card keeps whatever image it already
                // had.
                if (!contact.photo.isNullOrBlank()) {
                    binding.layoutUserView.layoutContacts.layoutTreatmentHospital.imgContact.load(
                        contact.photo
                    ) {
                        transformations(CircleCropTransformation())
                    }
                }
                loadedHospital = setLoadedPrimary(contact)
                binding.layoutUserView.layoutContacts.layoutTreatmentHospital.root.makeVisible()
                // The listener reads loadedHospital at tap time and passes it to ContactsActivity
                // under the same key used for other contacts.
                binding.layoutUserView.layoutContacts.layoutTreatmentHospital.root.setOnClickListener {
                    val intent = Intent(requireActivity(), ContactsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("key_cached_contact", loadedHospital)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else if (contact.type?.rawValue == "DOCTOR") {
                // The doctor card's title is the contact's description, while the other two cards
                // use fixed string resources.
                binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.etContactName.setText(contact.name)
                binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.tvContactTitle.text =
                    contact.description
                if (!contact.photo.isNullOrBlank()) {
                    binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.imgContact.load(
                        contact.photo
                    ) {
                        transformations(CircleCropTransformation())
                    }
                }
                loadedDoctor = setLoadedPrimary(contact)
                binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.root.makeVisible()
                binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.root.setOnClickListener {
                    val intent = Intent(requireActivity(), ContactsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("key_cached_contact", loadedDoctor)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else if (contact.type?.rawValue == "PHARMACY") {
                binding.layoutUserView.layoutContacts.layoutPharmacy.etContactName.setText(contact.name)
                binding.layoutUserView.layoutContacts.layoutPharmacy.tvContactTitle.text =
                    resources.getString(R.string.pharmacy)
                if (!contact.photo.isNullOrBlank()) {
                    binding.layoutUserView.layoutContacts.layoutPharmacy.imgContact.load(contact.photo) {
                        transformations(CircleCropTransformation())
                    }
                }
                loadedPharmacy = setLoadedPrimary(contact)
                binding.layoutUserView.layoutContacts.layoutPharmacy.root.makeVisible()
                binding.layoutUserView.layoutContacts.layoutPharmacy.root.setOnClickListener {
                    val intent = Intent(requireActivity(), ContactsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("key_cached_contact", loadedPharmacy)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                // Unmatched types, including a null type, become list items typed OTHER with the
                // flag false, whereas setLoadedPrimary sets it true.
                additionalContacts.add(
                    ContactData(
                        contact.uid, contact.name, contact.description, contact.address, contact.phone,
                        contact.email, contact.photo, "OTHER", contact.note, false
                    )
                )
            }
        }
        // With no other contacts, the list is hidden and keeps its previous adapter.
        if (additionalContacts.isNotEmpty()) {
            inflateContactsRecyclerView(binding.layoutUserView.layoutContacts.recyclerviewContacts, additionalContacts)
        } else {
            binding.layoutUserView.layoutContacts.recyclerviewContacts.makeGone()
        }
    }

    /**
     * Configures the other-contacts list and makes it visible. It runs on every successful
     * contacts load, so each setup step must tolerate being repeated.
     */
    private fun inflateContactsRecyclerView(recyclerView: RecyclerView, otherContacts: MutableList<ContactData>) {
        val mLayoutManager =
            LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = mLayoutManager
        // Nested scrolling is off, so the list scrolls together with the enclosing home layout.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.itemAnimator = DefaultItemAnimator()
        // This check stops repeated loads from stacking one divider decoration per refresh.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        // The home preview shows at most two of the other contacts
        val maximumNumber = 2
        // Example: three contacts give subList(0, 2), a view of the first two; a single contact is
        // passed as the whole list.
        recyclerView.adapter = if (otherContacts.size >= maximumNumber) {
            OtherContactsAdapter(
                otherContacts.subList(0, maximumNumber),
                this
            )
        } else {
            OtherContactsAdapter(otherContacts, this)
        }
        binding.layoutUserView.layoutContacts.recyclerviewContacts.makeVisible()
    }

    /**
     * Maps a primary contact to ContactData. It sets the flag to true where other contacts get
     * false, and passes the contact's primary value, using false when that value is null.
     */
    private fun setLoadedPrimary(contact: ContactsQuery.Contact): ContactData {
        return ContactData(
            contact.uid, contact.name, contact.description, contact.address, contact.phone,
            contact.email, contact.photo, contact.type.toString(), contact.note, true, contact.primary ?: false
        )
    }

    /**
     * Picks the greeting from the device's hour of day (0 to 23). An empty name shows the greeting
     * alone; otherwise it shows the greeting, a comma and the name. Called with empty text in
     * onViewCreated and with the first name once the profile arrives.
     */
    private fun initializeGreetings(firstName: String) {
        val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val greeting = GreetingMessage.getGreetingBasedOnTime(hour)
        if (firstName.isEmpty()) {
            binding.layoutUserView.layoutHomeTopBar.tvUserGreeting.text = greeting
        } else {
            binding.layoutUserView.layoutHomeTopBar.tvUserGreeting.text =
                String.format("%s, %s", greeting, firstName)
        }
    }

    /**
     * Shows the server's date string unchanged, after the last-update label and a spaced colon.
     */
    private fun initializeLastUpdate(date: String) {
        binding.layoutUserView.layoutHomeTopBar.tvHomeUpdateDate.text = String.format(
            "%s : %s", resources.getString(R.string.last_update),
            date
        )
    }

    /**
     * Wires the dashboard tiles; each listener reads fragment state at tap time, not at setup
     * time.
     */
    private fun setUpClickListenerForChildren() {
        binding.layoutSettings.tvAppVersion.text =
            String.format("%s %s", resources.getString(R.string.version), "1.1.0")
        binding.layoutUserView.layoutHomeTopBar.layoutTasks.setOnClickListener {
            // actionItems is read at tap time, so an empty list is passed if the all-tasks query
            // has not yet succeeded.
            val intent = Intent(requireActivity(), ActionItemsActivity::class.java)
            intent.putParcelableArrayListExtra("key_action_items_data", actionItems)
            requireActivity().startActivity(intent)
        }
        binding.layoutUserView.layoutJournal.layoutAddJournals.setOnClickListener {
            openJournalActivity("key_journal_add_view_note")
        }
        binding.layoutUserView.layoutJournal.tvViewAllJournal.setOnClickListener {
            openJournalActivity(
                "key_journal_view_all_notes"
            )
        }
        binding.layoutUserView.layoutContacts.tvViewAllContact.setOnClickListener {
            startActivity(Intent(requireActivity(), ContactsActivity::class.java))
        }
        // Both info tiles pass the same boolean flag but open different destinations: the web
        // viewer and the PDF viewer.
        binding.layoutUserView.layoutSubSections.layoutPilotProgramOverview.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("key_pdf_subtitles_identifier", true)
            navigateToFragmentWithArgs(R.id.web_viewer_fragment, bundle)
        }

        binding.layoutUserView.layoutSubSections.layoutActiveSurveillance.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("key_pdf_subtitles_identifier", true)
            navigateToFragmentWithArgs(R.id.pdf_viewer_fragment, bundle)
        }
        binding.layoutUserView.layoutSubSections.layoutSupportQuestions.setOnClickListener {
            navigateToFragment(R.id.support_questions_fragment)
        }

        // Uses this fragment's own NavController, unlike the tiles above that look up the
        // activity's host, and marks where the navigation came from with the startDestination
        // argument.
        binding.layoutUserView.layoutSubSections.layoutDataPermissions.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("startDestination", "key_from_user_fragment")
            findNavController().navigate(R.id.data_permissions_fragment, bundle)
        }
        // Opens ContactsActivity with an empty bundle, so no cached contact is passed.
        binding.layoutUserView.layoutContacts.layoutAddContacts.setOnClickListener {
            val intent = Intent(requireActivity(), ContactsActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.layoutUserView.layoutHomeTopBar.layoutMessages.setOnClickListener {
            val intent = Intent(requireActivity(), MessagesActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Registered against the view lifecycle, so the callback is removed when the view is
     * destroyed. Back first closes an open drawer; otherwise it finishes the activity rather than
     * popping the navigation stack.
     */
    private fun overrideBackButton() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppLog.i(activity!!.localClassName, "Inside back button dispatch")
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        AppLog.i(activity!!.localClassName, "Closing drawer")
                        closeDrawer()
                    } else {
                        AppLog.i(activity!!.localClassName, "Closing activity")
                        activity!!.finish()
                    }
                }
            })
    }

    /**
     * Adds the add-journal and add-contact cards into their containers; the same containers
     * receive click listeners later in setUpClickListenerForChildren.
     */
    private fun initializeNewEntry() {
        if (activity == null) return
        LayoutAddView.addCustomCardViewToLayout(
            binding.layoutUserView.layoutJournal.layoutAddJournals,
            requireActivity(), resources.getString(R.string.add_journal), R.drawable.add_journal_icon
        )
        LayoutAddView.addCustomCardViewToLayout(
            binding.layoutUserView.layoutContacts.layoutAddContacts,
            requireActivity(), resources.getString(R.string.add_contact), R.drawable.add_contact_icon
        )
    }

    /**
     * Caps the journal preview at the first two entries of journalEntries. Because the adapter
     * gets a prefix of the list, its positions 0 and 1 match the indices getClickedIdentifier
     * reads.
     */
    private fun initializeJournalRecyclerView() {
        val mLayoutManager =
            LinearLayoutManager(requireActivity())
        binding.layoutUserView.layoutJournal.recyclerviewJournal.layoutManager = mLayoutManager
        binding.layoutUserView.layoutJournal.recyclerviewJournal.setHasFixedSize(false)
        binding.layoutUserView.layoutJournal.recyclerviewJournal.itemAnimator = DefaultItemAnimator()
        binding.layoutUserView.layoutJournal.recyclerviewJournal.isNestedScrollingEnabled = false
        val maximumNumber = 2
        binding.layoutUserView.layoutJournal.recyclerviewJournal.adapter = if (journalEntries.size >= maximumNumber) {
            JournalAdapter(
                journalEntries.subList(0, maximumNumber),
                this
            )
        } else {
            JournalAdapter(journalEntries, this)
        }
    }


    /**
     * Requests journal entries and observes them with the fragment as owner rather than the view
     * lifecycle.
     */
    private fun fetchJournals() {
        journalViewModel.getJournalEntries()
        journalEntriesObserver()
    }
    private fun journalEntriesObserver() {
        journalViewModel.journalEntries.observe(this
        ) {
            when (it) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Error -> {
                    AppLog.i(TAG, "network error")
                    // Raises the shared error flag watched by networkErrorObserver.
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Success -> {
                    // A success without data leaves the previous list and view untouched.
                    if (it.data != null) {
                        journalEntries = it.data.sortByMostRecent()
                        inflateJournals()
                    }
                }
            }
        }
    }

    /**
     * An empty list shows the placeholder and clears the adapter; otherwise the preview is rebuilt
     * from journalEntries.
     */
    private fun inflateJournals() {
        if (journalEntries.isNotEmpty()) {
            binding.layoutUserView.layoutJournal.layoutNoSavedNotes.makeGone()
            binding.layoutUserView.layoutJournal.recyclerviewJournal.makeVisible()
            initializeJournalRecyclerView()
        } else {
            binding.layoutUserView.layoutJournal.layoutNoSavedNotes.makeVisible()
            binding.layoutUserView.layoutJournal.recyclerviewJournal.makeGone()
            binding.layoutUserView.layoutJournal.recyclerviewJournal.adapter = null
        }
    }

    /**
     * Shows the count cached in the activity-scoped view model straight away by replacing the
     * task-number token; the pending query result then replaces it. Example: a cached count of 3
     * shows 3 until the query returns.
     */
    private fun fetchTasks() {
        actionItemsViewModel.getPendingTasksQuery()
        binding.layoutUserView.layoutHomeTopBar.tvTaskHeader.text =
            resources.getString(R.string.number_tasks).replace(
                "(#TASK_NUMBER_REPLACE)", actionItemsViewModel.pendingItems.toString()
            )
        pendingTasksObserver()
        allTaskObserver()
    }

    /**
     * Keeps the latest full task list for the tasks tile; errors and null data leave the previous
     * list in place.
     */
    private fun allTaskObserver() {
        actionItemsViewModel.allTaskQuery.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    AppLog.i(TAG, "error on loading all tasks")
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Success -> {
                    AppLog.i(TAG, "success on loading all tasks")
                    if (it.data != null) {
                        actionItems = it.data as ArrayList<ActionItemData>
                    }
                }
                is NetworkResult.Loading -> {
                }
            }
        }
    }

    /**
     * Writes the header and stores the count back in the view model, so the next fetchTasks starts
     * from it. Null or empty data shows 0 in grey; otherwise the list size is shown in blue.
     */
    private fun pendingTasksObserver() {
        actionItemsViewModel.pendingTasksQuery.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    if (!it.data.isNullOrEmpty()) {
                        binding.layoutUserView.layoutHomeTopBar.tvTaskHeader.text =
                            resources.getString(R.string.number_tasks).replace(
                                "(#TASK_NUMBER_REPLACE)", it.data.size.toString()
                            )
                        binding.layoutUserView.layoutHomeTopBar.tvTaskHeader.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.text_medium_blue
                            )
                        )
                        actionItemsViewModel.pendingItems = it.data.size
                    } else {
                        binding.layoutUserView.layoutHomeTopBar.tvTaskHeader.text =
                            resources.getString(R.string.number_tasks).replace("(#TASK_NUMBER_REPLACE)", "0")
                        binding.layoutUserView.layoutHomeTopBar.tvTaskHeader.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.darkest_grey
                            )
                        )
                        actionItemsViewModel.pendingItems = 0
                    }
                }
                is NetworkResult.Error -> {
                    AppLog.i(TAG, "error on pending tasks query")
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Loading -> {

                }
            }
        }
    }

    /**
     * profileData is reset first, so the edit-profile link passes empty data until this load
     * succeeds.
     */
    private fun fetchProfile() {
        profileData = ProfileData()
        editProfileViewModel.getUserProfile()
        observeProfileData()
    }

    /**
     * On success, applies each non-null profile field to the screen or to preferences, then runs
     * languageAction after every successful load.
     */
    private fun observeProfileData() {
        editProfileViewModel.profileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data != null) {
                        profileData = it.data
                        if (profileData.first_name != null) {
                            initializeGreetings(profileData.first_name!!)
                        }
                        if (!profileData.photo.isNullOrBlank()) {
                            binding.layoutUserView.layoutHomeTopBar.imgTasks.load(
                                profileData.photo
                            ) {
                                // A circular progress drawable is shown while the photo loads.
                                placeholder(getCircularProgressBar(requireActivity()))
                                transformations(CircleCropTransformation())
                            }
                        }
                        if (profileData.uuid != null) {
                            // Passes the user's uuid to the oneSignalUtil extension.
                            oneSignalUtil(profileData.uuid!!)
                        }
                        AppLog.i(TAG, "doctor: ${profileData.doctorName}")
                        // The profile survey observer is registered only when a doctor name is
                        // present, after that name is saved to preferences.
                        if (profileData.doctorName != null) {
                            saveDoctorName(profileData.doctorName!!)
                            profileSurveyUidObserver()
                        }
                        if (profileData.lastUpdate != null) {
                            initializeLastUpdate(
                                profileData.lastUpdate!!
                            )
                        }
                        languageAction()
                    }
                }
                is NetworkResult.Error -> {
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Loading -> {
                }
            }
        }
    }

    /**
     * When the cohort flag is set, the stored app language is pushed to the server and no prompt
     * is built. Otherwise a profile language, if present, is handed to LanguagePromptHelper.
     */
    private fun languageAction() {
        if(sharedPrefHelper.getUpdateLanguageCohort()){
            updateUserLanguageOnServer()
        } else if (!profileData.language.isNullOrEmpty()) {
            LanguagePromptHelper(
                requireActivity(),
                sharedPrefHelper,
                this, true, profileData.language!!
            )
        }

    }


    private fun saveDoctorName(doctorName: String) {
        sharedPrefHelper.setTreatingDoctorName(doctorName)
    }

    /**
     * Observes the survey uid with the fragment as owner; this method starts no query itself.
     */
    private fun profileSurveyUidObserver() {
        actionItemsViewModel.profileSurveyUid.observe(this
        ) {
            when (it) {
                is NetworkResult.Success -> {
                    navigateToProfileSurveys(it.data)
                }
                is NetworkResult.Error -> {
                    AppLog.i(TAG, "network error while fetching profile survey uid")
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Loading -> {
                    AppLog.i(TAG, "loading call for profile survey uid")
                }
            }
        }
    }

    /**
     * Opens the profile survey only when the preference allows it and the uid is non-empty. The
     * preference is cleared before the launch, so the survey opens once rather than on every
     * profile reload.
     */
    private fun navigateToProfileSurveys(profileSurveyUid: String?) {
        if (sharedPrefHelper.getOpenProfileSurveys()) {
            if (!profileSurveyUid.isNullOrEmpty()) {
                sharedPrefHelper.setOpenProfileSurveys(false)
                val intent = Intent(requireActivity(), ProfileSurveyActivity::class.java)
                intent.putExtra("key_bundle_string_data", profileSurveyUid)
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * Hides the three primary cards before the query, so any type missing from the new result
     * stays hidden.
     */
    private fun fetchContacts() {
        binding.layoutUserView.layoutContacts.layoutPharmacy.root.makeGone()
        binding.layoutUserView.layoutContacts.layoutTreatmentHospital.root.makeGone()
        binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.root.makeGone()
        contactsViewModel.getContactEntries()
        observeContacts()
    }

    /**
     * The success payload wraps a response whose data field holds the contacts; a null at either
     * level skips the update. A Loading result hides the cards again.
     */
    private fun observeContacts() {
        contactsViewModel.allContactQuery.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data != null) {
                        val data = it.data.data
                        if (data != null) {
                            initializeContactsPreview(data.contacts)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Loading -> {
                    binding.layoutUserView.layoutContacts.layoutPharmacy.root.makeGone()
                    binding.layoutUserView.layoutContacts.layoutTreatmentHospital.root.makeGone()
                    binding.layoutUserView.layoutContacts.layoutPrimaryDoctor.root.makeGone()
                }
            }
        }
    }

    /**
     * Follows the same pattern as fetchTasks: it shows the cached unread count at once, and the
     * query result then replaces it.
     */
    private fun fetchMessages() {
        messagesViewModel.getAllMessagesQuery()
        binding.layoutUserView.layoutHomeTopBar.tvMessagesHeader.text =
            resources.getString(R.string.number_unread).replace(
                "(#MESSAGE_NUMBER_REPLACE)", messagesViewModel.pendingMessages.toString()
            )
        unreadMessagesObserver()
    }

    /**
     * Loading resets the header to 0, grey text and the read icon. Success changes them only when
     * unread messages exist, so an empty unread list leaves the loading state on screen and stores
     * 0.
     */
    private fun unreadMessagesObserver() {
        messagesViewModel.allMessagesQuery.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Success -> {
                    if (it.data != null) {
                        if (!it.data.unreadList.isNullOrEmpty()) {
                            binding.layoutUserView.layoutHomeTopBar.tvMessagesHeader.text =
                                resources.getString(R.string.number_unread).replace(
                                    "(#MESSAGE_NUMBER_REPLACE)",
                                    it.data.unreadList!!.size.toString()
                                )
                            binding.layoutUserView.layoutHomeTopBar.tvMessagesHeader.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.text_unread_messages
                                )
                            )
                            binding.layoutUserView.layoutHomeTopBar.imgMessages.setImageResource(R.drawable.unread_messages)
                            messagesViewModel.pendingMessages = it.data.unreadList!!.size
                        }
                        if (it.data.unreadList.isNullOrEmpty()) {
                            messagesViewModel.pendingMessages = 0
                        }
                    }
                }
                is NetworkResult.Error -> {
                    userViewModel.setNetworkError()
                }
                is NetworkResult.Loading -> {
                    binding.layoutUserView.layoutHomeTopBar.tvMessagesHeader.text =
                        resources.getString(R.string.number_unread).replace(
                            "(#MESSAGE_NUMBER_REPLACE)", "0"
                        )
                    binding.layoutUserView.layoutHomeTopBar.tvMessagesHeader.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.darkest_grey
                        )
                    )
                    binding.layoutUserView.layoutHomeTopBar.imgMessages.setImageResource(R.drawable.read_messages)
                }
            }
        }
    }

    /**
     * Sizes the drawer to the screen, ties the toolbar's navigation icon to it and wires the
     * sidebar.
     */
    private fun initializeLeftDrawer() {
        if (activity == null) return
        defineScreenWidthForLeftNavView()
        val toggle = ActionBarDrawerToggle(
            activity,
            binding.drawerLayout,
            binding.layoutUserView.layoutHomeTopBar.toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()
        toggle.drawerArrowDrawable.color =
            ContextCompat.getColor(requireActivity(), R.color.white)
        setUpClickListenerForLeftSidebar()
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Sets the drawer panel's width to the full screen width in pixels, so an open drawer spans
     * the whole screen width.
     */
    private fun defineScreenWidthForLeftNavView() {
        val displayMetrics = resources.displayMetrics
        val deviceWidth = displayMetrics.widthPixels
        val params = binding.navView.layoutParams as DrawerLayout.LayoutParams
        params.width = deviceWidth
        binding.navView.layoutParams = params
    }

    /**
     * Sidebar listeners. languageHelper is assigned at the end, before any tap can reach the
     * language icon listener.
     */
    private fun setUpClickListenerForLeftSidebar() {
        binding.layoutSettings.layoutEditProfile.setOnClickListener {
            val bundle = Bundle()
            // profileData is lateinit, so the bundle stays empty if it has not been assigned yet.
            if (::profileData.isInitialized) {
                bundle.putParcelable("key_profile_data", profileData)
            }
            findNavController().navigate(R.id.edit_profile_fragment, bundle)
        }
        binding.layoutSettings.layoutLogOut.setOnClickListener {
            LogOutHelper(
                requireActivity(), sharedPrefHelper,
                this
            )
        }
        binding.layoutSettings.layoutNotification.setOnClickListener {
            navigateToFragment(R.id.notifications_fragment)
        }
        binding.layoutSettings.layoutChangePassword.setOnClickListener {
            navigateToFragment(R.id.change_password_fragment)
        }

        binding.layoutSettings.layoutTouchFaceId.setOnClickListener {
            navigateToFragment(R.id.biometrics_fragment)
        }
        binding.layoutSettings.layoutSettingsAppbar.imgToolbarExit.setOnClickListener {
            binding.drawerLayout.closeDrawer(
                GravityCompat.START
            )
        }
        binding.layoutSettings.layoutSettingsAppbar.imgToolbarLanguage.setOnClickListener {
            // Views are disabled for a while before the dialog opens; how long is decided by
            // disableViewsTemporarily.
            requireActivity().disableViewsTemporarily()
            languageHelper.openLanguageDialog()
        }
        // Shows the icon for the stored app language when the sidebar is built.
        assignLanguageIcon(sharedPrefHelper.getAppLanguage())
        languageHelper =
            LanguageChangeHelper(
                sharedPrefHelper,
                requireActivity(), this
            )
    }


    /**
     * Navigates through the activity's NavHostFragment, found by id, rather than this fragment's
     * own NavController.
     */
    private fun navigateToFragment(providedId: Int) {
        val navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        navController.navigate(providedId)

    }

    private fun navigateToFragmentWithArgs(providedId: Int, args: Bundle) {
        val navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        navController.navigate(providedId, args)
    }

    private fun openPages(identifier: String) {
        val intent = Intent(requireActivity(), PagesActivity::class.java)
        intent.putExtra("key_passed_object", identifier)
        startActivity(intent)
    }

    /**
     * LanguageListener callback that swaps the toolbar language icon.
     */
    override fun changeLanguageIcon(languageIcon: Int) {
        binding.layoutSettings.layoutSettingsAppbar.imgToolbarLanguage.setImageResource(languageIcon)
    }

    /**
     * LanguageListener callback that recreates the host activity.
     */
    override fun recreateActivity() {
        requireActivity().recreate()
    }

    /**
     * Clears the arguments so the open-drawer request handled in onResume is not applied again.
     */
    override fun onPause() {
        super.onPause()
        if (arguments != null) requireArguments().clear()
    }

    /**
     * LogOutListener callback; delegates to the logOut extension with the activity and the
     * preferences helper.
     */
    override fun logOutUser() {
        logOut(requireActivity(), sharedPrefHelper)
    }

    /**
     * Journal adapter callback. The position maps directly into journalEntries, and the note id
     * becomes JournalActivity's start destination.
     */
    override fun getClickedIdentifier(position: Int) {
        openJournalActivity(journalEntries[position].noteId)
    }

    /**
     * Starts JournalActivity with either a fixed key from the tiles or a note id.
     */
    private fun openJournalActivity(value: String) {
        val intent = Intent(requireActivity(), JournalActivity::class.java)
        intent.putExtra(
            "key_journal_start_destination",
            value
        )
        startActivity(intent)
    }

    /**
     * Other-contacts adapter callback; it uses the same extra key as the primary contact cards.
     */
    override fun getClickedContact(contactData: ContactData) {
        val intent = Intent(requireActivity(), ContactsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("key_cached_contact", contactData)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Order matters: the cohort flag is set before the activity is recreated, so the next
     * successful profile load sends the language through updateUserLanguageOnServer.
     */
    override fun triggerResumeFlow(providedLanguageCode: String) {
        assignLanguageIcon(providedLanguageCode)
        sharedPrefHelper.setUpdateLanguageCohort(true)
        recreateActivity()
    }

    /**
     * An empty code is ignored, and a result of -1 from languageImages leaves the current icon
     * unchanged.
     */
    private fun assignLanguageIcon(providedLanguageCode: String) {
        if (providedLanguageCode.isNotEmpty()) {
            val icon = providedLanguageCode.languageImages()
            if (icon != -1) binding.layoutSettings.layoutSettingsAppbar.imgToolbarLanguage.setImageResource(
                icon
            )
        }
    }
}
