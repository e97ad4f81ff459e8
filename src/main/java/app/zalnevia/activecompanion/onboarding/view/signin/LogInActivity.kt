/*
 * Runs the sign-in screen. It enables the next button only when both fields are filled, sends the
 * credentials through OnBoardingViewModel, and on success stores the session and opens
 * UserActivity. Biometric login sits on top of this: BiometricsHelper reports whether biometrics
 * are available and hands back a prompt, KeyStoreHelper and CryptoHelper supply a cipher, and the
 * stored biometrics-auth flag picks the stage. In enrollment the typed password is encrypted after
 * a server-confirmed login; in authentication the saved password is decrypted into the field and a
 * normal login runs. State is split between sharedPrefHelper flags and in-memory request and setup
 * flags.
 */
package app.zalnevia.activecompanion.onboarding.view.signin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.biometrics.BiometricsHelper
import app.zalnevia.activecompanion.biometrics.BiometricsListener
import app.zalnevia.activecompanion.biometrics.CryptoHelper
import app.zalnevia.activecompanion.biometrics.KeyStoreHelper
import app.zalnevia.activecompanion.databinding.ActivityLoginBinding
import app.zalnevia.activecompanion.onboarding.OnBoardingViewModel
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationCodeActivity
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil
import app.zalnevia.activecompanion.utils.KeyboardUtil
import app.zalnevia.activecompanion.utils.dateFormatter.UserDateTime
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.extensions.saveLogin
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import javax.crypto.Cipher

/**
 * Acts as the TextWatcher for both input fields and as the BiometricsListener that
 * BiometricsHelper was constructed with.
 */
