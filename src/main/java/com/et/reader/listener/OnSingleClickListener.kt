/*
 * Base click listener that drops taps within 500 ms of the previous tap and forwards the rest to
 * onSingleClick.
 */
package com.et.reader.listener

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // The time is stored before the check, so dropped taps restart the window; of taps at
        // 1000, 1400 and 1800 ms, only the first passes.
        mLastClickTime = currentClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View?)
    companion object {
        private const val MIN_CLICK_INTERVAL = 500L
    }
}
