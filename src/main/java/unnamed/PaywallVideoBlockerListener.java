/*
 * Handles the callbacks of the paywall video blocker bottom sheet for a stock-report child
 * fragment, reading that fragment's tabData, ctaDeeplink, analyticsData and flowName.
 * onBlockerShown builds a login model, logs a login-journey start and asks the host activity to
 * launch login. onBlockerClicked passes the CTA text and deeplinks to the fragment's handleCta.
 * onBlockerBound and onVideoStarting build and dispatch analytics events, and onDismiss resumes
 * the offer view of a parent StockReportFragment2. Each GaModel event is sent through
 * AnalyticsTracker2.dispatch with the GA_SELDELIX target.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utility;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;
import com.et.reader.stockreport.models.StockTabDataModel;
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

public final class PaywallVideoBlockerListener implements PaywallVideoBlockerBottomSheet.PaywallVideoListener {
    /**
     * Fragment whose state every callback reads; its context must be a HostActivity when the
     * blocker is shown.
     */
    public final ChildFragment fragment;

    public PaywallVideoBlockerListener(ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBlockerShown(DynamicBlockerData blockerData) {
        // getClass() acts as a null check, so a null blockerData throws before anything is logged.
        blockerData.getClass();

        // ensureInitialized is called before each AnalyticsTracker call.
        AnalyticsInit.ensureInitialized();
        // The same login model feeds both the journey-start analytics and the launchLogin call.
        LoginFlowGa4Model loginModel =
                AnalyticsTracker.createLoginModel(
                        "stock_report_plus",
                        "stock_report_plus",
                        "NPSRP",
                        "NPSRP",
                        "stock_report_plus_PaywallWithVideo",
                        "video_blocker",
                        "stock_report_plus");

        AnalyticsInit.ensureInitialized();
        HashMap loginEventParams = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel);
        // The event carries only the login-journey properties; its first map is null.
        com.et.reader.analytics.GaModel event = new com.et.reader.analytics.GaModel((Map) null, loginEventParams);
        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX);

        Context context = fragment.getContext();
        // The fragment must be attached, and its context must be a HostActivity or the cast below
        // throws.
        context.getClass();
        ((HostActivity) context).launchLogin(
                "NPSRP",
                null,
                9001,
                loginModel
        );
    }

    @Override
    public final void onBlockerClicked(DynamicBlockerData blockerData) {
        blockerData.getClass();
        String ctaText = blockerData.getCtaText();
        // A null CTA text or deeplink becomes an empty string, so handleCta never gets null for
        // those two arguments.
        String gaLabel = ctaText == null ? "" : ctaText;

        // The fragment's current deeplink is passed alongside the blocker's own deeplink.
        String lastDeeplink = fragment.ctaDeeplink;
        String ctaDeeplink2 = blockerData.getCtaDeeplink();
        fragment.handleCta(gaLabel, lastDeeplink, ctaDeeplink2 != null ? ctaDeeplink2 : "");
    }

    @Override
    public final void onBlockerBound(DynamicBlockerData data) {
        data.getClass();

        GADimensions dimensions = GADimensions.INSTANCE;
        AnalyticsData analyticsData = fragment.analyticsData;
        StockTabDataModel.TabData tabData = fragment.tabData;
        // With no tabData the concatenation yields the label SR+-null; with a tab named Overview
        // it gives SR+-Overview.
        Map screenAnalyticsMap = dimensions.getSRGaDimension(
                "SR+-" + (tabData != null ? tabData.getTabName() : null),
                "", ""
        );
        // The map is copied into a fresh HashMap before it is merged with the defaults further
        // down.
        HashMap screenAnalyticsMapCopy = new HashMap<>(screenAnalyticsMap);

        // These parameters are logged through EventLogger as the impression and are reused in the
        // final GaModel.
        HashMap finalAnalyticsParams = AnalyticsParams.applyScreenDefaults(
                Utility.buildAnalyticsParams("SR+", "stock_report_plus", fragment.flowName, null));
        EventLogger.logEvent("stock_report_plus", "impression", "", "", finalAnalyticsParams);

        AnalyticsInit.ensureInitialized();

        StockTabDataModel.TabData tabData1 = fragment.tabData;
        String tabDataName;
        String trimmedTabName;
        String refinedGA;
        // trim(...).toString() is never null, so refinedGA is null only when tabData or the tab
        // name is missing.
        if (tabData1 != null && (tabDataName = tabData1.getTabName()) != null
                && (trimmedTabName = StringsKt.trim(tabDataName).toString()) != null) {
            refinedGA = ParamValidator.formatToken(trimmedTabName, Locale.ROOT, " ", "_", false);
        } else {
            refinedGA = null;
        }

        String ctaDeeplink = fragment.ctaDeeplink;
        String trimmedDeeplink;
        String refinedDeeplink;
        if (ctaDeeplink != null && (trimmedDeeplink = StringsKt.trim(ctaDeeplink).toString()) != null) {
            refinedDeeplink = ParamValidator.formatToken(trimmedDeeplink, Locale.ROOT, " ", "_", false);
        } else {
            refinedDeeplink = null;
        }
        // The item id is built from the prefix, the formatted tab name, an underscore and the
        // formatted deeplink.
        String crossSellItemId = ConcatHelper.join4("stock_report_plus_", refinedGA, "_", refinedDeeplink);

        // This block and the next recompute the same formatted tab name from fragment.tabData, for
        // the promotion name and the list name.
        StockTabDataModel.TabData tabData2 = fragment.tabData;
        String tabDataName1;
        String trimmedTabName1;
        String refinedTabName1;
        if (tabData2 != null && (tabDataName1 = tabData2.getTabName()) != null
                && (trimmedTabName1 = StringsKt.trim(tabDataName1).toString()) != null) {
            refinedTabName1 = ParamValidator.formatToken(trimmedTabName1, Locale.ROOT, " ", "_", false);
        } else {
            refinedTabName1 = null;
        }
        String stockRepSelectPromName = PairConcat.join("stock_report_plus_", refinedTabName1);

        StockTabDataModel.TabData tabData3 = fragment.tabData;
        String tabDataName2;
        String trimmedTabName2;
        String refinedTabName2;
        if (tabData3 != null && (tabDataName2 = tabData3.getTabName()) != null
                && (trimmedTabName2 = StringsKt.trim(tabDataName2).toString()) != null) {
            refinedTabName2 = ParamValidator.formatToken(trimmedTabName2, Locale.ROOT, " ", "_", false);
        } else {
            refinedTabName2 = null;
        }
        Bundle itemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                crossSellItemId,
                stockRepSelectPromName,
                "market_tools",
                "stock_report_plus",
                PairConcat.join("stock_report_plus_", refinedTabName2)
        );

        StockTabDataModel.TabData tabData4 = fragment.tabData;
        String paywallWithVideo = "SR+-" + (tabData4 != null ? tabData4.getTabName() : null);
        AnalyticsInit.ensureInitialized();

        // Event dimensions combine analyticsData with the screen map; userAttributes below merge
        // the same data with no screen map.
        HashMap eventParams = AnalyticsTracker.mergeDefaultParams(analyticsData, screenAnalyticsMapCopy);

        AnalyticsInit.ensureInitialized();
        HashMap viewItemList = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                itemBundle,
                fragment.buildGaBundle(fragment.ctaDeeplink)
        );

        AnalyticsInit.ensureInitialized();
        HashMap userAttributes = AnalyticsTracker.mergeDefaultParams(analyticsData, null);

        // The final impression event bundles the labels, dimensions, the parameters logged above,
        // the item-list map and the user attributes.
        com.et.reader.analytics.GaModel analyticsEvent = new com.et.reader.analytics.GaModel(
                "Subscription Flow NP Paywall Blocker Bottom Sheet",
                "Blocker Impression",
                paywallWithVideo,
                eventParams,
                null,
                finalAnalyticsParams,
                viewItemList,
                userAttributes
        );
        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker2.dispatch(analyticsEvent, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void onVideoStarting() {
        String section = Utility.appendUserSegment("Stock Report", false);

        StockTabDataModel.TabData tabData = fragment.tabData;
        // The section comes from Utility.appendUserSegment; the tab label uses the same SR+-
        // prefix as the other events.
        Map<String, String> primeFlowGa4Dimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                section,
                "SR+-" + (tabData != null ? tabData.getTabName() : null),
                "Overview"
        );
        StockTabDataModel.TabData tabData2;
        String description = PairConcat.join("SR+-", (tabData2 = fragment.tabData) != null ? tabData2.getTabName() : null);

        com.et.reader.analytics.GaModel event = new com.et.reader.analytics.GaModel(
                "Subscription Flow NP",
                "video_click",
                description,
                primeFlowGa4Dimensions
        );
        AnalyticsTracker.getInstance().getClass();
        AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public final void onDismiss() {
        // Only a parent that is a StockReportFragment2 is told to resume its offer view; any other
        // parent, or none, leaves nothing to do.
        Fragment parent = fragment.getParentFragment();
        StockReportFragment2 stockReport = null;

        if (parent instanceof StockReportFragment2) {
            stockReport = (StockReportFragment2) parent;
        }
        if (stockReport != null) {
            stockReport.resumeOfferView();
        }
    }
}
