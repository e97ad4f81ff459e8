/*
 * Shows a contacts screen with three fixed slots (pharmacy, treatment hospital, primary doctor)
 * and a list of any other contacts. Each time it resumes, it hides the slot cards, asks the
 * activity-scoped view model for the contact entries, and observes allContactQuery; a successful
 * result is posted back to the view model. Separately, it observes contactsResource and passes
 * each emitted list to initializeContacts, which fills one slot per matching type, puts the rest
 * in a RecyclerView, and shows an add card for each empty slot. Clicking a filled card or list
 * item stores that contact in the view model and opens the view screen, while add cards open the
 * add screen. Back finishes the activity.
 */
package app.zalnevia.activecompanion.user.contacts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mivonor.ContactsQuery
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentContactsBinding
import app.zalnevia.activecompanion.user.contacts.ContactsViewModel
import app.zalnevia.activecompanion.user.contacts.OtherContactsListener
import app.zalnevia.activecompanion.user.contacts.adapter.OtherContactsAdapter
import app.zalnevia.activecompanion.user.contacts.data.ContactData
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import app.zalnevia.activecompanion.utils.utilView.LayoutAddView
import coil.load
import coil.transform.CircleCropTransformation

/**
 * The main contact screen
 */
class ContactsFragment : BaseFragment(), OtherContactsListener {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, so any use of binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentContactsBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so loadedContact, hasLoadedContact and savedStateHandle set here are
     * the same instance other fragments in that activity read after navigation.
     */
    private val contactsViewModel: ContactsViewModel by activityViewModels()
    /**
     * One directions object shared by all four add listeners; each listener overwrites contactType
     * just before navigating, so the argument sent is always the one set by the latest click.
     */
    val action =
        ContactsFragmentDirections.actionContactsFragmentToAddContactsFragment()
    /**
     * Each of these three slots stays null when the latest list had no contact of that type;
     * initializeContacts resets them and then uses the null checks to decide which add cards to
     * show.
     */
    private var loadedDoctor: ContactData? = null
    private var loadedHospital: ContactData? = null
    private var loadedPharmacy: ContactData? = null

    val TAG = "${getClassNameForFragment()}"

    override fun getClassNameForFragment(): String? =
        ContactsFragment::class.java.canonicalName


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater without a parent; the view is returned
        // for the framework to attach.
        _binding = FragmentContactsBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the toolbar, the add-contact card and the hidden recycler are in place
        // before any observer can deliver data.
        initialize(binding)
        loadContactsResultObserver()
        overrideBackAction()

        // Every emission rebuilds all three slots and the other-contacts list from the whole list.
        contactsViewModel.contactsResource.observe(
            viewLifecycleOwner
        ) { staticList ->
            initializeContacts(staticList)
        }

        binding.layoutTreatmentHospital.layoutAddContact.setOnClickListener {
            action.contactType = "HOSPITAL"
            // Cleared before each navigation so no value cached under this key from an earlier
            // visit is left in the shared state.
            contactsViewModel.savedStateHandle["key_cached_contact"] = null
            findNavController().navigate(action)
        }

        binding.layoutPharmacy.layoutAddContact.setOnClickListener {
            action.contactType = "PHARMACY"
            contactsViewModel.savedStateHandle["key_cached_contact"] = null
            findNavController().navigate(action)
        }

        binding.layoutPrimaryDoctor.layoutAddContact.setOnClickListener {
            action.contactType = "DOCTOR"
            contactsViewModel.savedStateHandle["key_cached_contact"] = null
            findNavController().navigate(action)
        }

