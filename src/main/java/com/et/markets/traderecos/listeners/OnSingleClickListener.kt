/*
 * Forwards a click to onSingleClick only when more than MIN_CLICK_INTERVAL ms have passed since
 * the previous click.
 */
package com.et.markets.traderecos.listeners

import android.os.SystemClock
import android.view.View

/**
 *  Prevents multiple clicks on THe same button at the same time
 */
 abstract class OnSingleClickListener : View.OnClickListener {
  private var mLastClickTime: Long = 0

  override fun onClick(v: View?) {
    val currentClickTime = SystemClock.uptimeMillis()
    val elapsedTime = currentClickTime - mLastClickTime
    // Ignored clicks also reset the time, so taps 300 ms apart keep being dropped and only the
    // first one fires.
    mLastClickTime = currentClickTime
    if (elapsedTime <= MIN_CLICK_INTERVAL) return
    onSingleClick(v)
  }

  abstract fun onSingleClick(v: View?)

  companion object {
    private const val MIN_CLICK_INTERVAL: Long = 500
  }
}
