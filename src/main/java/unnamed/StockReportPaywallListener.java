/*
 * Handles callbacks from the paywall video blocker bottom sheet on the stock report detail screen.
 * Impression, video-click and login callbacks each build a GaModel and dispatch it to GA_SELDELIX
 * through AnalyticsTracker2. A CTA click is handed to the fragment. A login click also opens the
 * login flow on the hosting activity. Every value is read from the fragment at callback time, so
 * the fragment's screener name and analytics data must already be set.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.stockreport.view.StockReportDetailFragment;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.os.Bundle;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

public final class StockReportPaywallListener implements PaywallVideoBlockerBottomSheet.PaywallVideoListener {
    public final StockReportDetailFragment fragment;

    public StockReportPaywallListener(StockReportDetailFragment stockReportDetailFragment) {
        this.fragment = stockReportDetailFragment;
    }

    @Override
    public final void onBlockerImpression(DynamicBlockerData dynamicBlockerData) {
        FirebaseAnalyticsManager.getInstance();
        AnalyticsData analyticsData = this.fragment.analyticsData;
        String screenerName = this.fragment.screenerName;
        String screenerTag;
        // Builds the screen tag from the screener name: lowercased with Locale.ROOT, trimmed, and
        // spaces replaced by underscores. For example, " Top Gainers " gives "top_gainers". A null
        // name gives a null tag.
        if (screenerName != null) {
            String trimmed = StringsKt.trim(screenerName.toLowerCase(Locale.ROOT)).toString();
            if (trimmed != null) {
                screenerTag = StringsKt.replace(trimmed, " ", "_", false);
            } else {
                screenerTag = null;
            }
        } else {
            screenerTag = null;
        }
        Bundle bundleW = AnalyticsTracker.createScreenBundle(ScreenNames.build("stock_report_plus_stock_report_detail", screenerTag), "stock_report_plus_stock_report_detail", "market_tools", "stock_report_plus", "stock_report_plus_stock_report_detail");
        String ctaText = dynamicBlockerData.getCtaText();
        // A missing CTA text becomes the empty string here and again below, so neither the event
        // params nor the CDP data ever gets null.
        if (ctaText == null) {
            ctaText = "";
        }
        String ctaText2 = dynamicBlockerData.getCtaText();
        HashMap mapC = ClickStreamCustomDimension.getEventWithCdpForBlocker("stock_report_plus", "impression", ctaText, "", ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText2 != null ? ctaText2 : "", "stock_report", "stock_report_plus"));
        FirebaseAnalyticsManager.getInstance();
        // The mandatory GA4 map is built twice: here with the fragment's GA dimensions, and in the
        // GaModel call with null dimensions.
        HashMap mapY = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, this.fragment.getGaDimensionMap());
        FirebaseAnalyticsManager.getInstance();
        // Merges the screen bundle built above with the fragment's own analytics bundle into one
        // map.
        HashMap mapX = AnalyticsTracker.bundlesToMap(bundleW, this.fragment.createAnalyticsBundle());
        FirebaseAnalyticsManager.getInstance();
        // Impression event combines dimensions, event params and merged screen bundles, and is
        // sent to GA_SELDELIX.
        GaModel gaModel = new GaModel("Subscription Flow ET Paywall Blocker Bottom Sheet", "Blocker Impression", "SR+", mapY, null, mapC, mapX, FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null));
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void onVideoClick() {
        // The label is "SR+-" plus the screener name. A null name is concatenated as the text
        // "null".
        Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("Stock Report",
                "SR+-" + this.fragment.screenerName, "SR Detail");
        GaModel gaModel = new GaModel("Subscription Flow ET", "video_click", "SR+", primeSubscriptionFlowGaDimensions);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void onCtaClick(DynamicBlockerData dynamicBlockerData) {
        // Null CTA text and deeplink are both replaced by "" before reaching the fragment.
        String ctaText = dynamicBlockerData.getCtaText();
        if (ctaText == null) {
            ctaText = "";
        }
        String ctaDeeplink = dynamicBlockerData.getCtaDeeplink();
        this.fragment.onCtaClicked(ctaText, "", ctaDeeplink != null ? ctaDeeplink : "");
    }

    @Override
    public final void onLoginClick(DynamicBlockerData dynamicBlockerData) {
        FirebaseAnalyticsManager.getInstance();
        // The same login model is sent as an analytics event and then passed to openLoginFlow, so
        // both carry the same values.
        LoginFlowGa4Model loginFlowGa4Model = AnalyticsTracker.createLoginFlowModel("stock_report_plus", "stock_report_plus", "ETSRP", "ETSRP", "stock_report_plus_PaywallWithVideo", "video_blocker", "stock_report_plus");
        FirebaseAnalyticsManager.getInstance();
        HashMap map = AnalyticsTracker.loginModelToMap(loginFlowGa4Model);
        GaModel gaModel = new GaModel((java.util.Map<String, String>) null, map);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        // The context is cast to BaseActivity2, so this needs the fragment to be attached to such
        // an activity.
        Context context = this.fragment.getContext();
        ((BaseActivity2) context).openLoginFlow("ETSRP", null, 9001, loginFlowGa4Model);
    }
}
