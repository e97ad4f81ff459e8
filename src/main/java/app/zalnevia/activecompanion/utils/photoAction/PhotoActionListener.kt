/*
 * Host callbacks: show a permission prompt and receive the chosen image.
 */
package app.zalnevia.activecompanion.utils.photoAction

import android.graphics.Bitmap
import android.net.Uri

interface PhotoActionListener {
    fun promptPermission()
    fun provideBitmapAndUri(bitmap: Bitmap , uri : Uri)
}
