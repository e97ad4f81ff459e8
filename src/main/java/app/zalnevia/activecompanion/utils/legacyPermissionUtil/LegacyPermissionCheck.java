/*
 * Checks runtime permissions, reads the results returned for a permission request, reports whether
 * the system will still offer a rationale, and opens this app's settings page; it keeps no state.
 */
package app.zalnevia.activecompanion.utils.legacyPermissionUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

public class LegacyPermissionCheck {

    public boolean getPermissionStatus(Context context, String[] permissionArray) {
        return checkForPermission(context, permissionArray);
    }

    /**
     * Stops at the first permission not granted, so true means every entry is granted. An empty
     * array gives false, and an exception is printed and the status reached so far is returned.
     */
    private boolean checkForPermission(Context context, String[] permissions) {
        boolean permissionStatus = false;
        try {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    permissionStatus = true;
                } else {
                    permissionStatus = false;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionStatus;
    }

    /**
     * True only for a matching request code with every result granted; {GRANTED, DENIED} ends
     * false, and empty results also give false.
     */
    public boolean getPermissionGranted(int requestCode, int[] grantResults, int permissionCode) {
        if (requestCode == permissionCode) {
            boolean permissionStatus = false;
            for (int result : grantResults) {
                permissionStatus = result == PackageManager.PERMISSION_GRANTED;
                if (!permissionStatus) {
                    break;
                }
            }
            return permissionStatus;
        }
        return false;
    }

    /**
     * False only for a matching code with at least one denied result; otherwise, even for empty
     * results, true.
     */
    public boolean getPermissionDenied(int requestCode, int[] grantResults, int permissionCode) {
        if (requestCode == permissionCode) {
            boolean permissionStatus = false;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    return permissionStatus;
                }
            }
        }
        return true;
    }

    /**
     * Also true before the permission was ever requested, because no rationale is offered then
     * either.
     */
    public boolean isNeverAskAgainEnabled(Activity activity, String mPermission) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, mPermission);
    }

    public void openAppPermissionPageInSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

}
