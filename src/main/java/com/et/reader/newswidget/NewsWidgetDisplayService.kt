package com.et.reader.newswidget

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat

/**
 * Foreground service that keeps the news widget notification on screen. Started without an
 * action it shows the notification NewsWidgetManager has cached; ACTION_HIDE removes it and
 * stops the service (NewsWidgetManager.closeNotificationWidget sends that while it is running).
 */
class NewsWidgetDisplayService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ACTION_HIDE == intent?.action) {
            hide()
            return START_NOT_STICKY
        }
        val notification = NewsWidgetManager.getInstance(this)?.getCachedNotification()
        if (notification == null) {
            // Nothing built yet: the worker posts the notification itself once it has a story.
            hide()
            return START_NOT_STICKY
        }
        ServiceCompat.startForeground(
            this,
            NewsWidgetWorker.NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
        isVisible = true
        return START_NOT_STICKY
    }

    private fun hide() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        isVisible = false
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        isVisible = false
    }

    companion object {
        const val ACTION_HIDE = "com.et.reader.newswidget.ACTION_HIDE"

        /** True while the widget notification is shown in the foreground by this service. */
        @JvmField
        var isVisible = false

        private var running = false

        /** Whether the widget impression was already reported for the story on screen. */
        private var impressionReported = false

        @JvmStatic
        fun isRunning(): Boolean = running

        /** Reset to false on every widget refresh so the next story counts a new impression. */
        @JvmStatic
        fun setImpressionSent(sent: Boolean) {
            impressionReported = sent
        }
    }
}
