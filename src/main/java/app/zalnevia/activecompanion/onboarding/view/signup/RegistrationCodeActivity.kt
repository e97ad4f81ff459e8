/*
 * Collects a registration code typed one character per box across six boxes, then sends it to
 * OnBoardingViewModel for validation. A single counter drives the entry. onTextChanged uses it to
 * move focus and to build the code on the sixth change, and clearAllCodes resets it whenever any
 * delete key arrives. The validation observer hides the progress view and either opens the doctor
 * confirmation screen, passing UserData that carries the code and the returned name, or marks the
 * boxes red. A RESULT_OK from that screen clears the entry.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityRegistrationCodeBinding
import app.zalnevia.activecompanion.onboarding.OnBoardingViewModel
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import app.zalnevia.activecompanion.utils.extensions.makeGone
import app.zalnevia.activecompanion.utils.extensions.makeVisible
import app.zalnevia.activecompanion.utils.utilView.DisplayMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationCodeActivity : Hilt_RegistrationCodeActivity(), TextWatcher, View.OnKeyListener {
    lateinit var binding: ActivityRegistrationCodeBinding
    /**
     * Counts text changes since the last reset, not filled boxes. It runs from 0 to 6, and at 6 no
     * branch in onTextChanged matches, so later edits are only logged.
     */
    private var counter = 0
    /**
     * Stays empty until the sixth text change, then holds the six boxes' texts joined together;
     * only clearAllCodes empties it again.
     */
    private var code = ""
    /**
     * Set from the non-empty string returned by a successful validation.
     */
    private var doctorName = ""

    /**
     * Replaced by whatever BundleViewModel emits; navigateToNextScreen writes code and doctorName
     * into it before passing it on.
     */
    private var userData = UserData()

    private val onBoardingViewModel by viewModels<OnBoardingViewModel>()

    /**
     * The factory receives this activity and the launching intent's extras.
     */
    private val viewModel by viewModels<BundleViewModel>(
        factoryProducer = {
            BundleViewModelFactory(this, intent.extras)
        }
    )

    //Create an object for this Observer
    private val userDataObserver =
        Observer<UserData> { it ->
            userData = it
            AppLog.i(localClassName, "bundle language : " + it.language)
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every text change in any box advances one step, whichever box raised it and whether text was
     * added or removed. For example, with counter at 2 (the third change), focus moves from box
     * three to box four and box three turns blue.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(counter) {
            0 -> {
                counter++
                binding.etBoxOne.clearFocus()
                binding.etBoxTwo.requestFocus()
                binding.imgBoxOne.setImageResource(R.drawable.code_entry_blue_box)
            }

            1 -> {
                counter++
                binding.etBoxTwo.clearFocus()
                binding.etBoxThree.requestFocus()
                binding.imgBoxTwo.setImageResource(R.drawable.code_entry_blue_box)
            }

            2 -> {
                counter++
                binding.etBoxThree.clearFocus()
                binding.etBoxFour.requestFocus()
                binding.imgBoxThree.setImageResource(R.drawable.code_entry_blue_box)
            }

            3 -> {
                counter++
                binding.etBoxFour.clearFocus()
                binding.etBoxFive.requestFocus()
                binding.imgBoxFour.setImageResource(R.drawable.code_entry_blue_box)
            }

            4 -> {
                counter++
                binding.etBoxFive.clearFocus()
                binding.etBoxSix.requestFocus()
                binding.imgBoxFive.setImageResource(R.drawable.code_entry_blue_box)
            }

            // On the sixth change, code is built from all six boxes and Next is enabled. An empty
            // box adds nothing, so code can end up shorter than six characters.
            5 -> {
                counter++
                binding.imgBoxSix.setImageResource(R.drawable.code_entry_blue_box)
                code = "" +  binding.etBoxOne.text.toString() + binding.etBoxTwo.text.toString() +
                        binding.etBoxThree.text.toString() + binding.etBoxFour.text.toString() +
                        binding.etBoxFive.text.toString() + binding.etBoxSix.text.toString()

                binding.btNext.enable()
            }
        }
        AppLog.i(localClassName, "counter : "+ counter)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Letting the window not fit system windows lets content draw behind the system bars. Next
     * starts disabled and is enabled only by the sixth text change or by onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btNext.disable()
        binding.etBoxOne.requestFocus()
        binding.etBoxOne.addTextChangedListener(this)
        binding.etBoxTwo.addTextChangedListener(this)
        binding.etBoxThree.addTextChangedListener(this)
        binding.etBoxFour.addTextChangedListener(this)
        binding.etBoxFive.addTextChangedListener(this)
        binding.etBoxSix.addTextChangedListener(this)

        binding.etBoxOne.setOnKeyListener(this)
        binding.etBoxTwo.setOnKeyListener(this)
        binding.etBoxThree.setOnKeyListener(this)
        binding.etBoxFour.setOnKeyListener(this)
        binding.etBoxFive.setOnKeyListener(this)
        binding.etBoxSix.setOnKeyListener(this)

        binding.imgExit.setOnClickListener{
            closeThisScreen()
        }

        // Disabling right after submitting blocks repeated taps. Only an invalid-code response
        // re-enables the button here.
        binding.btNext.setOnClickListener {
            validateRegistrationCode(code)
            binding.btNext.disable()
        }

        viewModel.userDataNotifier.observe(this, userDataObserver)
    }

    /**
     * Re-enables Next when a full six-character code is held, for example after coming back from
     * the confirmation screen without RESULT_OK, since submitting disabled the button.
     */
    override fun onResume() {
        super.onResume()
        if(code.length == 6) {
            binding.btNext.enable()
        }
    }

    /**
     * Any delete key event, on key-down or key-up, clears every box. After that, an enter or D-pad
     * center key-down submits only when the sixth box has text. Only that submit path consumes the
     * event.
     */
    override fun onKey(v: View?, keyCode: Int, key: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_DEL) {
            clearAllCodes()
        }
        // If the event is a key-down event on the "enter" button
        if (key!!.action == KeyEvent.ACTION_DOWN && binding.etBoxSix.length() > 0) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                validateRegistrationCode(code)
                return true
            }
        }
        AppLog.i(localClassName, "counter : "+ counter)
        return false
    }

    /**
     * Each setText call re-enters onTextChanged, which may move focus and recolour boxes. The
     * resets of code and counter, and the final focus request, come after those calls, so the
     * screen ends with box one focused and counter at 0.
     */
    private fun clearAllCodes() {
        binding.etBoxOne.setText("")
        binding.etBoxOne.hint = "-"
        binding.etBoxOne.clearFocus()
        binding.imgBoxOne.setImageResource(R.drawable.code_entry_box)

        binding.etBoxTwo.setText("")
        binding.etBoxTwo.hint = "-"
        binding.etBoxTwo.clearFocus()
        binding.imgBoxTwo.setImageResource(R.drawable.code_entry_box)

        binding.etBoxThree.setText("")
        binding.etBoxThree.hint = "-"
        binding.etBoxThree.clearFocus()
        binding.imgBoxThree.setImageResource(R.drawable.code_entry_box)

        binding.etBoxFour.setText("")
        binding.etBoxFour.hint = "-"
        binding.etBoxFour.clearFocus()
        binding.imgBoxFour.setImageResource(R.drawable.code_entry_box)

        binding.etBoxFive.setText("")
        binding.etBoxFive.hint = "-"
        binding.etBoxFive.clearFocus()
        binding.imgBoxFive.setImageResource(R.drawable.code_entry_box)

        binding.etBoxSix.setText("")
        binding.etBoxSix.hint = "-"
        binding.imgBoxSix.setImageResource(R.drawable.code_entry_box)
        binding.etBoxSix.clearFocus()

        code = ""
        counter = 0

        binding.etBoxOne.requestFocus()
        binding.btNext.disable()
        binding.tvMessageRegistration.makeGone()
    }

    /**
     * Only recolours the boxes and shows the message. The boxes keep their text and counter is
     * unchanged, so the user has to press delete to start over.
     */
    private fun onValidationFail(message: String) {
        binding.imgBoxOne.setImageResource(R.drawable.code_entry_red_box)
        binding.imgBoxTwo.setImageResource(R.drawable.code_entry_red_box)
        binding.imgBoxThree.setImageResource(R.drawable.code_entry_red_box)
        binding.imgBoxFour.setImageResource(R.drawable.code_entry_red_box)
        binding.imgBoxFive.setImageResource(R.drawable.code_entry_red_box)
        binding.imgBoxSix.setImageResource(R.drawable.code_entry_red_box)

        binding.tvMessageRegistration.makeVisible()
        binding.tvMessageRegistration.text = message
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. A RESULT_OK from the confirmation screen resets the entry.
     */
    private val startActivityForRegistration = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.etBoxOne.requestFocus()
            clearAllCodes()
        }
    }

    /**
     * Starts the request through the view model, then attaches the response observer.
     */
    private fun validateRegistrationCode(code: String) {
        onBoardingViewModel.validateRegistrationCode(code)
        registrationCodeObserver()
    }

    //*** Validation API response handler ***//
    private fun registrationCodeObserver() {
        // Tied to this activity's lifecycle. Loading shows the progress view; Success and Error
        // hide it. A Success carrying a non-empty string counts as a valid code, and that string
        // is kept as the doctor name. Error only shows a toast and leaves Next disabled.
        onBoardingViewModel.validationCodeResponse.observe(this, Observer { result ->
            when(result) {
                is NetworkResult.Success -> {
                    binding.layoutProgress.root.makeGone()
                    val validCode = result.data
                    if(validCode != null && validCode.isNotEmpty()) {
                        doctorName = validCode
                        //Navigate to next screen
                        navigateToNextScreen()
                    } else {
                        onValidationFail(resources.getString(R.string.invalid_registration_code))
                        binding.btNext.enable()
                    }
                }

                is NetworkResult.Error -> {
                    binding.layoutProgress.root.makeGone()

                    DisplayMessage.showToastMessage(this@RegistrationCodeActivity, resources.getString(R.string.network_error))
                }

                is NetworkResult.Loading -> {
                    binding.layoutProgress.root.makeVisible()
                    AppLog.i("RegistrationCodeActivity", "Validation code query loading...")
                }
            }
        })
    }

    /**
     * Clearing the task starts the onboarding screen fresh, so back does not return here.
     */
    private fun closeThisScreen() {
        val intent = Intent(this, OnBoardingScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Launched through startActivityForRegistration so its result callback can reset the boxes.
     * The confirmation screen gets userData under the extra key
     * "key_bundle_user_registration_data", and the switch uses a fade transition.
     */
    private fun navigateToNextScreen() {
        userData.registrationCode = code
        userData.doctorName = doctorName

        val intent = Intent(this, RegistrationDoctorConfirmationActivity::class.java)
        intent.putExtra("key_bundle_user_registration_data", userData)
        startActivityForRegistration.launch(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
