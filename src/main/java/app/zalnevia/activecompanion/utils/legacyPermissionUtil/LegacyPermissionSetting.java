/*
 * Decides what happens when camera or notification permission is missing: request it from the
 * system, show a dialog, or do nothing, using SharedPrefHelper flags to remember earlier requests.
 * Each public check returns 1 when every permission in its array is held. It returns 0 when one is
 * not, after starting the matching request or dialog. Grant results come back to the activity
 * under the KeysConfig request codes.
 */
package app.zalnevia.activecompanion.utils.legacyPermissionUtil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.zalnevia.activecompanion.utils.KeysConfig;
import app.zalnevia.activecompanion.utils.SharedPrefHelper;
import app.zalnevia.activecompanion.utils.appConstant.ArrayConstant;

public class LegacyPermissionSetting {

    private final String[] mPhotoPermission = ArrayConstant.Companion.getMCameraPermission();
    private final String[] mNotificationPermission = ArrayConstant.Companion.getMNotificationPermission();

    private final LegacyPermissionCheck permissionCheck;
    private final SharedPrefHelper sharedPrefsHelper;

    public LegacyPermissionSetting(LegacyPermissionCheck permissionCheck, SharedPrefHelper sharedPrefsHelper) {
        this.permissionCheck = permissionCheck;
        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    public int checkForCameraPermission(Activity activity) {
        boolean cameraPermissionStatus = permissionCheck.getPermissionStatus(activity, mPhotoPermission);
        if (!cameraPermissionStatus) {
            cameraPermissionLogic(activity);
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Requests notification permission only while the first-time flag is set. The flag is cleared
     * right after, so later calls return 0 without prompting.
     */
    public int checkForNotificationPermission(Activity activity) {
        boolean hasNotificationPermission = permissionCheck.getPermissionStatus(activity, mNotificationPermission);
        if (!hasNotificationPermission) {
            firstTimeNotificationPermissionLogic(activity);
            return 0;
        } else {
            return 1;
        }
    }

    public int checkAndPromptNotificationPermission(Activity activity) {
        boolean hasNotificationPermission = permissionCheck.getPermissionStatus(activity, mNotificationPermission);
        if (!hasNotificationPermission) {
            forceNotificationPermissionPromptAgain(activity);
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Only the first permission in the array decides whether a rationale is still offered. When it
     * is, the system request is shown again; otherwise a dialog is shown unless the
     * user-has-denied flag is already set.
     */
    private void forceNotificationPermissionPromptAgain(Activity activity) {
        boolean neverAskAgain = permissionCheck.isNeverAskAgainEnabled(activity, mNotificationPermission[0]);
        if (!neverAskAgain) {
            ActivityCompat.requestPermissions(activity, mNotificationPermission, KeysConfig.KEY_APP_PERMISSION_REQUEST_NOTIFICATION);
        } else {
            if (!sharedPrefsHelper.getUserHasDeniedNotificationPermission()) {
                PermissionAlertDialog permissionAlertDialog = new PermissionAlertDialog(activity);
                permissionAlertDialog.alertNotificationPermission(sharedPrefsHelper);
            }
        }
    }

    private void firstTimeNotificationPermissionLogic(Activity activity) {
        boolean firstTimeRequest = sharedPrefsHelper.getFirstTimeNotificationPermissionRequest();
        if (firstTimeRequest) {
            ActivityCompat.requestPermissions(activity, mNotificationPermission, KeysConfig.KEY_APP_PERMISSION_REQUEST_NOTIFICATION);
            sharedPrefsHelper.setFirstTimeNotificationPermissionRequest(false);
        }
    }

    /**
     * The rationale check alone cannot tell "never asked" from "denied for good", since both
     * report no rationale. The seen flag marks that a request was made, so the dialog appears only
     * after an earlier request; any other case requests again and sets the flag.
     */
    private void cameraPermissionLogic(Activity activity) {
        boolean neverAskAgain = permissionCheck.isNeverAskAgainEnabled(activity, mPhotoPermission[0]);
        boolean hasUserSeenPermission = sharedPrefsHelper.getUserHasSeenPermissionCamera();
        if (hasUserSeenPermission && neverAskAgain) {
            PermissionAlertDialog permissionAlertDialog = new PermissionAlertDialog(activity);
            permissionAlertDialog.showPermissionDeniedDialog(permissionCheck);
        } else {
            ActivityCompat.requestPermissions(activity, mPhotoPermission, KeysConfig.KEY_APP_PERMISSION_REQUEST_CAMERA_PHOTO);
            sharedPrefsHelper.setUserHasSeenPermissionCamera(true);
        }
    }

}
