package app.zalnevia.activecompanion.appLanguage

/**
 * Interaction contract to support the language change features.
 */
interface LanguageListener {
    /**
     * Interaction contract from the [LanguagePromptHelper] to indicate completion of starting point
     *
     * [triggerResumeFlow] allows for continuity of the activity's native flow. By completing the
     * process required for the [LanguagePromptHelper] inside this method.
     */
    interface PromptListener {
        /**
         * Receives the newly applied code, or "" when the language stays unchanged. It is not
         * called when the server code is null or already matches the app language.
         */
        fun triggerResumeFlow(providedLanguageCode: String)
    }

    /**
     * Interaction contract from [LanguageChangeHelper] to support the change language features.
     */
    interface ChangeListener {
        /**
         * Indicates where the new language's icon has been established.
         */
        fun changeLanguageIcon(languageIcon: Int)

        /**
         * Mark the recreation completion of an activity
         */
        fun recreateActivity()
    }
}
