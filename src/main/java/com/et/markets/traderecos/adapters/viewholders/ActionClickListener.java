/*
 * Shows the holder's blocker bottom sheet when tapped, without sending any analytics event. The
 * action code chooses a switch branch, but action 0 and every other value do the same thing.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.markets.traderecos.listeners.ClickListener;

public final class ActionClickListener extends ClickListener {

    public final int action;

    public final TradeRecoViewHolder holder;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                TradeRecoViewHolder.showBlockerBottomSheet(this.holder);
                return;
            default:
                TradeRecoViewHolder.showBlockerBottomSheet(this.holder);
                return;
        }
    }

    public ActionClickListener(TradeRecoViewHolder tradeRecoViewHolder, int i) {
        this.action = i;
        this.holder = tradeRecoViewHolder;
    }
}
