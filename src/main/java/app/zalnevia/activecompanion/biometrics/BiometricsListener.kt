/*
 * Callbacks through which BiometricsHelper hands out its prompt, its device check result, and
 * either authentication success or a readable error message.
 */
package app.zalnevia.activecompanion.biometrics

import androidx.biometric.BiometricPrompt

interface BiometricsListener {
    fun onBiometricsPrompts(biometricPrompt: BiometricPrompt, promptInfo: BiometricPrompt.PromptInfo)
    fun onBiometricsCheck(check: Boolean, status: String)
    fun onBiometricsAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)
    fun onBiometricsAuthenticationError(errorMessage: String)
}
