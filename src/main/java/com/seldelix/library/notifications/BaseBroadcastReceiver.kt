/*
 * Handles taps and dismissals of rich push notifications. It reads a GrxRichPushMessage from the
 * "message" extra and dispatches on the "event" extra. Open and delete events stop audio for AUDIO
 * notifications, and the timer variants cancel their WorkManager job by the "workId" extra. Each
 * of the four events sets the intent's action to opened or closed and passes a
 * NotificationActionCallback to SessionManager.trackEvent under the message's projectId. A missing
 * or mistyped message does nothing.
 */
package com.seldelix.library.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.WorkManager
import com.seldelix.entity.notifications.GrxRichPushMessage
import java.util.Objects
import java.util.UUID
import unnamed.NotificationActionCallback
import unnamed.AudioEventTracker
import unnamed.AudioNotificationHelper
import unnamed.SessionManager
import unnamed.ServiceHub

open class BaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Android 13 and above use the typed lookup, while older versions cast, so an extra of
        // another type yields null and nothing runs.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("message", GrxRichPushMessage::class.java)
        } else {
            intent.getSerializableExtra("message") as? GrxRichPushMessage
        }

        message?.let {
            it.toString()
            Objects.toString(intent.extras)
            val event = intent.getStringExtra("event")
            // intentOut is the same object as intent, so setting its action rewrites the incoming
            // intent that is handed to the callbacks.
            var intentOut = intent
            val audioEventTracker = AudioEventTracker()

            when (event) {
                "open" -> {
                    if (it.notificationType.equals("AUDIO", ignoreCase = true)) {
                        AudioNotificationHelper.stopAudio(it)
                    }
                    intentOut.action = "com.seldelix.library.NOTIFICATION_OPENED"
                    // The last argument is 1 for opened events and 0 for closed ones.
                    SessionManager.trackEvent(it.projectId, NotificationActionCallback(audioEventTracker, it, context, intentOut, 1))
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    manager?.cancel(it.notificationIdInt)
                }

                "delete" -> {
                    if (it.notificationType.equals("AUDIO", ignoreCase = true)) {
                        AudioNotificationHelper.stopAudio(it)
                    }
                    intentOut.action = "com.seldelix.library.NOTIFICATION_CLOSED"
                    SessionManager.trackEvent(it.projectId, NotificationActionCallback(audioEventTracker, it, context, intentOut, 0))
                }

                "timer_open" -> {
                    intentOut.action = "com.seldelix.library.NOTIFICATION_OPENED"
                    SessionManager.trackEvent(it.projectId, NotificationActionCallback(audioEventTracker, it, context, intentOut, 1))
                    // A workId that is not a valid UUID string makes UUID.fromString throw
                    // IllegalArgumentException.
                    intent.getStringExtra("workId")?.let { workId ->
                        WorkManager.getInstance(context).cancelWorkById(UUID.fromString(workId))
                    }
                }

                "timer_dismiss" -> {
                    intentOut.action = "com.seldelix.library.NOTIFICATION_CLOSED"
                    SessionManager.trackEvent(it.projectId, NotificationActionCallback(audioEventTracker, it, context, intentOut, 0))
                    intent.getStringExtra("workId")?.let { workId ->
                        WorkManager.getInstance(context).cancelWorkById(UUID.fromString(workId))
                    }
                }
            }

            // Every handled event rewrites the action to opened or closed, so delivery is tracked
            // only when the intent arrived with the delivered action and its event matched none of
            // the four cases.
            if (intentOut.action == "com.seldelix.library.NOTIFICATION_DELIVERED") {
                intentOut.action = "com.seldelix.library.NOTIFICATION_DELIVERED"
                SessionManager.trackEvent(it.projectId, ServiceHub(audioEventTracker, it, context, intentOut))
            }
        }
    }
}
