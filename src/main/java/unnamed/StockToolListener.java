/*
 * Handles the subscription blocker sheet callbacks for an analyst overview item. A login click
 * opens login. A subscribe click either starts a free trial through the host activity or records a
 * paywall click. Impressions are ignored.
 */
package unnamed;

import android.content.Context;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class StockToolListener implements com.et.reader.base.SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
    public final AnalystOverviewItem overviewItem;

    public StockToolListener(AnalystOverviewItem analystOverviewItem) {
        this.overviewItem = analystOverviewItem;
    }

    @Override
    public final void onLoginClick() {
        AnalystOverviewItem.openLogin(this.overviewItem);
    }

    @Override
    public final void sendImpression(String companyName, String companyId) {
    }

    @Override
    public final void onSubscribeClick(String companyName, String companyId) {
        // The trial path needs both trial eligibility and a host context that is a BaseActivity2.
        // If either is missing, the click falls through to trackPaywallClick.
        boolean eligibleForFreeTrial = SubscriptionTrialManager.eligibleForFreeTrial();
        AnalystOverviewItem analystOverviewItem = this.overviewItem;
        if (eligibleForFreeTrial) {
            Context context = analystOverviewItem.hostContext;
            if (context instanceof BaseActivity2) {
                ((BaseActivity2) context).generateUserTrial("company_overview_stock_analysis", "", companyName, "market_tools");
                return;
            }
        }
        analystOverviewItem.trackPaywallClick(companyName, companyId);
    }
}
