package app.zalnevia.activecompanion.utils

import com.onesignal.OneSignal

/**
 * Registers the signed-up user with OneSignal: the user's uuid becomes the external user id, so
 * notifications can be sent to this user.
 */
class OneSignalUtil(uuid: String) {
    init {
        OneSignal.setExternalUserId(uuid)
    }
}
