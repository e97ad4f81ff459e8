package app.zalnevia.activecompanion.appLanguage

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import app.zalnevia.activecompanion.appLanguage.adapter.LanguageAdapter
import app.zalnevia.activecompanion.appLanguage.data.LanguageArrays
import app.zalnevia.activecompanion.appLanguage.data.LanguageData
import app.zalnevia.activecompanion.appLanguage.languageDialog.LanguageAlertDialog
import app.zalnevia.activecompanion.appLanguage.languageDialog.LanguageAlertListener
import app.zalnevia.activecompanion.utils.SharedPrefHelper

/**
 * Helper implementation of interaction contracts for changing the application's language.
 */
class LanguageChangeHelper(
    private val sharedPrefHelper: SharedPrefHelper,
    private val activity: Activity,
    private val listener: LanguageListener.ChangeListener
) : LanguageAlertListener.LanguageSelection {

    /**
     * Index into languageDataList. It starts at the entry flagged as selected (or 0 if none), so
     * saving without a tap keeps the current language.
     */
    private var selectedLanguagePosition: Int = 0

    private var languageDataList: MutableList<LanguageData> = mutableListOf()

    init {
        // Runs during construction, so the listener's changeLanguageIcon is called before the
        // constructor returns.
        languageDataList = LanguageArrays.initializeLanguages(sharedPrefHelper.getAppLanguage())
        selectedLanguagePosition = languageDataList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        displaySelectedLanguageIcon()
    }

    /**
     * Setting language select icon
     */
    private fun displaySelectedLanguageIcon() {
        // Only the first selected entry counts. If none is flagged, no icon is sent.
        for (languageData in languageDataList) {
            if (languageData.isSelected) {
                changeLanguageIcon(languageData.languageIcon)
                break
            }
        }
    }

    /**
     * Sending the [languageIcon] id to [listener]'s method so display relevant icon for selected
     * language
     */
    private fun changeLanguageIcon(languageIcon: Int) {
        listener.changeLanguageIcon(languageIcon)
    }

    /**
     * Display a dropdown of all available languages by opening a [LanguageAlertDialog].
     * You can add the languages in LanguageArrays
     */
    fun openLanguageDialog() {
        LanguageAlertDialog(activity).openLanguageSelectionDialog(this)
    }

    /**
     * Find the selected language from the list shown in [LanguageAlertDialog]
     */
    override fun getLanguagePosition(position: Int) {
        // Leaves exactly one entry flagged when position is in range. An out-of-range position
        // clears every flag and keeps the previous selectedLanguagePosition.
        val size = languageDataList.size
        for (i in 0 until size) {
            if (i == position) {
                languageDataList[i].isSelected = true
                selectedLanguagePosition = position
            } else {
                languageDataList[i].isSelected = false
            }
        }
    }

    /**
     * Get the selected language name from [languageDataList] and send it the
     * [changeLanguageAndRecreate] method to change the language
     */
    override fun saveSelectedLanguage() {
        // Throws IndexOutOfBoundsException if languageDataList is empty.
        changeLanguageAndRecreate(languageDataList[selectedLanguagePosition].languageCode)
    }

    /**
     * Initialize the rv of [LanguageAlertDialog] with all available languages
     */
    override fun getLanguagesRecyclerView(rvLanguages: RecyclerView) {
        rvLanguages.adapter = LanguageAdapter(languageDataList, this)
    }

    /**
     * Make the language change and recreate the activity
     */
    private fun changeLanguageAndRecreate(languageCode: String) {
        // Locale and layout direction are applied to the live window before the preference is
        // saved and recreation is requested. This lets RTL or LTR take effect right away.
        val layoutDirection = LanguageLocaleUtil.setAppLocale(languageCode, activity)
        activity.window.decorView.layoutDirection = layoutDirection
        sharedPrefHelper.setAppLanguage(languageCode)
        // Raises the flag that the language cohort needs updating.
        sharedPrefHelper.setUpdateLanguageCohort(true)
        listener.recreateActivity()
    }

}
