/*
 * Schedules bookmark background work with WorkManager and exposes its progress as LiveData. A
 * daily sync job is enqueued under a fixed unique name, and KEEP means repeated calls leave the
 * existing schedule in place. A one-time job passes an array of bookmark ids to the update worker
 * as input data. The WorkManager instance is obtained from the given context on first use.
 */
package com.et.reader.bookmarks.managers

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.Data
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.et.reader.bookmarks.workers.FetchDailyBookmarksWorker
import com.et.reader.bookmarks.workers.UpdateBookmarkWorker
import java.util.concurrent.TimeUnit

class BookmarkWorkManager(var context: Context) {

    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    @SuppressLint("RestrictedApi")
    fun synchronizeBookmarksDaily(): LiveData<WorkInfo> {
        val constraint =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true).build()

        // Runs once a day within a one-hour flex window, and only when the network is connected
        // and the battery is not low.
        val workRequest = PeriodicWorkRequest.Builder(
                FetchDailyBookmarksWorker::class.java,
                1, TimeUnit.DAYS, 1, TimeUnit.HOURS
            ).setConstraints(constraint).build()

        workManager.enqueueUniquePeriodicWork(
                "FetchDailyBookmarksWorker",
                ExistingPeriodicWorkPolicy.KEEP, workRequest
            )

        val result = MediatorLiveData<WorkInfo>()
        // Emits the first unfinished run for the unique name, or the first entry once all runs
        // have finished; an empty list emits null.
        result.addSource(workManager.getWorkInfosForUniqueWorkLiveData("FetchDailyBookmarksWorker")) { infos ->
            result.value = infos.firstOrNull { !it.state.isFinished } ?: infos.firstOrNull()
        }
        return result
    }

    @SuppressLint("RestrictedApi")
    fun updateBookMarks(bookmarkArray: Array<String>) : LiveData<WorkInfo>{
        val builder = Data.Builder()
        builder.put("bookmark_list", bookmarkArray)
        val data = builder.build()

        val workRequest = OneTimeWorkRequest.Builder(UpdateBookmarkWorker::class.java)
            .setInputData(data)
            .build()
        workManager.enqueue(workRequest)
        return workManager.getWorkInfoByIdLiveData(workRequest.id)
    }


}
