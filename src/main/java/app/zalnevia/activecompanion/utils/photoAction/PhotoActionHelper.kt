/*
 * Coordinates picking or capturing a photo for a fragment and returns the decoded bitmap with its
 * Uri through PhotoActionListener. photoAction saves the compression flag and opens
 * AttachPhotoActionDialog, which calls back into this class through AttachPhotoListener. Camera
 * permission is handed to the listener, and photoActionAfterPermission gives control back to the
 * dialog. Both result launchers are registered in the constructor, which AndroidX requires to
 * happen before the fragment is created.
 */
package app.zalnevia.activecompanion.utils.photoAction

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.Display
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

class PhotoActionHelper(
    private val activity: Activity, fragment: Fragment, private val listener: PhotoActionListener,
) : AttachPhotoListener {

    private var window: Window = activity.window
    private var display: Display = activity.windowManager.defaultDisplay
    private var capturedImagePath: String? = null
    private var isCompressionRequired: Boolean = false
    private var attachPhotoActionDialog: AttachPhotoActionDialog =
        AttachPhotoActionDialog(window, display, activity, this)


    private val startActivityToGetImageFromStorage =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) {
            // A null Uri, as on cancel, or an image that cannot be decoded produces no callback.
            if (it != null) {
                val bitmap = GalleryBitmapUtil().doNecessaryActionsForSelectedImage(activity, it)
                if (bitmap != null) listener.provideBitmapAndUri(bitmap, it)
            }
        }

    private var startActivityToCaptureImage: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The bitmap is decoded from capturedImagePath, which openCameraToCaptureImage sets
            // before launch, because the camera writes its image to the EXTRA_OUTPUT file.
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                val util = CapturedBitmapUtil()
                val bitmap =
                    util.doNecessaryActionsForCapturedImage(capturedImagePath, isCompressionRequired)
                val imageUri = util.getImageUri(activity, bitmap)
                if (bitmap != null) listener.provideBitmapAndUri(bitmap, imageUri)

            }
        }

    fun photoAction(isCompressionRequired: Boolean) {
        this.isCompressionRequired = isCompressionRequired
        attachPhotoActionDialog.photoOperation()
    }

    override fun checkPermissionForCamera() {
        listener.promptPermission()
    }

    fun photoActionAfterPermission() {
        attachPhotoActionDialog.afterPermissionGranted()
    }

    override fun getImageFromStorage() {

        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        // GetContent takes only a MIME filter, so only the type string is passed.
        startActivityToGetImageFromStorage.launch(intent.type)
    }

    override fun openCameraToCaptureImage(photoFile: File?, mCurrentPhotoPath: String?) {
        capturedImagePath = mCurrentPhotoPath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Throws if photoFile is null, and the authority must match a FileProvider declared under
        // that name.
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                activity, "app.zalnevia.activecompanion.provider", photoFile!!
            )
        )
        startActivityToCaptureImage.launch(intent)

    }
}
