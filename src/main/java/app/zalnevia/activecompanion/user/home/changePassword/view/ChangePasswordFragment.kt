/*
 * Lets the user change their password by entering the current one and a new one twice, then
 * sending both to a fragment-scoped UserViewModel. Save starts disabled, and the text watchers
 * enable it only once the two new passwords match and meet the requirements. A success shows a
 * check mark and navigates to the user screen. An error marks the current-password field and
 * re-enables Save. The toolbar arrow and the system back press both leave through goBack.
 */
package app.zalnevia.activecompanion.user.home.changePassword.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.zalnevia.activecompanion.BaseFragment
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.FragmentChangePasswordBinding
import app.zalnevia.activecompanion.user.home.UserViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.checkPasswordRequirements
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage

class ChangePasswordFragment : BaseFragment() {
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Computed once when the fragment is constructed; toString turns a null canonical name into
     * the text "null" instead of failing.
     */
    private val TAG: String = getClassNameForFragment().toString()
    override fun getClassNameForFragment(): String? {
        return javaClass.canonicalName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideBackAction()
        initialize(binding)

        observeRequirements()

        binding.btSave.root.setOnClickListener {
            // Disabled before the request so repeated taps don't send a second change; the
            // confirm-field watcher or a failed request enables it again.
            binding.btSave.root.disable()
            userViewModel.changePassword(
                binding.etCurrentPassword.text.toString(),
                binding.etPassword.text.toString()
            )
        }

        changePasswordObserver()
    }

    private fun changePasswordObserver() {
        // Observing with the view's lifecycle owner ties these updates to the view, so they stop
        // arriving after onDestroyView has cleared the binding.
        userViewModel.changePasswordResponse.observe(viewLifecycleOwner) {
            if (it is NetworkResult.Success) {
                AppLog.i(TAG, it.toString())
                DisplayMessage.showSuccessCheckMark(requireActivity())
                goBack()
            } else if (it is NetworkResult.Error) {
                AppLog.i(TAG, it.toString())
                promptIncorrectCurrentPassword()
                binding.btSave.root.enable()
            } else if (it is NetworkResult.Loading) {
            }
        }
    }

    private fun observeRequirements() {
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Edits here only refresh the requirement warning; they never enable Save on their
            // own.
            override fun afterTextChanged(s: Editable?) {
                checkPasswordLength()
            }

        })
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Save is enabled here after an edit to the confirm field that leaves both new
                // passwords equal and meeting the requirements. Two empty fields count as equal.
                if(compareNewPasswords() && checkPasswordLength()){
                    // Reached only when both checks pass, because && skips checkPasswordLength on
                    // a mismatch. For example, new "abc" and confirm "ab" turn both outlines red
                    // with the mismatch text, and the requirement warning keeps its previous
                    // state.
                    binding.layoutPassword.setBackgroundResource(R.drawable.background_grey_outlined)
                    binding.layoutPasswordConfirm.setBackgroundResource(R.drawable.background_grey_outlined)
                    binding.tvSubHeader.makeGone()
                    binding.btSave.root.enable()
                }
            }
        })
    }
    private fun promptIncorrectCurrentPassword(){
        DisplayMessage.showErrorCrossMark(requireActivity())
        binding.layoutCurrentPassword.setBackgroundResource(R.drawable.background_red_outlined)
        binding.tvSubHeader.text = resources.getString(R.string.current_password_incorrect_message)
        binding.tvSubHeader.makeVisible()
    }
    /**
     * Compares the two fields as plain strings and paints the mismatch state itself, but leaves
     * the UI untouched on a match, so the caller must clear it.
     */
    private fun compareNewPasswords(): Boolean {
        if(binding.etPassword.text.toString()!=binding.etPasswordConfirm.text.toString()){
            binding.layoutPassword.setBackgroundResource(R.drawable.background_red_outlined)
            binding.layoutPasswordConfirm.setBackgroundResource(R.drawable.background_red_outlined)

            binding.tvSubHeader.text = resources.getString(R.string.passwords_do_not_match)
            binding.tvSubHeader.makeVisible()
            return false
        }
        return true
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on.
        _binding = null
    }

    /**
     * Starting with Save disabled means nothing can be sent before the confirm-field watcher has
     * validated the input.
     */
    private fun initialize(binding: FragmentChangePasswordBinding): FragmentChangePasswordBinding {
        binding.appbarLayout.tvToolbarTitle.text = resources.getString(R.string.change_password)
        binding.appbarLayout.imgToolbarBack.setOnClickListener {
            goBack()
        }
        binding.btSave.root.disable()
        return binding
    }

    /**
     * Toggles the warning; the confirm-field watcher also uses this result to decide whether Save is enabled.
     */
    private fun checkPasswordLength(): Boolean{
        // Only the new-password field is checked, through the checkPasswordRequirements extension.
        return if(binding.etPassword.checkPasswordRequirements()){
            binding.tvPasswordRequirementWarning.makeGone()
             true
        } else {
            binding.tvPasswordRequirementWarning.makeVisible()
             false
        }
    }

    private fun goBack() {
        val bundle = Bundle()
        // Every exit from this screen passes this flag as true, whether it follows a success or a
        // back action.
        bundle.putBoolean("key_show_left_navigation_menu", true)
        findNavController().navigate(R.id.action_change_password_to_user_fragment, bundle)
    }

    private fun overrideBackAction() {
        // The callback is enabled from the start and removed with the view, so while this view
        // exists the back press goes through goBack instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }

            }
        )
    }
}
