/*
 * Callbacks to request camera permission, capture a photo or pick a stored image.
 */
package app.zalnevia.activecompanion.utils.photoAction

import java.io.File

interface AttachPhotoListener {
    fun checkPermissionForCamera()
    fun openCameraToCaptureImage(photoFile: File?, mCurrentPhotoPath: String?)
    fun getImageFromStorage()

}
