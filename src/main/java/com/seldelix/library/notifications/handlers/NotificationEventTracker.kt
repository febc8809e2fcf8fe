package com.seldelix.library.notifications.handlers

import android.content.Context
import android.content.Intent
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.growthrxcontroller.Tracker

/**
 * Tracks the user's actions on a rich push notification on the tracker of the message's project:
 * the delivered, opened and closed broadcasts (by the intent's action) and the carousel and audio
 * buttons. config is the project's push configuration where the caller resolved one (null
 * otherwise); it is kept for the caller and not read here.
 */
class NotificationEventTracker(private val tracker: Tracker, private val config: Any?) {

    /** Tracks the event that matches the intent's action; other actions track nothing. */
    fun handleIntent(context: Context?, message: GrxRichPushMessage?, intent: Intent?) {
        if (message == null || intent == null) return
        val eventName = when (intent.action) {
            "com.seldelix.library.NOTIFICATION_DELIVERED" -> "NOTI_DELIVERED"
            "com.seldelix.library.NOTIFICATION_OPENED" -> "NOTI_OPENED"
            "com.seldelix.library.NOTIFICATION_CLOSED" -> "NOTI_CLOSED"
            else -> return
        }
        tracker.trackEvent(baseEvent(eventName, message).build())
    }

    /** A carousel arrow click, with the position the carousel moved to. */
    fun trackCarouselClick(eventName: String, position: Int, message: GrxRichPushMessage) {
        tracker.trackEvent(baseEvent(eventName, message).setProperties("index", position).build())
    }

    /** A play or pause click of an audio notification, with the new playing state. */
    fun trackPlayPauseClick(eventName: String, playing: Boolean, message: GrxRichPushMessage) {
        tracker.trackEvent(baseEvent(eventName, message).setProperties("playing", playing).build())
    }

    private fun baseEvent(eventName: String, message: GrxRichPushMessage): SeldeLixEvent.Builder =
        SeldeLixEvent.builder()
            .setEventName(eventName)
            .setBackGroundEvent(true)
            .setProperties("grx_notificationId", message.notificationId)
            .setProperties("grx_notificationType", "PUSH")
}
