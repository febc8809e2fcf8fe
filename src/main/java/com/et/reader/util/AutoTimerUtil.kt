/*
 * Runs a repeating refresh cycle. A CountDownTimer runs for duration; when it finishes, the timer
 * is stopped, the listener's updateView runs, and a main-looper runnable restarts the timer 2 s
 * later. With isMarketBasedRefresh set, a start is skipped while ETApp reports the market as not
 * live, and no retry is scheduled, so the cycle ends until startTimer is called again.
 * timerStarted blocks double starts.
 */
package com.et.reader.util

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.et.reader.ETApp

class AutoTimerUtil {

    val LOG_TAG: String = AutoTimerUtil::class.java.name

    private var timer: CountDownTimer? = null
    /**
     * Milliseconds. It is read only when a timer is created, and stopTimer discards the timer, so
     * a change takes effect at the next start.
     */
    var duration:Long = 30 * 1000
    var isMarketBasedRefresh:Boolean = true
    private var mHandler: Handler? = null
    private var timerStarted: Boolean = false


    private var forceStop: Boolean = false

    private val mRefreshTimerRunnable: Runnable = Runnable {
        // The restart is posted after updateView runs, so a stopTimer(true) call made inside
        // updateView cannot cancel it. This check skips it instead.
        if (!forceStop)
            startTimer()
    }


    private fun removeAnyPendingCallbacks() {
        mHandler?.removeCallbacks(mRefreshTimerRunnable)
        // Clears every pending post on this handler, not only the restart runnable.
        mHandler?.removeCallbacksAndMessages(null)
    }

    private fun startTimerForMarketBased() {
        if (isMarketBasedRefresh) {
            if (!ETApp.isMarketLive()) {
                return
            }
        }
        if (timerStarted) {
            return
        }
        // Only null after a stop or on first use, so a new timer picks up the current duration.
        if (timer == null) {
            timer = object : CountDownTimer(duration, 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    updateViewAndRestartTimer()
                }
            }
        }
        timer?.start()
        timerStarted = true
    }

    private fun startTimerForNonMarketBased() {
        if (timerStarted) {
            return
        }
        if (timer == null) {
            timer = object : CountDownTimer(duration, 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    updateViewAndRestartTimer()
                }
            }
        }
        timer?.start()
        timerStarted = true
    }


    fun startTimer() {
        if (isMarketBasedRefresh) {
            startTimerForMarketBased()
        } else {
            startTimerForNonMarketBased()
        }
    }

    /**
     * Every call overwrites forceStop, so the default false clears an earlier force stop.
     */
    fun stopTimer(forceStop: Boolean=false) {
        this.forceStop = forceStop
        if (timer != null && timerStarted) {
            timer!!.cancel()
            timerStarted = false
            timer = null
        }
        removeAnyPendingCallbacks()

    }

    fun updateViewAndRestartTimer() {
        // stopTimer here resets forceStop to false before the listener runs.
        stopTimer()
        autoTimerListener?.updateView()
        if(mHandler == null){
            mHandler =  Handler(Looper.getMainLooper())
        }
        // 2000 ms pass between the view update and the next timer start.
        mHandler?.postDelayed(mRefreshTimerRunnable, 2000)
    }

    interface AutoTimerListener {
        fun updateView()
    }

    var autoTimerListener: AutoTimerListener? = null
}
