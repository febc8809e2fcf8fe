/*
 * Runs a foreground service behind a notification news widget. onStartCommand passes each intent
 * to handleIntent, which maps the integer extra widgetCommand to next, auto-next, close or start
 * handling through NewsWidgetManager calls; the manager is taken in onCreate and dropped in
 * onDestroy. bindNewsInWidget takes a news list, moves the story index kept in preferences, and
 * either shows that story or closes the widget. Bound clients reach the instance through
 * NewsWidgetServiceBinder, and IS_RUNNING is true from onCreate to onDestroy.
 */
package com.et.reader.newswidget

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils

import androidx.core.app.ServiceCompat

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils

import kotlin.jvm.JvmField

class NewsWidgetService : Service() {
    private var newsWidgetManager: NewsWidgetManager? = null
    private var mNotificationManager: NotificationManager? = null
    private var _myBinder: IBinder? = null
    private var mNewsList: ArrayList<NewsItem>? = null

    inner class NewsWidgetServiceBinder : Binder() {
        val service: NewsWidgetService
            get() = this@NewsWidgetService
    }

    /**
     * Stores -1, which bindNewsInWidget turns into index 0 whether or not it advances.
     */
    private fun closeNewsWidget() {
        writeIndexToPreference(-1)
        if (mNotificationManager == null) {
            mNotificationManager = newsWidgetManager?.getNotificationManager()
        }
        newsWidgetManager?.closeNotificationWidget(false)
    }

    /**
     * Intents with no extras are ignored. A missing command defaults to WIDGET_START, and an
     * unknown value matches no branch and does nothing.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null || intent.extras == null) {
            return
        }

        when (intent.getIntExtra(
                EXTRA_WIDGET_COMMAND, WIDGET_START)) {
            COMMAND_NEXT -> {
                // Only the user-driven next is tracked; COMMAND_AUTO_NEXT skips analytics.
                AnalyticsTracker.getInstance().trackEvent("NewsWidget", "NewsWidgetNext", null, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                showNotificationWidget()
                if (mNotificationManager == null) {
                    mNotificationManager = newsWidgetManager?.getNotificationManager()
                }
                newsWidgetManager?.updateProgressBarOnNotification()
            }
            COMMAND_AUTO_NEXT ->
                showNotificationWidget()
            COMMAND_CLOSE ->
                closeNewsWidget()
            // Starting without internet closes the widget at once; otherwise this branch does
            // nothing more.
            WIDGET_START -> if (!Utils.hasInternetAccess(this)) {
                closeNewsWidget()
            }
        }
    }

    private fun showNotificationWidget() {
        newsWidgetManager?.fetchDataForNewsWidgetService(true)
    }

    /**
     * For example, stored index 4, a five-item list and changeToNextStory true give 5, which wraps
     * to 0. The list must be non-empty, since index 0 is read unconditionally.
     */
    fun bindNewsInWidget(mNewsList: ArrayList<NewsItem>, context: Context, changeToNextStory: Boolean) {
        this.mNewsList = mNewsList
        var newIndex = Utils.getIntPreferences(context, PREFERENCE_NEWSWIDGET_CURRENT_INDEX, 0)
        if (changeToNextStory)
            newIndex++
        if (newIndex == -1 || newIndex >= mNewsList.size)
            newIndex = 0
        writeIndexToPreference(newIndex)

        val newsItemToShow = mNewsList[newIndex]
        // TextUtils.isEmpty also treats a null headline as empty, so that case closes the widget
        // too.
        if (!TextUtils.isEmpty(newsItemToShow.hl)) {
            newsWidgetManager?.buildAndCacheNotification(newsItemToShow)
        } else {
            closeNewsWidget()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        _myBinder = NewsWidgetServiceBinder()
        return _myBinder
    }

    /**
     * Goes foreground with notification id 100 only when a cached notification exists, then resets
     * the stored index to 0.
     */
    override fun onCreate() {
        super.onCreate()
        IS_RUNNING = true
        newsWidgetManager = NewsWidgetManager.getInstance(this)
        val notification = newsWidgetManager?.getCachedNotification()
        notification?.let {
            ServiceCompat.startForeground(this, 100, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            writeIndexToPreference(WIDGET_START)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // STOP_FOREGROUND_REMOVE also takes the notification down.
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        IS_RUNNING = false
        // After this, every newsWidgetManager?. call in the class becomes a no-op.
        newsWidgetManager = null
        _myBinder = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        // If the process is killed, the system may restart the service and redeliver the last
        // intent, so its command runs again.
        return Service.START_REDELIVER_INTENT
    }

    fun writeIndexToPreference(index: Int) {
        Utils.writeToPreferences(applicationContext, PREFERENCE_NEWSWIDGET_CURRENT_INDEX, index)
    }

    companion object {
        const val PREFERENCE_NEWSWIDGET_ENABLED = "isNewsWidgetEnabled"
        const val PREFERENCE_NEWSWIDGET_CURRENT_INDEX = "news_widget_index"
        const val PREFERENCE_NEWSWIDGET_OFFLINE_NEWS = "offline_news"
        const val COMMAND_CLOSE = 3
        const val COMMAND_NEXT = 1
        const val WIDGET_START = 0
        const val COMMAND_AUTO_NEXT = 2
        const val EXTRA_WIDGET_COMMAND = "widgetCommand"
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        var IS_RUNNING = false
    }
}
