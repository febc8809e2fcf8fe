package com.login.nativesso.utils;

import android.util.Log;

/**
 * Logging of the SSO SDK; everything goes to logcat under the tag "NATIVESSO" unless a tag is
 * given.
 */
public class LibLog {
    private static final String TAG = "NATIVESSO";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
