/*
 * Shows a countdown push notification from a foreground WorkManager worker and refreshes it about
 * once a second until the timer ends or the work stops. doWork fetches the timer message, and
 * runForegroundCountdown promotes the worker, derives the remaining time and hands off to
 * runTimerLoop, which redraws through showProgressNotification. The result arrives only when
 * finishWork resumes the continuation opened in doWork. channelId and templateBuilder are shared
 * mutable state: a message's channel replaces the default, and cancelling clears the cached
 * template.
 */
package com.seldelix.library.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.et.reader.activities.R
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.entity.notifications.response.TimerRichPush
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.SessionManager
import unnamed.ConfiguredService
import unnamed.RichNotificationViews
import unnamed.TimerBoxNotification
import unnamed.TimerWithImageNotification
import unnamed.TimerWorkerLookup

class TimerCountdownWorkerNew(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    var templateBuilder: RichNotificationViews? = null
    var channelId = "com.seldelix.library.notifications"

    /**
     * Each holder computes once through TimerWorkerLookup with index 0, 1 or 2. Callers cast index
     * 0 to GrxRichPushMessage? and indices 1 and 2 to Number, so a value of another type throws
     * ClassCastException at use.
     */
    val timerIdHolder: Lazy<Any?> = lazy(TimerWorkerLookup(this, 0))
    val notificationIdHolder: Lazy<Any?> = lazy(TimerWorkerLookup(this, 1))
    val smallIconHolder: Lazy<Any?> = lazy(TimerWorkerLookup(this, 2))

    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Suspends until finishWork resumes the continuation, and SessionManager.components must be
     * non-null. Every emitted message launches its own countdown in this scope and needs a
     * non-null timer. Cancelling the work disposes the subscription.
     */
    override suspend fun doWork(): Result = coroutineScope {
        suspendCancellableCoroutine { continuation ->
            val disposable = (SessionManager.components!!.toggleProvider.get() as ConfiguredService).getImportCommand()
                    .getTimer(timerIdHolder.value as GrxRichPushMessage?)
                    .subscribe { message: GrxRichPushMessage ->
                        launch {
                            runForegroundCountdown(message, message.timer!!, message.timer!!.endTime.toLong(), continuation)
                        }
                    }
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }


    /**
     * Returns a placeholder "loading" notification for promotion. Android 14 and above also
     * declare the special-use foreground service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (channelId.isBlank()) {
            channelId = "com.seldelix.library.notifications"
        }

        ensureChannel()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                    getNotificationId(),
                    createBaseBuilder().build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
                ForegroundInfo(getNotificationId(), createBaseBuilder().build())
            }

    }

    fun createBaseBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(applicationContext, channelId).apply {
            setSmallIcon((smallIconHolder.value as Number).toInt())
            setContentTitle("Loading Notification...")
            setContentText("Customising Notification for you ...")
            setPriority(NotificationCompat.PRIORITY_MAX)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setOnlyAlertOnce(true)
        }
    }

    /**
     * Creates the channel only when none exists under channelId, so repeated calls leave an
     * existing channel untouched.
     */
    fun ensureChannel() {
        if (channelId.isBlank()) {
            channelId = "com.seldelix.library.notifications"
        }
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(
                    channelId,
                    "Timer Notification",
                    NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getNotificationId(): Int = (notificationIdHolder.value as Number).toInt()

    /**
     * The message's non-empty channelId replaces the current one before the channel is ensured and
     * setForeground runs, so the foreground notification uses that channel.
     */
    suspend fun runForegroundCountdown(
            message: GrxRichPushMessage,
            timerData: TimerRichPush,
            initialDurationMillis: Long,
            continuation: CancellableContinuation<Result>
    ) {
        // Determine correct channel
        message.channelId.takeIf { it.isNotEmpty() }?.let {
            channelId = it
        }

        ensureChannel()

        val foregroundInfo = getForegroundInfo()
        setForeground(foregroundInfo)

        val now = System.currentTimeMillis()

        // A missing or future start time counts from now
        var startTime = timerData.startTime?.toLongOrNull() ?: 0L
        if (startTime < 1L || startTime > now) {
            startTime = now
        }

        // initialDurationMillis receives the timer's endTime, so totalTime is end minus start. For
        // example, start 1,000,000, end 1,060,000 and now 1,030,000 give totalTime 60,000,
        // timeSpent 30,000, timeLeft 30,000 and progress 50.
        val totalTime = initialDurationMillis - startTime
        val timeSpent = now - startTime
        // timeLeft stays at zero once the end has passed, and progress is 0 when totalTime is not
        // positive, which avoids dividing by zero.
        val timeLeft = (totalTime - timeSpent).coerceAtLeast(0L)
        val progress = if (totalTime > 0) ((timeSpent * 100) / totalTime).toInt() else 0

        showProgressNotification(timeLeft, progress, message)

        // runTimerLoop's third parameter, named progress, receives totalTime here.
        runTimerLoop(timeLeft, timeSpent, totalTime, message, continuation)

    }

    /**
     * Reuses the cached template until cancelNotification clears it. Otherwise it picks the image
     * layout for "timer_image" and the box layout for anything else, passing the worker id.
     */
    fun getOrCreateTemplate(message: GrxRichPushMessage): RichNotificationViews {
        return templateBuilder ?: run {
            val fullMessage = message
            val template = if (fullMessage.timer?.template == "timer_image") {
                TimerWithImageNotification(applicationContext, fullMessage, id)
            } else {
                TimerBoxNotification(applicationContext, fullMessage, id)
            }
            templateBuilder = template
            template
        }
    }

    suspend fun runTimerLoop(timeLeftMillis: Long, timeSpentMillis: Long, progress: Long,
                             message: GrxRichPushMessage, continuation: CancellableContinuation<Result>) {
        val startTimeMillis = System.currentTimeMillis()
        val intervalMillis = 1000L

        // The range caps the loop at timeLeftMillis / 1000 + 1 ticks, but the remaining time comes
        // from the wall clock, so slow ticks show in the displayed time.
        for (tick in timeLeftMillis downTo 0L step intervalMillis) {
            val elapsedMillis = System.currentTimeMillis() - startTimeMillis
            val remainingMillis = (timeLeftMillis - elapsedMillis).coerceAtLeast(0L)
            // Spent time plus elapsed time over the total: with total 60,000, spent 30,000 and
            // 10,000 elapsed this gives 66. It is 100 when the total is not positive.
            val percentComplete = if (progress > 0) (((elapsedMillis + timeSpentMillis) * 100) / progress).toInt() else 100

            // Check if worker is stopped
            if (isStopped) {
                // A stopped worker returns early, and finishWork still cancels the notification.
                finishWork(continuation, getNotificationId())
                return
            }

            showProgressNotification(remainingMillis, percentComplete, message)
            if (remainingMillis <= 0) {
                break
            }
            delay(intervalMillis)
        }

        notificationManager.cancel(getNotificationId())
        finishWork(continuation, getNotificationId())
    }


    /**
     * Resumes the doWork continuation at most once and cancels the notification in every branch.
     * If the resume is itself cancelled, the handler cancels the notification again.
     */
    fun finishWork(
            continuation: CancellableContinuation<Result>, notificationId: Int?
    ) {
        if (continuation.isActive) {
            cancelNotification(notificationId)
            continuation.resume(Result.success()) {
                cancelNotification(
                        notificationId
                )
            }
        } else {
            cancelNotification(notificationId)
        }
    }

    /**
     * Clearing templateBuilder makes the next getOrCreateTemplate build a new template.
     */
    fun cancelNotification(notificationId: Int?) {
        // Cancel the actual notification
        notificationId?.let { notificationManager.cancel(it) }
        // Clean up template
        templateBuilder = null
    }

    fun showProgressNotification(
            timeLeftMillis: Long,
            progress: Int,
            message: GrxRichPushMessage
    ) {
        // Skips updates after the worker stops, so nothing is reposted after cancellation.
        if (isStopped) return
        val template = getOrCreateTemplate(message)
        val channelId = this.channelId
        val views = RemoteViews(template.context.packageName, template.layoutId)
        val collapsedView =
                RemoteViews(template.context.packageName, R.layout.timer_box_notification_collapsed)
        // A non-positive icon id in the message falls back to the launcher icon.
        val smallIconId = template.message.smallIconId.takeIf { it > 0 } ?: R.drawable.ic_launcher
        val notificationBuilder = NotificationCompat.Builder(template.context, channelId).apply {
            setSmallIcon(smallIconId)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentTitle(template.message.style?.summaryText)
            setContentText(template.message.style?.summaryText)
            // Ongoing and alert-once let this notification be replaced every tick without alerting
            // again.
            setOngoing(true)
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(RichNotificationViews.createContentIntent(template.context, template.message, template.workId))

            setCustomContentView(collapsedView)
            setCustomBigContentView(views)
        }
        views.setTextViewText(R.id.primaryText, template.message.contentTitle)
        collapsedView.setTextViewText(R.id.tvHeading, template.message.contentTitle)
        views.setTextViewText(R.id.secondaryText, template.message.contentText)

        // Splits whole seconds into zero-padded fields: 90,061,000 ms is 90,061 s, which gives 01
        // for days, hours, minutes and seconds.
        val (days, hours, minutes, seconds) = listOf(
                ((timeLeftMillis / 1000) / 86400).toString().padStart(2, '0'),
                (((timeLeftMillis / 1000) % 86400) / 3600).toString().padStart(2, '0'),
                (((timeLeftMillis / 1000) % 3600) / 60).toString().padStart(2, '0'),
                ((timeLeftMillis / 1000) % 60).toString().padStart(2, '0')
        )

        template.populateViews(days, hours, minutes, seconds, progress, views, collapsedView)
        // Posting under the same id replaces the previous tick's notification.
        notificationManager.notify(getNotificationId(), notificationBuilder.build())
    }

}
