package unnamed

import android.os.Looper
import android.view.View

class AttachStateHelper(
        @JvmField val view: View
) : View.OnAttachStateChangeListener {

    @JvmField
    var cached: VideoInfoCallback? = null
    @JvmField
    var job: kotlinx.coroutines.Job? = null
    @JvmField
    var subscription: ViewTargetRequestDelegate? = null
    @JvmField
    var attached = false

    /**
     * The cached instance is reused only on the main thread, and once per attach. Otherwise the
     * pending job is cancelled and a new instance replaces it.
     */
    @Synchronized
    fun getOrCreate(): VideoInfoCallback {
        var cachedView = cached
        if (cachedView != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            // Reuse the cached instance once after a re-attach and reset the flag.
            attached = false
            return cachedView
        }

        // Cancel the pending job and create a new instance.
        job?.cancel(null)
        job = null
        cachedView = VideoInfoCallback(view, 2)
        cached = cachedView
        return cachedView
    }

    override fun onViewAttachedToWindow(v: View) {
        // With no subscription, the attached flag stays unchanged.
        val subscription = subscription ?: return
        attached = true
        subscription.imageLoader.enqueue(subscription.request)
    }

    /**
     * Cancels the job and drops both lifecycle observers. The attached flag is not cleared here.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val subscription = subscription
        if (subscription != null) {
            val lifeCycle = subscription.lifecycle
            subscription.job.cancel(null)
            lifeCycle.removeObserver(subscription.target)
            lifeCycle.removeObserver(subscription)
        }
    }
}