        binding.layoutAddContacts.setOnClickListener {
            action.contactType = "OTHER"
            contactsViewModel.savedStateHandle["key_cached_contact"] = null
            findNavController().navigate(action)
        }
    }


    override fun onResume() {
        super.onResume()
        // Hides the slot cards before the new fetch starts, so cards from the previous result are
        // not shown while the query runs.
        setLoadingState()
        fetchContacts()
    }


    private fun fetchContacts() {
        // Starts a new query on every resume, then registers an observer on its result.
        contactsViewModel.getContactEntries()
        loadContactsResultObserver()
    }


    /**
     * Observe the result of the all-contacts query
     */
    private fun loadContactsResultObserver() {
        contactsViewModel.allContactQuery.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // Contacts are posted only when both the response payload and its data are
                    // non-null; a null contacts field at that point throws through the
                    // double-bang.
                    response.data?.let {
                        if (it.data != null) {
                            contactsViewModel.postContacts(
                                it.data!!.contacts!!.toMutableList()
                            )
                        }
                    }

                    // need to display the individual contacts
                    binding.recyclerviewPersonalContacts.makeVisible()
                    // The recycler is revealed and the progress view hidden on any success, even
                    // when nothing was posted.
                    binding.layoutProgress.root.makeGone()
                }

                is NetworkResult.Error -> {
                    // Only the toast and the progress view change here, so slot cards hidden by
                    // setLoadingState stay hidden unless contactsResource emits again.
                    DisplayMessage.showToastMessage(requireActivity(), resources.getString(R.string.network_error))
                    binding.layoutProgress.root.makeGone()
                }

                is NetworkResult.Loading -> {
                    AppLog.i(this.TAG, "All Contacts query loading...")
                    binding.layoutProgress.root.makeVisible()
                    // Clears the view model's contacts while loading, so results from the previous
                    // fetch are not kept while a new one runs.
                    contactsViewModel.clearContacts()
                }
            } // end of when
        }
    }


    /**
     * Hide the individual and add-contact cards until the contacts have been fetched
     * and it is known which of them should be shown.
     */
    private fun setLoadingState() {
        binding.layoutTreatmentHospital.layoutIndividualContact.makeGone()
        binding.layoutPharmacy.layoutIndividualContact.makeGone()
        binding.layoutPrimaryDoctor.layoutIndividualContact.makeGone()

        binding.layoutPharmacy.layoutAddContact.makeGone()
        binding.layoutTreatmentHospital.layoutAddContact.makeGone()
        binding.layoutPrimaryDoctor.layoutAddContact.makeGone()
    }


    /**
     * Set up and initialize the contacts
     */
    private fun initializeContacts(contactsList: List<ContactsQuery.Contact>?) {
        // Reset first so the null checks after the loop depend only on this list.
        loadedPharmacy = null
        loadedHospital = null
        loadedDoctor = null
        // For a null or empty list the loop and the recycler setup are skipped; all three slots
        // stay null, so all three add cards are shown.
        if (contactsList.isNullOrEmpty().not()) {
            val otherContacts = mutableListOf<ContactData>()

            contactsList?.forEach { contact ->
                if ("${contact!!.type}" == "PHARMACY") {
                    binding.layoutPharmacy.layoutAddContact.makeGone()
                    binding.layoutPharmacy.etContactName.setText(contact.name)

                    binding.layoutPharmacy.tvContactTitle.text =
                        resources.getString(R.string.pharmacy)

                    if (contact.photo.isNullOrBlank().not()) {
                        binding.layoutPharmacy.imgContact.load(contact.photo) {
                            transformations(CircleCropTransformation())
                        }
                    }
                    binding.layoutPharmacy.layoutIndividualContact.makeVisible()
                    // If two contacts share a type, each one overwrites the card and this field,
                    // so the last one in the list wins.
                    loadedPharmacy = setLoadedPrimary(contact)

                    binding.layoutPharmacy.layoutIndividualContact.setOnClickListener {
                        contactsViewModel.hasLoadedContact = true
                        // The field is read when the click happens, not when the listener is set,
                        // so a click opens whichever pharmacy contact was loaded last.
                        contactsViewModel.loadedContact = loadedPharmacy!!
                        findNavController().navigate(R.id.viewContactFragment)
                    }
                } else if ("${contact.type}" == "HOSPITAL") {
                    binding.layoutTreatmentHospital.layoutAddContact.makeGone()
                    binding.layoutTreatmentHospital.etContactName.setText(contact.name)

                    binding.layoutTreatmentHospital.tvContactTitle.text =
                        resources.getString(R.string.treatment_hospital)

                    if (contact.photo.isNullOrBlank().not()) {
                        binding.layoutTreatmentHospital.imgContact.load(contact.photo) {
                            transformations(CircleCropTransformation())
                        }
                    }
                    binding.layoutTreatmentHospital.layoutIndividualContact.makeVisible()
                    loadedHospital = setLoadedPrimary(contact)

                    binding.layoutTreatmentHospital.layoutIndividualContact.setOnClickListener {
                        contactsViewModel.hasLoadedContact = true
                        contactsViewModel.loadedContact = loadedHospital!!
                        findNavController().navigate(R.id.viewContactFragment)
                    }
                } else if ("${contact.type}" == "DOCTOR") {
                    binding.layoutPrimaryDoctor.layoutAddContact.makeGone()
                    binding.layoutPrimaryDoctor.etContactName.setText(contact.name)

                    binding.layoutPrimaryDoctor.tvContactTitle.text =
                        resources.getString(R.string.primary_doctor)

                    if (contact.photo.isNullOrBlank().not()) {
                        binding.layoutPrimaryDoctor.imgContact.load(contact.photo) {
                            transformations(CircleCropTransformation())
                        }
                    }
                    binding.layoutPrimaryDoctor.layoutIndividualContact.makeVisible()
                    loadedDoctor = setLoadedPrimary(contact)

                    binding.layoutPrimaryDoctor.layoutIndividualContact.setOnClickListener {
                        contactsViewModel.hasLoadedContact = true
                        contactsViewModel.loadedContact = loadedDoctor!!
                        findNavController().navigate(R.id.viewContactFragment)
                    }
                } else {
                    // Every contact whose type is not one of the three slot types goes to the
                    // list, built with isToBePresented false; a null primary becomes false.
                    otherContacts.add(
                        ContactData(
                            uid = contact.uid,
                            name = contact.name,
                            description = contact.description,
                            address = contact.address,
                            phone = contact.phone,
                            email = contact.email,
                            photo = contact.photo,
                            type = "${contact.type}",
                            note = contact.note,
                            isToBePresented = false,
                            primary = contact.primary ?: false
                        )
                    )
                }
            } // end of contact list

            // set up the other contacts
            inflateRecyclerView(binding.recyclerviewPersonalContacts, otherContacts)
        }

        // An add card is built only for a slot that ended up empty; a filled slot keeps its add
        // card hidden from its branch above.
        if (loadedPharmacy == null) {
            // pharmacy has no data, please setup a layout to add it
            LayoutAddView.addCustomCardViewToLayout(
                binding.layoutPharmacy.layoutAddContact, requireActivity(),
                resources.getString(R.string.add_pharmacy), R.drawable.add_contact_icon
            )
            binding.layoutPharmacy.layoutAddContact.makeVisible()
        }

        if (loadedHospital == null) {
            // hospital has no data, please setup a layout to add it
            LayoutAddView.addCustomCardViewToLayout(
                binding.layoutTreatmentHospital.layoutAddContact, requireActivity(),
                resources.getString(R.string.add_treatment_hospital), R.drawable.add_contact_icon
            )
            binding.layoutTreatmentHospital.layoutAddContact.makeVisible()
        }

        if (loadedDoctor == null) {
            // doctor has no data, please setup a layout to add it
            LayoutAddView.addCustomCardViewToLayout(
                binding.layoutPrimaryDoctor.layoutAddContact, requireActivity(),
                resources.getString(R.string.add_primary_doctor), R.drawable.add_contact_icon
            )
            binding.layoutPrimaryDoctor.layoutAddContact.makeVisible()
        }
    }


    /**
     * Builds the same mapping as the other-contacts branch, except that isToBePresented is true; a
     * null primary becomes false, e.g. a doctor contact with primary null gives primary = false.
     */
    private fun setLoadedPrimary(contact: ContactsQuery.Contact) = ContactData(
        uid = contact.uid,
        name = contact.name,
        description = contact.description,
        address = contact.address,
        phone = contact.phone,
        email = contact.email,
        photo = contact.photo,
        type = "${contact.type}",
        isToBePresented = true,
        note = contact.note,
        primary = contact.primary ?: false
    )


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be collected while the
        // fragment instance itself can still be reused.
        _binding = null
    }


    /**
     * Returns the same binding it was given; at the only call site the argument is the binding
     * property itself, so the mix of contactsBinding and binding inside refers to one object.
     */
    private fun initialize(contactsBinding: FragmentContactsBinding): FragmentContactsBinding {
        contactsBinding.appbarLayout.tvToolbarTitle.text =
            resources.getString(R.string.contacts)
        contactsBinding.appbarLayout.imgToolbarBack.setOnClickListener { goBack() }
        binding.recyclerviewPersonalContacts.makeGone()

        LayoutAddView.addCustomCardViewToLayout(
            contactsBinding.layoutAddContacts, requireActivity(),
            resources.getString(R.string.add_contact), R.drawable.add_contact_icon
        )
        return contactsBinding
    }


    /**
     * Inflate the contacts that is going to be displayed in the recyclerView
     */
    private fun inflateRecyclerView(
        binding: RecyclerView,
        otherContacts: MutableList<ContactData>
    ) {
        // A new layout manager and adapter are created on every call, replacing whatever the
        // recycler held from the previous emission.
        val layoutManager = LinearLayoutManager(activity)
        val adapter = OtherContactsAdapter(otherContacts, this)

        binding.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
            // Guards against stacking dividers, since this method runs again on every
            // contactsResource emission.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            }
            this.adapter = adapter
        }
    }


    /**
     * Adapter callback for a tapped contact in the list; it shows the progress view, stores the
     * contact in the shared view model, and then opens the view screen.
     */
    override fun getClickedContact(contactData: ContactData) {
        binding.layoutProgress.root.makeVisible()
        contactsViewModel.apply {
            hasLoadedContact = true
            loadedContact = contactData
        }
        findNavController().navigate(R.id.viewContactFragment)
    }


    private fun overrideBackAction() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // active it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )
    }


    private fun goBack() {
        // Toolbar back and system back both end here, finishing the host activity instead of
        // popping the navigation stack.
        requireActivity().finish()
    }
}
