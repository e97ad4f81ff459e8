/*
 * Wraps android.util.Log in static-style helpers i, e, d and v that pass the tag and message on
 * only when logBasedOnBuildTypes returns true. Because that method returns false, every call
 * currently writes nothing.
 */
package app.zalnevia.activecompanion.utils

import android.util.Log

class AppLog {

    // Logging is switched off for every build
    private fun logBasedOnBuildTypes(): Boolean {
        return false
    }

    companion object {
        /**
         * A single private instance through which the companion reaches the private flag method.
         */
        private val log = AppLog()

        fun i(TAG: String, message: String) {
            if (log.logBasedOnBuildTypes()) {
                Log.i(TAG, message)
            }
        }

        fun e(TAG: String, message: String) {
            if (log.logBasedOnBuildTypes()) {
                Log.e(TAG, message)
            }
        }

        fun d(TAG: String, message: String) {
            if (log.logBasedOnBuildTypes()) {
                Log.d(TAG, message)
            }
        }

        fun v(TAG: String, message: String) {
            if (log.logBasedOnBuildTypes()) {
                Log.v(TAG, message)
            }
        }
    }
}
