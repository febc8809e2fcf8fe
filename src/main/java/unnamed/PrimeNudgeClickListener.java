/*
 * Handles a debounced click on a paywall nudge. It picks header and tab names from the activity's
 * current fragment and builds several analytics bundles. It sends one GA event, then branches.
 * Users eligible for a free trial go through the activity's trackCta. All others open the
 * subscription plan page with the same analytics data.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.et.reader.analytics.AnalyticsData;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.market.fragments.MarketHomeFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;
import java.util.Map;
import com.et.reader.primeTab.view.HomePrimeTabFragment;

public final class PrimeNudgeClickListener extends DebouncedClickListener {

    public final BaseActivity2 host;

    public PrimeNudgeClickListener(BaseActivity2 baseActivity2) {
        this.host = baseActivity2;
    }

    @Override
    public final void onSingleClick(View v) {
        BaseActivity2 activity = host;
        // Defaults are header ETPTabHeader with an empty tab name, used for a null or unrecognized
        // fragment. Markets home switches to MarketsTabHeader and Markets. The Prime tab keeps
        // ETPTabHeader and sets ET Prime.
        BaseFragment baseFragments = activity.currentFragment;
        String headerName = "ETPTabHeader";
        String tabName = "";
        if (baseFragments != null) {
            if (baseFragments instanceof MarketHomeFragment) {
                headerName = "MarketsTabHeader";
                tabName = "Markets";
            } else if (baseFragments instanceof HomePrimeTabFragment) {
                tabName = "ET Prime";
            }
        }
        AnalyticsData anlyticDataNudge = new AnalyticsData("PPL_Nudges", headerName, "PPL");

        FirebaseAnalyticsManager.getInstance();
        Bundle bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "PPL", "PPL", "PPL_Nudges", headerName);
        FirebaseAnalyticsManager.getInstance();
        Bundle selectViewData = FirebaseAnalyticsManager.getInstance().getGa4PageView(tabName, headerName, headerName, anlyticDataNudge);
        FirebaseAnalyticsManager.getInstance();
        String mLastAction = activity.ctaView.getText().toString();
        // The select-item bundle nests the view-item-list bundle and uses the CTA's current label.
        // It is reused below for the plan page.
        Bundle ctaDatavalue = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", mLastAction, "", bundle);
        Map<String, String> primeL2Dimension = GADimensions.getPrimeL2ProductGaDimension(activity.getHostContext(), "PPL_New_Nudges");

        FirebaseAnalyticsManager.getInstance();
        HashMap selectItem = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ctaDatavalue, selectViewData);
        FirebaseAnalyticsManager.getInstance();
        HashMap mergeAnalyitc = AnalyticsTracker.mergeDefaultParams(anlyticDataNudge, null);

        // The event goes out before the branch, so the click is reported on both paths.
        AnalyticsTracker2.getInstance().sendGAMapEvent(new GaModel("PPL_Click_AOS", headerName, tabName, primeL2Dimension, null, null, selectItem, mergeAnalyitc), AnalyticsTarget.GA_SELDELIX);

        // On the free-trial path the method returns after trackCta and does not open the plan page
        // itself.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            String mCTAName = activity.ctaView.getText().toString();
            activity.trackCta(headerName, "paywall_blocker_other_cta", mCTAName, "PPL");
            return;
        }
        MessageConfigData msgConfigData = MessageConfigHolder.config;
        Context context = activity.getHostContext();
        Map<String, String> primeL2ProductGaDimension = GADimensions.getPrimeL2ProductGaDimension(activity.getHostContext(), "PPL_New_Nudges");

        // The plan page gets the same select-item and page-view bundles, plus click-stream data
        // built from the CTA label with action_bar as its placement.
        SubscriptionPlanHelper.showPlanPage(context, "", tabName, primeL2ProductGaDimension, ClickStreamCustomDimension.getCDPDataForSubsCTA(activity.ctaView.getText().toString(), "action_bar", null), ctaDatavalue, selectViewData, false);
    }
}
