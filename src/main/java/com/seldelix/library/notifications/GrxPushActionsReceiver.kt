/*
 * Receives push notification action broadcasts and ignores them when the context or intent is
 * null. It decodes the "message" extra, and a GrxPushMessage result is passed with a LambdaHandler
 * to SessionManager.trackEvent, which prints any exception instead of rethrowing it.
 */
package com.seldelix.library.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.seldelix.entity.notifications.GrxPushMessage
import unnamed.AndroidCompat2
import unnamed.SessionManager
import unnamed.LambdaHandler
import unnamed.ObjectSerializer

class GrxPushActionsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val json = intent.getStringExtra("message")
            val message = ObjectSerializer.decodeObject(json)

            if (message != null && message is GrxPushMessage) {
                val projectId = message.projectId
                val callback = LambdaHandler(this, message, context, message, intent)
                try {
                    SessionManager.trackEvent(projectId, callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The share action is handled whether or not the message decoded.
            if (intent.action == "com.seldelix.library.NOTIFICATION_ACTION_SHARE") {
                AndroidCompat2.handleShareAction(context, intent)
            }
        }
    }

}
