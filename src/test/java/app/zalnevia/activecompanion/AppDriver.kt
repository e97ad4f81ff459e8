package app.zalnevia.activecompanion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.zalnevia.activecompanion.stub.StandInServer
import app.zalnevia.activecompanion.user.home.UserActivity
import app.zalnevia.activecompanion.utils.KeysConfig
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app under Robolectric the way Android would: the stand-in backend on loopback, the
 * app pointed at it through its URL settings, activities started as the app starts them.
 */
object AppDriver {

    private val started: StandInServer by lazy { StandInServer.start(0) }

    /**
     * One stand-in for the whole test run, and one more for each other Robolectric sandbox (a test in
     * another graphics mode runs in one of its own). Reading it points the app at it: the app reads
     * its URLs when its component is built.
     */
    val server: StandInServer
        get() = started.also {
            System.setProperty("companion.api.url", it.baseUrl)
            System.setProperty("companion.graphql.url", it.baseUrl.trimEnd('/'))
            System.setProperty("companion.files.url", it.baseUrl + "files/")
        }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** What androidx.startup does on a device: Robolectric registers its provider but does not start it. */
    fun startProcessLifecycle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "app.zalnevia.activecompanion.androidx-startup")
    }

    /** A new process's FileProvider: its roots are cached per process, and each test has another data folder. */
    fun forgetFileProviderRoots() {
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun prefs() = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /** Logs [email] in at the stand-in (registering the patient first) and returns its token pair. */
    fun login(email: String = "patient@example.com", password: String = "Passw0rd!"): Pair<String, String> {
        if (server.state.findAccount(email) == null) server.addPatient(email, password)
        val body = FormBody.Builder().add("username", email).add("password", password).build()
        val request = Request.Builder().url(server.baseUrl + "api/accounts/login").post(body).build()
        val message = JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("message")
        return message.getString("token") to message.getString("refresh")
    }

    /** Leaves the preferences as the app leaves them after a log-in with [tokens], splash already seen. */
    fun storeSession(tokens: Pair<String, String>, email: String = "patient@example.com") {
        prefs().edit()
            .putBoolean(KeysConfig.KEY_CHECK_FIRST_TIME_OPEN, false)
            .putBoolean(KeysConfig.KEY_USER_HAS_LOGGED_OUT, false)
            .putString(KeysConfig.KEY_USER_EMAIL, email)
            .putString(KeysConfig.KEY_AUTH_TOKEN, tokens.first)
            .putString(KeysConfig.KEY_REFRESH_TOKEN, tokens.second)
            .commit()
    }

    /** Runs the main looper (and the clock, by [stepMs]) until [done] holds. */
    fun idleUntil(timeoutMs: Long = 15000, stepMs: Long = 50, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return
            Thread.sleep(10)
        }
        fail("condition not met in ${timeoutMs} ms")
    }

    /** Lets the clock run, e.g. through the splash fade. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }

    /** The next activity the app asked Android to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for [from] to start an activity, then starts it as Android would. */
    fun follow(timeoutMs: Long = 15000): Activity {
        var intent: Intent? = null
        idleUntil(timeoutMs) { intent = nextStarted(); intent != null }
        val component = intent!!.component ?: throw AssertionError("started outside the app: $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        return launch(type, intent)
    }

    /** Logs [email] in as a log-in leaves it and follows the app's start to the home screen. */
    fun openHome(email: String): UserActivity {
        storeSession(login(email), email)
        startProcessLifecycle()
        launch(MainActivity::class.java)
        advance(2500)
        val home = follow()
        assertEquals(UserActivity::class.java, home.javaClass)
        idleUntil { texts(home).isNotEmpty() }
        return home as UserActivity
    }

    /**
     * Taps home's tasks tile once home shows its open-task count: the tile hands on the tasks
     * loaded at that time, then follows the tasks screen.
     */
    fun openTasksTile(home: Activity): Activity {
        idleUntil { home.findViewById<TextView>(R.id.tv_task_header).text.let { it.isNotEmpty() && !it.startsWith("0 ") } }
        home.findViewById<View>(R.id.layout_tasks).performClick()
        return follow()
    }

    /**
     * Checks that [view]'s player reads the stand-in's placeholder video (READY, 2 s, 00:02 on the
     * controller) and, after play, plays it to the end, with no player error.
     */
    fun playPlaceholderVideo(view: StyledPlayerView) {
        val player = view.player!!
        idleUntil { player.playbackState == Player.STATE_READY || player.playerError != null }
        assertEquals(null, player.playerError)
        assertEquals(2000L, player.duration)
        assertEquals("00:02", view.findViewById<TextView>(com.google.android.exoplayer2.ui.R.id.exo_duration).text.toString())
        player.play()
        idleUntil { player.playbackState == Player.STATE_ENDED || player.playerError != null }
        assertEquals(null, player.playerError)
    }

    /** The texts a person sees on the screen, top to bottom. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
