/*
 * Turns raw touch events on a view into a single upward-swipe callback. onTouch forwards each
 * event to a GestureDetector, and the detector's result is onTouch's result. The detector's
 * listener measures each fling and calls the controller's onSwipeTop only when the fling passes
 * both thresholds.
 */
package com.et.reader.quickReads.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports an upward fling (a swipe towards the top of the screen) to its
 * [GestureControllerInterface]. Other gestures are not consumed.
 */
class OnSwipeTouchListener(
    context: Context?,
    private val controller: GestureControllerInterface
) : View.OnTouchListener {

    interface GestureControllerInterface {
        fun onSwipeTop()
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event keeps the rest of the gesture flowing to this listener; without
        // it onFling would not be reached.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The start event of a fling can be null, and such a fling is ignored.
            val start = e1 ?: return false
            val diffY = e2.y - start.y
            val diffX = e2.x - start.x
            // Example: a finger moving from y=600 to y=450 while x shifts by 30 gives diffY=-150,
            // which is mostly vertical and past -100, so with a vertical speed above 100 it counts
            // as an upward swipe.
            if (abs(diffY) > abs(diffX) && diffY < -SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                controller.onSwipeTop()
                return true
            }
            return false
        }
    })

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    companion object {
        /**
         * Travel is in pixels and speed in the detector's velocity units.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
