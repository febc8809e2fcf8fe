/*
 * Static helpers that check one runtime permission or start the location or SMS permission
 * request. Each request passes its own request code, so the activity's result callback can tell
 * the answers apart.
 */
package com.et.reader.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * The codes 5, 6 and 7 are distinct, so onRequestPermissionsResult can match each reply to the
     * request that caused it.
     */
    public static int REQUEST_CODE_SEND_NOTIFICATION_PERMISSION = 5;
    public static int REQUEST_CODE_LOCATION_PERMISSION = 6;
    public static int REQUEST_CODE_SMS_PERMISSION = 7;
    public static int checkPermission(Context context, String permission) {
        // Starts at -1, the PackageManager.PERMISSION_DENIED value, so an exception from the check
        // is reported as denied.
        int result = -1;
        try {
            result = ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Asks for the location permissions; the result arrives in the activity's
     * onRequestPermissionsResult with REQUEST_CODE_LOCATION_PERMISSION.
     */
    public static void checkLocationPermissionGranted(Activity activity) {
        if (activity == null) return;
        // Both location permissions go in one request, so the result arrives once and carries both
        // answers.
        ActivityCompat.requestPermissions(activity, new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
    }

    /**
     * Asks for the SMS read/receive permissions (OTP auto-read); the result arrives with
     * REQUEST_CODE_SMS_PERMISSION.
     */
    public static void checkMessagePermissionGranted(Activity activity) {
        if (activity == null) return;
        ActivityCompat.requestPermissions(activity, new String[]{
                android.Manifest.permission.READ_SMS,
                android.Manifest.permission.RECEIVE_SMS}, REQUEST_CODE_SMS_PERMISSION);
    }

}
