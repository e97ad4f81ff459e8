/*
 * Collects a registrant's first name, last name and date of birth, plus consent to five agreement
 * statements, then passes them to the sign-up screen together with user data received from the
 * screen that launched this one. Ticking a statement, editing either name field or picking a date
 * all call checkForEntry, which enables Next only when all eight conditions hold. The UserData
 * object arrives through an observer on a view model built from the intent extras, and the typed
 * values are written into it only when the user navigates. The picked date comes back through the
 * GetDateOnly callback, and the exit button clears the task back to onboarding.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer

import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityRegistrationDataPermissionBinding
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil
import app.zalnevia.activecompanion.utils.KeyboardUtil
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import app.zalnevia.activecompanion.utils.dateFormatter.TimeConversionUtil
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelection
import app.zalnevia.activecompanion.utils.dateTime.DateTimeSelectionListener
import app.zalnevia.activecompanion.utils.extensions.disableViewsTemporarily
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable

import java.util.Date

class RegistrationDataPermissionActivity : BaseActivity(), DateTimeSelectionListener.GetDateOnly {

    private lateinit var binding: ActivityRegistrationDataPermissionBinding

    /**
     * These five flags track whether each agreement icon is ticked. Each flag is changed only by
     * its own setGdprStatement method, and all five must be true before Next is enabled.
     */
    private var isStatementOne: Boolean = false
    private var isStatementTwo: Boolean = false
    private var isStatementThree: Boolean = false
    private var isStatementFour: Boolean = false
    private var isStatementFive: Boolean = false


    /**
     * Stays empty until a date is picked, and checkForEntry treats an empty value as missing. It
     * holds the formatted display text, not a timestamp.
     */
    private var dateOfBirth: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the content draw under the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationDataPermissionBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.imgExit.setOnClickListener { closeThisScreen() }
        binding.btAgreementBack.setOnClickListener { this.onBackPressed() }
        binding.btAgreementNext.setOnClickListener { navigateToNextScreen() }
        // The keyboard is hidden first so that it does not stay open over the date dialog.
        binding.tvDateOfBirth.setOnClickListener {
            disableViewsTemporarily()
            hideKeyboard()
            openDatePicker()
        }
        binding.tvTermsCondition.setOnClickListener { openPages("TERMS_CONDITION") }
        binding.tvPrivacyPolicy.setOnClickListener { openPages("PRIVACY_POLICY") }
        binding.layoutAgreementOne.setOnClickListener { setGdprStatementOne() }
        binding.layoutAgreementTwo.setOnClickListener { setGdprStatementTwo() }
        binding.layoutAgreementThree.setOnClickListener { setGdprStatementThree() }
        binding.layoutAgreementFour.setOnClickListener { setGdprStatementFour() }
        binding.layoutAgreementFive.setOnClickListener { setGdprStatementFive() }
        // Next starts disabled because the names and date are empty and no statement is ticked
        // yet. Only checkForEntry turns it back on.
        binding.btAgreementNext.disable()
        // Each field gets its own watcher, so a change in either one triggers a recheck.
        binding.etFirstName.addTextChangedListener(textWatcher())
        binding.etLastName.addTextChangedListener(textWatcher())
        CustomizeTextViewUtil.underLineTextView(binding.tvTermsCondition)
        CustomizeTextViewUtil.underLineTextView(binding.tvPrivacyPolicy)

        // Every value the view model publishes replaces userData. The observer is built during
        // construction, so it exists before this line runs.
        viewModel.userDataNotifier.observe(this, userDataObserver)
    }

    /**
     * Flips the flag and swaps the icon between checked and unchecked. The next four methods do
     * the same for their own statements.
     */
    private fun setGdprStatementOne() {
        if (!isStatementOne) {
            isStatementOne = true
            binding.imgAgreementCheckOne.setImageResource(R.drawable.checked_circle)
        } else {
            isStatementOne = false
            binding.imgAgreementCheckOne.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.unchecked_circle,
                    null
                )
            )
        }
        // Rechecking after each toggle is what disables Next again when a statement is unticked.
        checkForEntry()
    }

    private fun setGdprStatementTwo() {
        if (!isStatementTwo) {
            isStatementTwo = true
            binding.imgAgreementCheckTwo.setImageResource(R.drawable.checked_circle)
        } else {
            isStatementTwo = false
            binding.imgAgreementCheckTwo.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.unchecked_circle,
                    null
                )
            )
        }
        checkForEntry()
    }

    private fun setGdprStatementThree() {
        if (!isStatementThree) {
            isStatementThree = true
            binding.imgAgreementCheckThree.setImageResource(R.drawable.checked_circle)
        } else {
            isStatementThree = false
            binding.imgAgreementCheckThree.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.unchecked_circle,
                    null
                )
            )
        }
        checkForEntry()
    }

    private fun setGdprStatementFour() {
        if (!isStatementFour) {
            isStatementFour = true
            binding.imgAgreementCheckFour.setImageResource(R.drawable.checked_circle)
        } else {
            isStatementFour = false
            binding.imgAgreementCheckFour.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.unchecked_circle,
                    null
                )
            )
        }
        checkForEntry()
    }

    private fun setGdprStatementFive() {
        if (!isStatementFive) {
            isStatementFive = true
            binding.imgAgreementCheckFive.setImageResource(R.drawable.checked_circle)
        } else {
            isStatementFive = false
            binding.imgAgreementCheckFive.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.unchecked_circle,
                    null
                )
            )
        }
        checkForEntry()
    }


    /**
     * Example: both names filled, a date chosen and four of the five statements ticked gives
     * false, so Next is disabled. Ticking the fifth gives true. A name made only of spaces still
     * counts as present, because only emptiness is tested.
     */
    private fun checkForEntry() {
        val isDataPresent = binding.etFirstName.text.isNotEmpty()
                && binding.etLastName.text.isNotEmpty()
                && dateOfBirth.isNotEmpty()
                && isStatementOne
                && isStatementTwo
                && isStatementThree
                && isStatementFour
                && isStatementFive
        if (isDataPresent) {
            binding.btAgreementNext.enable()
        } else {
            binding.btAgreementNext.disable()
        }
    }

    /**
     * PagesActivity reads the identifier from the "key_passed_object" extra. The two callers pass
     * TERMS_CONDITION or PRIVACY_POLICY.
     */
    private fun openPages(identifier: String) {
        val intent = Intent(this, PagesActivity::class.java)
        intent.putExtra("key_passed_object", identifier)
        startActivity(intent)
    }

    /**
     * Starts as a default UserData, so navigation still has an object to fill if the observer
     * never fires.
     */
    private var userData = UserData()
    private val userDataObserver = Observer<UserData> {
        userData = it
        AppLog.i(localClassName, "bundle value : $userData")
    }
    /**
     * Created lazily on first use, in onCreate. The factory receives this activity and the intent
     * extras.
     */
    private val viewModel: BundleViewModel by viewModels {
        BundleViewModelFactory(this, intent.extras)
    }

    /**
     * The three fields are copied in just before sending, so the object carries the latest
     * entries. This activity is not finished, so Back returns here with the inputs kept. For this
     * putExtra call to compile, UserData must be Parcelable or Serializable.
     */
    private fun navigateToNextScreen() {
        userData.dateOfBirth = dateOfBirth
        userData.firstName = binding.etFirstName.text.toString()
        userData.lastName = binding.etLastName.text.toString()
        val intent = Intent(this, RegistrationSignUpActivity::class.java)
        intent.putExtra("key_bundle_user_registration_data", userData)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The two bounds from TimeConversionUtil are passed with the picker's flags. The chosen date
     * returns through getSelectedDate.
     */
    private fun openDatePicker() {
        val eighteenYearInMillis = TimeConversionUtil.getTimeInMillisAboveEighteenYears()
        val hundredYearsInMillis = TimeConversionUtil.getTimeInMillisUnderOneHundred()

        val dateTimeSelection = DateTimeSelection(this, this)
        dateTimeSelection.selectDate(
            false,
            this,
            true,
            hundredYearsInMillis,
            eighteenYearInMillis,
            null
        )
    }

    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboardFromWindow(currentFocus, this)
    }

    private fun textWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            /**
             * Runs on every keystroke, including the one that clears a field, and that case
             * disables Next.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@RegistrationDataPermissionActivity.checkForEntry()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /**
     * Only the Date is used; timeInMillis and isAutomaticSelection are ignored.
     */
    override fun getSelectedDate(date: Date, timeInMillis: Long, isAutomaticSelection: Boolean) {
        formatAndDisplayDate(date)
    }

    private fun formatAndDisplayDate(date: Date) {
        // The same formatted string is shown on screen and later sent as dateOfBirth.
        dateOfBirth = DateFormats.simpleDisplayDateFormat.format(date)
        binding.tvDateOfBirth.text = dateOfBirth
        checkForEntry()
    }

    private fun closeThisScreen() {
        val intent = Intent(this, OnBoardingScreenActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to the registration screens. finish() also ends this activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

}
