/*
 * Drives the app's first screens through AppDriver under Robolectric. Each test starts from the
 * splash, reaches onboarding after 2500 ms of clock, and steps forward with AppDriver.follow().
 * Each next screen is cast to the expected activity, so an unexpected one fails with a
 * ClassCastException. Accounts are added to AppDriver.server before the screens run, and results
 * are checked both on screen and in stored preferences and server state. The setup's lifecycle
 * listener keeps the last resumed activity for the language test, and touchSensor completes a
 * biometric prompt through reflection once the app has opened one.
 */
package app.zalnevia.activecompanion

import android.app.Activity
import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.onboarding.view.signin.ForgotPasswordActivity
import app.zalnevia.activecompanion.onboarding.view.signin.LogInActivity
import app.zalnevia.activecompanion.stub.device.StandInKeyStore
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.KeysConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** Onboarding and language, log in, biometric log in, forgot password. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Shared by the accounts the tests create and by the log-ins and sensor checks that must match
     * them.
     */
    private val password = "Passw0rd!"
    /**
     * The last activity to reach onResume, set by the callback registered in start; it stays null
     * until one resumes.
     */
    private var resumed: Activity? = null

    @Before
    fun start() {
        // Reading the property evaluates it before any screen starts; its value is not used.
        AppDriver.server
        AppDriver.startProcessLifecycle()
        (AppDriver.context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only this callback does anything; the rest are empty because the interface requires
            // them.
            override fun onActivityResumed(activity: Activity) { resumed = activity }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** From the app's start on a fresh install to the onboarding screen. */
    private fun onboarding(): OnBoardingScreenActivity {
        AppDriver.launch(MainActivity::class.java)
        // The splash needs this much clock before it hands over, so follow() is called only
        // afterwards.
        AppDriver.advance(2500)
        return AppDriver.follow() as OnBoardingScreenActivity
    }

    private fun logInScreen(): LogInActivity {
        onboarding().findViewById<View>(R.id.tv_secondary).performClick()
        return AppDriver.follow() as LogInActivity
    }

    private fun LogInActivity.logIn(email: String, password: String) {
        binding.etEmail.setText(email)
        binding.etPassword.setText(password)
        // Both fields are filled before Next is clicked, since the field test shows the button is
        // not clickable until both hold valid text.
        binding.appbarLayout.tvToolbarNext.performClick()
    }

    /** The screen the app asked for next (home is another area's; its start is not run here). */
    private fun nextScreen(): String {
        var next: String? = null
        // The predicate both stores the started intent's class name and reports whether one
        // exists. next!! relies on idleUntil returning only after the predicate held. The check
        // compares by name, so the home screen never has to run.
        AppDriver.idleUntil { next = AppDriver.nextStarted()?.component?.className; next != null }
        return next!!
    }

    /** The sensor's part: the user's biometric matches, so the prompt the app opened succeeds. */
    private fun touchSensor(activity: LogInActivity) {
        // Built on the same activity, so it yields the activity-scoped BiometricViewModel that
        // holds the prompt's callback and crypto object.
        val model = ViewModelProvider(activity)[BiometricViewModel::class.java]
        // Calls a non-public, argument-less method of the view model by name and returns its
        // result untyped.
        fun call(name: String) = BiometricViewModel::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(model)
        // Built through the non-public (CryptoObject, int) constructor. It passes back the crypto
        // object the app gave the prompt, so the app's success callback works with its own cipher.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(call("getCryptoObject"), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        (call("getClientCallback") as BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(result)
        // Gives the app's callback 100 ms of clock to act on the result.
        AppDriver.advance(100)
    }

    @Test
    fun germanTurnsTheOnboardingTextsGerman() {
        val onboarding = onboarding()
        assertTrue(AppDriver.texts(onboarding).contains("Sign up"))
        onboarding.findViewById<View>(R.id.img_language_logo).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerview_languages)
        // Lets the RecyclerView lay out its rows; childCount counts only attached rows, so reading
        // earlier could find none.
        AppDriver.advance(100)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> AppDriver.texts(v).any { it.contains("Deutsch") } }.performClick()
        dialog.findViewById<View>(R.id.bt_save).performClick()
        AppDriver.advance(500)
        assertEquals("de", AppDriver.prefs().getString(KeysConfig.KEY_APP_LANGUAGE, null))
        // Read from the lifecycle listener rather than the earlier onboarding reference, so the
        // check runs on whatever screen is resumed after saving.
        val shown = resumed!!
        AppDriver.screenshot(shown, "onboarding-de")
        // The displayed texts serve as the failure message, so a mismatch shows what the screen
        // held.
        assertTrue(AppDriver.texts(shown).toString(), AppDriver.texts(shown).contains("Registrieren"))
    }

    @Test
    fun registeredAccountLogsInAndReachesHome() {
        AppDriver.server.addPatient("login@example.com", password)
        val login = logInScreen()
        login.logIn("login@example.com", password)
        assertEquals(UserActivity::class.java.name, nextScreen())
        assertEquals("login@example.com", AppDriver.prefs().getString(KeysConfig.KEY_USER_EMAIL, null))
        val token = AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null)
        // The stored token, sent as a Bearer header, must map back to this account, so a token the
        // server does not know fails here.
        assertEquals("login@example.com", AppDriver.server.state.accountForHeader("Bearer $token")?.email)
    }

    @Test
    fun wrongPasswordShowsTheFailureText() {
        AppDriver.server.addPatient("wrong@example.com", password)
        val login = logInScreen()
        login.logIn("wrong@example.com", "not-it")
        // The failure text appears asynchronously, so the test waits for it to become visible
        // before comparing.
        AppDriver.idleUntil { login.binding.tvStatusMessage.visibility == View.VISIBLE }
        assertEquals(login.getString(R.string.failed), login.binding.tvStatusMessage.text.toString())
        assertEquals(null, AppDriver.nextStarted())
    }

    @Test
    fun emptyOrMalformedFieldKeepsTheButtonOff() {
        val login = logInScreen()
        login.binding.etEmail.setText("someone@example.com")
        // With only the email, Next stays off; it turns on once the password is set, and clearing
        // the email turns it off again.
        assertFalse(login.binding.appbarLayout.tvToolbarNext.isClickable)
        login.binding.etPassword.setText(password)
        assertTrue(login.binding.appbarLayout.tvToolbarNext.isClickable)
        login.binding.etEmail.setText("")
        assertFalse(login.binding.appbarLayout.tvToolbarNext.isClickable)

        login.binding.tvForgotPassword.performClick()
        val forgot = AppDriver.follow() as ForgotPasswordActivity
        // An address with no @ or domain keeps the forgot-password Next off.
        forgot.binding.etEmail.setText("someone-at-example")
        assertFalse(forgot.binding.appbarLayout.tvToolbarNext.isClickable)
    }

    @Test
    fun forgotPasswordShowsItsDialogAndGoesBack() {
        AppDriver.server.addPatient("forgot@example.com", password)
        val login = logInScreen()
        login.binding.tvForgotPassword.performClick()
        val forgot = AppDriver.follow() as ForgotPasswordActivity
        forgot.binding.etEmail.setText("forgot@example.com")
        forgot.binding.appbarLayout.tvToolbarNext.performClick()
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(forgot.getString(R.string.password_reset_instructions),
            dialog.findViewById<TextView>(R.id.tv_dialog_text).text.toString())
        // Exactly one reset request must reach the server for this account, so a double submit
        // fails.
        assertEquals(1, AppDriver.server.state.findAccount("forgot@example.com")!!.passwordResetRequests)
        dialog.findViewById<View>(R.id.bt_positive).performClick()
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun biometricSwitchStoresThePasswordAndTheNextVisitLogsInThroughThePrompt() {
        // Runs before any screen exists, ahead of the biometric log-in that needs a key.
        StandInKeyStore.install()
        // The shadowed BiometricManager reports that authentication is possible, so the app's
        // capability check passes.
        Shadow.extract<ShadowBiometricManager>(AppDriver.context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        AppDriver.server.addPatient("bio@example.com", password)
        val first = logInScreen()
        first.binding.swBiometrics.isChecked = true
        first.logIn("bio@example.com", password)
        // Waiting for the IV in preferences gives the app time to set up encryption and open the
        // prompt before touchSensor needs its callback.
        AppDriver.idleUntil { AppDriver.prefs().getString(KeysConfig.KEY_BIOMETRICS_AES_IV, null) != null }
        touchSensor(first)
        assertEquals(UserActivity::class.java.name, nextScreen())
        val stored = AppDriver.prefs().getString(KeysConfig.KEY_BIOMETRICS_ENCRYPTED_TOKEN, "")!!
        assertTrue(stored.isNotEmpty())
        // The stored value is Base64; its decoding must differ from the plain password, so a
        // password stored as plain text fails here.
        assertNotEquals(password, String(android.util.Base64.decode(stored, 0)))

        // The next visit, after a log-out (which leaves this flag), from the app's start.
        AppDriver.prefs().edit().putBoolean(KeysConfig.KEY_USER_HAS_LOGGED_OUT, true).commit()
        val next = logInScreen()
        assertEquals("bio@example.com", next.binding.etEmail.text.toString())
        // The email comes back prefilled from the last log-in, while the password stays empty
        // until the sensor matches.
        assertTrue(next.binding.etPassword.text.isEmpty())
        touchSensor(next)
        // The successful prompt writes the decrypted password into the field before the log-in
        // goes on.
        assertEquals(password, next.binding.etPassword.text.toString())
        assertEquals(UserActivity::class.java.name, nextScreen())
    }
}
