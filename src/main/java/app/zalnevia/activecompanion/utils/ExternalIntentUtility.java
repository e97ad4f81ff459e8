package app.zalnevia.activecompanion.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Intents that leave the app for system screens.
 */
public class ExternalIntentUtility {

    /**
     * Opens the system's notification settings page of this app.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
