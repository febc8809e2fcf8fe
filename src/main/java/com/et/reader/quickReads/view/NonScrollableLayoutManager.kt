/*
 * Adapts a LinearLayoutManager so that it never scrolls vertically and scrolls horizontally only
 * while scrollEnabled is set. Any horizontal drag the content cannot absorb is reported to the
 * OverscrollDetector as a left or right overscroll, with at most one report per 90 ms.
 */
package com.et.reader.quickReads.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NonScrollableLayoutManager (
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val scrollListener: OverscrollDetector
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Starts false, so horizontal scrolling is off until setScrollingEnabled(true) is called.
     */
    var scrollEnabled = false

    fun setScrollingEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }
    private var lastScrollTime: Long = 0L

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }

    override fun canScrollVertically() = false

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolledX = super.scrollHorizontallyBy(dx, recycler, state)
        // left is the part of the drag the base manager could not use. For example, dx 30 with
        // only 10 scrolled leaves 20, which reports a right overscroll, while dx -25 with 0
        // scrolled reports a left one.
        val left = dx - scrolledX
        if (kotlin.math.abs(lastScrollTime - System.currentTimeMillis()) > 90) {
            when {
                left > 0 -> scrollListener.onRightOverscroll()
                left < 0 -> scrollListener.onLeftOverscroll()
            }
            // The timestamp is renewed on every call past the window, even when left is 0. An
            // ordinary scroll therefore also delays the next report.
            lastScrollTime = System.currentTimeMillis()
        }
        return scrolledX
    }
}
