/*
 * Converts IVs and encrypted tokens between bytes and Base64 text. IVs use DEFAULT, which wraps
 * lines and adds a trailing newline that decode accepts. Tokens use NO_WRAP, which gives a single
 * line.
 */
package app.zalnevia.activecompanion.biometrics

import android.util.Base64

class EncoderDecoder {
    companion object{
        fun encodeIVToString(iv: ByteArray): String {
            return Base64.encodeToString(iv,Base64.DEFAULT)
        }

        fun decodeIVToBytes(encodedIV: String): ByteArray {
            return Base64.decode(encodedIV, Base64.DEFAULT)
        }

        fun encodeTokenToString(encryptedToken: ByteArray): String {
            return Base64.encodeToString(encryptedToken, Base64.NO_WRAP)
        }
    }
}
