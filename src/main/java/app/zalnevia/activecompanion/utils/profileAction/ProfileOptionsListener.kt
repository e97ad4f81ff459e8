/*
 * Callbacks the profile options dialog fires for the export and delete buttons.
 */
package app.zalnevia.activecompanion.utils.profileAction

interface ProfileOptionsListener {
    fun exportDataAction()
    fun deleteAccountAction()
}
