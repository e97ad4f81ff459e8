/*
 * Asks the user to confirm their doctor with a yes/no choice before registration continues.
 * Registration data comes from a bundle view model built on the intent extras. It is observed to
 * fill in the doctor name and is forwarded later. Tapping either answer enables Next. Next after
 * Yes opens the program overview with the data, while Next after No opens a dialog whose callback
 * returns RESULT_OK to the caller and closes this screen.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.activity.viewModels
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertDialog
import app.zalnevia.activecompanion.customDialog.userInputDialog.UserInputAlertListener
import app.zalnevia.activecompanion.databinding.ActivityRegistrationDoctorConfirmationBinding
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.extensions.disable
import app.zalnevia.activecompanion.utils.extensions.enable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationDoctorConfirmationActivity : Hilt_RegistrationDoctorConfirmationActivity(),UserInputAlertListener.RegistrationCodeActionListener {

    lateinit var binding : ActivityRegistrationDoctorConfirmationBinding
    private var isDoctorSelected = false
    /**
     * Holds an empty default until the observer delivers the bundle data; this default is what
     * gets forwarded if Next is used before then.
     */
    private var userData = UserData()

    /**
     * Created lazily on first access in onStart, from whatever extras launched this activity.
     */
    private val viewModel: BundleViewModel by viewModels{ BundleViewModelFactory(this, intent.extras) }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationDoctorConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        binding.btBack.root.text = resources.getString(R.string.back)
        binding.btPrimary.root.text = resources.getString(R.string.next)
        // This runs on every start, so coming back from the next screen disables Next again until
        // an answer is tapped, even though the selection icons stay as they were.
        binding.btPrimary.root.disable()
        binding.btPrimary.root.setOnClickListener{
            checkDoctorAndConfirm()
        }

        binding.imgExit.setOnClickListener {
            closeThisScreen()
        }
        binding.btBack.root.setOnClickListener{
            onBackPressed()
        }
        binding.layoutSurveyAnswerYes.setOnClickListener{
            isDoctorSelected = true
            modifyAnswerView()
            binding.btPrimary.root.enable()

        }
        binding.layoutSurveyAnswerNo.setOnClickListener{
            isDoctorSelected = false
            modifyAnswerView()
            binding.btPrimary.root.enable()
        }
        // On later starts, LiveData ignores a repeat observe with the same observer instance and
        // owner, so the observer is not added twice.
        viewModel.userDataNotifier.observe(this, userDataObserver)
    }

    private val userDataObserver = Observer<UserData> { value->
        userData = value
        AppLog.i(localClassName, "bundle value : $value")

        // Every occurrence of the placeholder in the string resource is replaced with the doctor's
        // name.
        binding.tvDoctorNameConfirmation.text =resources.getString(R.string.doctor_confirmation).replace("(#DOCTOR_NAME_REPLACE)",userData.doctorName)
    }


    private fun modifyAnswerView() {
        if(isDoctorSelected) {
            binding.imgSurveyAnswerYes.setImageResource(R.drawable.checked_circle)
            binding.imgSurveyAnswerNo.setImageResource(R.drawable.unchecked_circle)

        }else{
            binding.imgSurveyAnswerNo.setImageResource(R.drawable.checked_circle)
            binding.imgSurveyAnswerYes.setImageResource(R.drawable.unchecked_circle)

        }
    }

    private fun checkDoctorAndConfirm() {
        if(isDoctorSelected) {
            navigateToNextScreen()
        }else{
            showActionRequiredDialog()
        }

    }

    private fun showActionRequiredDialog() {
        val alertDialog = UserInputAlertDialog(this)
        alertDialog.alertRegistrationCodeConfirmationDialog(this)
    }


    private fun closeThisScreen() {
        val intent = Intent(this, OnBoardingScreenActivity::class.java)
        // Clearing the task makes the onboarding screen the only activity left, which drops the
        // whole sign-up back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun navigateToNextScreen() {
        val intent = Intent(this,RegistrationProgramOverviewActivity::class.java)
        // This screen is not finished here, so pressing back on the overview returns to it.
        intent.putExtra("key_bundle_user_registration_data", userData)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Dialog callback for the No path: it returns RESULT_OK with an empty intent and finishes,
     * leaving the caller to decide what follows.
     */
    override fun pressedNavigateToRegistration() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
