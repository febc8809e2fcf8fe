/*
 * Runs one task on payload, chosen by selector, and casts payload to the type that task expects,
 * so a wrong type throws ClassCastException. Selector 3 builds a bookmark DAO, 11 hands a push
 * message to the push processor, 12 sends the FCM token to one tracker per push configuration, and
 * 13 registers activity lifecycle callbacks. Any other selector resets WorkManager scheduling. The
 * 11, 12 and 13 branches read shared state from SessionManager, and the 12 and 13 branches throw
 * if SessionManager.components is null.
 */
package unnamed

import android.car.builtin.job.JobSchedulerHelper

import android.app.Application
import androidx.work.impl.WorkManagerImpl
import android.app.job.JobScheduler
import android.os.Build

import com.et.reader.bookmarks.room.BookmarkDatabase_Impl
import com.google.firebase.messaging.RemoteMessage
import com.seldelix.growthrxcontroller.Tracker
import com.seldelix.entity.tracker.SeldeLixUserProfile

import java.util.Objects

/**
 * Selectors 11, 12, 13 and the default return Unit, and selector 3 returns the new DAO.
 */
class MultiTaskFunction(
    @JvmField val payload: Any?,
    @JvmField val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            3 -> com.et.reader.bookmarks.room.BookMarkDao_Impl(payload as BookmarkDatabase_Impl)
            11 -> {
                val message = payload as RemoteMessage
                SessionManager.grxPushProcessor
                    .apply {
                        Objects.toString(message.data)
                        // Push handling is handed to the processor's executor, so this branch
                        // returns without waiting for it.
                        executor.execute(TaskRunnable6(18, this, message))
                    }
                Unit
            }
            12 -> {
                val fcmToken = payload as String
                val factory = SessionManager.components!!.intentWrapper.get() as Tracker.Factory
                // Keys are copied into a list first. One tracker is created per registered push
                // config, and each sends a background profile event carrying the FCM token.
                SessionManager.pushConfigurations.keys.toList().map { key ->
                    factory.create(key, null)
                }.forEach { tracker ->
                    val profile = SeldeLixUserProfile.builder()
                        .setFcmId(fcmToken)
                        .setIsBackGroundEvent(true)
                        .build()
                    // Each tracker gets its own newly built profile.
                    tracker.trackProfileEvent(profile)
                }
                Unit
            }
            13 -> {
                // A null application makes this branch do nothing.
                val application = payload as Application?
                val holder = SessionManager.components!!.settingsProvider.get() as ActivitySessionTracker
                // Locking on the holder makes the check of registered and its set one step, so two
                // threads cannot both register.
                synchronized(holder) {
                    // Lifecycle callbacks are registered only once per process
                    if (application != null && !holder.registered) {
                        // The flag is set before registering, so the holder is marked even if
                        // registration throws.
                        holder.registered = true
                        application.registerActivityLifecycleCallbacks(holder)
                    }
                }
                Unit
            }
            else -> {
                // Cancels every scheduled job and schedules the pending work again
                val workManager = payload as WorkManagerImpl
                val workDatabase = workManager.workDatabase
                val context = workManager.applicationContext
                // SystemJobScheduler.cancelAll is called only on API 34 and above, and the direct
                // cancel loop below runs on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    androidx.work.impl.background.systemjob.SystemJobScheduler.cancelAll(context)
                }
                // If the JobScheduler service is null, the loop is skipped and only the reset and
                // rescheduling below run.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = jobScheduler?.allPendingJobs
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        jobScheduler?.cancel(info.id)
                    }
                }
                // Work specs are marked unscheduled after the jobs are cancelled, so the schedule
                // call below takes them up again.
                workDatabase.workSpecDao().resetScheduledState()
                androidx.work.impl.Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                Unit
            }
        }
    }
}
