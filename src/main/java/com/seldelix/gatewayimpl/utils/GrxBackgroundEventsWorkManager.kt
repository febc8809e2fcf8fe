/*
 * Runs as a WorkManager worker that waits for the first NetworkResponse from
 * EventHub.publishBackgroundEvents. It forwards each response to EventHub.backgroundStopResponses,
 * and the first one completes the work with success.
 */
package com.seldelix.gatewayimpl.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.seldelix.entity.sdk.NetworkResponse
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EventHub

class GrxBackgroundEventsWorkManager(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    var pendingJob: Disposable? = null

    override suspend fun doWork(): Result = coroutineScope {
        suspendCancellableCoroutine { continuation ->
            pendingJob = EventHub.publishBackgroundEvents()
                    .subscribe { networkResponse: NetworkResponse -> respondWhenDone(continuation, networkResponse) }
        }
    }

    fun respondWhenDone(continuation: CancellableContinuation<Result>, response: NetworkResponse) {
        // Only the first response resumes the worker, because later emissions find the
        // continuation inactive and are only forwarded. The resume handler forwards the response
        // again if the resume itself is cancelled.
        if (continuation.isActive) {
            sendResponse(response)
            continuation.resume(Result.success()) { sendResponse(response) }
        } else {
            sendResponse(response)
        }
    }

    fun sendResponse(response: NetworkResponse?) {
        EventHub.backgroundStopResponses.onNext(
                response ?: NetworkResponse.createResponse(false, inputData.keyValueMap["event_size"] as? Int ?: 0)
        )
        if (pendingJob != null) pendingJob = null
    }
}
