/*
 * Handles a see-all tap when no item data is available. It reports the see-all analytics event and
 * then shows the holder's blocker bottom sheet.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;

public final class SeeAllClickListener extends ClickListener {
    public final TradeRecoViewHolder holder;

    @Override
    public final void onClick(View v) {
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.SeeAllClickGA());
        TradeRecoViewHolder.showBlockerBottomSheet(this.holder);
    }

    public SeeAllClickListener(TradeRecoViewHolder tradeRecoViewHolder) {
        this.holder = tradeRecoViewHolder;
    }
}
