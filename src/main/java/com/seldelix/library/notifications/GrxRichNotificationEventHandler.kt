/*
 * Turns actions on a rich push notification into tracking calls: carousel left and right, audio
 * play or pause, delivery, open and close. Every public method gets a tracker through
 * SessionManager.createTracker for the message's projectId and does its work inside the listener
 * callback, so nothing is recorded until that callback runs. Inside the callback, the project's
 * tracker state is cleared and a NotificationEventTracker built on the tracker records the action.
 * The carousel and audio methods also track an event of their own first.
 */
package com.seldelix.library.notifications

import android.content.Context
import android.content.Intent
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.growthrxcontroller.Tracker
import unnamed.SessionManager
import com.seldelix.library.callbacks.TrackerCreatedListener
import com.seldelix.library.notifications.handlers.NotificationEventTracker
import com.seldelix.log.SeldeLixLog

internal class GrxRichNotificationEventHandler {

    /**
     * Clears by projectId, so it affects the state for the message's whole project, not just this
     * notification.
     */
    private fun clearTrackerState(grxRichPushMessage: GrxRichPushMessage) {
        SessionManager.getInstance().clearTrackerState(grxRichPushMessage.projectId)
    }

    fun sendCarouselLeftEvent(
        context: Context,
        position: Int,
        intent: Intent,
        grxRichPushMessage: GrxRichPushMessage
    ) {
        SeldeLixLog.d("SeldeLixPush", "sendCarouselLeftEvent $position")
        // The event carries the notification id and the carousel position under "index". The same
        // position also goes to trackCarouselClick, so one tap yields both NOTI_CAROUSEL_LEFT and
        // NOTI_LEFT_CLICKED.
        val carouselEvent = SeldeLixEvent.builder()
            .setEventName("NOTI_CAROUSEL_LEFT")
            .setBackGroundEvent(true)
            .setProperties("grx_notificationId", grxRichPushMessage.notificationId)
            .setProperties(INDEX, position)
            .build()
        // Overwrites the action on the caller's own Intent object.
        intent.action = NOTIFICATION_DELIVERED

        SessionManager.createTracker(grxRichPushMessage.projectId, null, object : TrackerCreatedListener {
            override fun onTrackerCreated(tracker: Tracker) {
                // Order inside the callback: this method's own event first, then the state is
                // cleared, then the click is recorded.
                tracker.trackEvent(carouselEvent)
                clearTrackerState(grxRichPushMessage)
                NotificationEventTracker(tracker, null).trackCarouselClick("NOTI_LEFT_CLICKED", position, grxRichPushMessage)
            }
        })

    }

    fun sendCarouselRightEvent(
        context: Context,
        position: Int,
        intent: Intent,
        grxRichPushMessage: GrxRichPushMessage
    ) {
        SeldeLixLog.d("SeldeLixPush", "sendCarouselRightEvent $position")
        // Same flow as the left case, producing NOTI_CAROUSEL_RIGHT and NOTI_RIGHT_CLICKED.
        val event = SeldeLixEvent.builder()
            .setEventName("NOTI_CAROUSEL_RIGHT")
            .setBackGroundEvent(true)
            .setProperties("grx_notificationId", grxRichPushMessage.notificationId)
            .setProperties(INDEX, position)
            .build()

        SessionManager.createTracker(grxRichPushMessage.projectId, null, object : TrackerCreatedListener {
            override fun onTrackerCreated(tracker: Tracker) {
                tracker.trackEvent(event)
                clearTrackerState(grxRichPushMessage)
                NotificationEventTracker(tracker, null).trackCarouselClick("NOTI_RIGHT_CLICKED", position, grxRichPushMessage)
            }
        })
    }

    fun sendDeliveredEvent(
        context: Context,
        intent: Intent,
        grxRichPushMessage: GrxRichPushMessage
    ) {
        SeldeLixLog.d("SeldeLixPush", "sendDeliveredEvent")
        // The delivered, open and close methods differ only in the action written onto the intent
        // before it reaches handleIntent, and the caller's intent is changed in place. This
        // literal equals the NOTIFICATION_DELIVERED constant.
        intent.action = "com.seldelix.library.NOTIFICATION_DELIVERED"

        SessionManager.createTracker(grxRichPushMessage.projectId, null, object : TrackerCreatedListener {
            override fun onTrackerCreated(tracker: Tracker) {
                // Here the state is cleared before handleIntent, and no separate event is tracked.
                clearTrackerState(grxRichPushMessage)
                NotificationEventTracker(
                    tracker,
                    null
                ).handleIntent(context, grxRichPushMessage, intent)
            }
        })
    }

    fun sendPlayPauseEvent(playing: Boolean, grxRichPushMessage: GrxRichPushMessage) {
        SeldeLixLog.d("SeldeLixPush", "sendPlayPauseEvent: $playing")
        // The playing flag is stored on NOTI_AUDIO and passed again to trackPlayPauseClick, so
        // each tap records both events with the same value.
        val event = SeldeLixEvent.builder()
            .setEventName("NOTI_AUDIO")
            .setBackGroundEvent(true)
            .setProperties("grx_notificationId", grxRichPushMessage.notificationId)
            .setProperties("playing", playing)
            .build()

        SessionManager.createTracker(grxRichPushMessage.projectId, null, object : TrackerCreatedListener {
            override fun onTrackerCreated(tracker: Tracker) {
                tracker.trackEvent(event)
                clearTrackerState(grxRichPushMessage)
                NotificationEventTracker(tracker, null).trackPlayPauseClick("NOTI_PLAY_PAUSE_CLICKED", playing, grxRichPushMessage)
            }
        })
    }

    fun sendOpenEvent(context: Context, intent: Intent, grxRichPushMessage: GrxRichPushMessage) {
        SeldeLixLog.d("SeldeLixPush", "sendOpenEvent")
        // Same flow as sendDeliveredEvent, with the opened action.
        intent.action = "com.seldelix.library.NOTIFICATION_OPENED"

        SessionManager.createTracker(grxRichPushMessage.projectId, null, object : TrackerCreatedListener {
            override fun onTrackerCreated(tracker: Tracker) {
                clearTrackerState(grxRichPushMessage)
                NotificationEventTracker(
                    tracker,
                    null
                ).handleIntent(context, grxRichPushMessage, intent)
            }

        })
    }

    fun sendCloseEvent(context: Context, intent: Intent, grxRichPushMessage: GrxRichPushMessage) {
        SeldeLixLog.d("SeldeLixPush", "sendCloseEvent")
        // Same flow as sendDeliveredEvent, with the closed action.
        intent.action = "com.seldelix.library.NOTIFICATION_CLOSED"
        SessionManager.createTracker(grxRichPushMessage.projectId, null, object : TrackerCreatedListener {
            override fun onTrackerCreated(tracker: Tracker) {
                clearTrackerState(grxRichPushMessage)
                NotificationEventTracker(
                    tracker,
                    null
                ).handleIntent(context, grxRichPushMessage, intent)
            }
        })
    }

    companion object {
        /**
         * Property key under which the carousel position is stored on both carousel events.
         */
        const val INDEX = "index"
        /**
         * The action given to the intent in sendCarouselLeftEvent. sendDeliveredEvent writes the
         * same string as a literal.
         */
        const val NOTIFICATION_DELIVERED = "com.seldelix.library.NOTIFICATION_DELIVERED"
    }
}
