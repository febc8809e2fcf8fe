/*
 * Handles taps on push notification action buttons. handleAction dispatches on the intent's
 * action; only the share action is handled, and any other action is ignored. Sharing reads
 * PushShareData from the intent's "data" extra, dismisses the notification it came from and opens
 * a system chooser for plain-text sharing.
 */
package com.seldelix.library.notifications.handlers

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.et.reader.activities.R
import com.seldelix.library.notifications.entities.PushShareData

class GrxPushButtonActionsHandler {

    companion object {
        @JvmStatic
        fun handleAction(context: Context, intent: Intent) {
            when (intent.action) {
                "com.seldelix.library.NOTIFICATION_ACTION_SHARE" -> share(context, intent.getParcelableExtra("data"))
            }
        }

        private fun cancelNotification(context: Context, notificationId: Int) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notificationId)
        }

        private fun share(context: Context, pushShareData: PushShareData?) {
            // If the data is missing, nothing happens and the notification stays shown.
            pushShareData?.let {
                cancelNotification(context, pushShareData.notificationId)
                val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT,
                    pushShareData.shareMessage + " with Url " + pushShareData.shareUrl
                )
                // NEW_TASK lets this start an activity from a non-Activity context, such as a
                // broadcast receiver.
                context.startActivity(
                    Intent.createChooser(shareIntent, context.getString(R.string.share)).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }
        }
    }

}