class LogInActivity : BaseActivity(), TextWatcher,
    BiometricsListener {
    lateinit var binding: ActivityLoginBinding
    private lateinit var onBoardingViewModel: OnBoardingViewModel
    /**
     * Becomes true only on a successful server login; the enrollment branch of
     * authenticationSuccessful requires it, so a password the server has not accepted is not
     * encrypted.
     */
    private var isPasswordCorrect = false

    //biometrics
    private lateinit var biometricsHelper: BiometricsHelper
    private var isBiometricsAvailable = false
    private var isBiometricsRequested = false
    /**
     * Limits the retry in biometricsPrompt to one, since nothing shown resets it during the
     * activity's life.
     */
    private var biometricsTryCounter = 0
    /**
     * Message from onBiometricsCheck, shown with the setup-error prefix when biometrics are
     * unavailable.
     */
    private var biometricsStatus = ""
    /**
     * In-memory setup flag that getBiometricsSetupState ORs with the stored setup mode.
     */
    private var isBiometricSetupRequired = false
    /**
     * Kept so that the decrypt stage reads from the same cipher that was passed to authenticate.
     */
    private lateinit var cryptoObject: BiometricPrompt.CryptoObject
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var cryptoHelper: CryptoHelper

    //extra params
    private var deviceType = ""
    private var timeZone = ""
    /**
     * Stage values returned by getStage and consumed by authenticationSuccessful and
     * configureCryptoObject.
     */
    private val AUTH_STAGE_ENROLLMENT = 1
    private val AUTH_STAGE_AUTHENTICATION = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        // To Draw view behind notification bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //Text for sign up
        binding.tvSignUp.text = CustomizeTextViewUtil.makeTailTextBold(
            resources.getString(R.string.dont_have_account),
            resources.getString(R.string.sign_up)
        )
        //back click
        binding.appbarLayout.tvToolbarBack.setOnClickListener { onBackPressed() }
        //Perform Manual Login
        binding.appbarLayout.tvToolbarNext.setOnClickListener { performRegularLogIn() }
        //forgot password click
        binding.tvForgotPassword.setOnClickListener { forgotUserPassword() }
        //Sign up click
        binding.tvSignUp.setOnClickListener { navigateToSignUp() }

        binding.etPassword.setOnEditorActionListener { _, _, _ ->
            if (binding.etEmail.text.isNotEmpty() && binding.etPassword.text.isNotEmpty()) performRegularLogIn()
            // Returning false leaves the editor action unconsumed, so its default handling still
            // runs.
            false
        }
        binding.etEmail.addTextChangedListener(this)
        binding.etPassword.addTextChangedListener(this)
        // Turning the switch on only records the request; enrollment waits until
        // biometricOperation runs after a successful login. Turning it off clears the stored flags
        // at once.
        binding.swBiometrics.setOnCheckedChangeListener {_ , isChecked ->

            if(isChecked) {
                isBiometricsRequested = true
            } else {
                disableBiometrics()
            }
        }
        // Sets the initial state of the next button before any text is typed.
        checkForSelection()
        //initialize view model
        onBoardingViewModel = ViewModelProvider(this)[OnBoardingViewModel::class.java]
        //biometric helper
        biometricsHelper = BiometricsHelper(this, this)
        biometricsHelper.deviceMeetsBiometricsConditions()
        //prompt biometrics for the saved user email
        biometricsHelper.promptBiometricsAuthentication(sharedPrefHelper.getUserEmail()!!)
        binding.etEmail.setText(sharedPrefHelper.getUserEmail())
    }

    override fun onResume() {
        super.onResume()
        // A registered user is prompted in the authentication stage. A pending setup only re-marks
        // the request, so the next successful login enrolls. Otherwise the switch is shown off.
        when {
            isBiometricAlreadyRegistered() -> {
                binding.swBiometrics.isChecked = true
                biometricsPrompt()
            }
            getBiometricsSetupState() -> {
                binding.swBiometrics.isChecked = true
                isBiometricsRequested = true
            }
            else -> {
                binding.swBiometrics.isChecked = false
            }
        }
    }

    //handle successful biometric authentication
    private fun authenticationSuccessful(result: BiometricPrompt.AuthenticationResult?) {

        // The stage comes from the stored auth flag: enrollment until registration has completed,
        // decryption afterwards.
        when (getStage()) {
            AUTH_STAGE_ENROLLMENT -> {
                // In enrollment, a biometric success is ignored unless setup is pending and the
                // password has already been confirmed by the server.
                if (getBiometricsSetupState() && isPasswordCorrect) {
                    result?.cryptoObject?.let {
                        val password = binding.etPassword.text.toString()
                        // Encrypts whatever is currently in the password field with the cipher the
                        // prompt just unlocked.
                        cryptoHelper?.encrypt(result!!.cryptoObject!!, password)
                        firstTimeBiometricsInitialization()
                    }
                }
            }
            else -> {
                val savedPassword = cryptoHelper?.decrypt(cryptoObject)
                // A null decrypt result leaves the field empty before the login runs.
                binding.etPassword.setText(savedPassword?: "")
                performRegularLogIn()
            }
        }
    }

    private fun firstTimeBiometricsInitialization() {
        DisplayMessage.showToastMessage(this, resources.getString(R.string.biometrics_registered))
        sharedPrefHelper?.setBiometricsAuth(true)
        sharedPrefHelper?.setBiometricsSetupMode(false)
        // The auth flag is now true and isBiometricsRequested is still true, so
        // checkBiometricsStatus returns 0 and biometricOperation navigates onward.
        biometricOperation()

    }

    /**
     * Runs after each successful login. Status 1 raises the enrollment prompt instead of
     * navigating, and navigation then comes later through authenticationSuccessful. Status 2
     * clears the flags and navigates, and 0 simply navigates.
     */
    private fun biometricOperation() {
        var isLogin = true

        when {
            //initialize and set biometrics
            checkBiometricsStatus() == 1 -> {
                isLogin = false
                isBiometricSetupRequired = true
                biometricsPrompt()
                AppLog.i(
                    localClassName,
                    "Biometrics authentication setup"
                )
            }
            // remove Biometrics
            checkBiometricsStatus() == 2 -> {
                sharedPrefHelper?.setBiometricsSetupMode(false)
                sharedPrefHelper?.setBiometricsAuth(false)
                disableBiometrics()
            }

        }

        if (isLogin) navigateToNextScreen()
    }

   /**
    * Returns 2 when registered but the switch is no longer requested (remove), 1 when requested
    * but not yet registered (set up), and 0 for either matching case.
    */
   private fun checkBiometricsStatus(): Int {
        return when {
            isBiometricAlreadyRegistered() && !isBiometricsRequested -> 2
            !isBiometricAlreadyRegistered() && isBiometricsRequested -> 1
            else -> 0
        }
    }

    //check if user have already registered biometrics
    private fun isBiometricAlreadyRegistered() = sharedPrefHelper.getBiometricsAuth()

    private fun navigateToNextScreen() {
        val intent = Intent(this, UserActivity::class.java)
        // Clearing the task means Back from UserActivity does not return to this screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * The in-memory flag lets enrollment proceed even when the stored setup mode is false, as
     * happens after biometricOperation takes its status 1 branch.
     */
    private fun getBiometricsSetupState() = sharedPrefHelper.getBiometricsSetupMode() || isBiometricSetupRequired

    private fun getStage(): Int {

        return if (sharedPrefHelper.getBiometricsAuth()) AUTH_STAGE_AUTHENTICATION else AUTH_STAGE_ENROLLMENT
    }

    //show error message
    private fun showErrorDialog(subHeader: String, isBiometricsSetupError: Boolean) {
        binding.tvStatusMessage.makeVisible()

        // Setup errors are prefixed with the setup-error text, for example "<setup error>
        // <status>"; other messages are shown as given.
        if (isBiometricsSetupError) {
            val message = resources.getString(R.string.biometrics_setup_error)
            binding.tvStatusMessage.text =
                String.format("%s %s", message, subHeader)
        } else {
            binding.tvStatusMessage.text = subHeader
        }
    }

    private fun disableBiometrics(){

        // If the switch was on, unchecking it fires its listener, which calls this method a second
        // time; that second call finds the switch already off, so no further callback follows.
        binding.swBiometrics.isChecked = false
        isBiometricsRequested = false
        sharedPrefHelper?.setBiometricsSetupMode(false)
        sharedPrefHelper?.setBiometricsAuth(false)

    }

    /***
     * log in operations
     */

    private fun performRegularLogIn() {
        // Resets the error state first, so a previous failure message disappears when the login is
        // retried.
        defaultInputsBackground()
        getExtraParameters()
        executeLogIn()
    }

    //check for input validation = check if any field is empty and set buttons accordingly
    private fun checkForSelection() {
        if (binding.etEmail.text.isNotEmpty()
            && binding.etPassword.text.isNotEmpty()
        ) {

            enableSaveButton()
        } else {
            disableSaveButton()
        }

    }

    //enable toolbar next button
    private fun enableSaveButton() {
        binding.appbarLayout.tvToolbarNext.enable()
    }

    //disable toolbar next button
    private fun disableSaveButton() {
        binding.appbarLayout.tvToolbarNext.disable()
    }

    //set inputs views background acc to state
    private fun defaultInputsBackground() {
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift.
        binding.tvStatusMessage.visibility = View.INVISIBLE
        binding.layoutEmail.background =  ContextCompat.getDrawable(this,R.drawable.background_white_view)
        binding.layoutPassword.background =  ContextCompat.getDrawable(this,R.drawable.background_white_view)
    }

    //getting device type and timezone
    private fun getExtraParameters(){

        deviceType = "android"
        timeZone = UserDateTime.getTimeZoneOffset()
    }

    private fun executeLogIn() {
        //hide keyboard
        KeyboardUtil.hideKeyboardFromWindow(currentFocus, this)
        //show loader
        binding.layoutProgress.root.makeVisible()
        onBoardingViewModel.loginUser(
            binding.etEmail.text.toString(),
            binding.etPassword.text.toString()
        )
        // The observer is registered after the request is made and receives every later Loading,
        // Success and Error value.
        resultDataObserver()
    }

    //get login result response from view model
    private fun resultDataObserver() {
        onBoardingViewModel.loginUserResponse.observe(this) { result ->
            AppLog.i(localClassName, "observing data on loginUserResponse")
            when (result) {
                is NetworkResult.Success -> {
                    // Set before biometricOperation, because an enrollment prompt raised there
                    // later checks this flag in authenticationSuccessful.
                    isPasswordCorrect = true

                    //hide loader
                    binding.layoutProgress.root.makeGone()

                    // Saves the email that actually logged in, which is the one onCreate prefills
                    // and prompts biometrics for next time.
                    sharedPrefHelper.setUserEmail(binding.etEmail.text.toString())
                    result.data?.let {
                        saveLogin(sharedPrefHelper, it.messageData)
                    }
                    biometricOperation()
                }

                is NetworkResult.Error -> {

                    // Any error result shows the same generic failure text rather than the
                    // server's message.
                    val string: String = resources.getString(R.string.failed)
                    showErrorDialog(string, false)

                    //hide loader
                    binding.layoutProgress.root.makeGone()
                }

                is NetworkResult.Loading -> {

                    //show loader
                    binding.layoutProgress.root.makeVisible()

                }
            }
        }
    }

    //Forgot password activity
    private fun forgotUserPassword() {
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun navigateToSignUp() {
        startActivity(Intent(this, RegistrationCodeActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /*
  Implementation of TextWatcher Listeners
   */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Re-evaluates the next button on every edit to either field, because both fields share
        // this watcher.
        checkForSelection()

    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onBiometricsAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
        authenticationSuccessful(result)
    }

    override fun onBiometricsAuthenticationError(errorMessage: String) {
       // Biometric errors are shown without the setup-error prefix.
       showErrorDialog(errorMessage, false)

    }

    override fun onBiometricsCheck(check: Boolean, status: String) {
        // The availability flag set here is what biometricsPrompt checks before it builds any
        // cipher.
        isBiometricsAvailable = check
        biometricsStatus = status
    }

    override fun onBiometricsPrompts(biometricPrompt: BiometricPrompt, promptInfo: BiometricPrompt.PromptInfo) {
        // Stored for biometricsPrompt; authenticate is only reached after this callback has
        // supplied the prompt and its info.
        this.biometricPrompt = biometricPrompt
        this.promptInfo = promptInfo
    }

    private fun biometricsPrompt(){
        if(isBiometricsAvailable){
            // A fresh KeyStoreHelper and CryptoHelper are built on each call, and
            // configureCryptoObject and the decrypt path both use this cryptoHelper.
            val keyStoreHelper = KeyStoreHelper()
            val state = keyStoreHelper.initializeSecretKey()
            cryptoHelper = CryptoHelper(keyStoreHelper, sharedPrefHelper)
            if (state) {
                try {
                    cryptoObject = configureCryptoObject(getStage())
                    biometricPrompt.authenticate(promptInfo, cryptoObject)
                } catch (ex: Exception) {
                    // On failure the key is deleted and, only before registration and on the first
                    // failure, the prompt is retried once. For example, a first enrollment failure
                    // moves the counter from 0 to 1 and retries, and a second failure disables
                    // biometrics.
                    ex.printStackTrace()
                    cryptoHelper?.deleteSecretKey()

                    if (!isBiometricAlreadyRegistered() && biometricsTryCounter == 0) {
                        biometricsTryCounter++
                        biometricsPrompt()
                    } else {
                        disableBiometrics()
                    }
                }
            } else {
                // If the secret key could not be initialized, biometrics are turned off instead of
                // prompting.
                disableBiometrics()
            }


        } else{
            // Unavailable biometrics switch the feature off and show the helper's status with the
            // setup-error prefix.
            disableBiometrics()
            showErrorDialog(biometricsStatus, true)
        }

    }

    private fun configureCryptoObject(stage: Int): BiometricPrompt.CryptoObject {
        // Enrollment needs an encrypting cipher and authentication a decrypting one. A null result
        // makes the !! throw, which the try in biometricsPrompt catches.
        return when (stage) {
            AUTH_STAGE_ENROLLMENT -> {
                cryptoHelper?.createCryptoObject(Cipher.ENCRYPT_MODE)!!
            }
            else -> {
                cryptoHelper?.createCryptoObject(Cipher.DECRYPT_MODE)!!
            }
        }
    }
}
