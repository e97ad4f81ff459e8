/*
 * Resolves string resources in the app's chosen language rather than the device's.
 * getStringResource reads the app language, turns it into a Locale through
 * getAppLocaleBasedOnLanguage, and loads the string through a context built for that locale, so
 * callers need no Context of their own.
 */
package app.zalnevia.activecompanion.di

import android.annotation.SuppressLint
import android.content.res.Configuration

import androidx.annotation.StringRes

import app.zalnevia.activecompanion.di.CompanionApp.getAppLanguage
import app.zalnevia.activecompanion.di.CompanionApp.getContext
import app.zalnevia.activecompanion.di.CompanionApp.getRes

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Locale

@InstallIn(SingletonComponent::class)
@Module
object Strings {

    @SuppressLint("SuspiciousIndentation")
    fun getStringResource(
        @StringRes stringResId: Int
    ): String {
        val appLanguage = getAppLanguage()
        val appLocale = getAppLocaleBasedOnLanguage(appLanguage)
        // Copying keeps the shared Resources configuration unchanged; only this temporary
        // configuration gets the new locale and layout direction.
        val configuration = Configuration(getRes().configuration)
            configuration.setLocale(appLocale)
            configuration.setLayoutDirection(appLocale)
        // A fresh configuration context is built on every call, so a language change applies from
        // the next lookup.
        val currentContext = getContext().createConfigurationContext(configuration)
        return currentContext.getString(stringResId)
    }

    fun getAppLocaleBasedOnLanguage(language: String): Locale {
        // An empty language falls back to the device default; otherwise the string is a bare
        // language code, e.g. "de" gives Locale("de") with no country.
        return if (language.isNotEmpty()) {
            Locale(language)
        } else {
            Locale.getDefault()
        }
    }
}
