/*
 * Shows one news headline as an ongoing custom notification with next and close buttons, backed by
 * a single process-wide instance. That instance holds the application context, the last NewsItem
 * and the last built Notification. buildAndCacheNotification stores the item and builds the
 * notification from RemoteViews, pending intents, a sound-free channel and a Glide image load into
 * the same views. fetchDataForNewsWidgetService either closes the widget or enqueues a
 * NewsWidgetWorker, depending on a stored feed preference and the enable flags.
 * updateProgressBarOnNotification edits the cached notification's views in place and reposts them
 * under id 10001, the id that cancel and the image target also use.
 */
package com.et.reader.newswidget

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.NewsItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils

/**
 * The constructor is private, so instances come only from getInstance.
 */
class NewsWidgetManager private constructor(context: Context) {

    /**
     * Only the application context is kept, so the long-lived instance does not hold on to an
     * activity.
     */
    private var mContext: Context? = context.applicationContext
    private var mWidgetNotification: Notification? = null
    private var nManager: NotificationManager? = null
    /**
     * Source of the headline, deep-link id and image URL; buildNotification returns null until
     * this is set.
     */
    private var lastNewsItem: NewsItem? = null
    /**
     * Read by getResultIntent, so buildNotification must rewrite it before building the result
     * intent.
     */
    private var url = "etandroidapp://newswidget/"

