package com.et.markets.traderecos.listeners

import android.content.Context
import com.et.markets.traderecos.eventHandling.TradeRecoEvent

interface TradeRecoEventListener {
    fun handleEvent(event: TradeRecoEvent)
    /**
     * Implementations decide, for the given Context, whether the app-open blocker applies.
     */
    fun shouldAppOpenBlocker(context: Context):Boolean

    /** A reco's alert was turned off from its card. Hosts that track alerts override it. */
    fun _onRemoveTradeRecoAlert(context: Context) {}

    /** A reco's alert was turned on from its card: its company, price and time of the reco. */
    fun onSetTradeRecoReminder(companyName: String?, recoPrice: String?, recoTimestamp: Long?) {}

    /** Follows onSetTradeRecoReminder once the alert is set. */
    fun _onTradeRecoAlertSet(context: Context) {}
}
