/*
 * Handles a tap on a locked company entry. It reports a company-lock analytics event and then
 * shows the holder's blocker bottom sheet, in the same order as the other lock-style listeners.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;

public final class CompanyLockClickListener extends ClickListener {
    public final TradeRecoViewHolder holder;
    public CompanyLockClickListener(TradeRecoViewHolder tradeRecoViewHolder) {
        this.holder = tradeRecoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.CompanyLockClickGA());
        TradeRecoViewHolder.showBlockerBottomSheet(this.holder);
    }
}
