/*
 * Screen that asks the backend to send a password-reset email. configUi fills the email field from
 * shared preferences and attaches a TextWatcher. The watcher enables the send-link button only
 * while the field holds a valid email. The button and the keyboard action both call resetPassword,
 * which passes the text to OnBoardingViewModel.forgotPassword. resultDataObserver reacts to the
 * resulting NetworkResult: Loading shows the progress overlay, Error shows a toast, and Success
 * with data opens a one-button dialog. The dialog's button finishes the activity through
 * getOneButtonAction.
 */
package app.zalnevia.activecompanion.onboarding.view.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.databinding.ActivityForgotPasswordBinding
import app.zalnevia.activecompanion.onboarding.OnBoardingViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.isValidEmail
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ForgotPasswordActivity base class, which injects dependencies before
 * onCreate runs.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity(), TextView.OnEditorActionListener,
    TextWatcher, UserInputAlertListener.OneButtonAction {
    lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Scoped to this activity by viewModels, so the view model and its forgotPasswordResponse
     * survive configuration changes.
     */
    private val onBoardingViewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView, so the content draws behind the system
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false) // new window insets handlings

        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configUi()
    }

    //configure ui-components
    private fun configUi() {
        binding.appbarLayout.tvToolbarNext.text = resources.getString(R.string.send_link)

        // get user_email from shared preference if it is there
        val userEmail = sharedPrefHelper.getUserEmail()!!
        if (userEmail.isNotEmpty()) {
            binding.etEmail.setText(userEmail)
        }

        //click events
        binding.appbarLayout.tvToolbarNext.setOnClickListener { resetPassword() }
        binding.appbarLayout.tvToolbarBack.setOnClickListener { onBackPressed() }
        binding.etEmail.setOnEditorActionListener(this)
        binding.etEmail.addTextChangedListener(this)

        //initial check
        checkForSelection()

        // Registered before any request can be made, so no response is missed.
        resultDataObserver()
        // The watcher is attached by now, so this setText fires onTextChanged and rechecks whether
        // the button is enabled.
        binding.etEmail.setText(sharedPrefHelper.getUserEmail())
    }


    //reset user password by registered email
    private fun resetPassword() {
        onBoardingViewModel.forgotPassword(binding.etEmail.text.toString())
    }

    //check for selection
    private fun checkForSelection() {
        // Both checks must pass. An empty or malformed address leaves the send-link button
        // disabled.
        if (binding.etEmail.text.isNotEmpty() && binding.etEmail.isValidEmail()) {
            binding.appbarLayout.tvToolbarNext.enable()
        } else {
            binding.appbarLayout.tvToolbarNext.disable()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Sends only a valid address. Returning false leaves the event unconsumed, so the editor's
        // default handling of the action still runs.
        if (binding.etEmail.text.isNotEmpty() && binding.etEmail.isValidEmail()) resetPassword()
        return false
    }

    /**
     * Each edit re-evaluates the button state.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        checkForSelection()
    }

    /**
     * Not needed here, but TextWatcher requires it.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Not needed here, but TextWatcher requires it.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    //observe results
    private fun resultDataObserver() {
        onBoardingViewModel.forgotPasswordResponse.observe(this) { resultData ->
            AppLog.i(
                localClassName,
                "observing data on forgotPasswordResponse"
            )
            when (resultData) {
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    // A Success with null data only hides the progress overlay and the user stays
                    // on this screen.
                    resultData.data?.let {
                        actionAfterEmailSent()
                    }
                }

                is NetworkResult.Error -> {
                    // The overlay is hidden so the user can try again.
                    Toast.makeText(this, "Network Error!", Toast.LENGTH_SHORT).show()
                    binding.layoutProgress.root.makeGone()
                }

                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                }
            }
        }
    }

    //action after emails sent
    private fun actionAfterEmailSent() {
        val title = resources.getString(R.string.forgot_password)
        val message = resources.getString(R.string.password_reset_instructions)

        // Passes this activity as the listener, so the dialog's button calls getOneButtonAction.
        UserInputAlertDialog(this).alertsOneButtonAction(this, title, message)
    }

    override fun getOneButtonAction(positive: Boolean) {
        // positive is ignored. Any press closes the screen and returns to the previous one.
        finish()
    }
}
