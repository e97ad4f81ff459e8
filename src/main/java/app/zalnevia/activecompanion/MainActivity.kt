package app.zalnevia.activecompanion

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.appLanguage.LanguageListener
import app.zalnevia.activecompanion.appLanguage.LanguageLocaleUtil
import app.zalnevia.activecompanion.appLanguage.LanguagePromptHelper
import app.zalnevia.activecompanion.databinding.ActivityMainBinding
import app.zalnevia.activecompanion.onboarding.TokenUpdateViewModel
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import app.zalnevia.activecompanion.utils.extensions.removeAuthTokens
import app.zalnevia.activecompanion.utils.extensions.saveAuthTokens
import app.zalnevia.activecompanion.utils.extensions.saveDateTimeForToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Splash screen: fades in the logo while refreshing the token, then routes to onboarding, the
 * language prompt or the user screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), LanguageListener.PromptListener {
    private var binding: ActivityMainBinding? = null

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    private var showOnBoarding = false

    private var logoAnimationStarted = false

    private val tokenUpdateViewModel by viewModels<TokenUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is laid out behind the system bars instead of being inset from them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
    }

    /**
     * Compare the users saved language preference to the device's default language
     */
    private fun selectAppLanguage() {
        val languageSelected = sharedPrefHelper.getAppLanguage()
        // A saved language that differs from the device language, ignoring case, replaces the
        // locale. An equal code leaves it unchanged.
        if (!languageSelected.equals(
                LanguageLocaleUtil.getDeviceLanguageCode(),
                ignoreCase = true
            )
        ) {
            //user language preference saved, we must change app language
            changeAppLanguage(sharedPrefHelper.getAppLanguage())
        }
    }

    /**
     * To Passing language code to set Locale
     */
    private fun changeAppLanguage(selectedLanguage: String) {
        LanguageLocaleUtil.setAppLocale(selectedLanguage, this)
    }

    /**
     * resuming animation and language check
     */
    override fun onResume() {
        super.onResume()
        AppLog.i(localClassName, "inside onResume")
        //since the app language could have changed, we adjust the app language now. We still
        //need to ask user if they wish to use another language later, so do not just exit below
        selectAppLanguage()
        //start the animation, once per activity instance
        if (!logoAnimationStarted) {
            logoAnimationStarted = true
            setLogoAnimation()
        }
        //navigate to next activity if the animation has come to an end
        //if the refresh token is valid, we attempt to refresh the token
        //else navigate to OnBoarding
    }

    private fun setLogoAnimation() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = AccelerateInterpolator()
        fadeIn.setDuration(2000)
        val animation = AnimationSet(false)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
                // The refresh starts with the fade, so the request runs during the 2000 ms
                // animation and showOnBoarding is already set when endOfAnimation reads it.
                callTokenUpdate()
            }

            override fun onAnimationEnd(anim: Animation?) {
                // Routing waits for the fade to finish, not for the network result.
                endOfAnimation()
            }

            override fun onAnimationRepeat(anim: Animation?) {
            }
        })
        animation.addAnimation(fadeIn)
        binding!!.imgLogo.startAnimation(animation)
    }

    /***
     * The method to generate a new auth token by utilizing the refresh token
     */
    private fun callTokenUpdate() {
        val token = sharedPrefHelper.getAuthToken()
        val refreshToken = sharedPrefHelper.getRefreshToken()
        val isUserLoggedOut = sharedPrefHelper.getUserLoggedOutStatus()
        // A missing token or the logged-out flag clears the stored tokens and marks the route as
        // onboarding, and no request is made.
        if (token == null || refreshToken == null || isUserLoggedOut) {
            //the keys are null so remove auth tokens, OnBoarding is shown once the
            // animation ends
            showOnBoarding = true
            removeAuthTokens(sharedPrefHelper)
            return
        }
        //the user has a valid refresh token
        AppLog.i(localClassName, "calling token update")
        tokenUpdateViewModel.refreshToken(token, refreshToken)
    }

    /**
     * The method calls on animation complete, the method navigates the user to next screen
     * if the user must provide some input, this is done via this method
     */
    private fun endOfAnimation() {
        Log.i(localClassName, "end of animation")
        //first install opens the onboarding flow
        if (sharedPrefHelper.getFirstTimeInstall()) {
            // The flag is cleared before navigating so onboarding is forced on the first launch
            // only. It is checked ahead of showOnBoarding, so it wins even when valid tokens
            // exist.
            sharedPrefHelper.setFirstTimeInstall(false)
            navigateToOnBoarding()
        } else if (showOnBoarding) {
            //navigate to OnBoarding screen or complete check
            navigateToOnBoarding()
        } else {
            //we have a valid token, so display the language prompt
            LanguagePromptHelper(
                this,
                sharedPrefHelper,
                this,
                false,
                ""
            )
        }
    }

    /**
     * The language prompt calls back here, and only then does observation of the refresh result
     * start. Navigation to the user screen therefore waits for the language choice, while the
     * request itself already ran during the fade.
     */
    override fun triggerResumeFlow(providedLanguageCode: String) {
        /***we observe the result of the data from TokenUpdateViewModel.refreshToken*/
        resultDataObserver()
    }

    private fun resultDataObserver() {
        tokenUpdateViewModel.refreshTokenResponse.observe(
            this
        ) { tokenResponse: NetworkResult<*>? ->
            AppLog.i(localClassName, "inside observer for refreshtoken")
            if (tokenResponse is NetworkResult.Success) {
                AppLog.i(localClassName, "refreshed token")
                //token updated successfully
                saveAuthTokens(tokenResponse.data as TokenResponse?, sharedPrefHelper)
                //save the token update time
                saveDateTimeForToken(sharedPrefHelper)
                //navigate to user screen
                navigateToUserActivity()
            } else if (tokenResponse is NetworkResult.Error) {
                //refresh token has expired
                AppLog.e(localClassName, "error refreshing token, refresh has expired")
                // Here a failed refresh clears the tokens and returns to onboarding, rather than
                // logging out as BaseActivity does.
                removeAuthTokens(sharedPrefHelper)
                navigateToOnBoarding()
            } else if (tokenResponse is NetworkResult.Loading) {
                AppLog.i(localClassName, "loading token refresh")
            }
        }
    }

    private fun navigateToUserActivity() {
        startActivity(Intent(this, UserActivity::class.java))
        // This must follow startActivity so the fade applies to that transition.
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        // finish removes the splash screen from the back stack, so Back does not return to it.
        finish()
    }

    private fun navigateToOnBoarding() {
        startActivity(Intent(this, OnBoardingScreenActivity::class.java))
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        finish()
    }

}
