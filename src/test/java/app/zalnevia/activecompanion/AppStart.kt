package app.zalnevia.activecompanion

import android.app.Activity
import app.zalnevia.activecompanion.utils.KeysConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): starts the stand-in backend on loopback, points the app at it,
 * launches MainActivity under Robolectric, starts each activity the app starts as Android would,
 * and for each screen saves a screenshot (target/screenshots) and prints the texts on it.
 *
 * -Dstart.session=none     a fresh install (default)
 * -Dstart.session=stored   the stored tokens of an account registered on the stand-in
 * -Dstart.session=refused  stored tokens that the stand-in refuses
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = AppDriver.server
        println("Stand-in backend at ${server.baseUrl}")
        when (System.getProperty("start.session", "none")) {
            "stored" -> storeTokens(login(server.baseUrl))
            "refused" -> storeTokens("unknown-token" to "unknown-refresh")
        }
        AppDriver.startProcessLifecycle()
        var screen: Activity = AppDriver.launch(MainActivity::class.java)
        show(screen, 0)
        for (step in 1..4) {
            screen = try {
                AppDriver.advance(2500)
                AppDriver.follow(8000)
            } catch (e: AssertionError) {
                break
            }
            AppDriver.advance(1000)
            show(screen, step)
        }
    }

    private fun show(activity: Activity, step: Int) {
        val name = "start-$step-${activity.javaClass.simpleName}"
        val file = AppDriver.screenshot(activity, name)
        println("== ${activity.javaClass.simpleName} (screenshot ${file.path})")
        AppDriver.texts(activity).forEach { println("   $it") }
    }

    private fun login(baseUrl: String): Pair<String, String> {
        AppDriver.server.addPatient("patient@example.com", "Passw0rd!")
        val body = FormBody.Builder().add("username", "patient@example.com").add("password", "Passw0rd!").build()
        val response = OkHttpClient().newCall(Request.Builder().url(baseUrl + "api/accounts/login").post(body).build()).execute()
        val message = JSONObject(response.body!!.string()).getJSONObject("message")
        return message.getString("token") to message.getString("refresh")
    }

    private fun storeTokens(tokens: Pair<String, String>) {
        AppDriver.prefs().edit()
            .putBoolean(KeysConfig.KEY_CHECK_FIRST_TIME_OPEN, false)
            .putBoolean(KeysConfig.KEY_USER_HAS_LOGGED_OUT, false)
            .putString(KeysConfig.KEY_AUTH_TOKEN, tokens.first)
            .putString(KeysConfig.KEY_REFRESH_TOKEN, tokens.second)
            .commit()
    }
}
