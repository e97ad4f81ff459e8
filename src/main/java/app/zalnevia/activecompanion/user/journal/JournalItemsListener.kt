/*
 * Callback contract reporting which list position the user clicked.
 */
package app.zalnevia.activecompanion.user.journal

interface JournalItemsListener {
    fun getClickedIdentifier(position: Int)
}
