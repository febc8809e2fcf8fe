package com.et.reader.manager

import com.et.reader.util.TimerManager
import com.et.reader.util.Utility

/**
 * Centralized registry for managing TimerManager instances.
 * Provides access to and cleanup of timer instances.
 *
 * Usage:
 * val timer = TimerRegistry.getTimer("login_timer")
 * timer.startTimer()
 * TimerRegistry.stopTimer("login_timer")  // Stop specific timer
 * TimerRegistry.stopAllTimers()  // Stop all
 */
object TimerRegistry {
    /**
     * Each key maps to one timer until stopTimer or stopAllTimers removes it. The shared disabled
     * timer is never stored here, so neither stop method reaches it.
     */
    private val timers = HashMap<String, TimerManager>()

    /**
     * Lazy singleton instance for when generic timer is disabled.
     */
    private val disabledTimer by lazy { TimerManager() }

    /**
     * Get or create a TimerManager for the given key.
     * Returns a singleton disabled timer when generic timer is disabled.
     *
     * @param key Unique identifier for the timer (e.g., "login_timer")
     * @return TimerManager instance for the key
     */
    fun getTimer(key: String): TimerManager =
        if (Utility.isGenericTimerDisabled()) {
            // Return the shared disabled timer
            disabledTimer
        } else {
            // Initialize timer automatically if it doesn't exist
            timers.getOrPut(key) {
                TimerManager()
            }
        }

    /**
     * Stop only a specific timer without clearing the entire registry.
     * Useful when you need to stop one timer but keep others running.
     *
     * @param key The timer key to stop
     */
    fun stopTimer(key: String) {
        // Stop before removing, because after removal the timer is no longer reachable here. An
        // unknown key does nothing, and a later getTimer(key) creates a fresh timer.
        timers[key]?.stopTimer()
        timers.remove(key)
    }

    /**
     * Stop all timers and clear the registry.
     */
    fun stopAllTimers() {
        timers.values.forEach { it.stopTimer() }
        timers.clear()
    }
}
