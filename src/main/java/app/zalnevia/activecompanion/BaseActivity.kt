package app.zalnevia.activecompanion

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.onboarding.TokenUpdateViewModel
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import app.zalnevia.activecompanion.utils.dateFormatter.TimeConversionUtil
import app.zalnevia.activecompanion.utils.extensions.logOut
import app.zalnevia.activecompanion.utils.extensions.removeAuthTokens
import app.zalnevia.activecompanion.utils.extensions.saveAuthTokens
import app.zalnevia.activecompanion.utils.extensions.saveDateTimeForToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base for screens that need a live session. Each resume checks the token age and refreshes it in
 * place.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    private val tokenUpdateViewModel: TokenUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.i(localClassName, ": opened")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so a token that aged while the app was
        // in the background is refreshed on return.
        checkIfTokenRefreshIsRequired()
    }

    private fun checkIfTokenRefreshIsRequired() {
        val token = sharedPrefHelper.getAuthToken()
        //only log whether a token exists, never the token itself
        AppLog.i(localClassName, "token : " + if (token != null) "present" else "null")
        val tokenSavedTime = sharedPrefHelper.getTokenDateTime()
        AppLog.i(localClassName, "token saved time: $tokenSavedTime")
        // Requires tokenDateTime to be saved before any subclass resumes, because the !! throws on
        // null.
        if (TimeConversionUtil.hasAroundOneHourPassed(tokenSavedTime!!)) {
            callTokenUpdate()
        }
    }

    /***
     * The method to generate a new auth token by utilizing the refresh token
     */
    protected open fun callTokenUpdate() {
        val token = sharedPrefHelper.getAuthToken()
        val refreshToken = sharedPrefHelper.getRefreshToken()
        val isUserLoggedOut = sharedPrefHelper.getUserLoggedOutStatus()
        // The logged-out flag clears the stored tokens even when both tokens are still present.
        if (token == null || refreshToken == null || isUserLoggedOut) {
            //the keys are null or the user logged out, so remove auth tokens
            removeAuthTokens(sharedPrefHelper)
            return
        }
        //the user has a valid refresh token, the refresh token flows below
        tokenUpdateViewModel.refreshToken(token, refreshToken)
        resultDataObserver()
    }

    private fun resultDataObserver() {
        tokenUpdateViewModel.refreshTokenResponse.removeObservers(this)
        tokenUpdateViewModel.refreshTokenResponse.observe(
            this
        ) { tokenResponse: NetworkResult<*>? ->
            AppLog.i(localClassName, "inside observer for refreshtoken")
            // An error result logs the user out entirely, unlike the splash screen, which only
            // clears the tokens and shows onboarding.
            if (tokenResponse is NetworkResult.Success) {
                // Saving the new tokens with a fresh save time restarts the one-hour window
                // checked on resume.
                AppLog.i(localClassName, "refreshed token")
                //token updated successfully
                saveAuthTokens(tokenResponse.data as TokenResponse?, sharedPrefHelper)
                //save the token update time
                saveDateTimeForToken(sharedPrefHelper)
            } else if (tokenResponse is NetworkResult.Error) {
                //refresh token has expired
                AppLog.e(localClassName, "error refreshing token, refresh has expired")
                //we must log out the user completely
                logOut(this, sharedPrefHelper)
            } else if (tokenResponse is NetworkResult.Loading) {
                AppLog.i(localClassName, "loading token refresh")
            }
        }
    }
}
