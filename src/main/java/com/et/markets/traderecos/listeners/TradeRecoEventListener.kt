package com.et.markets.traderecos.listeners

import android.content.Context
import com.et.markets.traderecos.eventHandling.TradeRecoEvent

interface TradeRecoEventListener {
    fun handleEvent(event: TradeRecoEvent)
    /**
     * Implementations decide, for the given Context, whether the app-open blocker applies.
     */
    fun shouldAppOpenBlocker(context: Context):Boolean
}
