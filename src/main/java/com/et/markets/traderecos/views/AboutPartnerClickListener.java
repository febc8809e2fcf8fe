/*
 * Handles a tap on a partner's about link. It first reports an analytics event for that partner,
 * then asks the detail fragment to show that analyst's disclaimer, with both targets fixed at
 * construction.
 */
package com.et.markets.traderecos.views;

import android.view.View;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.listeners.ClickListener;
import com.et.markets.traderecos.models.TrListData;


public final class AboutPartnerClickListener extends ClickListener {
    public final TrListData partner;
    public final TradeRecoDetailFragment landing;

    public AboutPartnerClickListener(TrListData trListData, TradeRecoDetailFragment tradeRecoDetailFragment) {
        this.partner = trListData;
        this.landing = tradeRecoDetailFragment;
    }

    @Override // com.et.markets.traderecos.listeners.ClickListener
    public final void onClick(View view) {
        // The label joins the analyst and company names with a slash, e.g. analyst A and company C
        // give "A/C"; the event goes out before the disclaimer opens.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.AboutPartnerClickGA(this.partner.getAnalystName() + "/" + this.partner.getCompanyName()));
        this.landing.showDisclaimer(this.partner.getAnalystId());
    }
}
