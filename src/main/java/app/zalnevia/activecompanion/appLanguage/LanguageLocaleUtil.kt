package app.zalnevia.activecompanion.appLanguage

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources

import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.utils.appConstant.ArrayConstant

import java.util.Locale

/**
 * This is a helper class to assist in the determination of a language for the device and
 * determining it's availability within the app.
 */
class LanguageLocaleUtil {

    companion object {

        /**
         * Language part only, lowercase, e.g. "de" for a de-CH device.
         */
        fun getDeviceLanguageCode(): String = Locale.getDefault().language

        /**
         * @see app.zalnevia.activecompanion.utils.appConstant.ArrayConstant.LANGUAGES
         */
        fun checkIfLanguageIsAvailable(deviceLanguage: String): Boolean {
            // Case-insensitive. Only English and German pass.
            return deviceLanguage.equals("en", true) || deviceLanguage.equals("de", true)
        }

        /**
         * Returns device language with first letter as uppercase.
         * For instance: if device language is english. It will return "English".
         */
        fun getDeviceLanguageFormatted(): String {
            // Uses the device locale, not any passed code. The LANGUAGES_POINTER entry is resolved
            // through Strings.
            val languageIndex = determineIndex()
            return Strings.getStringResource(ArrayConstant.LANGUAGES_POINTER[languageIndex])
        }

        /**
         * Return the caller's with a valid index with the device language if publicly available else
         * default index value.
         */
        private fun determineIndex(): Int {
            val deviceLanguageCode: String = getDeviceLanguageCode()
            // Exact, case-sensitive match. Unknown codes fall back to index 0, so
            // LANGUAGES_POINTER must stay index-aligned with LANGUAGES.
            return if (ArrayConstant.LANGUAGES.contains(deviceLanguageCode)) {
                ArrayConstant.LANGUAGES.indexOf(deviceLanguageCode)
            } else {
                0
            }
        }

        /**
         * This will set the application's locale and return with the device windows layout direction.
         * LanguageChangeHelper.changeLanguageAndRecreate
         */
        fun setAppLocale(language: String, activity: Activity): Int {
            val locale = Locale(language)

            val resources: Resources = activity.resources
            val configuration: Configuration = resources.configuration

            // Changes the activity's resources configuration in place, so strings resolved
            // afterwards use the new locale.
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            activity.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, resources.displayMetrics)

            // A View layout direction value, e.g. RTL for "ar" and LTR for "de".
            return configuration.layoutDirection
        }
    }

}
