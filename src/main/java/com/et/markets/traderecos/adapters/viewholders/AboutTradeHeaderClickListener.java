/*
 * Handles a tap on the about-trade header. It sends the same about-trade analytics event as the
 * item-level listeners, but it has no item data, so it shows the holder's blocker bottom sheet
 * instead of opening a reco.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;

public final class AboutTradeHeaderClickListener extends ClickListener {
    public final TradeRecoViewHolder holder;
    public AboutTradeHeaderClickListener(TradeRecoViewHolder tradeRecoViewHolder) {
        this.holder = tradeRecoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.AboutTradeClickGA());
        TradeRecoViewHolder.showBlockerBottomSheet(this.holder);
    }
}
