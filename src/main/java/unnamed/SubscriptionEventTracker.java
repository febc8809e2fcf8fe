package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.activities.OBPlanPageActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.subscription.model.common.SubscriptionUtils;
import in.til.subscription.model.pojo.SubscriptionPurchase;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanGroup;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class SubscriptionEventTracker implements SubscriptionUISdkEventListener {
    public BFFSubscriptionPlan previousPlan;
    public BFFSubscriptionPlan defaultPlan;
    public final Context context;
    public final String source;
    public final Map<String, String> commonParams;
    public final String category;
    public final String flowLabel;
    public final String eventName;
    public String pendingPlanCode;
    public String pendingOrderId;

    public SubscriptionEventTracker(
            Context context,
            String source,
            Map<String, String> commonParams,
            String category,
            String flowLabel,
            String eventName) {
        this.context = context;
        this.source = source;
        this.commonParams = commonParams;
        this.category = category;
        this.flowLabel = flowLabel;
        this.eventName = eventName;
        // Pending plan code and order id start empty rather than null.
        this.pendingPlanCode = "";
        this.pendingOrderId = "";
    }

    // --- Default plan selection ---

    public static Pair selectDefaultPlan(List list) {
        BFFSubscriptionPlan selectedSubsPlan = null;
        PlanGroup selectedPlanGroup = null;
        for (PlanGroup planGroup : (List<PlanGroup>) list) {
            // No break, so when several groups are marked default the last one wins; null entries
            // are skipped.
            if (planGroup != null && planGroup.getDefaultSelected()) {
                selectedPlanGroup = planGroup;
            }
        }
        // Fall back to the first group when none is marked as default
        if (selectedPlanGroup == null && !list.isEmpty()) {
            selectedPlanGroup = (PlanGroup) list.get(0);
        }
        for (BFFSubscriptionPlan subscriptionPlan : selectedPlanGroup.getPlans()) {
            // Likewise the last auto-selected plan wins, and the first plan is the fallback.
            if (subscriptionPlan.getAutoSelect()) {
                selectedSubsPlan = subscriptionPlan;
            }
        }
        BFFSubscriptionPlan selectedSubsPlan2 = selectedSubsPlan == null && !selectedPlanGroup.getPlans().isEmpty()
                ? (BFFSubscriptionPlan) selectedPlanGroup.getPlans().get(0) : selectedSubsPlan;
        return new Pair<>(selectedPlanGroup, selectedSubsPlan2);
    }

    // --- Flow completed ---

    public static void handleFlowCompleted(Context context, SDKEventData.SDKFlowCompletedData data) {
        // Feature access is re-checked before the flow's flags are read and the result is built.
        SubscriptionHelper.checkAllFeaturesAccessible();
        boolean isSubscriptionPurchased = data.isSubscriptionPurchased();
        boolean isPermissionSetUpdated = data.isPermissionSetUpdated();
        boolean isRestored = data.isSubscriptionRestore();
        boolean showAlreadyAccessibleFeatureMessage = data.getShowAlreadyAccessibleFeatureMessage();
        boolean refreshStoryPage = true;
        boolean queriedPlayPurchases = false;
        if (isSubscriptionPurchased) {
            SharedPreferences preferences = AppPreferences.preferences;
            // A purchase made without login is restored from the Play purchases
            if (!UserStatus.isUserLoggedIn()) {
                ETApplication current = ETApplication.instance;
                ETApplication application = ApplicationProvider.getApplication();
                SubscriptionUISdk.queryPlayPurchases(application, new MultiHandler(new CallbackDispatcher5(application, 16), 9));
                queriedPlayPurchases = true;
            }
        }
        int activityResultCode;
        // Result codes: 3102 when Play purchases were queried for a logged-out buyer; 0 with no
        // story refresh when nothing was bought and permissions did not change; otherwise -1,
        // which equals Activity.RESULT_OK.
        if (queriedPlayPurchases) {
            activityResultCode = 3102;
        } else if (!isSubscriptionPurchased && !isPermissionSetUpdated) {
            refreshStoryPage = false;
            activityResultCode = 0;
        } else {
            activityResultCode = -1;
        }
        Intent data2 = new Intent();
        data2.putExtra("showWhatsAppFlow", data.isWhatsAppOpted());
        data2.putExtra("isStoryPageRefresh", refreshStoryPage);
        data2.putExtra("showOnBoardingFlow", isSubscriptionPurchased);
        data2.putExtra("show_restore_success_bttom_sheet", isRestored);
        data2.putExtra("already_accessible_feature_msg", showAlreadyAccessibleFeatureMessage);
        if (refreshStoryPage) {
            Node.refresh();
        }
        // An ETActivity gets the result under request code 3001 and stays open.
        if (context instanceof ETActivity) {
            ((ETActivity) context).dispatchActivityResult(3001, activityResultCode, data2);
            return;
        }
        if (context instanceof FreeTrialActivity) {
            Activity freeTrialActivity = (FreeTrialActivity) context;
            // The free trial screen stays open when nothing was bought and permissions did not
            // change.
            if (isSubscriptionPurchased || isPermissionSetUpdated) {
                freeTrialActivity.setResult(activityResultCode, data2);
                freeTrialActivity.finish();
                return;
            }
        } else if (context instanceof OBPlanPageActivity) {
            // The plan page always finishes with the result. Any other context only gets the story
            // refresh.
            Activity planPageActivity = (OBPlanPageActivity) context;
            planPageActivity.setResult(activityResultCode, data2);
            planPageActivity.finish();
        }
    }

    // --- Analytics ---

    public final void sendGaEvent(String action, LoginFlowGa4Model flow, HashMap extraParams, String fv, String bt) {
        // The bt suffix is added only when present, e.g. label "Plans" with bt "Paywall" gives
        // "Plans | Paywall".
        String label = (TextUtils.isEmpty(bt) ? flow.eventLabel : flow.eventLabel + " | " + bt);
        GaModel gaModel = new GaModel(
                "Subscription Flow ET",
                action,
                label,
                GADimensions.getLoginMandatoryGaDimension(action, flow, (HashMap) this.commonParams, fv, bt),
                AnalyticsTracker4.buildLoginFlowProperties(action, flow, extraParams, fv, bt));
        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

    public final void trackPurchaseEvent(
            SubscriptionPurchase mSubscriptionPurchase,
            String action,
            String bt,
            boolean delegator,
            boolean shouldReloadStoryData) {
        // A null purchase counts as "Non Rec", and its label parts come from null values.
        String str = mSubscriptionPurchase != null && mSubscriptionPurchase.isRecurring() ? "Rec" : "Non Rec";
        // Label layout: planCode | price | paymentType | Rec or Non Rec | bt.
        String label = StringAppender.appendFive(StringBuilders.builderFiveFromEmpty(
                mSubscriptionPurchase != null ? mSubscriptionPurchase.getPlanCode() : null, " | ",
                SubscriptionUtils.getPriceToShow(
                        mSubscriptionPurchase != null ? mSubscriptionPurchase.getCurrency() : null,
                        mSubscriptionPurchase != null ? mSubscriptionPurchase.getPlanPrice() : null),
                " | ",
                mSubscriptionPurchase != null ? mSubscriptionPurchase.getPaymentType() : null),
                " | ", str, " | ", bt);
        // Matched ignoring case. "Payment Retry" maps to "payment_retry", "Payment Pending" and
        // "Payment Failed" map to "errors", and every other action maps to an empty page name.
        String pageName = !action.equalsIgnoreCase("Payment Retry") ? (!action.equalsIgnoreCase("Payment Success") && !action.equalsIgnoreCase("Success page loaded") ? (action.equalsIgnoreCase("Payment Pending") || action.equalsIgnoreCase("Payment Failed") ? "errors" : "") : "") : "payment_retry";
        // An empty page name sends no payment properties.
        HashMap hashMap = TextUtils.isEmpty(pageName) ? new HashMap<>() : AnalyticsTracker4.buildPaymentProperties(pageName, String.valueOf(mSubscriptionPurchase != null ? mSubscriptionPurchase.getPaymentMethod() : null), null, delegator);
        String category = SubscriptionUtils.getSubscriptionCategoryName(delegator);
        String action2 = SubscriptionUtils.getGaName(delegator, shouldReloadStoryData, action);
        Map<String, String> scrollerConfig = SubscriptionUtils.getCustomProperties();
        HashMap hashMap2 = MessageConfigHolder.sharedGaParams;
        if (hashMap2 == null) {
            hashMap2 = null;
        }
        GaModel gaModel = new GaModel(category, action2, label, this.commonParams, scrollerConfig, hashMap, null, hashMap2);
        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
    }

}
