package app.zalnevia.activecompanion.appLanguage

import android.app.Activity

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.appLanguage.languageDialog.LanguageAlertDialog
import app.zalnevia.activecompanion.appLanguage.languageDialog.LanguageAlertListener
import app.zalnevia.activecompanion.di.Strings
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import app.zalnevia.activecompanion.utils.extensions.toLanguageNames

/**
 * Helper implementation of interaction contracts to establish a notification language selection
 * dialog to be displayed in the language reflective of the device.
 * It imposes itself between the currently open activity and the family of [LanguageListener]
 * interfaces. Any activity that invokes this class must be able to take on the role of the
 * PromptListener interface to complete the integration of this helper into an activity's user
 * interface.
 *
 * @param activity is context being called from
 * @param sharedPrefHelper is the persistence layer for storing user data
 * @param languageListener is the interface asserted by the originating component
 * @param alertFromServer is bool to indicate if alert comes from server
 * @param languageCodeFromServer is the language code received from server
 */
class LanguagePromptHelper(
    activity: Activity,
    sharedPrefHelper: SharedPrefHelper,
    languageListener: LanguageListener.PromptListener,
    alertFromServer: Boolean,
    languageCodeFromServer: String?
) : LanguageAlertListener.ChangeConfirmation {

    /**
     * Only assigned non-null here. Every !! below depends on callers not nulling these public
     * vars.
     */
    var sharedPrefHelper: SharedPrefHelper? = sharedPrefHelper
    var languageListener: LanguageListener.PromptListener? = languageListener
    var activity: Activity? = activity

    /**
     * Constructing the helper starts the flow, so no separate call is needed.
     */
    init {
        if (alertFromServer) {
            askUserIfLanguageNeedsToBeChanged(languageCodeFromServer)
        } else {
            checkLanguageChange()
        }
    }

    /**
     * Check if the device language has changed and take action accordingly.
     */
    private fun checkLanguageChange() {
        val deviceLanguageCode: String = LanguageLocaleUtil.getDeviceLanguageCode()
        AppLog.i("Language","deviceLanguageCode : ${deviceLanguageCode}")
        if (determineLanguageAvailable(deviceLanguageCode)) {
            AppLog.i("Language","inside if determineLanguageAvailable")
            promptLanguageChange(deviceLanguageCode)
        } else {
            AppLog.i("Language","inside else determineLanguageAvailable")
            // No prompt is shown. The caller resumes at once, and "" means the language is
            // unchanged.
            returnToCallingClass("")
        }
    }

    /**
     * Based on the application language and the device language make a decision.
     */
    private fun determineLanguageAvailable(deviceLanguageCode: String): Boolean {
        // Read-and-clear: the one-shot flag is reset before any check. The prompt therefore
        // appears at most once per raise, even if the languages match or the user dismisses it.
        val hasLanguageChanged = sharedPrefHelper!!.getLanguageChangePrompt()
        sharedPrefHelper!!.setLanguageChangePrompt(false)
        AppLog.i("Language","hasLanguageChanged : ${hasLanguageChanged}")
        if (!hasLanguageChanged) return false
        // Prompt only when the device language differs from the app language (case-insensitive)
        // and is supported.
        return if (!deviceLanguageCode.equals(sharedPrefHelper!!.getAppLanguage(), true)) {
            LanguageLocaleUtil.checkIfLanguageIsAvailable(deviceLanguageCode)
        } else {
            false
        }
    }

    /**
     * Notify users of language change.
     */
    private fun promptLanguageChange(deviceLanguage: String) {
        // The placeholder gets the device language's display name. An unsupported device code
        // would show the name at index 0.
        val title = Strings.getStringResource(R.string.device_language_has_changed)
        val message = Strings.getStringResource(R.string.change_to_selected_language)
            .replace("(#LANGUAGE_NAME_REPLACE)",
                LanguageLocaleUtil.getDeviceLanguageFormatted())

        val positive = Strings.getStringResource(R.string.change)
        val negative = Strings.getStringResource(R.string.no)

        // The dialog answers through getSelectedLanguage or getCanceledAction, and both end in
        // triggerResumeFlow.
        LanguageAlertDialog(activity!!).showLanguageChangeDialog(
            this, deviceLanguage,
            title, message, positive, negative
        )
    }

    /**
     * Request to return the caller's user flow.
     */
    private fun returnToCallingClass(nonSelectedLanguage: String) {
        languageListener!!.triggerResumeFlow(nonSelectedLanguage)
    }

    /**
     * Defers to methods within the [LanguageListener] contracts to establish a near seamless integration into
     * an activity that wishes to support it's children objects and fragments a language change based
     * on demand of selected language.
     */
    override fun getSelectedLanguage(selectedLanguage: String) {
        changeAppLanguage(selectedLanguage)
    }

    /**
     * Notifies  [LanguageListener] to change and reflect the currently changed language.
     */
    private fun changeAppLanguage(selectedLanguage: String) {
        // Unlike LanguageChangeHelper, no layout direction is set and no recreate is requested.
        // The listener receives the code and handles the rest.
        LanguageLocaleUtil.setAppLocale(selectedLanguage, activity!!)

        sharedPrefHelper!!.setAppLanguage(selectedLanguage)
        sharedPrefHelper!!.setUpdateLanguageCohort(true)

        returnToCallingClass(selectedLanguage)
    }

    /**
     * Notifies  [LanguageListener] to proceed with the current language.
     */
    override fun getCanceledAction() = returnToCallingClass("")



    /** Shows a dialog asking whether to switch the app to the [savedUserLanguageCode]. */
    private fun askUserIfLanguageNeedsToBeChanged(savedUserLanguageCode: String?) {
        val deviceAppLanguageCode = sharedPrefHelper!!.getAppLanguage()
        val deviceAppLanguage = deviceAppLanguageCode.toLanguageNames()

        AppLog.i("Language","deviceAppLanguageCode : ${deviceAppLanguageCode}, savedUserLanguageCode : ${savedUserLanguageCode}")
        // When the server code is null or equals the app language, no dialog is shown and
        // triggerResumeFlow is never called. Callers must not wait on it.
        if (savedUserLanguageCode != null && !savedUserLanguageCode.equals(deviceAppLanguageCode,
                true)) {
            val generatedLanguage = savedUserLanguageCode.toLanguageNames()
            val okButton = Strings.getStringResource(R.string.yes_change_to_selected_language)
                .replace("(#LANGUAGE_NAME_REPLACE)",
                    generatedLanguage)
            val negativeButton = Strings.getStringResource(R.string.keep_app_in_default_language)
                .replace("(#LANGUAGE_NAME_REPLACE)",
                    deviceAppLanguage)
            val positiveMessage = Strings.getStringResource(R.string.change_language_to)
                .replace("(#LANGUAGE_NAME_REPLACE)",
                    generatedLanguage)
            // Both messages name the server's language. Only the negative button names the current
            // app language.
            val negativeMessage = Strings.getStringResource(R.string.previously_used_language)
                .replace("(#LANGUAGE_NAME_REPLACE)", generatedLanguage)

            // The argument order matches promptLanguageChange: positiveMessage fills the title
            // slot and negativeMessage the message slot.
            LanguageAlertDialog(activity!!).showLanguageChangeDialog(
                this, savedUserLanguageCode,
                positiveMessage, negativeMessage, okButton, negativeButton)
        }
    }

}
