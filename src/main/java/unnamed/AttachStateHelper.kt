/*
 * Tracks one view's image request: getOrCreate hands out a ViewDisposable, reusing the cached one
 * once after the view re-attaches on the main thread, while the attach listener re-enqueues the
 * stored request and the detach listener cancels its job and removes its lifecycle observers. The
 * attached flag links these two paths.
 */
package unnamed

import android.os.Looper
import android.view.View
import coil.request.ImageResult
import coil.request.Disposable
import kotlinx.coroutines.Deferred

class AttachStateHelper(
        @JvmField val view: View
) : View.OnAttachStateChangeListener {

    @JvmField
    var cached: ViewDisposable? = null
    @JvmField
    var job: kotlinx.coroutines.Job? = null
    @JvmField
    var subscription: ViewTargetRequestDelegate? = null
    @JvmField
    var attached = false

    @Synchronized
    fun getOrCreate(request: Deferred<ImageResult>): ViewDisposable {
        var cachedView = cached
        // All three conditions are needed; off the main thread or without a fresh attach, the old
        // job is cancelled and a new disposable replaces the cache.
        if (cachedView != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            // Reuse the cached instance once after a re-attach and reset the flag.
            attached = false
            cachedView.job = request
            return cachedView
        }

        // Cancel the pending job and create a new instance.
        job?.cancel(null)
        job = null
        cachedView = ViewDisposable(view, request)
        cached = cachedView
        return cachedView
    }

    override fun onViewAttachedToWindow(v: View) {
        // Without a stored subscription, attaching does nothing and the attached flag stays
        // unchanged.
        val subscription = subscription ?: return
        attached = true
        subscription.imageLoader.enqueue(subscription.request)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val subscription = subscription
        if (subscription != null) {
            val lifeCycle = subscription.lifecycle
            subscription.job.cancel(null)
            lifeCycle.removeObserver(subscription.target)
            lifeCycle.removeObserver(subscription)
        }
    }

    /**
     * The view's current request (coil's own ViewTargetDisposable is internal): disposing
     * cancels the job.
     */
    class ViewDisposable(@JvmField val view: View, override var job: Deferred<ImageResult>) : Disposable {
        /**
         * A job that has completed or been cancelled counts as disposed.
         */
        override val isDisposed: Boolean get() = !job.isActive

        override fun dispose() {
            job.cancel(null)
        }
    }
}
