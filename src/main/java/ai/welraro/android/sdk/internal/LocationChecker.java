package ai.welraro.android.sdk.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission checks used by the SDK screens: location (address picker) and storage
 * (saving and sharing images). The check* methods request a missing permission, so the answer
 * arrives in the activity's onRequestPermissionsResult under the given request code.
 */
public final class LocationChecker {

    private LocationChecker() {
    }

    /** True when fine or coarse location is granted. */
    public static boolean hasLocationPermission(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Storage permission for writing an image before it is shared; same as checkStoragePermission. */
    public static boolean checkPermission(Activity activity, int requestCode) {
        return checkStoragePermission(activity, requestCode);
    }

    /**
     * True when external storage may be written. Otherwise the permission is requested with
     * requestCode and false is returned.
     */
    public static boolean checkStoragePermission(Activity activity, int requestCode) {
        if (isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
