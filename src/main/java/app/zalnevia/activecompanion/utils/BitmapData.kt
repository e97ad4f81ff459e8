/*
 * Pairs a Bitmap with a Uri as one value, with data-class equality.
 */
package app.zalnevia.activecompanion.utils

import android.graphics.Bitmap
import android.net.Uri

data class BitmapData(val bitmap: Bitmap, val bitmapUri: Uri)
