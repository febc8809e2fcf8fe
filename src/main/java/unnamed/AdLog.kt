package unnamed

import android.util.Log

/**
 * Logcat lines of the ad and analytics helpers (tag "Ads"): warnings of the ad utilities
 * (AnalyticsManager.decodeImageDataUrl), errors such as a GA tracker used before set-up, and the
 * ad-load tracking lines (AmazonAdCallback), which go to AppUtilities.logTrackingEvent.
 */
object AdLog {
    private const val TAG = "Ads"

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logTrackingEvent(action: String?, message: String?) {
        AppUtilities.logTrackingEvent(action, message)
    }
}
