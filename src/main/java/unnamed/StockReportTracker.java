/*
 * Handles the stock-report block's actions for one company item and page id. Impressions are sent
 * to analytics. Trial clicks either launch a free trial or are logged as paywall-blocker clicks,
 * and refresh opens login through the item.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;

public final class StockReportTracker implements StockReportActionListener {
    public final StockReportPlusCompanyItem item;
    public final String pageId;

    public StockReportTracker(String str, StockReportPlusCompanyItem stockReportPlusCompanyItem) {
        this.pageId = str;
        this.item = stockReportPlusCompanyItem;
    }

    @Override
    public final void trackImpression(String str, String str2) {
        // Builds the impression from three maps: a click-stream event for stock_report_plus from
        // the two arguments, a view-item-list map from the item's screen name and page section,
        // and the item's analytics data merged with default params.
        HashMap eventParams = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression", str, str2, null);
        FirebaseAnalyticsManager.getInstance();
        StockReportPlusCompanyItem item = this.item;
        HashMap listParams = FirebaseAnalyticsManager.getInstance().getViewItemListMap(StockReportPlusCompanyItem.getScreenName(item), StockReportPlusCompanyItem.getPageSection(item));
        FirebaseAnalyticsManager.getInstance();
        HashMap defaultParams = AnalyticsTracker.mergeDefaultParams(item.getAnalyticsData(), null);
        String str3 = this.pageId;
        // pageId goes in the third slot, and the three maps are dispatched together to
        // GA_SELDELIX.
        GaModel gaModel = new GaModel("", "", str3, null, null, eventParams, listParams, defaultParams);
        AnalyticsTracker2.getInstance();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void trackTrialClick(String str, String str2) {
        // A free trial launches only when the user is eligible and the item's hostContext is a
        // HostActivity. Every other case, including an eligible user on another host, falls
        // through to paywall-blocker tracking.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            Context context = this.item.hostContext;
            if (context instanceof HostActivity) {
                ((HostActivity) context).launchFreeTrial("Company Page_Stock report_Stock Score", "", str, "market_tools");
                return;
            }
        }
        this.item.trackPaywallBlockerClick(this.pageId, str, str2);
    }

    @Override
    public final void refresh() {
        StockReportPlusCompanyItem.launchLogin(this.item);
    }
}
