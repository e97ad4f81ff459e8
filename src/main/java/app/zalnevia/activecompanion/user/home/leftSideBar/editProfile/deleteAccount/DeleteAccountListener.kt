/*
 * Callback DeleteAccountHelper invokes only when the user confirms account deletion.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.deleteAccount

interface DeleteAccountListener { fun deleteAccount() }
