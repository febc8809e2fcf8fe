/*
 * Fetches the notification hub for an id and, when its first item is a notification not seen
 * before, tracks it and logs analytics events. Only the first list entry is considered, and only
 * when the call succeeds with a non-null NotificationItem. Its id is compared case-insensitively
 * with the one saved in home preferences and is saved after tracking, which stops a repeat of the
 * same notification from being tracked again. Both analytics singletons are created lazily just
 * before each use.
 */
package unnamed

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.models.NotificationHubModel
import java.util.HashMap

class PushNotificationHandler2(
    private val repository: PushRepository,
    private val notificationId: String
) {
    suspend fun run() {
        val result = repository.notificationService.fetchNotificationHub(notificationId)

        if (result is ApiSuccess<*>) {
            val data = result.data as NotificationHubModel?

            if (data != null) {
                // A null or empty list yields null here, which fails the type check below and ends
                // the run without posting or logging anything.
                val item = if (data.arrlistItem != null && data.arrlistItem.isNotEmpty()) data.arrlistItem[0] else null
                if (item is NotificationHubModel.NotificationItem) {
                    val notificationItem = item as NotificationHubModel.NotificationItem
                    val context = repository.context()

                    // Example: a saved id of "ABC" and an incoming "abc" match, so that item is
                    // skipped.
                    if (!TextUtils.isEmpty(notificationItem.notificationId) &&
                        !notificationItem.notificationId.equals(AppUtilities.getHomeString(context, "preferences_notification_id"), ignoreCase = true)
                    ) {
                        // The URL fields start null and are overwritten only by non-empty values,
                        // so an empty string from the server stays null in the payload.
                        val payload = NotificationPayload().apply {
                            deepLinkUrl = null
                            webUrl = null
                            imageUrl = null
                        }

                        if (!TextUtils.isEmpty(notificationItem.appText)) {
                            payload.appText = notificationItem.appText
                        }
                        if (!TextUtils.isEmpty(notificationItem.deepLinkUrl)) {
                            payload.deepLinkUrl = notificationItem.deepLinkUrl
                        }
                        if (!TextUtils.isEmpty(notificationItem.webUrl)) {
                            payload.webUrl = notificationItem.webUrl
                        }
                        if (!TextUtils.isEmpty(notificationItem.imageUrl)) {
                            payload.imageUrl = notificationItem.imageUrl
                        }

                        if (AnalyticsTracker3.instance == null) {
                            AnalyticsTracker3.instance = AnalyticsTracker3(24)
                        }
                        AnalyticsTracker3.trackNotification(context, payload)
                        // The id is stored only after trackNotification returns, so an exception
                        // during tracking leaves it unsaved and the item is processed again on the
                        // next run.
                        AppUtilities.setHomeStringPref(context, "preferences_notification_id", notificationItem.notificationId)

                        val analyticsParams = HashMap<String, String>().apply {
                            put("FBIdentifier", AppUtilities.getDeviceModel(context))
                        }

                        // The flag defaults to true, so Capture_AutoStart is logged on the first
                        // run and then switched off by saving false.
                        if (AppUtilities.getHomeBoolean(context, "preferences_pull_notification", true)) {
                            if (AnalyticsTracker.instance == null) {
                                AnalyticsTracker.instance = AnalyticsTracker(16)
                            }
                            if (AnalyticsTracker.firebaseAnalytics == null) {
                                AnalyticsTracker.firebaseAnalytics = ETApplication.getFirebaseAnalytics()
                            }
                            AnalyticsTracker.logEvent("Capture_AutoStart", analyticsParams, null)
                            AppUtilities.saveHomeBoolean(context, "preferences_pull_notification", false)
                        }

                        // Capture_Push_API is logged for every newly tracked notification, with
                        // the same device-model parameter as the auto-start event.
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker(16)
                        }
                        if (AnalyticsTracker.firebaseAnalytics == null) {
                            AnalyticsTracker.firebaseAnalytics = ETApplication.getFirebaseAnalytics()
                        }
                        AnalyticsTracker.logEvent("Capture_Push_API", analyticsParams, null)
                    }
                }
            }
        }
    }
}
