/*
 * Attaches a LinearSnapHelper to a RecyclerView and passes each snapped-position change to the
 * caller's listener. It uses the NOTIFY_ON_SCROLL behaviour. The swipe-left and swipe-right
 * callbacks do nothing.
 */
package com.et.reader.helper

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.quickReads.attachSnapHelperWithListener
import com.et.reader.quickReads.view.OnSnapPositionChangeListener
import com.et.reader.quickReads.view.SnapOnScrollListener

object StoryScrollSnapHelper {
    fun addSnapListener(listener: OnPositionChangeListener, recyclerView: RecyclerView) {
        // Each call creates a new helper for the given RecyclerView.
        val snapHelper = LinearSnapHelper()
        recyclerView.attachSnapHelperWithListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, object : OnSnapPositionChangeListener{
            override fun onSnapPositionChange(position: Int) {
                listener.onPositionChanged(position)
            }

            override fun onSwipeLeft() {

            }

            override fun onSwipeRight() {

            }

        })
    }

    /**
     * Receives the position exactly as the snap listener reports it, with no translation.
     */
    interface OnPositionChangeListener {
        fun onPositionChanged(position: Int)
    }
}
