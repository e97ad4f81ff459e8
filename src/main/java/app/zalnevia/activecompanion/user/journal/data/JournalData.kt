/*
 * Holds one journal entry with its note, display date text, parsed Date, raw epoch value and photo
 * fields.
 */
package app.zalnevia.activecompanion.user.journal.data

import java.util.Date

data class JournalData(
    val noteId: String,
    val note: String,
    val dateTime: String?,
    val hasPhotoAttached: Boolean,
    val trueDateTime: Date?,
    val photo: String?,
    val epochDateTime: Int
)
