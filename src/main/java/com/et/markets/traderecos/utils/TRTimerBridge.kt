/*
 * Keeps one active timer key and its listener, starts and stops timers by sending events through
 * TradeRecoSdk, and forwards tick and finish callbacks only when they carry the active key.
 * Because the state lives in a singleton object, only one timer is tracked at a time: starting
 * another replaces the key and listener, so callbacks for the old key are dropped. It also stores
 * one extended offer date as epoch milliseconds in private shared preferences. A missing entry is
 * read back as null.
 */
package com.et.markets.traderecos.utils

import android.content.Context
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import java.util.Calendar

object TRTimerBridge {

    /**
     * Preferences file shared by the save, get and clear methods, so all three work on the same
     * entry.
     */
    private const val PREFS_NAME = "tr_timer_prefs"
    private const val KEY_EXTENDED_OFFER_DATE = "extended_offer_date"

    interface TimerListener {
        fun onTimerTick(remainingSeconds: Long)
        fun onTimerFinished()
    }

    /**
     * Set together with currentTimerKey by startTimer and cleared together with it by stopTimer.
     */
    private var currentListener: TimerListener? = null
    private var currentTimerKey: String? = null

    /**
     * Starts the timer by emitting a StartTimer event through TradeRecoSdk.
     * @param context The caller's context
     */
    fun startTimer(context: Context, timerKey: String, durationSeconds: Long, listener: TimerListener) {
        // Key and listener are stored before the event is sent, so they are already in place for
        // any tick reported after it.
        currentTimerKey = timerKey
        currentListener = listener
        TradeRecoSdk.notifyEvent(TradeRecoEvent.StartTimer(timerKey, durationSeconds))
    }

    /**
     * Stops the timer by emitting a StopTimer event.
     */
    fun stopTimer(timerKey: String) {
        // A stop for a key that is not the active one is ignored and no StopTimer event is sent.
        if (currentTimerKey == timerKey) {
            currentListener = null
            currentTimerKey = null
            TradeRecoSdk.notifyEvent(TradeRecoEvent.StopTimer(timerKey))
        }
    }

    /**
     * Updates the listener.
     */
    fun updateListener(listener: TimerListener) {
        // Only the listener changes; the key stays the same, so later callbacks for the running
        // timer reach the new listener.
        currentListener = listener
    }

    /**
     * Forwards a tick to the listener when the key matches the current timer.
     */
    fun onTimerTick(timerKey: String, remainingSeconds: Long) {
        if (currentTimerKey == timerKey) {
            currentListener?.onTimerTick(remainingSeconds)
        }
    }

    /**
     * Notifies the listener when the timer with the current key finishes.
     */
    fun onTimerFinished(timerKey: String) {
        if (currentTimerKey == timerKey) {
            currentListener?.onTimerFinished()
        }
    }

    fun saveExtendedOfferDate(context: Context, date: Calendar) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so getExtendedOfferDate sees the new value right away.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_EXTENDED_OFFER_DATE, date.timeInMillis)
            .apply()
    }

    fun getExtendedOfferDate(context: Context): Calendar? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // -1 is the marker for a missing entry, so a stored instant of exactly -1 ms also comes
        // back as null.
        val timeInMillis = prefs.getLong(KEY_EXTENDED_OFFER_DATE, -1L)
        
        if (timeInMillis != -1L) {
            // Only the instant is restored; the Calendar uses the device's current default time
            // zone and locale.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            return calendar
        }
        
        return null
    }

    fun clearExtendedOfferDate(context: Context) {
        // After removal getExtendedOfferDate returns null again.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .remove(KEY_EXTENDED_OFFER_DATE)
            .apply()
    }
}
