/*
 * A periodic background job that, when notifications are allowed, a shared-preference flag is on
 * and the device is online, loads the root feed to get a notification hub URL. It then fetches
 * that hub on a main-thread coroutine and shows the first item as a local notification, unless
 * that item's id matches the one stored from the last run. After showing it, the job stores the
 * new id and sends analytics events. The companion schedules the job every six hours and keeps one
 * lazily created instance. It also has helpers that write timestamped log lines to a file on
 * external or internal storage.
 */
package com.et.reader.pullNotification

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NotificationHubModel
import com.et.reader.models.RootFeedItems
import com.et.reader.pushnotification.NotificationIntegrator
import com.et.reader.pushnotification.NotificationModel
import com.et.reader.repository.HomeRepository
import com.et.reader.util.Utils
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.PrintWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PullNotificationJob : Job() {

    /**
     * Repository used only by fetchNotificationFeed to call the hub URL; each job instance has its
     * own.
     */
    private val homeRepository = HomeRepository()

    /**
     * SUCCESS is returned as soon as the work is started; the feed and hub fetches finish later in
     * callbacks, so their failures never change the job result.
     */
    override fun onRunJob(params: Job.Params): Job.Result {
        logic()
        return Job.Result.SUCCESS
    }

    /**
     * The guards run in order, and the first one that fails ends the run silently.
     * isNotificationHubcall always returns true, so the fetch follows whenever all the guards
     * pass.
     */
    fun logic() {
        val context = getContext()

        //if notification disabled from app info
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }

        //if capture push notification is not visible
        if (!Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().applicationContext,
                "IsPushNotificationVisible")
        ) {
            return
        }

        if (!Utils.isConnected(context)) {
            return
        }

        if (isNotificationHubcall()) {
            fetchNotificationFeed()
        }
    }


    /*************************************** Fetch Notification Hub Feed  **********************************************/

    private fun fetchNotificationFeed() {
        // A root feed error goes to the empty onRootFeedError, so that run ends without a
        // notification.
        RootFeedManager.getInstance().initRootFeed(object : RootFeedManager.iRootFeedFetched {
            override fun onRootFeedFetched(rootData: RootFeedItems?) {
                val url = rootData?.notificationHubUrl
                if (url.isNullOrEmpty()) {
                    return
                }
                // The suspend fetch runs in a new MainScope coroutine after onRunJob has already
                // returned; only a Success response is handled.
                MainScope().launch {
                    when (val response = homeRepository.fetchNotificationHub(url = url)) {
                        is DataResponse.Success -> {
                            val notificationData = response.data as NotificationHubModel?
                            if (notificationData == null || notificationData.arrlistItem == null || notificationData.arrlistItem.size<=0){
                                return@launch
                            }
                            // Only the first list entry is looked at; if it is not a
                            // NotificationItem, nothing is shown, even when later entries are.
                            if (notificationData.arrlistItem.get(0) is NotificationHubModel.NotificationItem) {
                                val item = notificationData.arrlistItem.get(0) as NotificationHubModel.NotificationItem
                                showNotificationLogic(item)
                            }
                        }
                        else -> {}
                    }
                }
            }

            override fun onRootFeedError(errCode: Int) {
            }

        })
    }

    fun showNotificationLogic(lastNotificationItem: NotificationHubModel.NotificationItem?) {

        val context = getContext()

        if (lastNotificationItem == null || TextUtils.isEmpty(lastNotificationItem.notificationId)) {
            return
        }

        /**
         * Check for last notification clicked
         * If not same then to show dynamic notification
         * */
        val strLastDynamicClickedId: String? =
            Utils.getStringPreferences(context, "preferences_notification_id")
        // The match ignores case, so with a stored id "abc12", an item id "ABC12" is skipped. A
        // null stored id never matches, so the first run always shows.
        if (lastNotificationItem.notificationId.equals(strLastDynamicClickedId, true)) {
            return
        }

        val notificationModel = NotificationModel(lastNotificationItem)
        NotificationIntegrator.getInstance().generateNotification(context, notificationModel)

        // The id is stored only after generateNotification, so a later run whose first item is
        // unchanged stops at the check above.
        Utils.writeToPreferences(
            context,
            "preferences_notification_id",
            lastNotificationItem.notificationId
        )

        val mFireBaseAnalyticsMap = HashMap<String, String>()
        mFireBaseAnalyticsMap["FBIdentifier"] = Utils.getDeviceModel(context)

        // Auto start event is reported only once, for the first pulled notification
        if (Utils.getBooleanDataFromSharedPref(context,"preferences_pull_notification",true)){
            FirebaseAnalyticsManager.getInstance().sendFireBaseEvent("Capture_AutoStart", mFireBaseAnalyticsMap, null)
            Utils.addBooleanToSharedPref(context,"preferences_pull_notification",false)
        }

        // Capture notification shown
        FirebaseAnalyticsManager.getInstance()
            .sendFireBaseEvent("Capture_Push_API", mFireBaseAnalyticsMap, null)
    }

    companion object {

        /**
         * Created on the first getInstance call and reused after; the context argument is not
         * used.
         */
        private var pullNotificationJob: PullNotificationJob? = null

        fun getInstance(context: Context?): PullNotificationJob {
            if (pullNotificationJob == null) {
                pullNotificationJob = PullNotificationJob()
            }
            return pullNotificationJob!!
        }

        /*************************************** Scheduled Job  **********************************************/
        fun scheduleJob() {
            // The job repeats every six hours, only on a connected network. setUpdateCurrent
            // replaces any job already scheduled with the same tag, so calling this again does not
            // add a second job.
            JobRequest.Builder("PullNotificationJob")
                .setPeriodic( TimeUnit.HOURS.toMillis(6L))
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true).build().schedule()
        }

        private fun isNotificationHubcall(): Boolean {
            return true
        }


        /**
         * True only when the external storage state is exactly MEDIA_MOUNTED.
         */
        fun isSDCardSupported(): Boolean {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                return true
            }
            return false
        }

        fun logFile(mContext: Context?, log: String) {
            // The line has the form "##### <log> ---> Time : yyyy-MM-dd HH:mm:ss.SSS". It goes to
            // external storage when that is mounted and to internal storage otherwise.
            var logData =
                "##### " + log + " ---> Time : " + convertMilliSecondsToTime(System.currentTimeMillis())
            if (isSDCardSupported()) {
                logIntoFile(mContext, logData)
            } else {
                writeFileOnInternalStorage(mContext, logData)
            }
        }

        private fun logIntoFile(context: Context?, data: String) {

            // Appends to api_details.txt at the root of external storage, with two blank lines
            // after each entry; any exception is printed and dropped.
            val exPath = File(Environment.getExternalStorageDirectory(), "api_details.txt")

            try {
                if (!exPath.exists()) {
                    exPath.createNewFile()
                }
                val fOut = FileOutputStream(exPath, true)
                val out = PrintWriter(fOut)
                out.println(data)
                out.println()
                out.println()
                out.flush()
                out.close()
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun writeFileOnInternalStorage(context: Context?, sBody: String?) {
            // With a null context the parent is null, and File then resolves "MyFiles" as a
            // relative path.
            val dir = File(context?.filesDir, "MyFiles")
            if (!dir.exists()) {
                dir.mkdir()
            }
            try {
                val gpxfile = File(dir, "api_details.txt")
                // FileWriter opens without append, so each call replaces the file and only the
                // latest entry is kept.
                val writer = FileWriter(gpxfile)
                writer.append(sBody)
                writer.flush()
                writer.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun convertMilliSecondsToTime(milliSecs: Long): String {
            // The time is formatted in the device's default time zone and locale to the
            // millisecond; for example, 0L in UTC gives "1970-01-01 00:00:00.000".
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSecs
            return formatter.format(calendar.time)
        }
    }
}
