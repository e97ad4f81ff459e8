package app.zalnevia.activecompanion.appLanguage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.zalnevia.activecompanion.di.SharedPrefsModule
import app.zalnevia.activecompanion.utils.SharedPrefHelper

/**
 * Receives the system's [Intent.ACTION_LOCALE_CHANGED] and raises the one-shot flag that
 * [LanguagePromptHelper] reads on the next start, so the start asks whether to follow the device
 * language.
 */
class LocaleChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        SharedPrefHelper(SharedPrefsModule.provideSharedPreferences(context)).setLanguageChangePrompt(true)
    }
}
