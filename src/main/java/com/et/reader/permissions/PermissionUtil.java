package com.et.reader.permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    public static int REQUEST_CODE_SEND_NOTIFICATION_PERMISSION = 5;
    public static int checkPermission(Context context, String permission) {
        // Stays -1 if the check throws. -1 equals PERMISSION_DENIED, so a failed check reads as
        // denied.
        int result = -1;
        try {
            result = ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception ex) {
        }
        return result;
    }

}
