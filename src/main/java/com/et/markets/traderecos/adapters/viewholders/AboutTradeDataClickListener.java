/*
 * Sends an about-trade analytics event, then opens the reco screen for this list item through
 * TradeRecoViewHolder.openRecoScreen.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.TrListData;

public final class AboutTradeDataClickListener extends ClickListener {
    public final TradeRecoViewHolder holder;
    public final TrListData data;
    public AboutTradeDataClickListener(TradeRecoViewHolder tradeRecoViewHolder, TrListData trListData) {
        this.holder = tradeRecoViewHolder;
        this.data = trListData;
    }

    @Override
    public final void onClick(View view) {
        // The event is sent before navigation, so it is recorded even if opening the screen
        // throws.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.AboutTradeClickGA());
        TradeRecoViewHolder.openRecoScreen(this.holder, this.data);
    }
}
