/*
 * Shows a signup screen that fills three fixed layout slots with doctor cards and passes the
 * user's registration data forward. The view model is built from the intent extras. While the
 * activity is started, its LiveData observer copies each emitted UserData into a field. Tapping
 * next sends that field to RegistrationInformationActivity. Exit resets the task to the onboarding
 * screen, and back uses the normal back handling.
 */
package app.zalnevia.activecompanion.onboarding.view.signup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.bundleManager.BundleViewModel
import app.zalnevia.activecompanion.bundleManager.BundleViewModelFactory
import app.zalnevia.activecompanion.databinding.ActivityRegistrationProgramOverviewBinding
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.utilView.LayoutAddView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationProgramOverviewActivity : Hilt_RegistrationProgramOverviewActivity() {

    lateinit var binding: ActivityRegistrationProgramOverviewBinding

    /**
     * Starts as an empty UserData, so next still sends a value if the observer has not fired yet.
     */
    private var userData = UserData()

    /**
     * Created lazily on first access in onStart, with the factory given this activity's intent
     * extras, which may be null.
     */
    private val viewModel: BundleViewModel by viewModels {
        BundleViewModelFactory(this, intent.extras)
    }

    /**
     * Replaces the field wholesale on each emission. It is held as one instance so that repeated
     * observe calls from onStart with the same owner do not add duplicate observers.
     */
    private val userDataObserver = Observer<UserData> { data ->
        userData = data
        AppLog.i(localClassName, "bundle value : $data")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationProgramOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each call fills its own layout slot from the binding.
        LayoutAddView.addCustomDoctorCardViewToLayout(
            binding.layoutDoctor1,
            this,
            "Prof. Dr. Jonas Muster",
            "Chefarzt Urologie",
            "Klinikum Musterstadt",
            R.drawable.dr_magheli
        )

        LayoutAddView.addCustomDoctorCardViewToLayout(
            binding.layoutDoctor2,
            this,
            "Prof. Dr. Lena Beispiel",
            "Direktor Klinik für Radiologie",
            "Universitätsklinikum Beispielstadt",
            R.drawable.dr_hamm
        )

        LayoutAddView.addCustomDoctorCardViewToLayout(
            binding.layoutDoctor3,
            this,
            "Dr. Paul Probe",
            "Oberarzt Urologie & Projektleiter AS",
            "Klinikum Musterstadt",
            R.drawable.dr_gunzel
        )
    }


    /**
     * Runs on every start, and each setOnClickListener call replaces the listener set before it.
     */
    override fun onStart() {
        super.onStart()
        binding.btBack.root.text = resources.getString(R.string.back)
        binding.btPrimary.root.text = resources.getString(R.string.next)

        binding.btPrimary.root.setOnClickListener {
            navigateToNextScreen()
        }

        binding.imgExit.setOnClickListener {
            closeThisScreen()
        }

        binding.btBack.root.setOnClickListener {
            onBackPressed()
        }

        // observe user data
        viewModel.userDataNotifier.observe(this, userDataObserver)
    }


    /**
     * Clearing the task removes this screen and earlier signup screens from the back stack, so
     * onboarding becomes the only activity.
     */
    private fun closeThisScreen() {
        val intent = Intent(this, OnBoardingScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }


    /**
     * This activity is not finished, so going back from the next screen returns here.
     */
    private fun navigateToNextScreen() {
        val intent = Intent(this, RegistrationInformationActivity::class.java)
        intent.putExtra("key_bundle_user_registration_data", userData)
        startActivity(intent)
        // Replaces the default transition for this start with fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
