/*
 * Handles the callbacks of a paywall video blocker bottom sheet on the Big Bulls Portfolio screen.
 * The bound, video-start and shown callbacks each build a GaModel analytics event and dispatch it
 * to the GA_SELDELIX target. The shown callback then opens the prime login page, a tap on the
 * offer goes to the lock view, and dismissing replays the fragment's video disclaimer. The lock
 * view supplies the analytics data, GA4 page details and context used here.
 */
package unnamed;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;
import com.et.reader.views.LockTextView;
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet;

import java.util.HashMap;
import java.util.Map;

public final class SharkPortfolioPaywallListener implements PaywallVideoBlockerBottomSheet.PaywallVideoListener {

    public final LockTextView lockView;
    public final SharkPortfolioFragment fragment;

    public SharkPortfolioPaywallListener(LockTextView lockView, SharkPortfolioFragment fragment) {
        this.lockView = lockView;
        this.fragment = fragment;
    }

    @Override
    public void onBlockerBound(DynamicBlockerData data) {
        LockTextView lock = lockView;

        AnalyticsData analyticsData = lock.analyticsData;

        // This check picks the blocker type for the impression: a result of 1 reports
        // upgrade_blocker, and anything else reports subscription_feature.
        boolean isSubscriptionAllowed = com.et.reader.util.Utility.getTypeForBlocker("") == 1;

        HashMap<String, String> additionalParams = ClickStreamCustomDimension.getBlockerFlowEventProperties("big_bull_portfolio", isSubscriptionAllowed ? "upgrade_blocker" : "subscription_feature", isSubscriptionAllowed, data.getCtaText(), "", null, "impression");
        HashMap<String, String> customDimensions = com.et.reader.util.Utility.buildAnalyticsParamsWithFlag("Big Bulls Portfolio", "Overview", "big_bull_portfolio", false, additionalParams);

        String ctaText = data.getCtaText();
        // A null CTA text becomes an empty string here, though the earlier call receives it
        // unchanged.
        HashMap<String, String> dimensions = ClickStreamCustomDimension.getEventWithCdpForBlocker("", "impression", ctaText == null ? "" : ctaText, "", customDimensions);

        FirebaseAnalyticsManager.getInstance();
        HashMap<String, String> defaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
        FirebaseAnalyticsManager.getInstance();

        // The GA4 view-item list is built from the lock view's investor and tab names plus its
        // page view.
        HashMap viewItemEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                lock.buildGa4Bundle(lock.investorName, lock.tabName),
                lock.getGa4PageView()
        );

        FirebaseAnalyticsManager.getInstance();
        HashMap<String, String> defaultParams2 = AnalyticsTracker.mergeDefaultParams(analyticsData, null);

        // Combines the page-level default params, the click-stream dimensions and the GA4
        // view-item event into one impression event.
        GaModel model = new GaModel("Subscription Flow ET Paywall Blocker Bottom Sheet", "Blocker Impression",
                "Big Bulls Portfolio", defaultParams, null, dimensions, viewItemEvent, defaultParams2);

        AnalyticsTracker2.getInstance().dispatch(model, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public void onVideoStarting() {
        Map<String, String> eventMap = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO),
                "SharkPortfolioBlocker",
                ""
        );
        GaModel model = new GaModel("Subscription Flow ET", "video_click", "Blocker :: Shark Portfolio Card Blocker", eventMap, null, null, null);
        AnalyticsTracker2.getInstance().dispatch(model, AnalyticsTarget.GA_SELDELIX);
    }

    @Override
    public void onBlockerClicked(DynamicBlockerData data) {
        lockView.onOfferTapped(data);
    }

    @Override
    public void onBlockerShown(DynamicBlockerData data) {
        FirebaseAnalyticsManager.getInstance();
        // The same login model feeds both the login-journey event and the login page launch, so
        // both carry the same source fields.
        LoginFlowGa4Model loginModel = AnalyticsTracker.createLoginModel(
                "", "big_bull_portfolio", "", "",
                "big_bull_portfolio_PaywallWithVideo", "video_blocker", "big_bull_portfolio"
        );

        FirebaseAnalyticsManager.getInstance();
        HashMap analyticsMap = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel);

        GaModel model = new GaModel((java.util.Map<String, String>) null, (HashMap<String, android.os.Bundle>) analyticsMap);
        AnalyticsTracker2.getInstance().dispatch(model, AnalyticsTarget.GA_SELDELIX);

        // The lock view's context must be a BaseActivity2, because it is cast to one to launch the
        // prime login page with request code 9001.
        Context context = lockView.getContext();
        ((BaseActivity2) context).launchLoginPageForPrime("", null, 9001, loginModel);
    }

    @Override
    public void onDismiss() {
        // The disclaimer replays only when the fragment exists, has its blocker enabled and
        // returns a blocker view.
        if (fragment != null && fragment.isBlockerEnabled()) {
            com.et.reader.sharkPortfolio.views.SharkPortfolioFragment.VideoBlocker videoDisclaimer = fragment.getBlockerView();
            if (videoDisclaimer != null) {
                videoDisclaimer.playVideoDisclaimer();
            }
        }
    }
}
