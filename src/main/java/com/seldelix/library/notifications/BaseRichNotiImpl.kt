/*
 * Builds the pieces a rich push notification needs: click intents for up to three buttons,
 * notification channels and the app's display name. setButtonClickIntents wires each present
 * button to a PendingIntent from createActionPendingIntent. That intent opens
 * RichNotificationProxyActivity carrying the message, an "open" event and the button's index.
 * createChannelFor registers either the library's default channel or a channel named by the
 * message.
 */
package com.seldelix.library.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.et.reader.activities.R
import java.util.Random

open class BaseRichNotiImpl {

    companion object {
        fun setButtonClickIntents(
            context: Context, grxRichPushMessage: GrxRichPushMessage,
            remoteViews: RemoteViews, buttonCTAs: List<*>?
        ) {
            // Buttons are wired by list position. A list of two CTAs sets button1 and button2 and
            // leaves button3 untouched, and entries past the third are ignored.
            if (buttonCTAs != null && !buttonCTAs.isEmpty()) {
                if (buttonCTAs.size > 0) {
                    remoteViews.setOnClickPendingIntent(
                        R.id.button1,
                        createActionPendingIntent(
                            context,
                            grxRichPushMessage,
                            buttonCTAs,
                            0
                        )
                    )
                }
                if (buttonCTAs.size > 1) {
                    remoteViews.setOnClickPendingIntent(
                        R.id.button2,
                        createActionPendingIntent(
                            context,
                            grxRichPushMessage,
                            buttonCTAs,
                            1
                        )
                    )
                }
                if (buttonCTAs.size > 2) {
                    remoteViews.setOnClickPendingIntent(
                        R.id.button3,
                        createActionPendingIntent(
                            context,
                            grxRichPushMessage,
                            buttonCTAs,
                            2
                        )
                    )
                }
            }
        }

        /**
         * The pressed button is identified only by its buttonIndex, which travels next to the full
         * message and an "open" event.
         */
        fun createActionPendingIntent(
            context: Context, grxRichPushMessage: GrxRichPushMessage,
            buttonCTAs: List<*>?, position: Int
        ): PendingIntent {
            val launcherIntent =
                Intent(context, RichNotificationProxyActivity::class.java)
            launcherIntent.putExtra(
                "message",
                grxRichPushMessage
            )
            launcherIntent.putExtra("event", "open")
            launcherIntent.putExtra("buttonIndex", position)
            // PendingIntents whose intents differ only in extras count as the same, so a random
            // request code from 0 to 9999 keeps each button's PendingIntent apart. FLAG_IMMUTABLE
            // stops the extras from being altered after creation and is required on newer Android
            // versions.
            return PendingIntent.getActivity(
                context,
                Random().nextInt(10000),
                launcherIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        @JvmStatic
        fun createChannelFor(
            grxPushMessage: GrxRichPushMessage,
            notificationManager: NotificationManager
        ) {
            // Notification channels exist only from Android 8.0 (API 26). Earlier versions post
            // without a channel, so nothing is done.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            // Messages without a channel of their own use the default channel
            if (grxPushMessage.channelId.isEmpty() || grxPushMessage.channelId == "com.seldelix.library.notifications") {
                createDefaultChannel(notificationManager)
            } else {
                // A blank channelName falls back to the id. For example, a message with channelId
                // "news" and no name creates a channel "news" that is also named "news".
                val channelName = if (!TextUtils.isEmpty(grxPushMessage.channelName)) {
                    grxPushMessage.channelName
                } else {
                    grxPushMessage.channelId
                }
                // Creating a channel whose id already exists does not add a second one. The system
                // keeps the existing channel along with the settings the user has chosen for it.
                notificationManager.createNotificationChannel(
                    NotificationChannel(grxPushMessage.channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }

        /**
         * Registers the library's shared channel under the same id that createChannelFor treats as
         * the default.
         */
        fun createDefaultChannel(notificationManager: NotificationManager) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            notificationManager.createNotificationChannel(
                NotificationChannel("com.seldelix.library.notifications", "seldelixNotifications", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        @JvmStatic
        fun getAppLabel(context: Context): String {
            val applicationInfo = context.applicationInfo
            val labelRes = applicationInfo.labelRes
            // A labelRes of 0 means the manifest gives the label as a literal string rather than a
            // resource, so it is read from nonLocalizedLabel. Otherwise the string resource is
            // resolved in the current locale.
            return if (labelRes == 0) {
                applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(labelRes)
            }
        }
    }
}
