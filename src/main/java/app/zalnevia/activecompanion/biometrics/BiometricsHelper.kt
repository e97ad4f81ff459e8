/*
 * Builds a biometric login prompt and checks whether the device is ready for it. Every result goes
 * to the supplied listener, never back as a return value. promptBiometricsAuthentication builds
 * the prompt text from the part of the email before '@'. The private initializer then attaches an
 * authentication callback and hands the prompt and its info to the listener, which starts
 * authentication itself. deviceMeetsBiometricsConditions turns the BiometricManager result into a
 * flag and a message.
 */
package app.zalnevia.activecompanion.biometrics

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.zalnevia.activecompanion.R

class BiometricsHelper(
    private val activity: AppCompatActivity,
    private val listener: BiometricsListener
) {

    /**
     * initializes the biometrics prompt
     * @param promptInfo the information of the prompt
     */

        private fun initBiometricPrompt(promptInfo: BiometricPrompt.PromptInfo) {
            // creates Biometrics Prompt
            val biometricPrompt = BiometricPrompt(
                activity,
                ContextCompat.getMainExecutor(activity),
                object : BiometricPrompt.AuthenticationCallback() {

                    // if user is authenticated successfully
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        listener.onBiometricsAuthenticationSuccess(result)
                    }

                    // if error happens
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                         // Every error, including the user pressing the negative button, is
                         // reported with the same fixed string; errorCode and errString are not
                         // passed on.
                         listener.onBiometricsAuthenticationError(activity.resources.getString(R.string.authentication_error))
                    }

                    // if authentication failed
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                         // A rejected attempt reports the same message as an error, although the
                         // system prompt stays open for more tries.
                         listener.onBiometricsAuthenticationError(activity.resources.getString(R.string.authentication_error))
                    }
                })

            // No authenticate call is made here; the listener decides when to show the prompt.
            // Callbacks run on the main executor.
            listener.onBiometricsPrompts(biometricPrompt, promptInfo)
    }

    fun promptBiometricsAuthentication(userEmail: String) {
        // Keeps the text before the first '@': "name@host" gives "name". Input without '@' is used
        // whole.
        val emailParts = userEmail.split("@")[0]
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.resources.getString(R.string.biometrics_authentication))
            .setSubtitle(
                activity.resources.getString(R.string.use_biometrics_for_log_in) + " "
                        + emailParts + "\n"
                        + activity.resources.getString(R.string.another_user)
            )
             .setNegativeButtonText(activity.resources.getString(R.string.cancel))
            .setConfirmationRequired(true)
            .build()

        initBiometricPrompt(promptInfo)
    }

    //checks if device supports biometrics and if user has biometrics enabled and allowed.
    fun deviceMeetsBiometricsConditions() {
        val biometricManager = BiometricManager.from(activity)
        var validate = false
        var validateMessage = ""

        // canAuthenticate is queried again in each branch until one matches. Any result not listed
        // matches no branch and leaves validate false with an empty message.
        when {
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                validate = false
                validateMessage = activity.resources.getString(R.string.no_biometrics_detected)
            }
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                validate = false
                validateMessage = activity.resources.getString(R.string.no_biometric_features)
            }
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                validate = false
                validateMessage = activity.resources.getString(R.string.no_registered_biometrics)
            }
            biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS -> {
                validate = true
            }
        }

        // One report per call; a true flag always comes with an empty message.
        listener.onBiometricsCheck(validate, validateMessage)
    }
}
