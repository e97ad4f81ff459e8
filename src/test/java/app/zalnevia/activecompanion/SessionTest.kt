/*
 * Starts the app from its splash, MainActivity, in several stored-session states and checks where
 * it lands and what preferences and AppDriver.server hold afterwards. AppDriver.login yields a
 * token pair whose first item is the access token, and storeSession writes a pair into preferences
 * before launch. startApp runs the clock past the splash, asserts that the splash finished and
 * returns the class of the next screen. The last two tests open the home screen directly with a
 * token date two hours old, to reach the refresh on resume.
 */
package app.zalnevia.activecompanion

import android.content.Intent
import android.view.View
import app.zalnevia.activecompanion.onboarding.view.OnBoardingScreenActivity
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.KeysConfig
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.Locale

/** Start and session refresh, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    private fun startApp(): Class<*> {
        AppDriver.server
        AppDriver.startProcessLifecycle()
        val splash = AppDriver.launch(MainActivity::class.java)
        AppDriver.advance(2500)
        val next = AppDriver.follow()
        // The splash must finish itself when it hands over.
        assertTrue(splash.isFinishing)
        return next.javaClass
    }

    @Test
    fun freshInstallFadesInTheLogoThenOpensOnboarding() {
        assertEquals(OnBoardingScreenActivity::class.java, startApp())
    }

    @Test
    fun storedTokensAreRefreshedAtTheServerAndOpenHome() {
        val tokens = AppDriver.login("stored@example.com")
        AppDriver.storeSession(tokens, "stored@example.com")
        assertEquals(UserActivity::class.java, startApp())
        val refreshed = AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null)
        // The refresh must replace the stored access token, and the new one must still identify
        // the same account.
        assertNotEquals(tokens.first, refreshed)
        assertEquals("stored@example.com", AppDriver.server.state.accountForHeader("Bearer $refreshed")?.email)
    }

    @Test
    fun leavingTheSplashDuringTheFadeAndComingBackStillOpensHome() {
        val tokens = AppDriver.login("away@example.com")
        AppDriver.storeSession(tokens, "away@example.com")
        AppDriver.startProcessLifecycle()
        // frames, and so the fade, only as the clock runs
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup()
        // while the logo fades in, the refresh reaches the stand-in, which retires the stored pair
        val pairs = AppDriver.server.state.findAccount("away@example.com")!!.pairs
        // Stepping the clock 1 ms at a time stops as soon as the stored access token leaves the
        // account's pairs, while the fade is still running.
        AppDriver.idleUntil(stepMs = 1) { !pairs.containsKey(tokens.first) }
        // Leaving and returning at this point must not lose the refresh's result, so the splash
        // still opens home.
        splash.pause().stop().restart().start().resume()
        assertEquals(UserActivity::class.java, AppDriver.follow().javaClass)
    }

    @Test
    fun aDeviceLanguageChangeIsOfferedAtTheNextStart() {
        AppDriver.storeSession(AppDriver.login("german@example.com"), "german@example.com")
        // English is stored as the app language while the device switches to German below.
        AppDriver.prefs().edit().putString(KeysConfig.KEY_APP_LANGUAGE, "en").commit()
        Locale.setDefault(Locale.GERMANY)
        RuntimeEnvironment.setQualifiers("de-rDE")
        // The locale change is broadcast before the next start.
        AppDriver.context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        AppDriver.startProcessLifecycle()
        AppDriver.launch(MainActivity::class.java)
        AppDriver.advance(2500)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog must offer the German language before it is accepted.
        assertTrue(AppDriver.texts(dialog.window!!.decorView).any { it.contains("Deutsch") })
        dialog.findViewById<View>(R.id.tv_positive).performClick()
        assertEquals(UserActivity::class.java, AppDriver.follow().javaClass)
        // Accepting opens home and stores "de" as the language.
        assertEquals("de", AppDriver.prefs().getString(KeysConfig.KEY_APP_LANGUAGE, null))
    }

    @Test
    fun refusedTokensAreClearedAndOnboardingOpens() {
        AppDriver.storeSession("unknown-token" to "unknown-refresh")
        assertEquals(OnBoardingScreenActivity::class.java, startApp())
        // The refused access token is removed from preferences.
        assertNull(AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null))
    }

    private fun tokenSavedHoursAgo(hours: Int) {
        // The Long literal keeps the product from overflowing Int; for example, 2 hours gives
        // 7,200,000 ms.
        val then = Date(System.currentTimeMillis() - hours * 3600_000L)
        AppDriver.prefs().edit()
            .putString(KeysConfig.KEY_USER_TOKEN_DATE_TIME, DateFormats.simpleDateFormatInTimeZone.format(then))
            .commit()
    }

    @Test
    fun aScreenResumedWithAnHourOldTokenRefreshesIt() {
        val tokens = AppDriver.login("resume@example.com")
        AppDriver.storeSession(tokens, "resume@example.com")
        tokenSavedHoursAgo(2)
        AppDriver.launch(UserActivity::class.java)
        // Waits until the stored access token differs from the saved one, then checks that it
        // still maps to the account.
        AppDriver.idleUntil { AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null) != tokens.first }
        assertEquals("resume@example.com",
            AppDriver.server.state.accountForHeader("Bearer " + AppDriver.prefs().getString(KeysConfig.KEY_AUTH_TOKEN, null))?.email)
    }

    @Test
    fun aRefusedRefreshOnResumeLogsOutToTheStart() {
        AppDriver.storeSession("unknown-token" to "unknown-refresh")
        tokenSavedHoursAgo(2)
        val home = AppDriver.launch(UserActivity::class.java)
        var next: Class<*>? = null
        // The started intent's class is loaded by name, and the wait ends only when MainActivity
        // is the one started.
        AppDriver.idleUntil { next = AppDriver.nextStarted()?.component?.className?.let { Class.forName(it) }; next == MainActivity::class.java }
        assertTrue(home.isFinishing)
        // A refused refresh must leave the logged-out flag set in preferences.
        assertTrue(AppDriver.prefs().getBoolean(KeysConfig.KEY_USER_HAS_LOGGED_OUT, false))
    }
}
