package app.zalnevia.activecompanion

import android.app.Activity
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
            "stored" -> AppDriver.storeSession(AppDriver.login())
            "refused" -> AppDriver.storeSession("unknown-token" to "unknown-refresh")
        }
        AppDriver.startProcessLifecycle()
        var screen: Activity = AppDriver.launch(MainActivity::class.java)
        show(screen, 0)
        for (step in 1..4) {
            screen = try {
                AppDriver.advance(2500)
                AppDriver.follow(8000)
            } catch (e: AssertionError) {
                println("-- no further screen of the app (${e.message})")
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
}
