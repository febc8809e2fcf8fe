package unnamed

import android.content.Context
import android.content.Intent
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.growthrxcontroller.Tracker
import com.seldelix.library.callbacks.TrackerCreatedListener

/**
 * Tracker callback of a notification action handled by BaseBroadcastReceiver: once the tracker of
 * the message's project exists, the action is tracked on it as a background push event, kind 1 as
 * NOTI_OPENED and kind 0 as NOTI_CLOSED (the names the in-app interactor excludes from campaign
 * validation).
 */
class NotificationActionCallback(
    val audioEventTracker: AudioEventTracker,
    val message: GrxRichPushMessage,
    val context: Context,
    val intent: Intent,
    val kind: Int
) : TrackerCreatedListener {

    override fun onTrackerCreated(tracker: Tracker) {
        val eventName = if (kind == 1) "NOTI_OPENED" else "NOTI_CLOSED"
        val event = SeldeLixEvent.builder()
            .setEventName(eventName)
            .setBackGroundEvent(true)
            .setProperties("grx_notificationId", message.notificationId)
            .setProperties("grx_notificationType", "PUSH")
            .build()
        tracker.trackEvent(event)
    }
}
