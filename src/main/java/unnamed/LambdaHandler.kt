package unnamed

import android.content.Context
import android.content.Intent
import com.seldelix.entity.notifications.GrxPushMessage
import com.seldelix.entity.notifications.NotifEventUtils
import com.seldelix.growthrxcontroller.Tracker
import com.seldelix.library.callbacks.TrackerCreatedListener
import com.seldelix.library.notifications.GrxPushActionsReceiver

/**
 * Tracker callback of GrxPushActionsReceiver: once the tracker of the message's project exists, the
 * tapped push action is tracked on it as the notification's NOTI_OPENED background event, with the
 * push's id, type, attribution and personalisation properties (NotifEventUtils).
 */
class LambdaHandler(
    val receiver: GrxPushActionsReceiver,
    val message: GrxPushMessage,
    val context: Context,
    val pushMessage: GrxPushMessage,
    val intent: Intent
) : TrackerCreatedListener {

    override fun onTrackerCreated(tracker: Tracker) {
        val event = NotifEventUtils.createNotificationEvent(NotifEventUtils.NOTIFICATION_OPENED, pushMessage).build()
        tracker.trackEvent(event)
    }
}
