/*
 * Reports which tracked views become visible enough on screen and emits their positions through an
 * Rx stream. A pre-draw listener on the activity's window and the first trackView call for a view
 * each request a check. scheduleCheck coalesces these requests into one run of ImpressionRunnable
 * 100 ms later. That run tests every tracked view with VisibilityChecker and pushes the stored
 * position of each passing view into impressionSubject, which observeImpressions exposes. Views
 * are held in weak maps, so their entries vanish once the views are garbage-collected.
 */
package com.obbenor.helpers

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

class ETVisibilityTracker(activity: Activity) {

    private var scheduled: Boolean = false
    private var trackingInfos = WeakHashMap<View, TrackingInfo>()
    private var positions = WeakHashMap<View, Int>()
    private val impressionSubject: PublishSubject<Int> = PublishSubject.create()
    private val TAG = ETVisibilityTracker::class.java.simpleName
    /**
     * Handler() binds to the constructing thread's Looper, so the tracker must be created on a
     * thread that has one, normally the main thread, and the checks then run on that thread.
     */
    private val handler = Handler()
    private val visibilityChecker = VisibilityChecker()
    private val impressionRunnable = ImpressionRunnable()
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    init {
        val viewTreeObserver = activity.window.decorView.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            // Returning true lets drawing proceed; each pre-draw only requests a check.
            this.preDrawListener = ViewTreeObserver.OnPreDrawListener {
                scheduleCheck()
                true
            }
            viewTreeObserver.addOnPreDrawListener(this.preDrawListener)
        }
    }

    /**
     * A view reused for another item overwrites both its stored position and its tracking info,
     * and only a newly seen view triggers a check.
     */
    fun trackView(position: Int, view: View, adapterPosition: Int) {
        positions[view] = position
        val trackingInfo = trackingInfos[view] ?: run {
            val info = TrackingInfo()
            trackingInfos[view] = info
            scheduleCheck()
            info
        }
        trackingInfo.view = view
        trackingInfo.position = adapterPosition
    }

    /**
     * Observes the positions of tracked views that became sufficiently visible,
     * delivered on the main thread.
     */
    fun observeImpressions(distinctOnly: Boolean): Observable<Int> {
        // Without distinctOnly, emissions are delayed 100 ms and only consecutive repeats are
        // dropped, so the same position can reappear later. With distinctOnly, each position is
        // emitted at most once per subscription.
        val commonFlowable = if (!distinctOnly) {
            impressionSubject.delay(
                    100, TimeUnit.MILLISECONDS).distinctUntilChanged()
        } else {
            impressionSubject.distinct()
        }
        return commonFlowable.observeOn(AndroidSchedulers.mainThread())
    }

    fun reset() {
        // Fresh maps drop all tracking, so a check already scheduled finds nothing to emit.
        this.trackingInfos = WeakHashMap()
        this.positions = WeakHashMap()
    }

    private fun scheduleCheck() {
        if (scheduled) {
            return
        }
        scheduled = true
        this.handler.postDelayed(impressionRunnable, 100)
    }

    private inner class ImpressionRunnable : Runnable {
        override fun run() {
            // Cleared first so that the next scheduleCheck call posts a new run.
            scheduled = false
            this@ETVisibilityTracker.trackingInfos
                    .filter {
                        // The entry's stored position is passed as the percentage threshold.
                        visibilityChecker.isViewSufficientlyVisible(it.key, it.value.position)
                    }.filter {
                        this@ETVisibilityTracker.positions.containsKey(it.key)
                    }.map {
                        positions[it.key]
                    }.filterNotNull().forEach {
                        impressionSubject.onNext(it)
                    }
        }
    }

    private class TrackingInfo {

        var view: View? = null
        var position: Int = 0
    }

    private class VisibilityChecker {

        private val visibleRect = Rect()

        fun isViewSufficientlyVisible(view: View?, minPercentageViewed: Int): Boolean {
            if (view != null && view.visibility == View.VISIBLE && view.parent != null) {
                return if (!view.getGlobalVisibleRect(visibleRect)) {
                    false
                } else {
                    // Areas are computed as Long so that large views cannot overflow Int. For
                    // example, a 200×100 view with a 200×50 visible rect passes a threshold of 50,
                    // since 100·10000 equals 50·20000.
                    val visibleViewArea = visibleRect.height().toLong() * visibleRect.width()
                    val totalViewArea = view.height.toLong() * view.width
                    // A view with zero area never counts as visible.
                    totalViewArea > 0 && 100 * visibleViewArea >= minPercentageViewed * totalViewArea
                }
            }
            return false
        }
    }
}
