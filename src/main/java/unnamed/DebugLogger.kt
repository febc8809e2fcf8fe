package unnamed

import `in`.til.subscription.common.AnalyticsTracker2

/**
 * Debug trace of the subscription UI helpers (offer and dummy-price calculations). Messages go to
 * logcat under "SubscriptionSdk" only while the SDK's logging flag is on.
 */
object DebugLogger {
    private const val TAG = "SubscriptionSdk"

    @JvmStatic
    fun log(message: String) {
        AnalyticsTracker2.logDebug(TAG, message)
    }
}
