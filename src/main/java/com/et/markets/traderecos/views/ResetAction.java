/*
 * A no-argument callback that makes the trade-reco detail fragment fetch its detail again and
 * returns Unit; both modes do the same, so the mode value does not change behaviour.
 */
package com.et.markets.traderecos.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int mode;
    public final TradeRecoDetailFragment owner;

    public ResetAction(TradeRecoDetailFragment tradeRecoDetailFragment, int i) {
        this.mode = i;
        this.owner = tradeRecoDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.fetchDetail();
                return Unit.INSTANCE;
            default:
                this.owner.fetchDetail();
                return Unit.INSTANCE;
        }
    }
}
