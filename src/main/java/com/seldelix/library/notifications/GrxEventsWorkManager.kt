package com.seldelix.library.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActionSubscriber
import unnamed.AppComponent
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import unnamed.SessionManager

class GrxEventsWorkManager(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Suspends until the SDK component exists. Holding the SessionManager lock makes the
     * isInitialized check and the queueing of the callback a single step.
     */
    suspend fun awaitSdkReady(): AppComponent = suspendCancellableCoroutine { continuation ->
        val observable = synchronized(SessionManager) {
            val subject = BehaviorSubject.create<AppComponent>()
            val component = if (SessionManager.initialised) SessionManager.components else null
            if (component != null) {
                subject.onNext(component)
            } else {
                // SDK not ready yet: the subject is fed once initialisation completes
                SessionManager.runWhenInitialised { SessionManager.components?.let { subject.onNext(it) } }
            }
            subject.hide()
        }
        // The wait is subscribed on the IO scheduler, and ActionSubscriber resumes the
        // continuation.
        observable.subscribeOn(Schedulers.io()).subscribe(ActionSubscriber(continuation, 8))
    }
    /**
     * Any exception while waiting or fetching importManager yields a failed result, not a retry.
     */
    override suspend fun doWork(): Result = try {
        val component = awaitSdkReady()
        component.toggleProvider.get()
        Result.success()
    } catch (e: Exception) {
        e.message
        Result.failure()
    }
}
