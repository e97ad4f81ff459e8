/*
 * Callback ExportDataHelper invokes only after the user presses its confirm button.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.exportData

interface ExportDataListener {fun exportData()}
