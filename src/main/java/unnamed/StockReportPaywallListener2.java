/*
 * Listener for the stock report paywall blocker sheet. It routes login and subscribe taps to a
 * PaywallHost and sends one blocker impression event. The impression combines screen defaults, a
 * view-item-list bundle built from slugs of the host's current tab name and this listener's
 * section name, the host's GA bundle and the stored analytics params into one GaModel.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.os.Bundle;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.stockreport.models.StockTabDataModel;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class StockReportPaywallListener2 implements com.et.reader.base.SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {
    public final HashMap analyticsParams;
    public final String eventLabel;
    public final PaywallHost presenter;
    public final String sectionName;

    @Override
    public final void onLoginClick() {
        // Login taps go straight to the host's sign-in or restore flow.
        this.presenter.showSignInOrRestore();
    }

    @Override
    public final void onSubscribeClick(String plan, String section) {
        // The trial path needs both free-trial eligibility and a host context that is a
        // BaseActivity2. Otherwise the tap goes to handleCtaClick with the listener's stored
        // sectionName and an empty string.
        if (SubscriptionTrialManager.eligibleForFreeTrial() && (this.presenter.getContext() instanceof BaseActivity2)) {
            ((BaseActivity2) this.presenter.getContext()).generateUserTrial("SR+", "paywall_blocker_cta", plan, "market_tools");
            return;
        }
        this.presenter.handleCtaClick(plan, this.sectionName, "");
    }

    @Override
    public final void sendImpression(String plan, String section) {
        PaywallHost childFragment = this.presenter;
        AnalyticsData analyticsData = childFragment.getAnalyticsData();
        // These defaults are built into the impression event map, which is passed into the GaModel
        // below.
        HashMap defaultParams = AnalyticsParams.applyScreenDefaults(Utility.buildAnalyticsParams("SR+", "stock_report_plus", childFragment.getFlowName(), null));
        HashMap impressionEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression", "", "", defaultParams);
        FirebaseAnalyticsManager.getInstance();
        StockTabDataModel.TabData tabData = childFragment.getTabData();
        String tabName;
        String trimmedTabName;
        String tabSlug;
        // Each step short-circuits, so missing tab data or a missing tab name gives a null slug.
        // Example: the tab name "  Top Picks " is trimmed to "Top Picks" before it is passed on
        // with the space and underscore arguments.
        if (tabData != null && (tabName = tabData.getTabName()) != null && (trimmedTabName = StringsKt.trim((CharSequence) tabName).toString()) != null) {
            tabSlug = ValueMappings.replaceIgnoreCase(trimmedTabName, Locale.ROOT, " ", "_", false);
        } else {
            tabSlug = null;
        }
        String sectionName = this.sectionName;
        String trimmedSection;
        String sectionSlug;
        // The section slug follows the same steps from this listener's sectionName, so a null
        // section gives a null slug.
        if (sectionName != null && (trimmedSection = StringsKt.trim((CharSequence) sectionName).toString()) != null) {
            sectionSlug = ValueMappings.replaceIgnoreCase(trimmedSection, Locale.ROOT, " ", "_", false);
        } else {
            sectionSlug = null;
        }
        // The item id uses both the tab slug and the section slug, while the item name below uses
        // only the tab slug.
        String itemId = StringFormatter.format("stock_report_plus_", tabSlug, "_", sectionSlug);
        StockTabDataModel.TabData tabData2 = childFragment.getTabData();
        String tabName2;
        String trimmedTabName2;
        String tabSlug2;
        // The tab slug is rebuilt from a fresh getTabData call, using the same steps as above.
        if (tabData2 != null && (tabName2 = tabData2.getTabName()) != null && (trimmedTabName2 = StringsKt.trim((CharSequence) tabName2).toString()) != null) {
            tabSlug2 = ValueMappings.replaceIgnoreCase(trimmedTabName2, Locale.ROOT, " ", "_", false);
        } else {
            tabSlug2 = null;
        }
        String itemName = CompatHelpers.concatTwo("stock_report_plus_", tabSlug2);
        StockTabDataModel.TabData tabData3 = childFragment.getTabData();
        String tabName3;
        String trimmedTabName3;
        String tabSlug3;
        if (tabData3 != null && (tabName3 = tabData3.getTabName()) != null && (trimmedTabName3 = StringsKt.trim((CharSequence) tabName3).toString()) != null) {
            tabSlug3 = ValueMappings.replaceIgnoreCase(trimmedTabName3, Locale.ROOT, " ", "_", false);
        } else {
            tabSlug3 = null;
        }
        // The last argument repeats the tab-only name built for itemName.
        Bundle itemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(itemId, itemName, "market_tools", "stock_report_plus", CompatHelpers.concatTwo("stock_report_plus_", tabSlug3));
        // The local sectionName here is this listener's field, read once above.
        Bundle bundle = childFragment.buildGaBundle(sectionName);
        FirebaseAnalyticsManager.getInstance();
        // The analytics data is merged once with this listener's analyticsParams and once, below,
        // with none, giving the two param maps that the GaModel takes.
        HashMap mergeDefaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, this.analyticsParams);
        FirebaseAnalyticsManager.getInstance();
        HashMap itemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(itemBundle, bundle);
        FirebaseAnalyticsManager.getInstance();
        HashMap baseParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
        // Category, action and the listener's label, with merged, impression event, item-list and base
        // params. The event is sent to the GA_SELDELIX target.
        GaModel gaModel = new GaModel("Subscription Flow ET", "Blocker Impression", this.eventLabel, mergeDefaultParams, null, impressionEvent, itemListEvent, baseParams);
        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    public StockReportPaywallListener2(PaywallHost presenter, String sectionName, String eventLabel, HashMap analyticsParams) {
        this.presenter = presenter;
        this.sectionName = sectionName;
        this.eventLabel = eventLabel;
        this.analyticsParams = analyticsParams;
    }
}
