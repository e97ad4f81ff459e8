/*
 * Entry screen that offers sign-up, log-in and a language picker. onCreate inflates the layout and
 * hands off to configUi, which sets the texts, wires the clicks and builds a LanguageChangeHelper.
 * The helper calls back into changeLanguageIcon and recreateActivity. Sign-up passes a UserData
 * carrying the stored app language to the registration screen.
 */
package app.zalnevia.activecompanion.onboarding.view

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import app.zalnevia.activecompanion.BaseActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.appLanguage.LanguageChangeHelper
import app.zalnevia.activecompanion.appLanguage.LanguageListener
import app.zalnevia.activecompanion.databinding.ActivityOnboardingScreenBinding
import app.zalnevia.activecompanion.onboarding.data.UserData
import app.zalnevia.activecompanion.onboarding.view.signin.LogInActivity
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationCodeActivity
import app.zalnevia.activecompanion.utils.CustomizeTextViewUtil
import app.zalnevia.activecompanion.utils.extensions.disableViewsTemporarily

class OnBoardingScreenActivity : BaseActivity(), LanguageListener.ChangeListener {
    private lateinit var binding: ActivityOnboardingScreenBinding
    private lateinit var languageHelper: LanguageChangeHelper
    /**
     * Filled with the app language only when the user taps sign-up.
     */
    private var userData = UserData()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the layout draw behind the status and navigation bars, so it is set before
        // super.onCreate and setContentView.
        WindowCompat.setDecorFitsSystemWindows(window, false) // new window insets handlings

        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingScreenBinding.inflate((layoutInflater))
        setContentView(binding.root)
        configUi()
    }

    private fun configUi() {
        binding.tvOnboardingTitle.text = resources.getString(R.string.app_preview_name)
        binding.tvOnboardingSubTitle.text = resources.getString(R.string.app_name_subtitle)
        binding.layoutButtons.buttonPrimary.text = resources.getString(R.string.sign_up)
        binding.layoutButtons.tvSecondary.text = CustomizeTextViewUtil.makeTailTextBold(
            resources.getString(R.string.already_account),
            resources.getString(R.string.log_in)
        )

        //button click events
        binding.layoutButtons.buttonPrimary.setOnClickListener { navigateToSignUpScreen() }
        binding.layoutButtons.tvSecondary.setOnClickListener { navigateToLogInScreen() }

        //open language selection dialog
        binding.appbarLayout.imgLanguageLogo.setOnClickListener {
            // Disables views for a short time so repeated taps don't open several dialogs.
            disableViewsTemporarily()
            languageHelper.openLanguageDialog()
        }

        // Built after the listeners are set. The language click only reads it when tapped, after
        // configUi has returned, so the lateinit is set by then.
        languageHelper = LanguageChangeHelper(sharedPrefHelper, this, this)
    }

    //navigate to SignUpScreen
    private fun navigateToSignUpScreen() {
        // The language is read at tap time, so it reflects any change made in the language dialog.
        userData.language = sharedPrefHelper.getAppLanguage()
        val intent = Intent(this, RegistrationCodeActivity::class.java)
        // The object is sent as an extra, so UserData must be Parcelable or Serializable.
        intent.putExtra("key_bundle_user_registration_data", userData)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //navigate to LoginScreen
    private fun navigateToLogInScreen() {
        startActivity(Intent(this, LogInActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //change app language icon to selected language
    override fun changeLanguageIcon(languageIcon: Int) {
        // languageIcon is a drawable resource id chosen by the helper for the selected language.
        binding.appbarLayout.imgLanguageLogo.setImageResource(languageIcon)
    }

    //recreate activity to update to current language
    override fun recreateActivity() {
        // recreate reruns onCreate and configUi, so every text is loaded again in the new
        // language.
        recreate()
    }
}
