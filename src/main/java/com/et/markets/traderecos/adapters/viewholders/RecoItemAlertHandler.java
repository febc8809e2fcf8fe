/*
 * Receives the result of turning a trade alert on or off for one reco card. On success it shows a
 * snackbar, saves the new flag in the item data and redraws the card's alert button from that
 * saved flag. On error it passes the message to TradeRecoSdk.showError.
 */
package com.et.markets.traderecos.adapters.viewholders;

import android.view.View;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.binding.TradeRecoCardBinding;
import com.et.markets.traderecos.listeners.RecoItemAlertListener;
import com.et.markets.traderecos.models.TrListData;
import com.et.reader.activities.R;

public final class RecoItemAlertHandler implements RecoItemAlertListener {
    public final View view;
    public final TrListData data;
    public final TradeRecoViewHolder holder;
    public final TradeRecoCardBinding cardBinding;

    public RecoItemAlertHandler(TrListData trListData, TradeRecoViewHolder tradeRecoViewHolder, TradeRecoCardBinding tradeRecoCardBinding, View view) {
        this.view = view;
        this.data = trListData;
        this.holder = tradeRecoViewHolder;
        this.cardBinding = tradeRecoCardBinding;
    }

    @Override
    public final void onError(String str) {
        str.getClass();
        TradeRecoSdk.showError(str);
    }

    @Override
    public final void onSuccess(int i) {
        View view = this.view;
        boolean z = true;
        // Result code 1 means the alert is now active. Any other value, 0 for example, is treated
        // as removed, both for the snackbar and for the saved flag.
        if (i == 1) {
            TradeRecoSdk.showSnackBar(view.getContext().getString(R.string.trade_alert_activated), view.getContext().getString(R.string.trade_alert_activated_msg), R.drawable.ic_success_tick);
        } else {
            TradeRecoSdk.showSnackBar(view.getContext().getString(R.string.trade_alert_removed), view.getContext().getString(R.string.trade_alert_removed_msg), R.drawable.ic_deleted);
        }
        if (i != 1) {
            z = false;
        }
        TrListData trListData = this.data;
        // The flag is written to the item first, and the button is then drawn from the item, so
        // the stored data and the button state always agree.
        trListData.setAlertActive(z);
        BenefitsBinding benefitsBinding = (BenefitsBinding) this.cardBinding.bottomStripBinding;
        this.holder.setAlertButtonState((MontserratSemiBoldTextView) benefitsBinding.thirdView, trListData.getAlertActive());
    }
}
