package app.zalnevia.activecompanion.utils.extensions

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.io.use
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Returns a [RequestBody] that reads content from this [Uri] using this [ContentResolver].
 */
fun ContentResolver.readAsRequestBody(uri: Uri): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? =
            getType(uri)?.toMediaTypeOrNull()

        /**
         * Reads the size column of the first row; with no cursor or no size, falls back to the default
         * length, -1 for unknown.
         */
        override fun contentLength(): Long =
            query(uri, null, null, null, null)?.use { cursor ->
                val sizeColumnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeColumnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(sizeColumnIndex)) {
                    cursor.getLong(sizeColumnIndex)
                } else {
                    null
                }
            } ?: super.contentLength()

        override fun writeTo(sink: BufferedSink) {
            // Opens a fresh stream on each write; a null stream writes nothing.
            openInputStream(uri)?.source()?.use { source ->
                sink.writeAll(source)
            }
        }
    }
}
