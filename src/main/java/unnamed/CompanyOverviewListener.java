/*
 * Relays the bottom-sheet blocker callbacks from a company overview to the OverviewHeaderItemView
 * that owns this listener. Login is passed straight to the owner. Subscribe either starts a user
 * trial through the host activity or records a paywall call to action. An impression builds one GA
 * event from the owner's analytics data, view bundles and click-stream parameters, then dispatches
 * it.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;

public final class CompanyOverviewListener implements com.et.reader.base.SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
    public final OverviewHeaderItemView owner;

    public CompanyOverviewListener(OverviewHeaderItemView outer) {
        this.owner = outer;
    }

    @Override
    public final void onLoginClick() {
        this.owner.onLoginClick();
    }

    @Override
    public final void onSubscribeClick(String str, String str2) {
        OverviewHeaderItemView overviewHeaderItemView = this.owner;
        HostActivity hostActivity;
        // A trial starts only when the user is eligible and the view's context is a HostActivity.
        // If either check fails, the click is only tracked.
        if (SubscriptionTrialManager.eligibleForFreeTrial() && (overviewHeaderItemView.context instanceof HostActivity)) {
            hostActivity = (HostActivity)overviewHeaderItemView.context;
            hostActivity.generateUserTrial("company_overview", "", str, "market_tools");
        }
        else {
            overviewHeaderItemView.trackPaywallCta(str, str2);
        }
    }

    @Override
    public final void sendImpression(String str, String str2) {
        Utility.getStockReportPlusLabel("Stock Report_Company Page", true);
        OverviewHeaderItemView overviewHeaderItemView = this.owner;
        com.et.reader.company.viewmodel.CompanyDetailViewModel headerViewModel = overviewHeaderItemView.getHeaderViewModel();
        // The label holds the company name and id. When there is no header view model, string
        // concatenation writes the literal "null" instead.
        String str3 = "Overview_Stock_Score - " + (headerViewModel != null ? headerViewModel.getCompanyNameAndId() : null);
        FirebaseAnalyticsManager.getInstance();
        HashMap mapDefaultParams = AnalyticsTracker.mergeDefaultParams(overviewHeaderItemView.getAnalyticsData(), null);
        // Builds click-stream parameters with category "stock_report_plus" and action "click",
        // plus the CDP data for a subscription call to action on the company overview.
        HashMap sourceParams = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "click", str, str2, ClickStreamCustomDimension.getCDPDataForSubsCTA(str, "company_overview", "company_overview"));
        FirebaseAnalyticsManager.getInstance();
        HashMap hashMap = FirebaseAnalyticsManager.getInstance().getViewItemListMap(overviewHeaderItemView.getViewItemBundle(), overviewHeaderItemView.getPageViewBundle());
        // Sends a "Subscription Flow ET" / "Blocker Impression" event to
        // AnalyticsTarget.GA_SELDELIX, carrying the default, source and view-item-list maps.
        AnalyticsTracker2.getInstance().dispatch(new GaModel("Subscription Flow ET", "Blocker Impression", str3, mapDefaultParams, null, sourceParams, hashMap, null), AnalyticsTarget.GA_SELDELIX);
    }
}
