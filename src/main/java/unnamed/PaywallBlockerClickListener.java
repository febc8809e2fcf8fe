/*
 * Handles a tap on a print story's paywall blocker. Users eligible for a free trial go to the host
 * activity's trial flow and nothing else happens. Everyone else gets the subscription plan page
 * opened, with analytics parameters built from the CTA text, the blocker's id and the host's
 * section name. A combined click event is then dispatched.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;
import com.et.reader.activities.databinding.ItemViewBlockedPrintStoryBinding;

import android.os.Bundle;
import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.HashMap;

import kotlin.Pair;

public final class PaywallBlockerClickListener implements View.OnClickListener {
    public final BlockedPrintStoryViewHolder host;
    public final ItemViewBlockedPrintStoryBinding binding;
    public final Pair sectionPair;
    public final Bundle eventArgs;
    public final Bundle bundleArgs;

    public PaywallBlockerClickListener(BlockedPrintStoryViewHolder blockedPrintStoryViewHolder, ItemViewBlockedPrintStoryBinding printNewsBinding, Pair pair, Bundle bundle, Bundle bundle1) {
        this.host = blockedPrintStoryViewHolder;
        this.binding = printNewsBinding;
        this.sectionPair = pair;
        this.eventArgs = bundle;
        this.bundleArgs = bundle1;
    }

    @Override
    public void onClick(View view) {
        // Trial-eligible users skip all analytics below. If the holder's context is not a
        // BaseActivity2, the tap does nothing.
        if(SubscriptionTrialManager.eligibleForFreeTrial()) {
            if(this.host.context instanceof BaseActivity2) {
                ItemViewBlockedPrintStoryBinding binding2 = this.binding;
                ((BaseActivity2)this.host.context).generateUserTrial("HP_Print Edition", "paywall_blocker_cta", binding2.blockStoryContainer.tvBtnSubscribe.getText().toString(), "epaper");
            }
            return;
        }
        // String.valueOf passes a null CTA text on as the string "null" rather than throwing.
        HashMap hashMap = Utility.buildAnalyticsParams("ePaper", "ePaper", "EPaper/Home-Print Edition", ClickStreamCustomDimension.getCDPDataForSubsCTA(String.valueOf(this.binding.getCtaText()), "print article blocker", "epaper_digital_view"));
        // sectionPair's first element must be the blocker's text Triple, or this throws ClassCastException.
        // Its id goes into the event map as a string.
        String string = String.valueOf(((kotlin.Triple)this.sectionPair.getFirst()).getThird());
        com.et.reader.analytics.AnalyticsUtil.getEPaperCDPProperties(hashMap, "ETEPPR");
        HashMap map = ClickStreamCustomDimension.getEventWithCdpForBlocker("epaper_digital_view", "click", string, "", hashMap);
        FirebaseAnalyticsManager.getInstance();
        // Built once and reused for the plan page and the select-item map, so both carry the same
        // label read from tvBtnSubscribe.
        Bundle ctaBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", this.binding.blockStoryContainer.tvBtnSubscribe.getText().toString(), "", this.eventArgs);
        MessageConfigData messageConfigData2 = MessageConfigHolder.config;
        // The plan page opens before the event is dispatched. hashMap travels with it as its
        // analytics parameters.
        SubscriptionPlanHelper.showPlanPage(this.host.context, "ETPRED", "ePaper blocker", GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.PRODUCT_TYPE.EPAPER.toString(), "ePaper", this.host.getNewsItems().getSectionName()), hashMap, ctaBundle, this.bundleArgs, false);
        FirebaseAnalyticsManager.getInstance();
        HashMap map1 = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ctaBundle, this.bundleArgs);
        GaModel interactionEventHolder = new GaModel(map, map1);
        AnalyticsTracker2.getInstance().getClass();
        // Both maps are sent together in one GaModel to the GA_SELDELIX target.
        AnalyticsTracker2.dispatch(interactionEventHolder, AnalyticsTarget.GA_SELDELIX);
    }
}
