/*
 * Handles the last sign-up step: it collects an email, a password and its confirmation, checks
 * them, asks the user to confirm the email, then registers the account and sends the profile
 * details that arrived in the launch extras. Each text change on the three fields goes to
 * onTextChanged, which recolors the sub-header by the password rule and enables the finish button
 * once all fields have text. Tapping finish, or the editor action on the confirm field, runs the
 * checks, and a positive dialog answer calls registerUser. When registration succeeds,
 * updateUserInfo is called with the returned uuid and the bundled UserData; when that succeeds,
 * the email is stored and the task is cleared to open UserActivity.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import app.mivonor.UserSignupMutation
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.customDialog.informationDialog.InformationAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.ActivityRegistrationSignupBinding
import app.zalnevia.activecompanion.onboarding.OnBoardingViewModel
import app.zalnevia.activecompanion.onboarding.data.RegisterUserResponse
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.checkPasswordRequirements
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.isValidEmail
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.extensions.oneSignalUtil
import app.zalnevia.activecompanion.utils.extensions.saveLogin
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import com.apollographql.apollo3.api.ApolloResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The activity is its own TextWatcher, so one listener serves all three fields, and it is the
 * TwoButtonAction that receives the confirmation dialog's answer.
 */
@AndroidEntryPoint
class RegistrationSignUpActivity : Hilt_RegistrationSignUpActivity(), TextWatcher,
    UserInputAlertListener.TwoButtonAction {

    /**
     * These three flags are recomputed only in checkRequirementsToCreateUser, not on each
     * keystroke, so they reflect the text at the last finish attempt.
     */
    private var isEmailValid = false
    private var isPassValid = false
    private var isPassMatch = false

    /**
     * Starts as a default UserData and is replaced by userDataObserver with the bundle data; its
     * email is set from the field only after registration succeeds, just before updateUserInfo
     * reads it.
     */
    private var userData = UserData()
    /**
     * Stays empty until registration succeeds, then feeds both updateUserInfo and oneSignalUtil.
     */
    private var uuid = ""

    lateinit var binding: ActivityRegistrationSignupBinding
    private val viewModel: BundleViewModel by viewModels() {
        // The factory is given the launching intent's extras, so the user data observed below
        // comes from whoever started this screen.
        BundleViewModelFactory(this, this.intent.extras)
    }

    private val onBoardingViewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationSignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set up the next button, disabled until all fields are filled
        binding.appbarLayout.tvToolbarNext.text = resources.getString(R.string.finish)
        // Starts disabled; checkForSelection at the end of onCreate re-evaluates it against
        // whatever text the fields already hold.
        binding.appbarLayout.tvToolbarNext.disable()

        // check for click events
        binding.apply {
            appbarLayout.tvToolbarBack.setOnClickListener {
                onBackPressed()
            }

            appbarLayout.tvToolbarNext.setOnClickListener {
                checkRequirementsToCreateUser()
            }

            etEmail.addTextChangedListener(this@RegistrationSignUpActivity)
            etPassword.addTextChangedListener(this@RegistrationSignUpActivity)
            etPasswordConfirm.addTextChangedListener(this@RegistrationSignUpActivity)
            etPasswordConfirm.setOnEditorActionListener { _, _, _ ->
                checkRequirementsToCreateUser()
                // Returning false leaves the default editor action handling in place after the
                // check.
                false
            }
        }

        // check for user input
        checkForSelection()
        // observe bundle data
        viewModel.userDataNotifier.observe(this, userDataObserver)
    }

    private fun checkEmailRequirements() {
        isEmailValid = binding.etEmail.isValidEmail()
    }

    private fun checkPasswordRequirements() {
        // Exact string comparison, so a trailing space makes the passwords differ, while two empty
        // fields count as matching.
        isPassMatch = binding.etPassword.text.toString() == binding.etPasswordConfirm.text.toString()
        isPassValid = binding.etPassword.checkPasswordRequirements()
    }


    private fun animateHeaders() {

        // INVISIBLE keeps the layout space, so the header does not shift when the details appear
        // in onAnimationEnd.
        binding.layoutSecondaryDetails.visibility = View.INVISIBLE // hide until the animation is finished

        // number of header changes done on repeat
        var count = 0
        val headerText = arrayOfNulls<String>(2)
        // The placeholder is swapped for the bundled first name; userData must already hold the
        // bundle value, which is why this runs from userDataObserver.
        headerText[0] = (resources.getString(R.string.nice_to_meet_you)).replace("(#USER_NAME_REPLACE)", userData.firstName)
        headerText[1] = resources.getString(R.string.create_your_account)

        val animations = AnimationUtils.loadAnimation(this, R.anim.fade_in_out) as AnimationSet
        // Only the set's first child gets the listener and is started on the header.
        val childAnimation = animations.animations[0]

        childAnimation.setAnimationListener(object : Animation.AnimationListener {
            // Fires the first time the animation is played after you call startAnimation().
            override fun onAnimationStart(animation: Animation?) {
                binding.tvHeader.text = headerText[0]
            }
            // Fires each time the animation repeats.
            override fun onAnimationRepeat(animation: Animation?) {
                // Trace: the first repeat sees count 0, shows the second header and sets count to
                // 1; the next repeat clears the animation, so each header is shown for one cycle.
                if (count < 1){
                    binding.tvHeader.text = headerText[1]
                    count++
                } else {
                    binding.tvHeader.clearAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                // display the secondary header details view
               binding.layoutSecondaryDetails.makeVisible()
            }

        })

        // begin the animation
        binding.tvHeader.startAnimation(childAnimation)
    }


    private fun checkForSelection() {
        // Only non-emptiness gates the button; email format and password rules are checked when
        // finish is tapped.
        if (binding.etEmail.text.isNotEmpty() && binding.etPassword.text.isNotEmpty() && binding.etPasswordConfirm.text.isNotEmpty()) {
            enableFinishButton()
        } else {
            disableFinishButton()
        }
    }

    // interface method
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // interface method
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs for changes in any of the three fields; checkPasswordLength returns without effect
        // unless the password field has focus.
        checkPasswordLength()
        checkForSelection()
    }

    // interface method
    override fun afterTextChanged(s: Editable?) {
    }

    private fun checkPasswordLength() {
        // The focus guard keeps typing in the email or confirm field from recoloring the
        // sub-header.
        if (binding.etPassword.hasFocus()) {
            if (binding.etPassword.checkPasswordRequirements()) {
                binding.tvSubHeader.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                binding.tvSubHeader.setTextColor(ContextCompat.getColor(this, R.color.onboarding_red_alert))
            }
        }
    }

    private fun disableFinishButton() {
        binding.appbarLayout.tvToolbarNext.disable()
    }

    private fun enableFinishButton() {
        binding.appbarLayout.tvToolbarNext.enable()
    }

    private fun checkRequirementsToCreateUser() {

        checkEmailRequirements()
        checkPasswordRequirements()

        // The nested order reports only the first failing rule: with a weak password and a bad
        // email, only the password message is shown.
        if (isPassValid) {
            if (isPassMatch) {
                if (isEmailValid) {
                    showEmailConfirmation()
                } else {
                    // show the message
                    showErrorAlert(resources.getString(R.string.email_requirement))
                }
            } else {
                // show the message
                showErrorAlert(resources.getString(R.string.passwords_do_not_match))
            }
        } else {
            // show the message
            showErrorAlert(resources.getString(R.string.password_requirement))
        }
    }


    private fun showEmailConfirmation() {
        val headerText = resources.getString(R.string.confirm_email_header)
        // The typed address is inserted into the message, so the user confirms the exact text that
        // will be registered.
        val messageText = (resources.getString(R.string.confirm_email_message)).replace("(#USER_EMAIL_REPLACE)", binding.etEmail.text.toString())
        val positiveText = resources.getString(R.string.yes)
        val negativeText = resources.getString(R.string.edit)
        UserInputAlertDialog(this).alertTwoButtonAction(this, headerText, messageText, positiveText, negativeText)
    }

    private fun showErrorAlert(message: String) {
        DisplayMessage.showToastMessage(this, message)
    }


    // implemented interface method for user input alert dialog
    override fun getTwoButtonAction(positive: Boolean) {
        // A negative answer does nothing, which leaves the fields as they are for editing.
        if (positive) {
           createNewUser()
        }
    }


    private fun createNewUser() {
        registerUser()
    }


    private fun registerUser() {
        // The progress overlay is hidden only on an error; on full success the activity finishes
        // instead.
        binding.layoutProgress.root.makeVisible()
        onBoardingViewModel.registerUser(binding.etEmail.text.toString(), binding.etPassword.text.toString())
        resultDataObserver()
    }

    private fun resultDataObserver() {
        // Earlier observers are removed first, so repeated finish attempts do not add more
        // observers for this activity on the registration result.
        onBoardingViewModel.registerUserResponse.removeObservers(this)
        onBoardingViewModel.registerUserResponse.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // A Success with null data does nothing, and the progress overlay stays up.
                    response.data?.let { result ->
                        userData.email = binding.etEmail.text.toString()
                        // The uuid from the registration response identifies the user in the
                        // follow-up details call.
                        uuid = result.messageData.uuid
                        saveLogin(sharedPrefHelper, result.messageData)

                        // add sign-up details like name, postal-code etc
                        addSignUpDetails()
                        // registering the oneSignal
                        oneSignalUtil(uuid)

                    }
                }
                is NetworkResult.Error -> {
                    AppLog.i(localClassName, "network error : ${response.message}")
                    showErrorDialog(response.message)
                    binding.layoutProgress.root.makeGone()
                }
                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                }
            }
        }
    }

    private fun addSignUpDetails() {
        // Uppercasing with Locale.ROOT keeps the code independent of the device locale, so a
        // Turkish locale does not turn "i" into a dotted capital.
        AppLog.i(localClassName, "registration code : ${userData.registrationCode.uppercase(Locale.ROOT)}")
        onBoardingViewModel.updateUserInfo(
            uuid, userData.email, userData.firstName, userData.lastName, userData.dateOfBirth, userData.postalCode,
            userData.registrationCode.uppercase(Locale.ROOT), userData.language)

        signUpDataObserver()
    }

    private fun signUpDataObserver() {
        // Handles the second request, the one that carries name, birth date, postal code, code and
        // language.
        onBoardingViewModel.userSignUpDetail.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    response.data?.let { result ->
                        AppLog.i(localClassName, "success for userSignup : ${result.data?.userSignup?.user?.email}")
                        // This flag is set to false before the tokens are saved and the next
                        // screen is opened.
                        sharedPrefHelper.setUpdateLanguageCohort(false)
                        saveUserDetailsAndTokens(result)
                        navigateToNextScreen()
                    }
                }
                is NetworkResult.Error -> {
                    AppLog.i(localClassName, "error for userSignup")
                    showErrorDialog(response.message)
                    binding.layoutProgress.root.makeGone()
                }
                is NetworkResult.Loading -> {

                }
            }
        }
    }

    private fun saveUserDetailsAndTokens(apolloResponse: ApolloResponse<UserSignupMutation.Data>) {
        // If data, userSignup or user is null, nothing is stored and navigation still follows.
        apolloResponse.data?.userSignup?.user?.let {
            sharedPrefHelper.setUserEmail(it.email)
        }
    }

    /**
     * Property initializers run at construction, so this observer exists before onCreate registers
     * it even though it is declared lower down.
     */
    private val userDataObserver = Observer<UserData> { result ->
        // set the data
        userData = result
        AppLog.i(localClassName, "bundle value, first name : ${userData.firstName}, code : ${userData.registrationCode}")
        animateHeaders()
    }

    /**
     * A null code or any code other than "409" falls back to the generic failure text.
     */
    private fun showErrorDialog(responseCode: String?) {

        var message = resources.getString(R.string.failed)
        if (responseCode != null) {
            // 409: the email is already registered
            if (responseCode == "409") {
                message = resources.getString(R.string.email_has_been_taken)
            }
        }

        val title = resources.getString(R.string.error)
        val positiveAction = resources.getString(R.string.try_again)
        InformationAlertDialog(this)
            .showInformationMessageDialog(title, message, positiveAction)
    }


    private fun navigateToNextScreen() {
        // The flag is stored before UserActivity starts, so it is in place when that screen opens.
        sharedPrefHelper.setOpenProfileSurveys(true)
        val intent = Intent(this, UserActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from UserActivity cannot return
        // to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // finish is called after the fade transition has been set, so this activity does not stay
        // behind.
        finish()
    }
}
