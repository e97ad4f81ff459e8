/*
 * Holds array constants: language codes with their label resources, and runtime permission sets.
 */
package app.zalnevia.activecompanion.utils.appConstant

import android.Manifest
import app.zalnevia.activecompanion.R

class ArrayConstant {
    companion object {
        /**
         * Index-aligned with LANGUAGES_POINTER; add languages to both at the same position.
         */
        val LANGUAGES = arrayOf(
            "en",
            "de"
        )
        val LANGUAGES_POINTER = arrayOf(
            R.string.english,
            R.string.german
        )
        val mCameraPermission = arrayOf(
            Manifest.permission.CAMERA,
        )

        val mNotificationPermission = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }
}
