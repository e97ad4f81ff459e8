/*
 * Builds the fixed list of languages the app offers, English first and German second, marking as
 * selected the one whose code matches the given code.
 */
package app.zalnevia.activecompanion.appLanguage.data

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.di.Strings

/**
 * Class to Store List of all Languages of the App
 */

class LanguageArrays {

    companion object {

        /**
         * The match ignores case, so "EN" selects English, while a code such as "fr" leaves both
         * entries unselected. The list order fixes the positions the adapter reports: 0 for
         * English and 1 for German.
         */
        fun initializeLanguages(selectedLanguage: String): MutableList<LanguageData> {

            //Initializing a new ArrayList with Language-Object
            val languageList = ArrayList<LanguageData>()

            //Generating each Language-Object and Adding it to the ArrayList
            val englishSelected: Boolean = selectedLanguage.equals("en", true)
            val germanSelected: Boolean = selectedLanguage.equals("de", true)

            generateObjectAndAddToList(Strings.getStringResource(R.string.english), "en",
                englishSelected, R.drawable.english, languageList)
            generateObjectAndAddToList(Strings.getStringResource(R.string.german), "de",
                germanSelected, R.drawable.german, languageList)

            return languageList
        }

        private fun generateObjectAndAddToList(
            language: String, languageCode: String, isSelected: Boolean,
            icon: Int, languageList: MutableList<LanguageData>
        ) {
            // Fills a default-valued object field by field and appends it, so the order of calls
            // sets each entry's index.
            val languageData = LanguageData()
            languageData.languageTitle = language
            languageData.languageCode = languageCode
            languageData.isSelected = isSelected
            languageData.languageIcon = icon
            languageList.add(languageData)
        }
    }

}