    init {
        nManager = mContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * Falls back to the plain application context when the themed wrapper cannot be created, and
     * reports the exception.
     */
    private fun createNotificationContext(baseContext: Context): Context {
        return try {
            ContextThemeWrapper(
                baseContext.applicationContext,
                android.R.style.Theme_DeviceDefault_Light
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            baseContext.applicationContext
        }
    }

    /**
     * If the build fails, buildNotification returns null, so the cache is overwritten with null
     * rather than keeping the previous notification.
     */
    fun buildAndCacheNotification(newsItem: NewsItem) {
        lastNewsItem = newsItem
        mWidgetNotification = buildNotification()
    }

    fun getCachedNotification(): Notification? = mWidgetNotification

    /**
     * Retries the system-service lookup in case the one in init produced null.
     */
    fun getNotificationManager(): NotificationManager? {
        if (nManager == null) {
            nManager = mContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        }
        return nManager
    }

    /**
     * Opens the ETActivityPrime alias by component name when Utils.shouldUseSplashAlias says so,
     * otherwise ETActivity; CLEAR_TOP with SINGLE_TOP makes an instance already on top receive the
     * intent instead of a new one being created.
     */
    private fun getResultIntent(): Intent {
        val intent: Intent
        if (Utils.shouldUseSplashAlias(mContext)) {
            intent = Intent()
            intent.setComponent(
                ComponentName(
                    mContext!!,
                    "com.et.reader.activities.ETActivityPrime"
                )
            )
        } else {
            intent = Intent(mContext, ETActivity::class.java)
        }

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("NotificationScheme", url)

        return intent
    }

    fun buildNotification(): Notification? {
        try {
            // The other members also return early on a missing context or item, so a null here
            // means nothing was built.
            if (mContext == null || lastNewsItem == null) return null

            // Use a themed wrapper context for notification rendering
            val notificationContext = createNotificationContext(mContext!!)

            val remoteViews = RemoteViews(
                "${notificationContext.packageName}",
                R.layout.notification_widget_layout
            )

            remoteViews.setTextViewText(R.id.notification_widget_text, lastNewsItem!!.hl)
            // Next and close use request codes 1 and 3, so their broadcast pending intents are
            // distinct and do not replace each other.
            remoteViews.setOnClickPendingIntent(R.id.notification_widget_next, retrieveActions(1))
            remoteViews.setOnClickPendingIntent(R.id.notification_widget_close, retrieveActions(3))

            url = "etandroidapp://newswidget/" + lastNewsItem!!.id

            // Current time as request code
            val requestCode = System.currentTimeMillis().toInt()
            // Extras are not part of PendingIntent matching, so the changing request code keeps an
            // earlier pending intent carrying an old url from being returned.
            val resultIntent = getResultIntent()
            val resultPendingIntent = PendingIntent.getActivity(
                mContext, requestCode, resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Restores the normal button state, undoing the progress bar shown by
            // updateProgressBarOnNotification.
            remoteViews.setViewVisibility(R.id.progressBar, View.GONE)
            remoteViews.setViewVisibility(R.id.notification_widget_next, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.notification_widget_close, View.VISIBLE)

            val notificationBuilder: NotificationCompat.Builder
            val notification: Notification

            // The !! throws when no NotificationManager is available; the catch below then makes
            // the method return null.
            val channelId = getChannelId(getNotificationManager()!!)
            notificationBuilder = NotificationCompat.Builder(
                notificationContext,
                channelId
            )
            // The delete intent is the same close broadcast as the close button, so dismissing the
            // notification sends ACTION_CLOSE.
            notificationBuilder.setSmallIcon(R.drawable.et_transpent_icon)
                .setDeleteIntent(retrieveActions(3))
                .setCustomContentView(remoteViews)
                .setContentIntent(resultPendingIntent)
            notificationBuilder.setCustomBigContentView(remoteViews)
            notificationBuilder.setGroup("NewsWidgetGroup")
            notificationBuilder.setOngoing(true)

            notification = notificationBuilder.build()

            // Cached before the image load, so updateProgressBarOnNotification can work even while
            // the image is still loading.
            mWidgetNotification = notification

            // Load the image only when notification permission is granted
            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Runs only after the notification is built, because Glide's target reposts this
                // same notification object.
                updateNotificationImage(remoteViews, notification)
            }

            return notification
        } catch (e: Exception) {
            // Any failure is printed, logged and recorded, and the method returns null.
            e.printStackTrace()
            // Report the failure
            FirebaseCrashlytics.getInstance().apply {
                log("NewsWidget notification build failed: ${e.message}")
                recordException(e)
            }
            return null
        }
    }

    // Action intents are routed to NewsWidgetActionReceiver
    private fun retrieveActions(type: Int): PendingIntent? {
        val intent = Intent(mContext, NewsWidgetActionReceiver::class.java)
        val buttonIntent: PendingIntent?

        when (type) {
            1 -> {
                intent.action = "com.et.reader.newswidget.ACTION_NEXT"
                buttonIntent = PendingIntent.getBroadcast(
                    mContext, 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            3 -> {
                intent.action = "com.et.reader.newswidget.ACTION_CLOSE"
                buttonIntent = PendingIntent.getBroadcast(
                    mContext, 3, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            else -> return null
        }

        return buttonIntent
    }

    fun isNewsWidgetEnabledFromFeed(): Boolean {
        val enabled = Utils.getStringPreferences(mContext, "showdg")
        // True only for "1" in any letter case; a missing preference or any other value gives
        // false.
        return "1".equals(enabled, true)
    }

    fun isNewsWidgetEnabledInSettings(): Boolean {
        return Utils.getBooleanDataFromSharedPref(mContext, "isNewsWidgetEnabled", true)
    }

    /**
     * Needs the general remote flag and the settings flag, which defaults to true; on API 35+ it
     * also needs the second remote flag. Example: on API 35 with only the second flag false, the
     * result is false whatever the setting.
     */
    fun isNewsWidgetEnabled(): Boolean {
        val newsWidgetEnabledFromRemote =
            RemoteConfigHelper.getBooleanValue("is_news_widget_enabled")
        val newsWidgetEnabledForAndroid34AndAboveFromRemote =
            RemoteConfigHelper.getBooleanValue("is_news_widget_enabled_for_os_35_and_above")
        val isNewsWidgetEnabledFromRemote: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            isNewsWidgetEnabledFromRemote =
                newsWidgetEnabledFromRemote && newsWidgetEnabledForAndroid34AndAboveFromRemote
                        && isNewsWidgetEnabledInSettings()
        } else {
            isNewsWidgetEnabledFromRemote = newsWidgetEnabledFromRemote && isNewsWidgetEnabledInSettings()
        }
        return isNewsWidgetEnabledFromRemote
    }

    fun fetchDataForNewsWidgetService(changeToNextStory: Boolean) {
        // An empty "dgfeed" closes the widget without changing the stored setting, because false
        // is passed.
        if (TextUtils.isEmpty(Utils.getStringPreferences(mContext, "dgfeed")) || !isNewsWidgetEnabled()) {
            closeNotificationWidget(false)
        } else {
            mContext?.let {
                // Each call enqueues a new one-time request; nothing here deduplicates concurrent
                // requests.
                val widgetWorker =
                    OneTimeWorkRequest.Builder(NewsWidgetWorker::class.java).build()
                WorkManager.getInstance(it).enqueue(widgetWorker)
            }
        }
    }

    fun disableNewsWidget() {
        Utils.addBooleanToSharedPref(
            mContext, "isNewsWidgetEnabled", false
        )
        closeNotificationWidget(true)
    }

    fun enableNewsWidget() {
        Utils.addBooleanToSharedPref(
            mContext, "isNewsWidgetEnabled", true
        )
        // Re-checks the feed and flags, so enabling alone does not show anything if the remote
        // flags are off.
        fetchDataForNewsWidgetService(false)
    }

    fun closeNotificationWidget(isFromSetting: Boolean) {
        mContext?.let { context ->
            if (NewsWidgetService.IS_RUNNING) {
                val hideIntent = Intent(context, NewsWidgetService::class.java)
                try {
                    // Stopping a service from the background can throw IllegalStateException; the
                    // hide request is then dropped. The service removes its notification when it
                    // is destroyed.
                    context.stopService(hideIntent)
                } catch (e: IllegalStateException) {
                    // If service is in a restricted state, we can't start it
                }
            }

            // Before Android 13 there is no runtime notification permission, so the cancel always
            // runs there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getNotificationManager()?.cancel(10001)
            }
        }
        // Only a close from settings turns the stored flag off; feed or flag based closes leave it
        // alone.
        if (isFromSetting) {
            Utils.addBooleanToSharedPref(
                mContext,
                "isNewsWidgetEnabled",
                false
            )
        }
        // -1 resets the stored story position on every close, whatever the reason.
        Utils.writeToPreferences(mContext, "newsWidgetCurrentIndex", -1)
    }

    fun updateProgressBarOnNotification() {
        // Returns early when there is no manager, no cached notification, no context, or, on
        // Android 13+, no notification permission.
        if (getNotificationManager() == null || mWidgetNotification == null ||
            mContext == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return
        }
        // Mutates the cached notification's own views, so the progress state stays until the next
        // buildNotification resets it.
        val remoteViews = mWidgetNotification!!.contentView ?: return
        remoteViews.setViewVisibility(R.id.notification_widget_next, View.GONE)
        remoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE)
        getNotificationManager()?.notify(
            10001,
            mWidgetNotification
        )
    }

    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    private fun updateNotificationImage(remoteViews: RemoteViews, notification: Notification) {
        if (mContext == null ||lastNewsItem==null) return
        val requestOptions: RequestOptions = RequestOptions.placeholderOf(R.drawable.editor_pic)
            .error(R.drawable.editor_pic)
        val target = NotificationTarget(
            mContext!!,
            R.id.notification_widget_image, remoteViews, notification,
            10001
        )
        Glide.with(mContext!!)
            .asBitmap()
            .apply(requestOptions)
            .load(lastNewsItem!!.im)
            .into(target)
    }

    companion object {

        /**
         * Volatile makes the double-checked locking in getInstance see a fully built instance.
         */
        @Volatile
        private var mInstance: NewsWidgetManager? = null

        @JvmStatic
        fun getInstance(context: Context?): NewsWidgetManager? {
            // A null context yields null; after the first call, the context argument is ignored.
            val ctx = context ?: return null
            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = NewsWidgetManager(ctx)
                    }
                }
            }
            return mInstance
        }

        /**
         * Creates the channel on each call, without sound or badge, and returns its fixed id.
         * NotificationChannel exists only on API 26 and above.
         */
        fun getChannelId(notificationManager: NotificationManager): String {
            val notificationChannel = NotificationChannel(
                "NewsWidgetChannel",
                "News Widget",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setSound(null, null)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
            return "NewsWidgetChannel"
        }
    }
}
