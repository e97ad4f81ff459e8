/*
 * Application class that pins the light theme, sets up push notifications and keeps itself in
 * static fields so any code can reach context, resources and shared preferences without injection.
 * It observes the process lifecycle, so onResume and onPause run when the whole app moves to
 * foreground or background, each logging and then writing preferences through saveAppStatus. The
 * static getters depend on onCreate having run; before that, context and resources are null.
 */
package app.zalnevia.activecompanion.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.zalnevia.activecompanion.appLanguage.LanguageLocaleUtil;
import app.zalnevia.activecompanion.utils.AppLog;

import com.onesignal.OneSignal;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class CompanionApp extends Hilt_CompanionApp implements DefaultLifecycleObserver {
    /**
     * Set in onCreate; getContext and getSharedPreference dereference it, so calling them earlier
     * throws NullPointerException.
     */
    private static Context context;
    private static Resources resources;
    private final String TAG = "CompanionApp";

    @Override
    public void onCreate() {
        // Runs before super.onCreate so the night mode is fixed before anything else in startup.
        this.changeTheme();
        super.onCreate();
        context = this;

        resources = getResources();

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);

        // ProcessLifecycleOwner reports app-wide foreground and background changes, not each
        // activity's, so these callbacks do not fire on screen switches.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static Resources getRes() {
        return resources;
    }

    public static Context getContext() {
        return context.getApplicationContext();
    }

    public static String getAppLanguage() {
        // Falls back to the device language code when nothing is stored under key_app_language.
        return getSharedPreference().getString("key_app_language", LanguageLocaleUtil.Companion.getDeviceLanguageCode());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        AppLog.Companion.i(TAG,"In Foreground");
        saveAppStatus(false);
    }

    private void changeTheme() {
        // Forces light mode regardless of the system setting.
        if(AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
        AppLog.Companion.i(TAG,"In background");
        saveAppStatus(true);
    }

    private void saveAppStatus(boolean status) {
        SharedPreferences.Editor preferenceEditor = getSharedPreference().edit();
        preferenceEditor.apply();
    }

    private static SharedPreferences getSharedPreference() {
        // The preferences file is named after the package, and MODE_PRIVATE keeps it readable only
        // by this app.
        return context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE);
    }

}
