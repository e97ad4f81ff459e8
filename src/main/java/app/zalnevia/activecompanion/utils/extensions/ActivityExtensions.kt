/*
 * Gathers Activity and Fragment helpers for reading intent extras, storing and clearing login
 * tokens, and small UI utilities. Login stores both tokens through SharedPrefHelper, then a
 * timestamp in the pattern that TimeConversionUtil.hasAroundOneHourPassed parses. Logout marks the
 * user as logged out, removes both tokens and restarts MainActivity in a fresh task.
 */
package app.zalnevia.activecompanion.utils.extensions

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.zalnevia.activecompanion.MainActivity
import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.onboarding.data.MessageData
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.OneSignalUtil
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import java.text.ParseException
import java.util.Calendar

/**
 * The value is lazy, so the extra is read on first access rather than when the property is
 * created, at which point the intent may not be set yet. A value of another type yields
 * defaultValue.
 */
inline fun <reified T : Any> Activity.getValue(key: String, defaultValue: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    if (value is T) value else defaultValue
}

inline fun <reified T : Any> Activity.getValueNonNull(
    key: String,
    defaultValue: T? = null
) = lazy {
    val value = intent?.extras?.get(key)
    val result = if (value is T) value else defaultValue
    // An extra that is missing or of the wrong type, with no default, throws, with the key as the
    // message.
    result ?: throw IllegalArgumentException(key)
}

fun AppCompatActivity.logOut(
    activity: Activity,
    sharedPrefHelper: SharedPrefHelper
) {
    sharedPrefHelper.setUserHasLoggedOut(true)
    removeAuthTokens(sharedPrefHelper)
    val intent = Intent(activity, MainActivity::class.java)
    // Clearing the task leaves MainActivity as the only activity, so Back cannot return to screens
    // from the logged-out session.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    activity.finish()
}

fun Fragment.logOut(
    activity: Activity,
    sharedPrefHelper: SharedPrefHelper
) {
    sharedPrefHelper.setUserHasLoggedOut(true)
    removeAuthTokens(sharedPrefHelper)
    val intent = Intent(activity, MainActivity::class.java)
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    activity.finish()
}

fun AppCompatActivity.saveLogin(sharedPrefHelper: SharedPrefHelper, data: MessageData) {
    AppLog.i(localClassName, "token received")
    sharedPrefHelper.setUserHasLoggedOut(false)
    sharedPrefHelper.setAuthToken(data.token)
    sharedPrefHelper.setRefreshToken(data.refresh)
    // The timestamp is saved after the tokens and marks when this token pair was stored.
    saveDateTimeForToken(sharedPrefHelper)
}

/**
 * Each token is written only when present, so a null response or a missing field keeps the
 * previously stored value.
 */
fun saveAuthTokens(tokenResponse: TokenResponse?, sharedPrefHelper: SharedPrefHelper) {
    val authToken = tokenResponse?.message?.token
    if (authToken != null) {
        sharedPrefHelper.setAuthToken(tokenResponse?.message?.token.toString())
    }
    val refreshToken = tokenResponse?.message?.refresh
    if (refreshToken != null) {
        sharedPrefHelper.setRefreshToken(tokenResponse?.message?.refresh.toString())
    }
}

fun removeAuthTokens(sharedPrefHelper: SharedPrefHelper) {
    sharedPrefHelper.removeAuthToken()
    sharedPrefHelper.removeRefreshToken()
}

fun AppCompatActivity.saveDateTimeForToken(sharedPrefHelper: SharedPrefHelper) {
    // formatting dateSharedPref
    val dateFormat = DateFormats.simpleDateFormatInTimeZone
    try {
        // if no error occurs this method will proceed
        val currentTime = Calendar.getInstance()
        sharedPrefHelper.setTokenDateTime(dateFormat.format(currentTime.time))
        AppLog.i(localClassName, "saved date of token : ${dateFormat.format(currentTime.time)}")
    } catch (e: ParseException) {
        AppLog.e(localClassName, "date parse error")
    }
}

fun oneSignalUtil(deviceUuid: String) {
    OneSignalUtil(deviceUuid)
}

/**
 * create circular progress bar
 */
fun getCircularProgressBar(activity: Activity): CircularProgressDrawable {
    val drawable = CircularProgressDrawable(activity)
    drawable.setStyle(CircularProgressDrawable.DEFAULT)
    drawable.setColorSchemeColors(activity.resources.getColor(R.color.mainBlue))
    // The drawable is started before it is returned, so it animates as soon as it is attached.
    drawable.start()
    return drawable
}

/**
 * disable clicking the screen temporarily
 */
fun Activity.disableViewsTemporarily() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
    // Touches stay blocked for 1000 ms, then the flag is cleared through withDelay.
    withDelay(1000) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }

}

/**
 *  function to delay an action
 */
fun withDelay(delay: Long, block: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so this must be called from a thread that
    // has one, such as the main thread.
    Handler().postDelayed({ block() }, delay)

}
