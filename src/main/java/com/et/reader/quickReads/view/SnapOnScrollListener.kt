/*
 * Tracks which adapter position a SnapHelper currently snaps to in a RecyclerView and reports
 * changes to an optional listener. The behavior field sets when the check runs: on every
 * onScrolled call, where the sign of dx also raises a swipe callback, or only when the scroll
 * state returns to idle. The last reported position is kept between calls, so each change is
 * reported once rather than on every scroll event.
 */
package com.et.reader.quickReads.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(private val snapHelper: SnapHelper, var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
                           var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null) : RecyclerView.OnScrollListener() {
    /**
     * Begins at NO_POSITION, so the first snapped item found counts as a change.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        if (this.snapPosition != snapPosition) {
            this.onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    /**
     * Works like the idle variant, but first raises a swipe callback from the sign of dx; a dx of
     * zero fires neither swipe callback, though the position is still reported.
     */
    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView, dx: Int) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        if (this.snapPosition != snapPosition) {
            if (dx > 0)
                onSnapPositionChangeListener?.onSwipeRight()
            else if (dx < 0)
                onSnapPositionChangeListener?.onSwipeLeft()
            this.onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // A missing layout manager or snap view yields NO_POSITION, which is itself reported when
        // it differs from the stored value.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView, dx)
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
