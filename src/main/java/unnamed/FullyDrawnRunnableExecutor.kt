package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs a pending [Runnable] on the next draw of the owner's decor view and removes the draw
 * listener once the fully drawn report is done or the deadline has passed.
 */
internal class FullyDrawnRunnableExecutor(owner: HostActivity) : TaskExecutor3,
    ViewTreeObserver.OnDrawListener, Runnable {
    /**
     * Set to 10 seconds after construction, on the uptime clock.
     */
    private val deadline: Long
    private var pendingDrawRunnable: Runnable? = null
    private val owner: HostActivity
    private var statusIsReported = false

    /**
     * The deadline in uptimeMillis after which the draw listener is removed when nothing is pending.
     */
    init {
        deadline = SystemClock.uptimeMillis() + 10000
        this.owner = owner
    }

    fun registerOnDraw(decor: View) {
        // The flag prevents registering the same listener twice on the decor view.
        if (!statusIsReported) {
            statusIsReported = true
            decor.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingDrawRunnable = runnable
        val decor = owner.window.decorView
        if (statusIsReported) {
            // The draw listener is registered, so a redraw runs the pending runnable.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // invalidate() may only be called on the main thread; other threads must use
                // postInvalidate().
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            // Otherwise, we'll just post to the next animation frame.
            decor.postOnAnimation(PostRunnable(this, 20))
        }
    }

    override fun onDraw() {
        if (pendingDrawRunnable != null) {
            pendingDrawRunnable!!.run()
            // Cleared after running, so each runnable runs on one draw only.
            pendingDrawRunnable = null
            // The listener stays registered until the full-draw report is done, so later runnables
            // still go through the draw path.
            if (owner.fullyDrawnReporter.isFullyDrawnReported) {
                statusIsReported = false
                // The listener cannot be removed during a draw pass, so it is removed in run().
                owner.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            // Nothing was scheduled before the deadline, so stop listening.
            statusIsReported = false
            owner.window.decorView.post(this)
        }
    }

    /**
     * Called through decorView.post, so the removal happens after the draw pass has finished.
     */
    override fun run() {
        owner.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
