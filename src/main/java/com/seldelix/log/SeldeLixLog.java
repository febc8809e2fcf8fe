package com.seldelix.log;

import android.util.Log;

/**
 * Logging of the SeldeLix SDK. Debug output is off unless enabled by the host.
 */
public final class SeldeLixLog {

    private static volatile boolean enabled = false;

    /** Whether debug output is on; read by callers that build costly log text (e.g. read a body). */
    public static volatile boolean isLoggingEnabled = false;

    private SeldeLixLog() {
    }

    public static void setEnabled(boolean enabled) {
        SeldeLixLog.enabled = enabled;
        SeldeLixLog.isLoggingEnabled = enabled;
    }

    /** Debug message. */
    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /** Lifecycle / internal state message. */
    public static void b(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    /** Error message. */
    public static void c(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
