/*
 * Forwards taps to the video disclaimer view by an index fixed at construction. Indices 0 and 1
 * call its subscribe handler, and any other index opens the video bottom sheet.
 */
package com.et.markets.traderecos.views;

import android.view.View;

import com.et.markets.traderecos.listeners.ClickListener;

public final class TradeRecosClickListener extends ClickListener {
    public final int index;
    public final TradeRecoVideoDisclaimerView owner;

    public TradeRecosClickListener(TradeRecoVideoDisclaimerView tradeRecoVideoDisclaimerView, int i) {
        this.index = i;
        this.owner = tradeRecoVideoDisclaimerView;
    }

    @Override // com.et.markets.traderecos.listeners.ClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
            case 1:
                this.owner.onSubscribeClicked();
                return;
            default:
                this.owner.openVideoBottomSheet();
                return;
        }
    }
}
