package unnamed;

import androidx.media3.common.util.Log;

/**
 * Logging of the media session classes (controller, service and library callbacks). The tag is
 * shared; messages go through media3's Log, so its log level and logger settings apply.
 */
public final class AppLogger2 {
    public static final String TAG = "MediaSession";

    private AppLogger2() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
