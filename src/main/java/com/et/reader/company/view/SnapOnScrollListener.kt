/*
 * Turns RecyclerView scroll callbacks into snap-position change events by comparing the position
 * of the view the SnapHelper would snap to with the last reported one, and calling the listener
 * only when they differ. With NOTIFY_ON_SCROLL the check runs on every scroll step and also
 * reports the swipe direction from dx. With NOTIFY_ON_SCROLL_STATE_IDLE it runs only when
 * scrolling stops and reports no direction.
 */
package com.et.reader.company.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    /**
     * The last reported position starts at NO_POSITION, so the first real snap position is always
     * reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION


    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)

        snapPosition.let {
            if (this.snapPosition != snapPosition) {
                onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
                this.snapPosition = snapPosition
            }
        }
    }

 private   fun maybeNotifySnapPositionChange(recyclerView: RecyclerView, dx:Int) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
            snapPosition.let {
                // A dx of zero fires neither swipe callback but still reports the position change,
                // and a switch to NO_POSITION, such as when no snap view is found, is reported as
                // well.
                if (this@SnapOnScrollListener.snapPosition != snapPosition) {
                    // Determine the direction of the scroll
                    if (dx > 0) {
                        onSnapPositionChangeListener?.onSwipeRight() // Swiped right
                    } else if (dx < 0) {
                        onSnapPositionChangeListener?.onSwipeLeft() // Swiped left
                    }
                    onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
                    this@SnapOnScrollListener.snapPosition = snapPosition
                }
            }
    }

    private fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        // Returns NO_POSITION when there is no layout manager or no view to snap to.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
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
