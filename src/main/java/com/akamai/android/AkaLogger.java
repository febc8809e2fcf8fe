package com.akamai.android;

import android.util.Log;

/**
 * Informational log lines of the SDK, under the tag the caller names.
 */
public final class AkaLogger {

    private AkaLogger() {
    }

    public static void in(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
