package com.et.reader.myet.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Repeats a refresh on the main thread: every refresh interval it asks its listener for new data
 * (refreshData) while the listener's canRefresh allows it. stop and resume pause and continue the
 * schedule, for example across onPause and onResume.
 */
class FeedRefreshTimer {

    private val handler = Handler(Looper.getMainLooper())
    private var refreshListener: FeedRefreshListener? = null
    private var refreshInterval = 30_000L
    private var started = false
    private var running = false
    private var lastTickAt = 0L
    private var remainingOnStop = -1L

    private val tick = object : Runnable {
        override fun run() {
            lastTickAt = SystemClock.elapsedRealtime()
            val listener = refreshListener
            if (listener != null && listener.canRefresh()) {
                listener.refreshData()
            }
            if (running) {
                handler.postDelayed(this, refreshInterval)
            }
        }
    }

    fun setRefreshListener(listener: FeedRefreshListener?) {
        refreshListener = listener
    }

    /** Milliseconds between two refreshes. */
    fun setRefreshInterval(interval: Long) {
        if (interval > 0) refreshInterval = interval
    }

    /** Starts the schedule; with refreshNow the first refresh runs at once, else after one interval. */
    fun start(refreshNow: Boolean) {
        handler.removeCallbacks(tick)
        started = true
        running = true
        remainingOnStop = -1L
        lastTickAt = SystemClock.elapsedRealtime()
        if (refreshNow) handler.post(tick) else handler.postDelayed(tick, refreshInterval)
    }

    /**
     * Stops the schedule. With reset, a later resume waits a whole interval; without it, only the
     * part of the interrupted interval that was left.
     */
    fun stop(reset: Boolean) {
        if (!running) return
        handler.removeCallbacks(tick)
        running = false
        remainingOnStop = if (reset) -1L
        else (refreshInterval - (SystemClock.elapsedRealtime() - lastTickAt)).coerceAtLeast(0L)
    }

    /** Continues a started schedule that was stopped; does nothing before start or while running. */
    fun resume() {
        if (!started || running) return
        running = true
        val delay = if (remainingOnStop >= 0) remainingOnStop else refreshInterval
        remainingOnStop = -1L
        lastTickAt = SystemClock.elapsedRealtime() - (refreshInterval - delay)
        handler.postDelayed(tick, delay)
    }
}
