package unnamed;

import android.util.Log;

/**
 * Debug logging used by the player and market-breadth screens. Messages go to logcat at debug
 * level; a coded message is logged under its numeric code.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    /** Logs message followed by value (null shown as "null") under tag. */
    public static void log(String message, String value, String tag) {
        Log.d(tag == null ? TAG : tag, message + value);
    }

    /** Logs a message under its numeric event code. */
    public static void log(int code, String message) {
        Log.d(TAG, code + ": " + message);
    }
}
