/*
 * Shows the contact held in the shared contacts view model, opens the edit screen, and deletes the
 * contact after a confirmation dialog. The view model is activity-scoped, so the contact is read
 * from loadedContact rather than from fragment arguments. Views are filled once in onViewCreated.
 * The toolbar back icon and the system back button both go through goBack, which returns to the
 * contacts list and clears hasLoadedContact. Confirming the dialog starts the removal, then
 * observes the mutation result to toggle the progress overlay and show a check or cross mark.
 */
package app.zalnevia.activecompanion.user.contacts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.FragmentViewContactBinding
import app.zalnevia.activecompanion.user.contacts.ContactsViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import coil.load
import coil.transform.CircleCropTransformation

class ViewContactFragment : BaseFragment() , UserInputAlertListener.TwoButtonAction{

    private var _binding: FragmentViewContactBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets the backing field to null, so
     * any code touching it must run only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Activity scope shares one instance with the other contact screens, so loadedContact set
     * elsewhere is visible here.
     */
    private val contactsViewModel: ContactsViewModel by activityViewModels()
    /**
     * Computed once at construction; a null canonical name becomes the text "null" through
     * toString.
     */
    val TAG: String = this.getClassNameForFragment().toString()

    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(binding)
        overrideBackAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun overrideBackAction() {
        // replace back button action.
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
        // Navigates by explicit action to the list, and the flag reset below runs after the
        // navigation call.
        findNavController().navigate(R.id.action_viewContactFragment_to_contactsFragment)
        // setting this to false since we have navigated out of this fragment.
        contactsViewModel.hasLoadedContact = false
    }



    private fun initialize(binding: FragmentViewContactBinding): FragmentViewContactBinding {
        with(binding) {
            appbarLayout.imgToolbarOptions.setImageResource(R.drawable.delete_icon)
            appbarLayout.tvToolbarTitle.text = resources.getString(R.string.view_contact)
            appbarLayout.imgToolbarOptions.setOnClickListener { promptDeleteContactDialog() }
            btEdit.root.setOnClickListener {
                // Goes to the edit screen by destination id; unlike goBack, hasLoadedContact is
                // left unchanged here.
                findNavController().navigate(R.id.addContactsFragment)
            }
            binding.appbarLayout.imgToolbarBack.setOnClickListener {
                goBack()
            }
            btEdit.root.text = resources.getString(R.string.edit)
            val mContact = contactsViewModel.loadedContact
            tvNameHeader.text = mContact.name
            tvTypeSubHeader.text = mContact.description
            tvAddress.text = mContact.address
            tvPhoneNumber.text = mContact.phone
            tvEmail.text = mContact.email
            // show the note section only when the contact has a note
            val note = mContact.note
            // A note made only of spaces is not empty, so its section is still shown.
            if (note.isNullOrEmpty()) {
                layoutContactNote.makeGone()
            } else {
                tvNote.text = mContact.note
                layoutContactNote.makeVisible()
            }

            // set contact image
            mContact.photo?.also {contactUrl ->
                if(contactUrl.isNotBlank()) {
                    // A null or blank photo skips loading, leaving whatever image the layout
                    // defines.
                    imgContact.load(contactUrl) {
                        transformations(CircleCropTransformation())
                    }
                }
            }
        }
        return binding
    }

    private fun promptDeleteContactDialog() {
        requireActivity().run {
            val title = this.resources.getString(R.string.are_you_sure)
            val message = this.resources.getString(R.string.delete_contact_confirmation)
            val strPositive = this.resources.getString(R.string.confirm)
            val strNegative = this.resources.getString(R.string.cancel)
            // Inside run, this is the activity used as the dialog's context, while the fragment is
            // passed as the listener that receives getTwoButtonAction.
            UserInputAlertDialog(this).alertTwoButtonAction(this@ViewContactFragment, title, message, strPositive, strNegative)
        }
    }

    override fun getTwoButtonAction(positive: Boolean) {
        if(positive) {
            // A negative answer does nothing, so cancelling leaves the contact and screen as they
            // are.
            contactsViewModel.removeContactEntry(contactsViewModel.loadedContact.uid)
            contactMutationObserver()
        }
    }

    private fun contactMutationObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // reads below stay valid.
        contactsViewModel.contactMutationResponse.observe(viewLifecycleOwner){
            when(it){
                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()
                    // An error only hides the progress overlay and logs; no message is shown to
                    // the user.
                    AppLog.i(TAG, "mutation call error")
                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("FileUpload", "mutation call loading")
                }
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    AppLog.i("FileUpload", "mutation call success")
                    // If data is null, nothing is shown beyond hiding the progress overlay.
                    it.data?.run{
                        // A true status shows the check mark and leaves the screen; false shows
                        // the cross mark and keeps the contact on screen.
                        if(this.status){
                            DisplayMessage.showSuccessCheckMark(requireActivity())
                            goBack()
                        }else{
                            DisplayMessage.showErrorCrossMark(requireActivity())
                        }
                    }
                }
            }
        }
    }


}
