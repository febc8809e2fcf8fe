/*
 * Click handler for text buttons on the prime onboarding plan page, where type chooses the action.
 * Both actions log an onboarding event whose action is "Click_" plus the current plan type key and
 * whose label is the clicked view's text. Type 0 then closes the page. Any other type also sends
 * clickstream and select-item events and opens the subscription plan page with the collected
 * analytics data.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.activities.PrimeOBPlanPageActivity;
import com.et.reader.models.GADimensions;

import java.util.HashMap;
import java.util.Map;

public final class PrimeOBPlanClickListener implements View.OnClickListener {
    public final int type;
    public final PrimeOBPlanPageActivity activity;

    public PrimeOBPlanClickListener(PrimeOBPlanPageActivity primeOBPlanPageActivity, int i) {
        this.type = i;
        this.activity = primeOBPlanPageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PrimeOBPlanPageActivity primeOBPlanPageActivity = this.activity;
        AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
        AnalyticsTracker planTracker = OnboardingPlanManager.SINGLETON_POOL;
        switch (i) {
            case 0:
                planTracker.getRegistry();
                String string = "Click_".concat(OnboardingPlanManager.getPlanTypeKey());
                // The view must be an AppCompatTextView; its text becomes the event label.
                String charSequence = ((AppCompatTextView) view).getText().toString();
                Map<String, String> primeObGaDimension = GADimensions.INSTANCE.getPrimeObGaDimension(primeOBPlanPageActivity.screenName);
                GaModel model = new GaModel("Prime Subscription Onboarding", string, charSequence, primeObGaDimension);
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(model, target);
                primeOBPlanPageActivity.finish();
                return;
            default:
                Map<String, String> primeObGaDimension2 = GADimensions.INSTANCE.getPrimeObGaDimension(primeOBPlanPageActivity.screenName);
                String obj = ((AppCompatTextView) view).getText().toString();
                // The cast requires getPrimeObGaDimension to return a HashMap; the same map is
                // later passed to the plan page as its dimensions.
                HashMap<String, String> dimensionMap = (HashMap<String, String>) primeObGaDimension2;
                AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
                planTracker.getRegistry();
                String string2 = "Click_".concat(OnboardingPlanManager.getPlanTypeKey());
                tracker.getClass();
                AnalyticsTracker2.track("Prime Subscription Onboarding", string2, obj, dimensionMap, target);
                String overrideScreenName = MessageConfigHolder.overrideScreenName;
                // A non-empty override screen name takes precedence; a null or empty one falls
                // back to the activity's screenName.
                String notEmpty = !TextUtils.isEmpty(overrideScreenName) ? overrideScreenName : primeOBPlanPageActivity.screenName;
                // The label joins the page header and the offer subtext with a single space.
                HashMap clickEvent = ClickStreamCustomDimension.getEventWithCdpForBlocker("Prime Subscription Onboarding Multiple Image", "click", obj, primeOBPlanPageActivity.getBinding().getHeader() + " " + primeOBPlanPageActivity.getBinding().getOfferSubText(), null);
                FirebaseAnalyticsManager.getInstance();
                // This bundle feeds both the select-item event and the plan page, so both receive
                // the same item data.
                Bundle bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", obj, "", PrimeOBPlanPageActivity.getPopUpPlanBundle());
                FirebaseAnalyticsManager.getInstance();
                GaModel model2 = new GaModel(clickEvent, FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle, primeOBPlanPageActivity.getAnalyticsBundle()));
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.dispatch(model2, target);
                SubscriptionPlanHelper.showPlanPage(primeOBPlanPageActivity, "", notEmpty, dimensionMap, ClickStreamCustomDimension.getCDPDataForSubsCTA(obj, "onboarding_plan_image", null), bundle, primeOBPlanPageActivity.getAnalyticsBundle(), false);
                return;
        }
    }
}
