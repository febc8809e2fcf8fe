/*
 * Runs a single countdown in whole seconds and broadcasts each tick and the finish to a set of
 * listeners. startTimer cancels any earlier timer before creating a new one. A listener added
 * mid-run immediately receives the current remaining seconds. When
 * Utility.isGenericTimerDisabled() is true, adding listeners and starting are both no-ops.
 */
package com.et.reader.util

import android.os.CountDownTimer

class TimerManager {
    interface TimerListener {
        fun onTimerTick(remainingSeconds: Long)
        fun onTimerFinish()
    }

    private var countDownTimer: CountDownTimer? = null
    private var isTimerRunning = false
    private var durationSeconds = 0L

    private var remainingSeconds = 0L
    /**
     * Being a set, this ignores a listener that is added twice.
     */
    val listeners = mutableSetOf<TimerListener>()


    private fun notifyFinish() {
        // The loop iterates over a copy so that a listener can remove itself inside its callback
        // without breaking iteration.
        listeners.toList().forEach {
            it.onTimerFinish()
        }
    }

    private fun notifyTick(seconds: Long) {
        listeners.toList().forEach {
            it.onTimerTick(seconds)
        }
    }

    fun addListener(listener: TimerListener) {
        if (Utility.isGenericTimerDisabled()) return
        listeners.add(listener)
        // Catches a late listener up on the count instead of making it wait for the next tick.
        if (isTimerRunning) listener.onTimerTick(remainingSeconds)
    }

    fun isRunning(): Boolean = isTimerRunning

    fun removeListener(listener: TimerListener) {
        listeners.remove(listener)
    }


    fun startTimer(durationSeconds: Long, listener: TimerListener? = null) {
        if (Utility.isGenericTimerDisabled()) return
        stopTimer()
        this.durationSeconds = durationSeconds
        listener?.let {
            addListener(listener)
        }
        countDownTimer = object : CountDownTimer(durationSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value; for example, 9,999 ms left is reported as 9.
                remainingSeconds = millisUntilFinished / 1000
                notifyTick(remainingSeconds)
            }

            override fun onFinish() {
                isTimerRunning = false
                remainingSeconds = 0L
                notifyFinish()
            }
        }.start()
        isTimerRunning = true
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        isTimerRunning = false
        remainingSeconds = 0L
    }

}
