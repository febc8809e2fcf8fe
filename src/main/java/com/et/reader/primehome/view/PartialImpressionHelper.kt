/*
 * Runs a callback once after a main-thread delay. startTracking posts one runnable and restarts
 * any pending countdown, and stopTracking cancels it. After the callback fires, later starts do
 * nothing.
 */
package com.et.reader.primehome.view

import android.os.Handler
import android.os.Looper

import com.et.reader.feed.RootFeedManager

class PartialImpressionHelper(
    private val durationMs: Long = 3000L,
    private val onImpressionTracked: () -> Unit
) {
    /**
     * The delay is read once at construction; for example, a returned 3 gives (3+2)*1000 = 5000
     * ms.
     */
    private val duration = (RootFeedManager.getInstance().getHomeImpressionDuration()+2)*1000L
    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null
    private var impressionFired = false

    fun startTracking() {
        if (impressionFired) return
        cancelTimer()

        val runnable = Runnable {
            pendingRunnable = null
            if (!impressionFired) {
                impressionFired = true
                onImpressionTracked()
            }
        }
        pendingRunnable = runnable
        handler.postDelayed(runnable, duration)
    }

    fun stopTracking() {
        cancelTimer()
    }

    private fun cancelTimer() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
    }
}
