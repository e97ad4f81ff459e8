/*
 * Callbacks for previewing or removing an attached photo, by list position.
 */
package app.zalnevia.activecompanion.user.actionItems.view

interface PhotosClickListener {
    fun previewAttachedPhoto(position: Int)
    fun removeAttachedPhoto(position: Int)
}
