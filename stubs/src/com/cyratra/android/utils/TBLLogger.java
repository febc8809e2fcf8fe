// Stand-in for the sponsored-content SDK (not served by any registry): logs through android.util.Log.
package com.cyratra.android.utils;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class TBLLogger {

    private static final String TAG = "TBL";

    private TBLLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** Logs the message built by the supplier for a layout whose branding styles are applied. */
    public static void brandingIsActive(String layoutName, Function0<String> message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, layoutName + ": " + message.invoke());
        }
    }
}
