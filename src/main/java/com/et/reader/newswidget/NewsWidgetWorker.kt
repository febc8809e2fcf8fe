package com.et.reader.newswidget

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.android.volley.Response
import com.et.reader.manager.FeedManager
import com.et.reader.manager.FeedParams
import com.et.reader.models.MultiNewsItem
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One-time background job of the sticky news notification: loads the widget feed ("dgfeed"
 * preference), moves to the next story with a headline and posts the widget notification for it.
 * Enqueued by NewsWidgetManager.fetchDataForNewsWidgetService and by the widget's "next" action.
 */
class NewsWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = refreshWidget()

    suspend fun refreshWidget(): Result {
        val context = applicationContext
        val feedUrl = Utils.getStringPreferences(context, "dgfeed")
        val manager = NewsWidgetManager.getInstance(context)
        // Without a feed or with the widget switched off there is nothing to show.
        if (TextUtils.isEmpty(feedUrl) || manager == null || !manager.isNewsWidgetEnabled()) {
            return Result.failure()
        }
        val stories = loadStories(feedUrl)
        if (stories.isNullOrEmpty()) {
            // Keeps the current notification; the next refresh tries again.
            return Result.retry()
        }
        // The index is -1 after the widget was closed, so the first story follows it.
        var index = Utils.getIntPreferences(context, PREFERENCE_CURRENT_INDEX, -1) + 1
        if (index < 0 || index >= stories.size) {
            index = 0
        }
        Utils.writeToPreferences(context, PREFERENCE_CURRENT_INDEX, index)

        manager.buildAndCacheNotification(stories[index])
        val notification = manager.getCachedNotification() ?: return Result.failure()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.notify(NOTIFICATION_ID, notification)
        }
        return Result.success()
    }

    /** Stories of the widget feed that have a headline, or null when the feed could not be read. */
    private suspend fun loadStories(url: String): List<NewsItem>? =
        suspendCancellableCoroutine { continuation ->
            val feedParams = FeedParams(url, MultiNewsItem::class.java,
                Response.Listener<Any> { response ->
                    val items = (response as? MultiNewsItem)?.arrlistItem
                        ?.filterIsInstance<NewsItem>()
                        ?.filter { !TextUtils.isEmpty(it.hl) }
                    if (continuation.isActive) continuation.resume(items)
                },
                Response.ErrorListener {
                    if (continuation.isActive) continuation.resume(null)
                })
            feedParams.isToBeRefreshed(true)
            FeedManager.getInstance().queueJob(feedParams)
        }

    companion object {
        /** Same id the widget notification is updated and cancelled under. */
        const val NOTIFICATION_ID = 10001
        const val PREFERENCE_CURRENT_INDEX = "newsWidgetCurrentIndex"
    }
}
