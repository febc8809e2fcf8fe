/*
 * Handles a see-all tap that has item data. It sends the same see-all analytics event as
 * SeeAllClickListener, but then opens that item's reco screen through openRecoScreen instead of
 * showing the blocker sheet.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.TrListData;

public final class SeeAllDataClickListener extends ClickListener {
    public final TradeRecoViewHolder holder;
    public final TrListData data;
    public SeeAllDataClickListener(TradeRecoViewHolder tradeRecoViewHolder, TrListData trListData) {
        this.holder = tradeRecoViewHolder;
        this.data = trListData;
    }

    @Override
    public final void onClick(View view) {
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.SeeAllClickGA());
        TradeRecoViewHolder.openRecoScreen(this.holder, this.data);
    }
}
