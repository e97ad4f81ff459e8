package app.zalnevia.activecompanion.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException

/**
 * Renders the first page of a downloaded PDF file into a bitmap for a thumbnail preview.
 */
class PdfPreviewDownloadUtil(private val pdfFile: File) {

    /**
     * Null when the file cannot be opened or has no pages.
     */
    fun pdfToBitmap(): Bitmap? {
        return try {
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    if (renderer.pageCount == 0) return null
                    renderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // Pages are drawn onto a transparent bitmap, so it is filled white first.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        } catch (e: IOException) {
            AppLog.e("PdfPreviewDownloadUtil", "PDF preview failed: " + e.message)
            null
        } catch (e: SecurityException) {
            AppLog.e("PdfPreviewDownloadUtil", "PDF preview failed: " + e.message)
            null
        }
    }
}
