/*
 * WorkManager job that calls TopNewsAnalytics.trackIbeatStatus on the Default dispatcher and
 * reports success once that call returns.
 */
package com.et.reader.framework

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class TopNewsImpressionRationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())
    /**
     * Any exception thrown by the tracking call propagates out of doWork, so success is returned
     * only after the call completes normally.
     */
    override suspend fun doWork(): Result = withContext(scope.coroutineContext) {
        TopNewsAnalytics.trackIbeatStatus()
        Result.success()
    }
}
