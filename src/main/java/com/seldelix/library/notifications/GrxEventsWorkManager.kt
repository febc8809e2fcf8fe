package com.seldelix.library.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActionSubscriber
import unnamed.AppComponent
import unnamed.ComponentObservable
import unnamed.ComponentSubject
import unnamed.SeldeLixManager
import unnamed.IoScheduler
import unnamed.SdkReadyCallback

class GrxEventsWorkManager(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Suspends until the SDK component exists. Holding the SeldeLixManager lock makes the
     * isInitialized check and the queueing of the callback a single step.
     */
    suspend fun awaitSdkReady(): AppComponent = suspendCancellableCoroutine { continuation ->
        val observable = synchronized(SeldeLixManager) {
            val subject = ComponentSubject()
            val component = if (SeldeLixManager.isInitialized) SeldeLixManager.component else null
            if (component != null) {
                subject.onNext(component)
            } else {
                // SDK not ready yet: the subject is fed once initialisation completes
                SeldeLixManager.pendingRequests.add(SdkReadyCallback(subject, 0))
            }
            ComponentObservable(subject)
        }
        // The wait is subscribed on the IO scheduler, and ActionSubscriber resumes the
        // continuation.
        observable.subscribeOn(IoScheduler.io).subscribe(ActionSubscriber(continuation, 8))
    }
    /**
     * Any exception while waiting or fetching importManager yields a failed result, not a retry.
     */
    override suspend fun doWork(): Result = try {
        val component = awaitSdkReady()
        component.importManager.get()
        Result.success()
    } catch (e: Exception) {
        e.message
        Result.failure()
    }
}
