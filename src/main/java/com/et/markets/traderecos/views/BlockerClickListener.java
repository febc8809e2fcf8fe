/*
 * Routes taps on the blocker bottom sheet by the action code given at construction: 0 starts a
 * subscribe flow and closes the sheet, 1 starts a watchlist or login flow depending on login
 * state, and any other code only closes the sheet. Flows are launched as coroutines on the sheet's
 * lifecycle scope.
 */
package com.et.markets.traderecos.views;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.SubscribeData;

import unnamed.CoroutineLauncher;

public final class BlockerClickListener extends ClickListener {
    public final int action;
    public final TRBlockerBottomSheet sheet;

    public BlockerClickListener(TRBlockerBottomSheet tRBlockerBottomSheet, int i) {
        this.action = i;
        this.sheet = tRBlockerBottomSheet;
    }

    @Override // com.et.markets.traderecos.listeners.ClickListener
    public final void onClick(View view) {
        int i = this.action;
        final TRBlockerBottomSheet tRBlockerBottomSheet = this.sheet;
        switch (i) {
            case 0:
                TradeRecoSdk tradeRecoSdk = TradeRecoSdk.INSTANCE;
                // Subscribe data is built from the SDK's blocker texts at tap time, so later
                // changes to them appear on the next tap; its last two fields are null.
                final SubscribeData subscribeData = new SubscribeData(TradeRecoSdk.getBlockerHeader(), tradeRecoSdk.getBlockerSubHeader(), tradeRecoSdk.getBlockerCta(), tradeRecoSdk.getBlockerOffer(), null, null);
                // The coroutine is launched on the sheet's lifecycle scope before dismiss is
                // called.
                CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(tRBlockerBottomSheet.getLifecycle()), null, null, new SubscribeNowCoroutine(subscribeData, null), 3);
                tRBlockerBottomSheet.dismiss();
                return;
            case 1:
                // Action 1 leaves the sheet open in both branches; only the launched coroutine
                // differs.
                if (TradeRecoSdk.isUserLoggedIn()) {
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(tRBlockerBottomSheet.getLifecycle()), null, null, new WatchlistLoadAction(2, null), 3);
                } else {
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(tRBlockerBottomSheet.getLifecycle()), null, null, new LoginClickCoroutine(2, null), 3);
                }
                return;
            default:
                tRBlockerBottomSheet.dismiss();
                return;
        }
    }
}
