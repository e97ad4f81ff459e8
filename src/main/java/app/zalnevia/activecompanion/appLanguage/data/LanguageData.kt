/*
 * Holds one language row's title, icon resource, selected flag and code.
 */
package app.zalnevia.activecompanion.appLanguage.data

data class LanguageData(
    var languageTitle: String ="",
    var languageIcon: Int = 0,
    var isSelected: Boolean = false,
    var languageCode: String=""
)
