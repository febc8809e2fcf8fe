package com.et.reader.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/**
 * Expands the touch area of [view2] to at least [minTouchSizeDP] and sets it
 * as the touch delegate of [parentView].
 * */
class ExpandTouchAreaPreDrawRunnable(
    private val view: View,
    private val view2: View,
    private val minTouchSizeDP: Int,
    private val parentView: ViewGroup
) :
    Runnable {
    override fun run() {
        //Resize touch area if view is smaller than minTouchSizeDP
        val rect = Rect()
        // The hit rect is relative to view2's parent, so parentView should be that parent.
        view2.getHitRect(rect)
        val density = view2.resources.displayMetrics.density

        // Converts dp to pixels, e.g. 48 dp at density 2.0 gives 96 px.
        val minTouchSize = (minTouchSizeDP * density).toInt()
        val deltaHeight = minTouchSize - rect.height()
        val deltaWidth = minTouchSize - rect.width()

        if (deltaHeight > 0) {
            // Half the shortfall goes on each side; an odd pixel is dropped, e.g. delta 5 adds 2
            // per side.
            rect.top -= (deltaHeight / 2)
            rect.bottom += (deltaHeight / 2)
        }
        if (deltaWidth > 0) {
            rect.left -= (deltaWidth / 2)
            rect.right += (deltaWidth / 2)
        }
        // Replaces any touch delegate parentView already had.
        parentView.touchDelegate = TouchDelegate(rect, view2)
    }
}
