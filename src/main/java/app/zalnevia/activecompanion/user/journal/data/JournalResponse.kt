/*
 * Wraps whether a create, update or delete journal mutation succeeded.
 */
package app.zalnevia.activecompanion.user.journal.data

data class JournalResponse(val status: Boolean)
