/*
 * Declares the callbacks the language dialogs make: ChangeConfirmation answers the confirm
 * dialog's two buttons, and LanguageSelection serves the list dialog's view, row taps and save.
 */
package app.zalnevia.activecompanion.appLanguage.languageDialog

import androidx.recyclerview.widget.RecyclerView

/**
 * Interface Class to Call Methods from View Controller
 */

interface LanguageAlertListener {

    interface ChangeConfirmation {
        fun getSelectedLanguage(selectedLanguage: String)
        fun getCanceledAction()
    }

    interface LanguageSelection {
        fun getLanguagesRecyclerView(rvLanguages: RecyclerView)
        fun getLanguagePosition(position: Int)
        fun saveSelectedLanguage()
    }
}
