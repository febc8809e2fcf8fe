package unnamed

import android.util.Log

/**
 * Verbose log of the GA hits AnalyticsManager sends (the "Sending hit" line the GA tracker writes
 * before dispatching a hit map).
 */
object AnalyticsLogger {
    private const val TAG = "GAv4"

    @JvmStatic
    fun logHit(hit: Map<String, String>) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Sending hit: $hit")
        }
    }
}
