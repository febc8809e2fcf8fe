/*
 * Handles two stock report UI actions. One opens the stock search dialog after a tap debounce. The
 * other reports a Stock Report Plus click to analytics, then opens the subscription plan page.
 * buildStockReportBundle creates the shared tracker and Firebase Analytics instance on first use,
 * then builds a GA4 page-view bundle. The other two methods both use it. The listener and parent
 * fragment given at construction are used only by showSearch.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.StockReportSearchFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;

import java.util.HashMap;
import java.util.Map;

public final class StockReportClickListener2 implements View.OnClickListener {
    /**
     * Epoch milliseconds of the last accepted tap. It starts at 0, so the first tap always passes
     * the debounce.
     */
    public long lastClickTime;
    public final CompanySelectionListener listener;
    public final Fragment parentFragment;

    public StockReportClickListener2(CompanySelectionListener companySelectionListener, Fragment fragment) {
        this.listener = companySelectionListener;
        this.parentFragment = fragment;
    }

    /**
     * The lazy creation checks are not synchronized. The returned bundle comes fresh from
     * FirebaseAnalyticsManager on every call.
     */
    public static Bundle buildStockReportBundle(AnalyticsData analyticsData) {
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            ETApplication eTApplication = ETApplication.instance;
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.secondaryInstance;
        analyticsTracker.getClass();
        return FirebaseAnalyticsManager.getInstance().getGa4PageView("stock_report", "stock_report", "SR+", analyticsData);
    }

    /**
     * The view must be a TextView, because its text is the clicked label in every payload. The
     * method builds GA dimensions, an item-list bundle, a paywall select-item bundle, a
     * clickstream event map and default params. It dispatches them as one GaModel, then opens the
     * plan page with the same data.
     */
    public static void trackPlusClick(View view, String eventLabel, String sectionName) {
        // A null argument throws NullPointerException here, before any analytics work starts.
        view.getClass();
        eventLabel.getClass();
        sectionName.getClass();
        GADimensions gADimensions = GADimensions.INSTANCE;
        TextView textView = (TextView) view;
        Map mapNonNullPairs = AppUtils.nonNullPairs(gADimensions.getStockReportsPrimeClickGADimension(sectionName, "Stock Report Plus", textView.getText().toString()));
        AnalyticsData analyticsData = new AnalyticsData("stock_report_plus", sectionName, GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.STOCK_REPORT));
        FirebaseAnalyticsManager.getInstance();
        Bundle bundleBuildBrandItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("stock_report_plus_stock_report", "stock_report_plus_stock_report", "market_tools", "stock_report_plus", "stock_report_plus_stock_report");
        FirebaseAnalyticsManager.getInstance();
        // A copy of the item-list bundle is passed, so the original stays as built for the
        // view-item-list map below.
        Bundle bundleBuildPaywallCtaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", textView.getText().toString(), "", new Bundle(bundleBuildBrandItemBundle));
        HashMap mapBuildEventMap = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "click", textView.getText().toString(), "", null);
        FirebaseAnalyticsManager.getInstance();
        // buildStockReportBundle is called again for the plan page, so each use gets its own
        // bundle.
        HashMap mapBuildViewItemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(bundleBuildBrandItemBundle, buildStockReportBundle(analyticsData));
        FirebaseAnalyticsManager.getInstance();
        HashMap mapMergeDefaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
        GaModel gaModel = new GaModel("Subscription Flow ET_Stock Report", "Click", eventLabel, null, null, mapBuildEventMap, mapBuildViewItemListEvent, mapMergeDefaultParams);
        AnalyticsTracker2 analyticsTracker2Companion = AnalyticsTracker2.getInstance();
        analyticsTracker2Companion.getClass();
        // The event is dispatched before the plan page opens.
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        MessageConfigData messageConfigData = MessageConfigHolder.config;
        SubscriptionPlanHelper.showPlanPage(textView.getContext(), "ETSRP", eventLabel, mapNonNullPairs, ClickStreamCustomDimension.getCDPDataForSubsCTA(textView.getText().toString(), eventLabel, "stock_report_plus"), bundleBuildPaywallCtaBundle, buildStockReportBundle(analyticsData), false);
    }

    /**
     * Taps less than 600 ms after the last accepted one are dropped without moving the timestamp.
     * Taps at 0, 500 and 1000 ms open the dialog at 0 and 1000.
     */
    public final void showSearch(View v, String itemId) {
        v.getClass();
        itemId.getClass();
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = jCurrentTimeMillis - this.lastClickTime;
        // Ignore repeated taps within 600 ms
        if (j < 600) {
            return;
        }
        // The timestamp is recorded before the context check, so the tap is consumed even when
        // nothing is shown.
        this.lastClickTime = jCurrentTimeMillis;
        StockReportSearchFragment stockReportSearchFragment = new StockReportSearchFragment();
        // The search fragment gets the selection listener before it is shown.
        stockReportSearchFragment.pendingSearch = this.listener;
        Context context = v.getContext();
        AnalyticsTracker2.getInstance().getClass();
        StockReportPlusFragment plusFragment = null;
        AnalyticsTracker2.trackEvent("Search Stock Report", itemId, "", null, AnalyticsTarget.GA_SELDELIX);
        // Only a BaseActivity2 context supplies a fragment manager; other contexts still log the
        // event but show no dialog.
        if (context instanceof BaseActivity2) {
            Fragment fragment = this.parentFragment;
            if (fragment instanceof StockReportPlusFragment) {
                plusFragment = (StockReportPlusFragment) fragment;
            }
            if (plusFragment != null) {
                plusFragment.stopVideoDisclaimer();
            }
            stockReportSearchFragment.show(((BaseActivity2) context).getSupportFragmentManager(), "StockReportSearch");
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
