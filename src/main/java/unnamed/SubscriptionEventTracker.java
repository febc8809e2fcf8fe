/*
 * Turns events from the subscription UI SDK into analytics calls, and for a few events into
 * navigation, by switching in onEvent on the ordinal of the event name. Each case builds GaModel,
 * AnalyticsScreenViewModel or attribution payloads and hands them to the AnalyticsTracker
 * singleton. Most cases also read, and some write, static state on SubscriptionHelper: the GA4 map
 * and bundles and the click-stream map. The instance keeps only what must survive between events:
 * the last switched plan, the plan chosen at payment initiation, and the status and type captured
 * on a successful purchase. Those fields fix an order: payment initiation fills paymentPlan before
 * the success, failure or pending events read it, and success fills the status and type that the
 * later success-page CTA events report. The static selectDefaultPlan picks the group and plan
 * reported on plan-page and deal-code events, and handleFlowCompleted turns completion flags into
 * an activity result for the host screen.
 */
package unnamed;

import com.et.reader.analytics.AnalyticsUtil;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.GaModel;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utils;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.OBPlanPageActivity;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.models.GADimensions;
import com.et.reader.subscription.model.common.MessageUtil;
import com.dortazo.et.common.OBPlanPageHelper;
import com.et.reader.subscription.model.common.SubscriptionUtils;

import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.pojo.SubscriptionPurchase;
import in.til.subscription.payment.PaymentFlow;
import in.til.subscription.plans.model.AdditionalBenifits;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.BenefitsData;
import in.til.subscription.plans.model.PlanDealCodeInfo;
import in.til.subscription.plans.model.PlanGroup;
import in.til.subscription.plans.model.SubscriptionPlanDetails;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.AppEventListener;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class SubscriptionEventTracker implements SubscriptionUISdkEventListener {
    /**
     * Plan carried by the previous plan-switched event (case 35). It starts null, so the first
     * switch reports no plan_id_switched or plan_name_switched keys, and each later switch reports
     * the plan from the event before it. Example: switch events for B and then C add B's id and
     * name to C's event.
     */
    public BFFSubscriptionPlan previousPlan;
    /**
     * Set only by the payment-initiated event (case 13). It is passed with the purchase to
     * SubscriptionUtils.getCustomPropertiesForAnalytics by the success, failure and pending cases
     * (50 to 52). If one of those reaches this instance before case 13, that call receives null.
     */
    public BFFSubscriptionPlan paymentPlan;
    public BFFSubscriptionPlan defaultPlan;
    /**
     * Host of the flow. Cases 1 and 74 cast it to Activity to launch LoginActivity, so those
     * events need an Activity here or the cast throws ClassCastException. Case 54 shows its dialog
     * only when it is a BaseActivity2, and case 32 passes it to AppUtilities for the session
     * counter.
     */
    public final Context context;
    /**
     * Sent unchanged as the label of the flow-started event in case 31, and used nowhere else in
     * this class.
     */
    public final String source;
    /**
     * Dimension map passed to nearly every GaModel. sendGaEvent and case 74 cast it to HashMap, so
     * an instance built with another Map type fails at those casts. Case 32 passes it to the
     * GADimensions setters before sending it, and reads its plan_page_experiment entry for the
     * listener.
     */
    public final Map<String, String> commonParams;
    /**
     * Deal code used in three places: after "deal_" in the plan-page label for non-upgrade flows,
     * as an argument to getViewItemMapForPlanPage, and in getPurchase on success, where null
     * becomes an empty string first.
     */
    public final String dealCode;
    /**
     * Read only in case 31, where length() is called on it, so it must not be null. An empty value
     * leaves page_location out of the flow-started dimensions.
     */
    public final String pageLocation;
    /**
     * Used only when the plan page loads (case 32), where it goes to the two GADimensions
     * view-type setters and to SubscriptionHelper.getPlanGroup for the view-item GA4 map.
     */
    public final String planViewType;
    /**
     * Filled on payment success (case 50) from AnalyticsUtil.getSubscriptionMethod(). Cases 51 to
     * 54 and 56 read it: null becomes "" in the click-stream map, and String.valueOf turns null
     * into the text "null" in event params.
     */
    public String subscriptionType;
    /**
     * Filled on payment success from AnalyticsParams.getSubscriptionStatus. Cases 51 to 54 and 56
     * write it without a null check into event params or the shared click-stream map, so it stays
     * null there unless a success event reached this instance first.
     */
    public String subscriptionStatus;
    public String pendingPlanCode;
    public String pendingOrderId;

    /**
     * Stores the page-level configuration given by the caller. After this only the plan, status
     * and type fields change, always from onEvent. No argument is checked here. pageLocation is
     * later dereferenced with length(), and commonParams is dereferenced in several cases without
     * a check, so both must be non-null.
     */
    public SubscriptionEventTracker(
            Context context,
            String source,
            Map<String, String> commonParams,
            String dealCode,
            String pageLocation,
            String planViewType) {
        this.context = context;
        this.source = source;
        this.commonParams = commonParams;
        this.dealCode = dealCode;
        this.pageLocation = pageLocation;
        this.planViewType = planViewType;
        this.pendingPlanCode = "";
        this.pendingOrderId = "";
    }

    // --- Default plan selection ---

    public static Pair selectDefaultPlan(List list) {
        // Picks the group and plan reported as defaults. Among the groups, the last one with
        // getDefaultSelected() wins, with index 0 as fallback. Within that group, the last plan
        // with getAutoSelect() wins, with the first plan as fallback. The Pair holds the group
        // first and the plan second, and either can be null. Example: groups A, B*, C* (star marks
        // default), where C has plans p1 and p2 and neither is auto-selected, give (C, p1).
        BFFSubscriptionPlan selectedSubsPlan = null;
        PlanGroup selectedPlanGroup = null;
        // Null entries are skipped, and the loop does not stop at the first match, so a later
        // default-marked group replaces an earlier one.
        for (PlanGroup planGroup : (List<PlanGroup>) list) {
            if (planGroup != null && planGroup.getDefaultSelected()) {
                selectedPlanGroup = planGroup;
            }
        }
        // Fall back to the first group when none is marked as default
        if (selectedPlanGroup == null && !list.isEmpty()) {
            // The element at index 0 can itself be null, and in that case the check below still
            // returns (null, null).
            selectedPlanGroup = (PlanGroup) list.get(0);
        }
        // An empty list ends here with both halves null. Callers pass the null plan straight to
        // getSubscriptionFlowEventProperties, and the null group skips their plan_group step.
        if (selectedPlanGroup == null) {
            return new Pair<>(null, null);
        }
        // getPlans() is iterated without a null check, so the chosen group must carry a plan list.
        // As with groups, the last auto-selected plan wins because the loop runs to the end.
        for (BFFSubscriptionPlan subscriptionPlan : selectedPlanGroup.getPlans()) {
            if (subscriptionPlan.getAutoSelect()) {
                selectedSubsPlan = subscriptionPlan;
            }
        }
        // With no auto-selected plan, the first plan is used. An empty plan list leaves the second
        // half null while the group is still returned.
        BFFSubscriptionPlan selectedSubsPlan2 = selectedSubsPlan == null && !selectedPlanGroup.getPlans().isEmpty()
                ? (BFFSubscriptionPlan) selectedPlanGroup.getPlans().get(0) : selectedSubsPlan;
        return new Pair<>(selectedPlanGroup, selectedSubsPlan2);
    }

    // --- Flow completed ---

    public static void handleFlowCompleted(Context context, SDKEventData.SDKFlowCompletedData data) {
        // Maps the completion flags to a result for the host screen.
        // Utility.checkAllFeaturesAccessible() runs first on every call, before any flag is read
        // or any branch is taken.
        Utility.checkAllFeaturesAccessible();
        boolean isSubscriptionPurchased = data.isSubscriptionPurchased();
        boolean isPermissionSetUpdated = data.isPermissionSetUpdated();
        boolean isRestored = data.isSubscriptionRestore();
        boolean showAlreadyAccessibleFeatureMessage = data.getShowAlreadyAccessibleFeatureMessage();
        // Story-page refresh starts on and is turned off only in the branch where nothing was
        // bought and no permission changed. The same value goes into the intent and gates
        // Node.refresh().
        boolean refreshStoryPage = true;
        boolean queriedPlayPurchases = false;
        // A purchase made while UserStatus reports a login skips the query below. Such a purchase
        // falls through to the -1 result, as does a permission update without a purchase.
        if (isSubscriptionPurchased) {
            SharedPreferences preferences = AppPreferences.prefs;
            // A purchase made without login is restored from the Play purchases
            if (!UserStatus.isUserLoggedIn()) {
                ETApplication current = ETApplication.getInstance();
                ETApplication application = AppContextProvider2.getApplication();
                // The query gets the application from AppContextProvider2 and a MultiHandler
                // wrapping a CallbackDispatcher5. Its outcome arrives through that handler, not
                // through this method, which goes on to report 3102 straight away.
                SubscriptionUISdk.queryPlayPurchases(application, new MultiHandler(new CallbackDispatcher5(application, 16), 9));
                queriedPlayPurchases = true;
            }
        }
        // Result codes, checked in this order: a queried guest purchase gives 3102; no purchase
        // and no permission update gives 0 (Activity.RESULT_CANCELED) with no refresh; anything
        // else gives -1 (Activity.RESULT_OK). Example: a purchase while logged out gives 3102, not
        // -1, because the first test wins.
        int activityResultCode;
        if (queriedPlayPurchases) {
            activityResultCode = 3102;
        } else if (!isSubscriptionPurchased && !isPermissionSetUpdated) {
            refreshStoryPage = false;
            activityResultCode = 0;
        } else {
            activityResultCode = -1;
        }
        // Each completion flag goes to the receiver as a boolean extra. showOnBoardingFlow mirrors
        // the purchase flag, and isStoryPageRefresh mirrors the refresh decision made above.
        Intent data2 = new Intent();
        data2.putExtra("showWhatsAppFlow", data.isWhatsAppOpted());
        data2.putExtra("isStoryPageRefresh", refreshStoryPage);
        data2.putExtra("showOnBoardingFlow", isSubscriptionPurchased);
        data2.putExtra("show_restore_success_bttom_sheet", isRestored);
        data2.putExtra("already_accessible_feature_msg", showAlreadyAccessibleFeatureMessage);
        // Node.refresh() runs before the result is delivered, so it also happens when the host
        // activity matches none of the branches below.
        if (refreshStoryPage) {
            Node.refresh();
        }
        // An ETActivity gets the result through dispatchActivityResult with request code 3001 and
        // is not finished. The return keeps the other branches from running.
        if (context instanceof ETActivity) {
            ((ETActivity) context).dispatchActivityResult(3001, activityResultCode, data2);
            return;
        }
        // A FreeTrialActivity gets a result and is finished only after a purchase or a permission
        // update. A cancelled flow leaves it open with no result set.
        if (context instanceof FreeTrialActivity) {
            Activity freeTrialActivity = (FreeTrialActivity) context;
            if (isSubscriptionPurchased || isPermissionSetUpdated) {
                freeTrialActivity.setResult(activityResultCode, data2);
                freeTrialActivity.finish();
                return;
            }
        } else if (context instanceof OBPlanPageActivity) {
            Activity planPageActivity = (OBPlanPageActivity) context;
            planPageActivity.setResult(activityResultCode, data2);
            planPageActivity.finish();
        }
    }

    // --- Analytics ---

    public final void sendGaEvent(String action, LoginFlowGa4Model flow, HashMap extraParams, String fv, String bt) {
        // The label is the flow model's page template, followed by " | " and bt only when bt is
        // non-empty. Example: template login_page with bt "otp expired" gives "login_page | otp
        // expired"; an empty bt gives "login_page".
        String label = (TextUtils.isEmpty(bt) ? flow.getPageTemplate() : flow.getPageTemplate() + " | " + bt);
        // The same action, flow model, fv and bt feed both builders. The GA dimensions come from
        // commonParams cast to HashMap. The click-stream properties come from extraParams, which
        // cases 89 and 93 pass as null.
        GaModel gaModel = new GaModel(
                "Subscription Flow ET",
                action,
                label,
                GADimensions.getLoginMandatoryGaDimension(action, flow, (HashMap) this.commonParams, fv, bt),
                ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action, flow, extraParams, fv, bt));
        // Sent with the GA_SELDELIX strategy, the same target most onEvent cases use.
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    public final void trackPurchaseEvent(
            SubscriptionPurchase mSubscriptionPurchase,
            String action,
            String bt,
            boolean delegator,
            boolean shouldReloadStoryData) {
        // A null purchase is allowed everywhere in this method. Every field read is guarded, and
        // the recurrence marker falls back to "Non Rec".
        String str = mSubscriptionPurchase != null && mSubscriptionPurchase.isRecurring() ? "Rec" : "Non Rec";
        // The label is built from plan code, the display price from
        // SubscriptionUtils.getPriceToShow, payment type, the recurrence marker and bt, with " | "
        // between each pair. They are passed in that order to StringBuilders.builderFiveFromEmpty
        // and StringAppender.appendFive.
        String label = StringAppender.appendFive(StringBuilders.builderFiveFromEmpty(
                mSubscriptionPurchase != null ? mSubscriptionPurchase.getPlanCode() : null, " | ",
                SubscriptionUtils.getPriceToShow(
                        mSubscriptionPurchase != null ? mSubscriptionPurchase.getCurrency() : null,
                        mSubscriptionPurchase != null ? mSubscriptionPurchase.getPlanPrice() : null),
                " | ",
                mSubscriptionPurchase != null ? mSubscriptionPurchase.getPaymentType() : null),
                " | ", str, " | ", bt);
        // Maps the action to a click-stream page name, ignoring case. "Payment Retry" gives
        // payment_retry; "Payment Pending" and "Payment Failed" give errors; "Payment Success",
        // "Success page loaded" and any other action give an empty name.
        String pageName = !action.equalsIgnoreCase("Payment Retry") ? (!action.equalsIgnoreCase("Payment Success") && !action.equalsIgnoreCase("Success page loaded") ? (action.equalsIgnoreCase("Payment Pending") || action.equalsIgnoreCase("Payment Failed") ? "errors" : "") : "") : "payment_retry";
        // An empty page name sends an empty click-stream map. Otherwise the payment method passes
        // through String.valueOf, so a null purchase or method reaches the properties as the text
        // "null".
        HashMap hashMap = TextUtils.isEmpty(pageName) ? new HashMap<>() : ClickStreamCustomDimension.getSubscriptionFlowEventProperties(pageName, String.valueOf(mSubscriptionPurchase != null ? mSubscriptionPurchase.getPaymentMethod() : null), null, delegator);
        // Callers pass the upgrade flag as delegator and the student flag as
        // shouldReloadStoryData. Category and action therefore follow the same
        // getSubscriptionCategoryName and getGaName(isUpgrade, isStudent, ...) pattern that
        // onEvent uses directly.
        String category = SubscriptionUtils.getSubscriptionCategoryName(delegator);
        String action2 = SubscriptionUtils.getGaName(delegator, shouldReloadStoryData, action);
        Map<String, String> scrollerConfig = SubscriptionUtils.getCustomProperties();
        // The shared GA4 map is read when the event is sent, so a gateway_type stored by the
        // payment-mode cases earlier in the flow goes out with it. It must be a HashMap at runtime
        // or this cast throws.
        HashMap hashMap2 = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
        if (hashMap2 == null) {
            hashMap2 = null;
        }
        // Pairs commonParams with SubscriptionUtils.getCustomProperties() and the click-stream
        // map, with no GA4 event map, and sends it to the same strategy as sendGaEvent.
        GaModel gaModel = new GaModel(category, action2, label, this.commonParams, scrollerConfig, hashMap, null, hashMap2);
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    @Override
    public final void onEvent(SDKEventModel model, AppEventListener listener) {
        // Each case checks that getData() is the SDKEventData subtype it expects. On a mismatch it
        // breaks without tracking; on a match it tracks and returns. A few cases (2, 38, 41, 46,
        // 48, 57 to 62, 72, 75 to 77, 90, 92, 103, 105, 108) do some or all of their work for any
        // data type.
        Integer zero = 0;
        Objects.toString(model);
        SDKEventName eventName = model.getEventName();
        // Cases match the declaration position of each SDKEventName constant, so adding or
        // reordering constants there silently moves events to other cases.
        int ordinal = eventName.ordinal();
        String dealCode = this.dealCode;
        // Used only by the login-completed and signup-completed cases (90, 92, 103, 105), which
        // mark the login session as an existing or a new user before anything else runs.
        Ga4EventHelper ga4Helper = AnalyticsRegistry.ga4Helper;
        // Plain GA strategy. The bundle-only events (57 to 60) and the existing-user
        // login-initiated events in cases 82 and 96 use it; every other event goes to target.
        AnalyticsTracker.AnalyticsStrategy gaTarget = AnalyticsTracker.AnalyticsStrategy.GA;
        // Default category for upgrade flows. Cases 5, 34, 35, 36, 37 and 45 replace it with a
        // checkout category chosen from login state when the flow is not an upgrade, and case 1
        // uses it for upgrade logins. It is a local, so a replacement never carries over to the
        // next event.
        String category = "Upgrade Flow ET - Checkout";
        Context context = this.context;
        Map commonParams = this.commonParams;
        // Combined GA_SELDELIX strategy, the default target for almost every case. Case 70 alone
        // sends to SELDELIX only.
        AnalyticsTracker.AnalyticsStrategy target = AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX;
        // Cases are the ordinals of SDKEventName.
        switch (ordinal) {
            // Generic payment-flow error. The label joins the message and the string form of the
            // flow type. Example: message "timeout" gives "Error in Payment Flow :: timeout || "
            // followed by the flow type. A null message appears as "null" both in the label and,
            // through String.valueOf, in error_name.
            case 0:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        // The upgrade flag passed to the click-stream builder is true only for
                        // UPGRADE_FLOW. Every other flow type, student included, counts as
                        // non-upgrade here and in the cases below.
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", null,
                                errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW);
                        params.put("error_name", String.valueOf(errorData.getErrorMsg()));
                        String label = "Error in Payment Flow :: " + errorData.getErrorMsg() + " || " + errorData.getFlowType();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "General Error", label, commonParams,
                                customProperties, params, null, analyticsParams), target);
                    }
                    break;
                }
            // Login requested during purchase. Builds a LoginActivity intent carrying GA,
            // click-stream and GA4 context, tracks the login-screen event, then starts the
            // activity. The context must be an Activity for that final cast.
            case 1:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.LoginData loginData = data instanceof SDKEventData.LoginData
                            ? (SDKEventData.LoginData) data : null;
                    if (loginData != null) {
                        boolean isStudent = loginData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        boolean isUpgrade = loginData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean restoreMappingFlow = loginData.isRestoreMappingFlow();
                        String errorCode;
                        String loginErrorCode;
                        // The login error code is forwarded only for a restore-mapping flow with a
                        // non-empty code; every other combination gives an empty string. The extra
                        // itself is added only for restore mapping.
                        if (restoreMappingFlow && (errorCode = loginData.getErrorCode()) != null && errorCode.length() != 0) {
                            loginErrorCode = loginData.getErrorCode();
                        } else {
                            loginErrorCode = "";
                        }
                        BFFSubscriptionPlan subscriptionPlan = loginData.getSubscriptionPlan();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // The two purchase-flow login extras are added only when
                        // Utils.getUserEmailId() is empty, so a user with a stored e-mail id gets
                        // neither.
                        if (TextUtils.isEmpty(Utils.getUserEmailId())) {
                            intent.putExtra("PayUFlow", true);
                            intent.putExtra("login_via_purchase_flow", true);
                        }
                        // The login GA dimensions are derived from commonParams by
                        // SubscriptionUtils.getLoginGaDimension, and that result must be a HashMap
                        // for this cast.
                        intent.putExtra("login_flow_ga_dimension", (HashMap) SubscriptionUtils.getLoginGaDimension(commonParams));
                        intent.putExtra("GA_EVENT_CATEGORY",
                                "Subscription Flow ET Prime - Checkout PayU - Non Loggedin");
                        intent.putExtra("LABEL_LOGIN_POSITION", "Plan Page");
                        // Plan info goes into SubscriptionHelper.cdpPropertiesSubsFlow. When that
                        // static map is empty, a new HashMap is assigned to the field first, so
                        // the info lands in the new map, which later cases read through the same
                        // field.
                        if (!SubscriptionHelper.cdpPropertiesSubsFlow.isEmpty()) {
                            ClickStreamCustomDimension.setPlanRelatedInfo(subscriptionPlan, SubscriptionHelper.cdpPropertiesSubsFlow);
                        } else {
                            ClickStreamCustomDimension.setPlanRelatedInfo(subscriptionPlan, SubscriptionHelper.cdpPropertiesSubsFlow = new HashMap<>());
                        }
                        intent.putExtra("public static final String ", isStudent);
                        // The restoreMappingFlow value fills both restore extras, so they always
                        // carry the same value.
                        intent.putExtra("SUBS_IS_RESTORE_FLOW", restoreMappingFlow);
                        intent.putExtra("SUBS_IS_RESTORE_MAPPING_FLOW", restoreMappingFlow);
                        if (restoreMappingFlow) {
                            intent.putExtra("error_code_login", loginErrorCode);
                        }
                        FirebaseAnalyticsManager.getInstance();
                        // The feature label is the feature_name entry of the shared GA4 bundle, or
                        // an empty string when the bundle or the entry is missing. Every
                        // login-related case below repeats this lookup.
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        // The login GA4 model is built with fixed plan_page and login_page
                        // arguments. It travels as an intent extra and is also the input to
                        // getLoginJourneyStartProperties for this event's GA4 params.
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel, "login_page",
                                "login_page", "login_page", "", "plan_page");
                        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel);
                        // Non-upgrade flows pick the logged-in or non-logged-in checkout category
                        // from Utils.isUserLoggedIn(). Upgrade flows keep the default upgrade
                        // category set at the top of the method.
                        String eventCategory = !isUpgrade
                                ? "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin") : category;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap ga4Params = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel);
                        String action = isStudent ? "Student Login screen loaded" : "Login screen loaded";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        // The event is tracked before startActivity, so it is already recorded if
                        // the launch then throws.
                        GaModel gaModel = new GaModel(eventCategory, action, "", commonParams, customProperties, null, ga4Params,
                                analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        ((Activity) context).startActivity(intent);
                        return;
                    }
                    break;
                }
            // Flow completion. Only SDKFlowCompletedData is handed to handleFlowCompletion with
            // this tracker's context. SubscriptionHelper.resetData() runs after it for any data
            // type.
            case 2:
                {
                    if (model.getData() instanceof SDKEventData.SDKFlowCompletedData) {
                        SDKEventData data = model.getData();
                        handleFlowCompletion(context, (SDKEventData.SDKFlowCompletedData) data);
                    }
                    SubscriptionHelper.resetData();
                    return;
                }
            // Play billing connection failure. The click-stream builder gets the gateway value
            // google, and error_name carries the message after a fixed prefix. The label is fixed,
            // so the message appears only in the properties.
            case 3:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "google", null, false);
                        params.put("error_name", "Google Play Billing Connection Failed_" + errorData.getErrorMsg());
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "GPB Error",
                                "Google Play Billing Connection Failed", commonParams, customProperties, params, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Plan-page error. The action is "Plan page Error " plus the flow type's string form.
            // A null message becomes an empty label, while error_name still gets "null" through
            // String.valueOf.
            case 4:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", null,
                                errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW);
                        params.put("error_name", String.valueOf(errorData.getErrorMsg()));
                        String action = "Plan page Error " + errorData.getFlowType();
                        String errorMsg = errorData.getErrorMsg();
                        String label = errorMsg == null ? "" : errorMsg;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", action, label, commonParams,
                                customProperties, params, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Plan selected. Tracks only when the event carries a plan. It builds a long label,
            // stores the plan's deal code in the shared GA4 bundle, sends the event with
            // add-to-cart GA4 params, and then sends a short cart label to trackAppsFlyerEvents
            // and trackSingularEvents.
            case 5:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        if (eventData.getSubscriptionPlan() != null) {
                            if (!isUpgrade) {
                                Utils.isUserLoggedIn();
                            }
                            String analyticsData = eventData.getAnalyticsData();
                            String planName = eventData.getSubscriptionPlan().getPlanName();
                            int planPeriod = eventData.getSubscriptionPlan().getPlanPeriod();
                            String planPeriodUnit = eventData.getSubscriptionPlan().getPlanPeriodUnit();
                            PlanDealCodeInfo dealCodeInfo = eventData.getSubscriptionPlan().getDealCodeInfo();
                            String planDealCode;
                            // A missing deal-code object and a missing code both become an empty
                            // string in the label.
                            if (dealCodeInfo == null || (planDealCode = dealCodeInfo.getDealCode()) == null) {
                                planDealCode = "";
                            }
                            Integer si = eventData.getSubscriptionPlan().getSi();
                            String percentOrFlatDiscount = eventData.getSubscriptionPlan().getPercentOrFlatDiscount();
                            // Label layout: analyticsData, plan name and period joined by " - ",
                            // then the unit and deal-code pieces added by
                            // StringFormatter.appendAll, then " | SI_", si, " | ", the discount
                            // and a fixed tail. Example tail: si 1 and discount "20%" give " |
                            // SI_1 | 20% | DISCOUNT | Continue". StringBuilder appends a null si
                            // as "null".
                            StringBuilder builder = new StringBuilder();
                            builder.append(analyticsData);
                            builder.append(" - ");
                            builder.append(planName);
                            builder.append(" - ");
                            builder.append(planPeriod);
                            StringFormatter.appendAll(builder, "-", planPeriodUnit, " - ", planDealCode);
                            String label = builder.append(" | SI_").append(si).append(" | ").append(percentOrFlatDiscount)
                                    .append(" | DISCOUNT | Continue").toString();
                            // item_dealcode is rewritten on every selection, with an empty string
                            // when the plan has no code, so an earlier plan's code does not stay
                            // in the shared bundle. Nothing is written when the bundle itself is
                            // null.
                            if (eventData.getSubscriptionPlan() != null
                                    && eventData.getSubscriptionPlan().getDealCodeInfo() != null
                                    && eventData.getSubscriptionPlan().getDealCodeInfo().getDealCode() != null) {
                                BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                                if (itemBundle != null) {
                                    itemBundle.putString("item_dealcode",
                                            eventData.getSubscriptionPlan().getDealCodeInfo().getDealCode());
                                }
                            } else {
                                BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                                if (itemBundle != null) {
                                    itemBundle.putString("item_dealcode", "");
                                }
                            }
                            // FirebaseAnalyticsManager's companion instance and its
                            // FirebaseAnalytics handle are created here if missing, before
                            // getInstance() is called, so the GA4 builder works even when nothing
                            // set them up earlier. The same two checks come before other GA4
                            // builders below.
                            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                            }
                            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                            }
                            Double actualPlanPrice = eventData.getSubscriptionPlan().getActualPlanPrice();
                            String selectedPlanName = eventData.getSubscriptionPlan().getPlanName();
                            String planDuration = eventData.getSubscriptionPlan().getPlanDuration();
                            String currency = eventData.getSubscriptionPlan().getCurrency();
                            // The add-to-cart map uses quantity 1.0 with the plan's actual price,
                            // name, duration and currency, plus both shared GA4 bundles, including
                            // the deal code just stored.
                            HashMap addToCartParams = FirebaseAnalyticsManager.getInstance().getAddToCartMapForPlanPage(actualPlanPrice, 1.0f, selectedPlanName,
                                    planDuration, currency, SubscriptionHelper.ga4PropertiesBundle, SubscriptionHelper.ga4PageViewProperties);
                            if (!isUpgrade) {
                                category = "Subscription Flow ET "
                                        .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                        : "Prime - Checkout PayU - Non Loggedin");
                            }
                            String action = isStudent ? "Student Plan Selected" : "Plan Selected";
                            Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                            HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_selected", "",
                                    eventData.getSubscriptionPlan(), isUpgrade);
                            Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                            HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                            GaModel gaModel = new GaModel(category, action, label, commonParams, customProperties, params,
                                    addToCartParams, analyticsParams);
                            AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                            // The cart label is the short name, " - ", the SI consent flag, " | "
                            // and si, with a null si sent as "0". Example: short name "1Y",
                            // consent true and si 2 give "1Y - true | 2".
                            BFFSubscriptionPlan planForConsent = eventData.getSubscriptionPlan();
                            Object siConsent = planForConsent != null ? Boolean.valueOf(planForConsent.getSiConsent())
                                    : "false";
                            BFFSubscriptionPlan planForSi = eventData.getSubscriptionPlan();
                            Object siValue;
                            if (planForSi == null || (siValue = planForSi.getSi()) == null) {
                                siValue = "0";
                            }
                            BFFSubscriptionPlan planForShortName = eventData.getSubscriptionPlan();
                            String cartLabel = (planForShortName != null ? planForShortName.getPlanShortName() : null)
                                    + " - " + siConsent + " | " + siValue;
                            // The same cart label goes to both attribution calls, so they stay
                            // consistent for one selection.
                            AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_add_to_cart", "plan_selected", cartLabel);
                            AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                            Map singularParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_plan_selected", cartLabel));
                            analyticsManager.trackSingularEvents("sng_add_to_cart", singularParams);
                            return;
                        }
                    }
                    break;
                }
            // Information-drawer impression, labelled with the flow type. As in cases 7, 8, 9 and
            // 12, the category is the fixed logged-in checkout string, not one chosen from login
            // state.
            case 6:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String label = eventData.getFlowType().toString();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Loggedin",
                                "information drawer visible", label, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // User-choice drawer impression, built exactly like case 6 with a different action.
            case 7:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String label = eventData.getFlowType().toString();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Loggedin",
                                "userchoicedrawer_impression", label, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Payment-page-loaded event, built like cases 6 and 7 with its own action text.
            case 12:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String label = eventData.getFlowType().toString();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Loggedin",
                                "Dortarix SDK Payment Page Loaded", label, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Payment mode chosen in the drawer for the app's own gateway. analyticsData names the
            // gateway and also becomes the label.
            case 8:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        String analyticsData = eventData.getAnalyticsData();
                        // The gateway goes into the shared GA4 map, which is created if missing,
                        // before that map is read for this event. This event and later ones, such
                        // as the purchase events, therefore carry gateway_type. A null
                        // analyticsData leaves any earlier value in place.
                        if (analyticsData != null) {
                            HashMap paymentParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                            if (paymentParams == null) {
                                paymentParams = new HashMap<>();
                                SubscriptionHelper.ga4CustomPropertiesSubsFlow = paymentParams;
                            }
                            paymentParams.put("gateway_type", analyticsData);
                        }
                        // billing_choice in the shared click-stream map records the chosen billing
                        // path. Case 9 overwrites it with google, so the last choice wins.
                        SubscriptionHelper.cdpPropertiesSubsFlow.put("billing_choice", "etpay");
                        String gatewayData = eventData.getAnalyticsData();
                        // A null gateway string becomes an empty label. The click-stream builder
                        // gets the event's plan and upgrade flag.
                        String label = gatewayData == null ? "" : gatewayData;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_selected", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Loggedin",
                                "paymentmodeselected", label, commonParams, customProperties, params, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Payment mode chosen as Google Play billing. It mirrors case 8, but gateway_type
            // comes from PaymentFlow.GOOGLE_PLAY_BILLING.getValue(), is skipped if that is null,
            // and the label is the fixed "gpb".
            case 9:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        String value = PaymentFlow.GOOGLE_PLAY_BILLING.getValue();
                        if (value != null) {
                            HashMap paymentParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                            if (paymentParams == null) {
                                paymentParams = new HashMap<>();
                                SubscriptionHelper.ga4CustomPropertiesSubsFlow = paymentParams;
                            }
                            paymentParams.put("gateway_type", value);
                        }
                        SubscriptionHelper.cdpPropertiesSubsFlow.put("billing_choice", "google");
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_selected", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Loggedin",
                                "paymentmodeselected", "gpb", commonParams, customProperties, params, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Payment initiated. Builds begin-checkout GA4 params, saves the plan in paymentPlan
            // for the outcome cases, tracks the event with label "Initiated", then sends the
            // gateway to both attribution calls.
            case 13:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        HashMap checkoutParams = FirebaseAnalyticsManager.getInstance().getBeginCheckout(SubscriptionHelper.ga4PropertiesBundle,
                                SubscriptionHelper.ga4PageViewProperties);
                        // This is the only assignment of paymentPlan, so a null plan in this event
                        // clears the plan that cases 50 to 52 later pass on.
                        paymentPlan = eventData.getSubscriptionPlan();
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        // getGaName gets "PayGateway" and the upgrade and student flags, the same
                        // inputs as case 14, so initiation and its success share an action and
                        // differ only in label.
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "PayGateway");
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        String paymentGateway = eventData.getPaymentGateway();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated",
                                paymentGateway == null ? "" : paymentGateway, eventData.getSubscriptionPlan(), isUpgrade);
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        GaModel gaModel = new GaModel(subscriptionCategoryName, gaName, "Initiated", commonParams,
                                customProperties, params, checkoutParams, analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        AnalyticsTracker appsFlyerManager = AnalyticsTracker.getInstance();
                        // A null gateway becomes an empty label for the first attribution call,
                        // and the TextUtils.isEmpty check gives the same result for the second.
                        String gateway = eventData.getPaymentGateway();
                        String gatewayLabel = gateway == null ? "" : gateway;
                        appsFlyerManager.logAppsFlyerEvent("af_payment_initiated", "payment_page_loaded", gatewayLabel);
                        AnalyticsTracker singularManager = AnalyticsTracker.getInstance();
                        String singularLabel = !TextUtils.isEmpty(eventData.getPaymentGateway())
                                ? eventData.getPaymentGateway() : "";
                        Map singularParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_payment_page_loaded", singularLabel));
                        singularManager.trackSingularEvents("sng_payment_initiated", singularParams);
                        return;
                    }
                    break;
                }
            // Payment initiation succeeded. Same category, action and click-stream inputs as case
            // 13, under the payment_intiatate_success page and labelled "Success", with no GA4
            // params and no attribution calls.
            case 14:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "PayGateway");
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        String paymentGateway = eventData.getPaymentGateway();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_intiatate_success",
                                paymentGateway == null ? "" : paymentGateway, eventData.getSubscriptionPlan(), isUpgrade);
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, "Success", commonParams,
                                customProperties, params, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // User aborted the flow. error_name is the string form of EventName.USER_ABORTED, and
            // the raw message, which may be null, becomes the label.
            case 15:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", null,
                                errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW);
                        params.put("error_name", EventName.USER_ABORTED.toString());
                        String errorMsg = errorData.getErrorMsg();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "User Aborted Dortarix Flow",
                                errorMsg, commonParams, customProperties, params, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // User cancelled a Google Play purchase. Tracked under the Error category with the
            // plan attached to the click-stream params, then 0 is emitted on OBPlanPageHelper's
            // payUPageOpenedLiveData.
            case 16:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", eventData.getSubscriptionPlan(),
                                isUpgrade);
                        params.put("error_name", EventName.USER_CANCELED_GPB_PURCHASE.toString());
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Error", "General Error", analyticsData, commonParams,
                                customProperties, params, null, analyticsParams), target);
                        // The emission comes after tracking, so the event is already sent when
                        // subscribers react.
                        OBPlanPageHelper.INSTANCE.getPayUPageOpenedLiveData().onNext(zero);
                        return;
                    }
                    break;
                }
            // Billing library error, reported under error reporting with analyticsData as label
            // and no click-stream params.
            case 73:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "Billing Library Error",
                                analyticsData, commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Back pressed in the payment flow. Same shape as case 16, but with the BACK_PRESSED
            // constant and the error-reporting category, and it also emits 0 afterwards.
            case 18:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", eventData.getSubscriptionPlan(),
                                isUpgrade);
                        params.put("error_name", EventName.BACK_PRESSED.toString());
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "Back press", analyticsData,
                                commonParams, customProperties, params, null, analyticsParams), target);
                        OBPlanPageHelper.INSTANCE.getPayUPageOpenedLiveData().onNext(zero);
                        return;
                    }
                    break;
                }
            // Receipt mapping initiated. Uses the payment_initiated click-stream page, then sets
            // page_template to payment_page after the builder returns, replacing whatever value
            // the builder put there.
            case 19:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        params.put("page_template", "payment_page");
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Receipt Mapping Initiated",
                                analyticsData, commonParams, customProperties, params, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Receipt mapping succeeded. Reported with the payment_intiatate_success page name and
            // analyticsData as the label.
            case 20:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_intiatate_success", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Receipt Mapping Success",
                                analyticsData, commonParams, customProperties, params, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Mapping failure is sent twice from one GaModel: first under the flow category, then,
            // after setGaCategory, under error reporting. The second send reuses the changed
            // model, so the order matters. The label comes from CompatHelpers.concatTwo with the
            // failure prefix and the message.
            case 21:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        boolean isUpgrade = errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = errorData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Mapping");
                        String label = CompatHelpers.concatTwo("Failure -  : ", errorData.getErrorMsg());
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        GaModel gaModel = new GaModel(subscriptionCategoryName, gaName, label, commonParams,
                                customProperties, null, null, analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        gaModel.setGaCategory("Subscription Error Reporting");
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        return;
                    }
                    break;
                }
            // Order-status API called. The category follows the upgrade flag and analyticsData is
            // the label. Cases 23, 25, 26, 27 and 30 have the same shape with other actions.
            case 22:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Order Status API Called",
                                analyticsData, commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Order-status API success, with the same shape as case 22.
            case 23:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Order Status API Success",
                                analyticsData, commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Order-status API failure, sent twice like case 21, once under the flow category and
            // once under error reporting, with the raw message as the label.
            case 24:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(errorData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String errorMsg = errorData.getErrorMsg();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        GaModel gaModel = new GaModel(subscriptionCategoryName, "Order Status API Failed", errorMsg,
                                commonParams, customProperties, null, null, analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        gaModel.setGaCategory("Subscription Error Reporting");
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        return;
                    }
                    break;
                }
            // Payload API called for the SDK, with the same shape as case 22.
            case 25:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Dortarix SDK Payload API Called",
                                analyticsData, commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Transaction-tampered report, with the same shape as case 22.
            case 26:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Dortarix Transaction Tempered",
                                analyticsData, commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // OAuth API success, with the same shape as case 22.
            case 27:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "OAuth API Success", analyticsData,
                                commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // OAuth API failure, sent twice like case 24, with analyticsData as the label on both
            // sends.
            case 28:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        GaModel gaModel = new GaModel(subscriptionCategoryName, "OAuth API Failed", analyticsData,
                                commonParams, customProperties, null, null, analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        gaModel.setGaCategory("Subscription Error Reporting");
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        return;
                    }
                    break;
                }
            // Init API called for the app's own payment flow. Like case 19, it sets page_template
            // to payment_page on the payment_initiated click-stream params.
            case 29:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        params.put("page_template", "payment_page");
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "ETPay Flow Init API Called",
                                analyticsData, commonParams, customProperties, params, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Web-view launch for the app's own payment flow, with the same shape as case 22.
            case 30:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                                == SubscriptionFlowType.UPGRADE_FLOW);
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Launch ETPay Webview", analyticsData,
                                commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Flow started. Non-upgrade flows first record a plan-page screen view with the shared
            // click-stream map. Then every flow records the flow-started event, labelled with
            // this.source.
            case 31:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        if (!isUpgrade) {
                            Map<String, String> screenProperties = SubscriptionUtils.getCustomProperties();
                            HashMap configMap = SubscriptionHelper.cdpPropertiesSubsFlow;
                            AnalyticsScreenViewModel screenView = new AnalyticsScreenViewModel("etprime/plans", commonParams, screenProperties,
                                    configMap, null, null);
                            AnalyticsTracker.getInstance().trackScreenView(screenView, target);
                        }
                        String eventCategory;
                        // Upgrade flows use the plain upgrade category. All others pick the
                        // logged-in or non-logged-in checkout category.
                        if (isUpgrade) {
                            eventCategory = "Upgrade Flow ET";
                        } else {
                            eventCategory = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        String action = isStudent ? "Student Flow Started" : "Flow Started | SYFT";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        // Dimensions come from MapCopier.toMutableMap of the custom properties.
                        // page_location is added only when that map has entries and pageLocation
                        // is non-empty. A null custom-properties map sends null dimensions.
                        Map dimensions;
                        if (customProperties != null) {
                            dimensions = MapCopier.toMutableMap(customProperties);
                        } else {
                            dimensions = null;
                        }
                        if (dimensions != null && !dimensions.isEmpty() && this.pageLocation.length() != 0) {
                            dimensions.put("page_location", this.pageLocation);
                        }
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, action, this.source, commonParams, dimensions, null,
                                null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Plan page loaded. When plan details and groups exist, it builds a label from the
            // group names, lists every plan of the default group, sets plan-type dimensions and
            // sends the event with view-item GA4 params. The session counter, attribution calls
            // and listener step run either way.
            case 32:
                {
                    String label = "";
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        SubscriptionPlanDetails subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails();
                        List<PlanGroup> planGroups;
                        if (subscriptionPlanDetails != null
                                && (planGroups = subscriptionPlanDetails.getPlanGroups()) != null) {
                            // selectDefaultPlan supplies the group for plan_group and the plan
                            // attached to the click-stream params. The upgrade flag passed here is
                            // false for every flow type.
                            Pair defaultPlan = selectDefaultPlan(planGroups);
                            HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_page_loaded", "",
                                    (BFFSubscriptionPlan) defaultPlan.getSecond(), false);
                            PlanGroup defaultGroup = (PlanGroup) defaultPlan.getFirst();
                            String groupName = defaultGroup != null ? defaultGroup.getGroupName() : null;
                            // plan_group goes into both the event params and the shared
                            // click-stream map only when the default group has a non-empty name.
                            if (groupName != null && groupName.length() != 0) {
                                PlanGroup groupForName = (PlanGroup) defaultPlan.getFirst();
                                String selectedGroupName = groupForName != null ? groupForName.getGroupName() : null;
                                params.put("plan_group", selectedGroupName);
                                SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_group", selectedGroupName);
                            }
                            if (isStudent) {
                                params.put("sub_plan", "student");
                            }
                            // Each group adds "pg", its 1-based position, "_" and its name, and
                            // only the first group is followed by "|". Example: Monthly and Annual
                            // give "pg1_Monthly|pg2_Annual"; three groups A, B and C give
                            // "pg1_A|pg2_Bpg3_C". A null group adds its position and "null".
                            Iterator iterator = planGroups.iterator();
                            int index = 0;
                            int defaultIndex = 0;
                            while (iterator.hasNext()) {
                                int position = index + 1;
                                PlanGroup loopGroup = (PlanGroup) iterator.next();
                                String groupTitle = loopGroup != null ? loopGroup.getGroupName() : null;
                                label = label + "pg" + position + "_" + groupTitle;
                                // defaultIndex ends on the last default-marked group, or stays 0
                                // when none is marked. This matches selectDefaultPlan's choice for
                                // lists without null entries.
                                if (loopGroup != null && loopGroup.getDefaultSelected()) {
                                    defaultIndex = index;
                                }
                                if (index < 1) {
                                    label = label.concat("|");
                                }
                                index = position;
                            }
                            // A single group gets a padded second slot. Example: only Annual gives
                            // "pg1_Annual|pg2_|".
                            if (planGroups.size() == 1) {
                                label = label.concat("pg2_|");
                            }
                            // Non-upgrade flows add "deal_" and the deal code directly, with no
                            // separator. Example: "pg1_Monthly|pg2_Annual" with code D1 becomes
                            // "pg1_Monthly|pg2_Annualdeal_D1"; a null code adds "deal_null".
                            if (!isUpgrade) {
                                label = label + "deal_" + dealCode;
                            }
                            // An empty list, a null group or a null plan list counts as no plans.
                            PlanGroup selectedGroup = planGroups.isEmpty() ? null : planGroups.get(defaultIndex);
                            List<BFFSubscriptionPlan> plans;
                            if (selectedGroup == null || (plans = selectedGroup.getPlans()) == null) {
                                plans = new ArrayList<>();
                            }
                            // Each plan of the default group gets a key built by
                            // CompatHelpers.appendNumber from its 1-based position, holding its
                            // plan id, in both the params and the shared click-stream map. Any
                            // non-empty credit-card offer among them sets hasCreditCardOffer.
                            Iterator<BFFSubscriptionPlan> planIterator = plans.iterator();
                            int planPosition = 0;
                            boolean hasCreditCardOffer = false;
                            while (planIterator.hasNext()) {
                                planPosition++;
                                BFFSubscriptionPlan plan = planIterator.next();
                                String creditCardOffer = plan.getCreditCardOffer();
                                if (creditCardOffer != null && creditCardOffer.length() != 0) {
                                    hasCreditCardOffer = true;
                                }
                                params.put(CompatHelpers.appendNumber(planPosition, "plan_viewed_"),
                                        String.valueOf(plan.getPlanId()));
                                SubscriptionHelper.cdpPropertiesSubsFlow.put(CompatHelpers.appendNumber(planPosition, "plan_viewed_"),
                                        String.valueOf(plan.getPlanId()));
                            }
                            // singlePlan, the credit-card flag, getSaleLive() and the non-upgrade
                            // flag go to setPlanTypeAndSaleCustomDimension together with
                            // planViewType. All GADimensions calls receive commonParams before it
                            // is passed to the GaModel below.
                            boolean singlePlan = plans.size() == 1;
                            GADimensions dimensions = GADimensions.INSTANCE;
                            dimensions.setSubscriptionPlanGroup(commonParams, eventData.getAnalyticsData());
                            dimensions.setRemoteConfigSubscriptionPlanViewType(commonParams, this.planViewType);
                            boolean saleLive = subscriptionPlanDetails.getSaleLive();
                            dimensions.setPlanTypeAndSaleCustomDimension(commonParams, saleLive, !isUpgrade,
                                    hasCreditCardOffer, singlePlan, this.planViewType);
                            Bundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                            String eventCategory = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                            // Student flows report plan type student with the student action; all
                            // other flows report regular.
                            String planType;
                            String action;
                            if (!isStudent) {
                                planType = "regular";
                                action = "Plan page loaded";
                            } else {
                                action = "Student Plan page loaded";
                                planType = "student";
                            }
                            Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                            }
                            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                            }
                            // The view-item map combines the plan group derived from planViewType,
                            // the plan type and the deal code with both shared GA4 bundles.
                            HashMap viewItemParams = FirebaseAnalyticsManager.getInstance().getViewItemMapForPlanPage(
                                    SubscriptionHelper.getPlanGroup(this.planViewType), planType, dealCode, itemBundle,
                                    SubscriptionHelper.ga4PageViewProperties);
                            Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                            HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                            GaModel gaModel = new GaModel(eventCategory, action, label, commonParams, customProperties,
                                    params, viewItemParams, analyticsParams);
                            AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        }
                        // plan_page_session_count goes up by one only for non-student, non-upgrade
                        // flows and only while FeatureFlags.isTracking() is true.
                        // FeatureFlags.disableTracking() is called before the increment.
                        if (!isStudent && !isUpgrade && FeatureFlags.isTracking()) {
                            FeatureFlags.disableTracking();
                            // The stored count is read with a default of 0, so the first counted
                            // load stores 1.
                            AppUtilities.setHomeInt(context, "plan_page_session_count",
                                    AppUtilities.getHomeInt(context, "plan_page_session_count", 0) + 1);
                        }
                        // Both attribution calls report Google Play as the page type when
                        // Utility.getFlowName() returns the Google Play billing flow, and the
                        // app's own gateway value otherwise.
                        if (Utility.getFlowName() == PaymentFlow.GOOGLE_PLAY_BILLING) {
                            AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_initiated_checkout", "plan_page_loaded",
                                    "Google Play");
                            AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                            Map singularParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_plan_page_type", "Google Play"));
                            analyticsManager.trackSingularEvents("sng_plan_page_loaded", singularParams);
                        } else {
                            AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_initiated_checkout", "plan_page_loaded",
                                    "ETPAY");
                            AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                            Map singularParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_plan_page_type", "ETPAY"));
                            analyticsManager.trackSingularEvents("sng_plan_page_loaded", singularParams);
                        }
                        // With a listener, the plan_page_experiment entry of commonParams,
                        // normalised by Utility.normalizeKeyword, is passed back as experiment
                        // data. Without a listener the case just ends.
                        if (listener != null) {
                            listener.setPlanPageExperimentData(
                                    Utility.normalizeKeyword((String) commonParams.get("plan_page_experiment")));
                            return;
                        }
                    }
                    break;
                }
            // Deal code applied. Needs plan details and groups, then uses selectDefaultPlan as
            // case 32 does. Nothing is tracked when either is missing.
            case 33:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        SubscriptionPlanDetails subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails();
                        if (subscriptionPlanDetails != null) {
                            List<PlanGroup> planGroups = subscriptionPlanDetails.getPlanGroups();
                            if (planGroups != null) {
                                Pair defaultPlan = selectDefaultPlan(planGroups);
                                HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("deal_code_applied", "",
                                        (BFFSubscriptionPlan) defaultPlan.getSecond(), false);
                                // getAnalyticsData() is dereferenced here, so it must be non-null.
                                // deal_code is added only when the code is non-empty.
                                if (eventData.getAnalyticsData().length() > 0) {
                                    params.put("deal_code", eventData.getAnalyticsData());
                                }
                                if (isStudent) {
                                    params.put("sub_plan", "student");
                                }
                                PlanGroup defaultGroup = (PlanGroup) defaultPlan.getFirst();
                                String groupName = defaultGroup != null ? defaultGroup.getGroupName() : null;
                                if (groupName != null && groupName.length() != 0) {
                                    PlanGroup groupForName = (PlanGroup) defaultPlan.getFirst();
                                    String selectedGroupName = groupForName != null ? groupForName.getGroupName() : null;
                                    params.put("plan_group", selectedGroupName);
                                    SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_group", selectedGroupName);
                                }
                                String eventCategory = "Subscription Flow ET "
                                        .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                        : "Prime - Checkout PayU - Non Loggedin");
                                // The label comes from MessageUtil.getAutoAppliedDealCodeGaLabel,
                                // given the code and the plan groups.
                                String autoAppliedDealCodeGaLabel = MessageUtil.getAutoAppliedDealCodeGaLabel(
                                        eventData.getAnalyticsData(), planGroups);
                                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                                Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                                HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                                AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Deal Code Applied",
                                        autoAppliedDealCodeGaLabel, commonParams, customProperties, params, null,
                                        analyticsParams), target);
                                return;
                            }
                        }
                    }
                    break;
                }
            // Duration toggle. The action checks upgrade first, then student. analyticsData is
            // sent as the label and as both plan_group and duration_toggle_name, and no shared GA4
            // map is attached.
            case 34:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        String action = isUpgrade ? "Upgrade Toggle Clicked"
                                : isStudent ? "Student Toggle Clicked" : "Toggle Clicked";
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("duration_toggle_clicked", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        params.put("plan_group", eventData.getAnalyticsData());
                        params.put("duration_toggle_name", eventData.getAnalyticsData());
                        if (!isUpgrade) {
                            category = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(category, action, analyticsData, commonParams, customProperties,
                                params, null, null), target);
                        return;
                    }
                    break;
                }
            // Plan switched. The label is the name of the newly selected plan, and the remembered
            // previous plan's id and name are added when one exists.
            case 35:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        if (!isUpgrade) {
                            category = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_switched", "",
                                eventData.getSubscriptionPlan(), isUpgrade);
                        BFFSubscriptionPlan previous = this.previousPlan;
                        // The remembered plan's getPlanName() is read before the length check, so
                        // it must return non-null. An empty name skips both switched keys.
                        if (previous != null && previous.getPlanName().length() > 0) {
                            BFFSubscriptionPlan previousForId = this.previousPlan;
                            params.put("plan_id_switched",
                                    String.valueOf(previousForId != null ? Integer.valueOf(previousForId.getPlanId()) : null));
                            BFFSubscriptionPlan previousForName = this.previousPlan;
                            params.put("plan_name_switched",
                                    String.valueOf(previousForName != null ? previousForName.getPlanName() : null));
                        }
                        String action = isStudent ? "Student Plan Switched"
                                : isUpgrade ? "Upgrade Plan Switched" : "Plan Switched";
                        BFFSubscriptionPlan subscriptionPlan = eventData.getSubscriptionPlan();
                        String label = subscriptionPlan != null ? subscriptionPlan.getPlanName() : null;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        GaModel gaModel = new GaModel(category, action, label, commonParams, customProperties, params,
                                null, null);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        // previousPlan is updated only after tracking, so this event reports the
                        // plan before it. A null plan in the event clears what is remembered.
                        this.previousPlan = eventData.getSubscriptionPlan();
                        return;
                    }
                    break;
                }
            // Benefit toggle. Uses the seven-argument GaModel with no shared GA4 map. Non-upgrade
            // flows pick a checkout category from login state.
            case 36:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        String action = isUpgrade ? "Upgrade Benefit Toggle Clicked" : "Benefit Toggle Clicked";
                        if (!isUpgrade) {
                            category = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(category, action, analyticsData, commonParams, customProperties, null, null),
                                target);
                        return;
                    }
                    break;
                }
            // Benefit clicked. The action checks upgrade first, then student, then falls back to
            // regular. The category follows the same rule as case 36.
            case 37:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        String action = isUpgrade ? "Upgrade Benefit Clicked"
                                : isStudent ? "Student Benefit Clicked" : "Benefit Clicked";
                        if (!isUpgrade) {
                            category = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        BFFSubscriptionPlan subscriptionPlan = eventData.getSubscriptionPlan();
                        String label = subscriptionPlan != null ? subscriptionPlan.getPlanName() : null + "-" + eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(category, action, label, commonParams, customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Student details submitted. Tracked for any data type. The label is EventData's
            // analytics data, ErrorData's message, or an empty string. Dimensions come from
            // GADimensions.getPrimeSubscriptionFlowGaDimensions rather than commonParams.
            case 38:
                {
                    SDKEventData data = model.getData();
                    String analyticsData;
                    if (data instanceof SDKEventData.EventData) {
                        analyticsData = ((SDKEventData.EventData) model.getData()).getAnalyticsData();
                    } else if (data instanceof SDKEventData.ErrorData) {
                        analyticsData = ((SDKEventData.ErrorData) model.getData()).getErrorMsg();
                    } else {
                        analyticsData = "";
                    }
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRIME),
                            "Plan Page", "Other Plan");
                    analyticsManager.trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Loggedin",
                            "Student Details Submitted", analyticsData, primeSubscriptionFlowGaDimensions, null, null, null), target);
                    return;
                }
            // Cancellation flow View Details. Sent with null dimensions and only the custom
            // properties.
            case 39:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel("Cancellation Flow", "View Details", analyticsData, null,
                                customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Cancellation flow Cancel Now, with the same shape as case 39.
            case 40:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel("Cancellation Flow", "Cancel Now", analyticsData, null,
                                customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Cancellation status. Tracked for any data type, with the same label fallback as case
            // 38.
            case 41:
                {
                    SDKEventData data = model.getData();
                    String analyticsData;
                    if (data instanceof SDKEventData.EventData) {
                        analyticsData = ((SDKEventData.EventData) model.getData()).getAnalyticsData();
                    } else if (data instanceof SDKEventData.ErrorData) {
                        analyticsData = ((SDKEventData.ErrorData) model.getData()).getErrorMsg();
                    } else {
                        analyticsData = "";
                    }
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel("Cancellation Flow", "Cancellation Status", analyticsData, null,
                            customProperties, null, null), target);
                    return;
                }
            // Restore purchase tapped. The action comes from getGaName with "Restore Purchase",
            // and analyticsData is the label.
            case 42:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Restore Purchase");
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(subscriptionCategoryName, gaName, analyticsData, commonParams,
                                customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Restore succeeded, reported with the same action as case 42 and a fixed success
            // label.
            case 43:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Restore Purchase");
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(subscriptionCategoryName, gaName, "Restore Success", commonParams,
                                customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Restore failed. The label comes from CompatHelpers.concatTwo with the failure prefix
            // and analyticsData, and the event is sent twice like case 21.
            case 44:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        String label = CompatHelpers.concatTwo("Restore Failure - ", eventData.getAnalyticsData());
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Restore Purchase");
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        GaModel gaModel = new GaModel(subscriptionCategoryName, gaName, label, commonParams,
                                customProperties, null, null, analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        gaModel.setGaCategory("Subscription Error Reporting");
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        return;
                    }
                    break;
                }
            // Benefit scroll. analyticsData must parse as an integer position through
            // StringsKt.toIntOrNull; any other value breaks without tracking.
            // getSubscriptionPlan() is dereferenced, so the event must carry a plan.
            case 45:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        String action = isUpgrade ? "Upgrade Benefit Scroll"
                                : isStudent ? "Student Benefit Scroll" : "Benefit Scroll";
                        if (!isUpgrade) {
                            category = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        // The label pairs the titles at position - 1 and position. Example:
                        // position 2 gives the title at index 1, " - ", then the title at index 2.
                        // A missing benefits list gives "null - null".
                        Integer position = StringsKt.toIntOrNull(eventData.getAnalyticsData());
                        if (position != null) {
                            int intValue = position.intValue();
                            AdditionalBenifits additionalBenifits = eventData.getSubscriptionPlan().getAdditionalBenifits();
                            List<BenefitsData> benefits;
                            BenefitsData previousBenefit;
                            String previousTitle;
                            // A null entry or null data at either index gives a null title, which
                            // concatenation writes as "null".
                            if (additionalBenifits != null && (benefits = additionalBenifits.getData()) != null
                                    && (previousBenefit = benefits.get(intValue - 1)) != null) {
                                previousTitle = previousBenefit.getTitle();
                            } else {
                                previousTitle = null;
                            }
                            AdditionalBenifits currentBenifits = eventData.getSubscriptionPlan().getAdditionalBenifits();
                            List<BenefitsData> currentBenefits;
                            BenefitsData currentBenefit;
                            String currentTitle;
                            if (currentBenifits != null && (currentBenefits = currentBenifits.getData()) != null
                                    && (currentBenefit = currentBenefits.get(intValue)) != null) {
                                currentTitle = currentBenefit.getTitle();
                            } else {
                                currentTitle = null;
                            }
                            String label = previousTitle + " - " + currentTitle;
                            AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                            Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                            analyticsManager.trackEvent(new GaModel(category, action, label, commonParams, customProperties, null, null), target);
                            return;
                        }
                    }
                    break;
                }
            // Drop-off nudge impression. FeatureFlags.markFirstArticleRead() runs before the data
            // check, so it happens for any data type. The label is the plan name.
            case 46:
                {
                    FeatureFlags.markFirstArticleRead();
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory = "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin");
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        BFFSubscriptionPlan subscriptionPlan = eventData.getSubscriptionPlan();
                        String label = subscriptionPlan != null ? subscriptionPlan.getPlanName() : null;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Plan Page drop off nudge_Impression", label,
                                commonParams, customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Cross clicked on the nudge, labelled with the plan name. The category is chosen from
            // login state.
            case 47:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory = "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin");
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        BFFSubscriptionPlan subscriptionPlan = eventData.getSubscriptionPlan();
                        String label = subscriptionPlan != null ? subscriptionPlan.getPlanName() : null;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Cross Clicked", label, commonParams,
                                customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Subscribe CTA on the nudge. Only the event needs EventData.
            case 48:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory = "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin");
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        BFFSubscriptionPlan subscriptionPlan = eventData.getSubscriptionPlan();
                        String label = subscriptionPlan != null ? subscriptionPlan.getPlanName() : null;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Sub CTA Clicked", label, commonParams,
                                customProperties, null, null), target);
                    }
                    // markPaywallShown runs for any data type, after the event if there was one,
                    // and the case always returns.
                    FeatureFlags.markPaywallShown();
                    return;
                }
            // Negative CTA on the nudge, with the same shape as case 47.
            case 49:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory = "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin");
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        BFFSubscriptionPlan subscriptionPlan = eventData.getSubscriptionPlan();
                        String label = subscriptionPlan != null ? subscriptionPlan.getPlanName() : null;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Negative CTA Clicked", label, commonParams,
                                customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Payment success. Order: screen name and sendClarityEvent, trackPurchaseEvent
            // "Payment Success", status and type captured, GA4 purchase event, attribution
            // purchase and revenue, success screen view, then trackPurchaseEvent "Success page
            // loaded".
            case 50:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        ScreenTracker.setCurrentScreen("Thank You Page");
                        // sendClarityEvent is called only when SDKManager.getInstance() returns an
                        // instance.
                        if (com.et.reader.manager.SDKManager.getInstance() != null) {
                            com.et.reader.manager.SDKManager.getInstance().sendClarityEvent("Thank You Page");
                        }
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        trackPurchaseEvent(eventData.getSubscriptionPurchase(), "Payment Success",
                                eventData.getAnalyticsData(), isUpgrade, isStudent);
                        // getPaymentMethod() is called on the purchase without a null check, so
                        // this event must carry a purchase.
                        SubscriptionPurchase subscriptionPurchase = eventData.getSubscriptionPurchase();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success",
                                String.valueOf(subscriptionPurchase.getPaymentMethod()), null, isUpgrade);
                        // Status and type are kept in fields because the failure, pending and
                        // success-page CTA cases read them later. Both are also written into the
                        // page-view bundle before that bundle is passed to getPurchase.
                        subscriptionStatus = AnalyticsParams.getSubscriptionStatus(eventData.getSubscriptionPurchase());
                        this.subscriptionType = AnalyticsUtil.getSubscriptionMethod();
                        params.put("subscription_status", subscriptionStatus);
                        params.put("subscription_type", String.valueOf(this.subscriptionType));
                        BaseBundle baseBundle = SubscriptionHelper.ga4PageViewProperties;
                        if (baseBundle != null) {
                            baseBundle.putString("subscription_status", subscriptionStatus);
                            baseBundle.putString("subscription_type", this.subscriptionType);
                        }
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        // Null deal code, billing amount and payment mode become empty strings
                        // before getPurchase is called. The transaction argument passed first is
                        // an empty string.
                        String purchaseDealCode = dealCode == null ? "" : dealCode;
                        String analyticsData = eventData.getAnalyticsData();
                        String finalBillingAmount = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                        String amount = finalBillingAmount == null ? "" : finalBillingAmount;
                        String paymentMode = eventData.getSubscriptionPurchase().getPaymentMode();
                        String mode = paymentMode == null ? "" : paymentMode;
                        HashMap purchaseParams = FirebaseAnalyticsManager.getInstance().getPurchase("", purchaseDealCode, analyticsData, amount, mode,
                                SubscriptionHelper.ga4PropertiesBundle, SubscriptionHelper.ga4PageViewProperties);
                        // getCustomPropertiesForAnalytics combines the purchase with paymentPlan
                        // from case 13. The label is SubscriptionHelper.gaLabelReference.
                        Map<String, String> customPropertiesForAnalytics = SubscriptionUtils.INSTANCE
                                .getCustomPropertiesForAnalytics(eventData.getSubscriptionPurchase(), paymentPlan);
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Flow Completed");
                        String completionLabel = SubscriptionHelper.gaLabelReference;
                        HashMap<String, String> analyticsProperties = (HashMap) customPropertiesForAnalytics;
                        GaModel gaModel = new GaModel(subscriptionCategoryName, gaName, completionLabel, commonParams,
                                analyticsProperties, params, purchaseParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        // The af_purchase map always gets the plan name, empty when null.
                        // Currency, plan code and revenue are added only when non-null, so missing
                        // values are left out rather than sent empty.
                        HashMap<String, String> appsFlyerParams = new HashMap<>();
                        String planName = eventData.getSubscriptionPurchase().getPlanName();
                        appsFlyerParams.put("purchase_complete", planName == null ? "" : planName);
                        String currency = eventData.getSubscriptionPurchase().getCurrency();
                        if (currency != null) {
                            appsFlyerParams.put("af_currency", currency);
                        }
                        String planCode = eventData.getSubscriptionPurchase().getPlanCode();
                        if (planCode != null) {
                            appsFlyerParams.put("af_subscription_id", planCode);
                        }
                        String revenue = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                        if (revenue != null) {
                            appsFlyerParams.put("af_revenue", revenue);
                        }
                        AnalyticsTracker.getInstance().logAppsFlyerEventWithParams("af_purchase", appsFlyerParams);
                        HashMap<String, String> singularParams = new HashMap<>();
                        String singularPlanName = eventData.getSubscriptionPurchase().getPlanName();
                        singularParams.put("sng_plan_name", singularPlanName == null ? "" : singularPlanName);
                        String singularCurrency = eventData.getSubscriptionPurchase().getCurrency();
                        singularParams.put("sng_currency", singularCurrency == null ? "" : singularCurrency);
                        String singularPlanCode = eventData.getSubscriptionPurchase().getPlanCode();
                        singularParams.put("sng_subscription_id", singularPlanCode == null ? "" : singularPlanCode);
                        String singularRevenue = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                        singularParams.put("sng_revenue", singularRevenue == null ? "" : singularRevenue);
                        // The revenue call gets currency and billed amount as separate arguments,
                        // and plan name and plan code in revenueParams. Each null becomes an empty
                        // string.
                        HashMap<String, String> revenueParams = new HashMap<>();
                        String revenuePlanName = eventData.getSubscriptionPurchase().getPlanName();
                        revenueParams.put("sng_plan_name", revenuePlanName == null ? "" : revenuePlanName);
                        String revenuePlanCode = eventData.getSubscriptionPurchase().getPlanCode();
                        revenueParams.put("sng_subscription_id", revenuePlanCode == null ? "" : revenuePlanCode);
                        AnalyticsTracker revenueManager = AnalyticsTracker.getInstance();
                        String revenueCurrency = eventData.getSubscriptionPurchase().getCurrency();
                        String currencyLabel = revenueCurrency == null ? "" : revenueCurrency;
                        String billedAmount = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                        String revenueLabel = billedAmount == null ? "" : billedAmount;
                        revenueManager.logSingularRevenue(currencyLabel, revenueLabel, revenueParams);
                        // The shared click-stream map gets success-page params from
                        // Utility.buildPageParams, plus status and type (null type becomes ""),
                        // before the success screen view reads it.
                        Map configMap = SubscriptionHelper.cdpPropertiesSubsFlow;
                        configMap.putAll(Utility.buildPageParams("success_page", "success_page", "success_page_url"));
                        configMap.put("subscription_status", subscriptionStatus);
                        String type = this.subscriptionType;
                        configMap.put("subscription_type", type == null ? "" : type);
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsScreenViewModel screenView = new AnalyticsScreenViewModel("etprime/checkout/success", commonParams, customProperties,
                                configMap, null, null);
                        AnalyticsTracker.getInstance().trackScreenView(screenView, target);
                        // The second purchase event uses "Success page loaded". trackPurchaseEvent
                        // maps that to an empty page name, so it carries no click-stream params.
                        trackPurchaseEvent(eventData.getSubscriptionPurchase(), "Success page loaded",
                                eventData.getAnalyticsData(), isUpgrade, isStudent);
                        return;
                    }
                    break;
                }
            // Payment failed. The label comes from CompatHelpers.concatTwo with the F100 prefix
            // and analytics data, and the purchase must be non-null for getPaymentMethod(). Sends
            // the outcome event, the failure screen view, then trackPurchaseEvent "Payment
            // Failed", which maps to the errors page.
            case 51:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        Map<String, String> customPropertiesForAnalytics = SubscriptionUtils.INSTANCE
                                .getCustomPropertiesForAnalytics(eventData.getSubscriptionPurchase(), paymentPlan);
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Flow Completed");
                        String label = CompatHelpers.concatTwo("F100 || ", eventData.getAnalyticsData());
                        SubscriptionPurchase subscriptionPurchase = eventData.getSubscriptionPurchase();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_failed",
                                String.valueOf(subscriptionPurchase.getPaymentMethod()), null, isUpgrade);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, label, commonParams,
                                customPropertiesForAnalytics, params, null, null), target);
                        // subscriptionStatus holds whatever an earlier success on this instance
                        // stored, or null if there was none.
                        Map configMap = SubscriptionHelper.cdpPropertiesSubsFlow;
                        configMap.putAll(Utility.buildPageParams("fail_page", "fail_page", "fail_page_url"));
                        configMap.put("subscription_status", subscriptionStatus);
                        String type = this.subscriptionType;
                        configMap.put("subscription_type", type == null ? "" : type);
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsScreenViewModel screenView = new AnalyticsScreenViewModel("etprime/checkout/fail", commonParams, customProperties,
                                configMap, null, null);
                        AnalyticsTracker.getInstance().trackScreenView(screenView, target);
                        trackPurchaseEvent(eventData.getSubscriptionPurchase(), "Payment Failed",
                                eventData.getAnalyticsData(), isUpgrade, isStudent);
                        return;
                    }
                    break;
                }
            // Payment pending. Works like case 51 with the P100 prefix and the pending page, but a
            // null purchase is allowed here; its payment method then reaches the builder as
            // "null".
            case 52:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        Map<String, String> customPropertiesForAnalytics = SubscriptionUtils.INSTANCE
                                .getCustomPropertiesForAnalytics(eventData.getSubscriptionPurchase(), paymentPlan);
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Flow Completed");
                        String label = CompatHelpers.concatTwo("P100 || ", eventData.getAnalyticsData());
                        SubscriptionPurchase subscriptionPurchase = eventData.getSubscriptionPurchase();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_pending",
                                String.valueOf(subscriptionPurchase != null ? subscriptionPurchase.getPaymentMethod()
                                : null), null, isUpgrade);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, label, commonParams,
                                customPropertiesForAnalytics, params, null, null), target);
                        Map configMap = SubscriptionHelper.cdpPropertiesSubsFlow;
                        configMap.putAll(Utility.buildPageParams("pending_page", "pending_page", "pending_page_url"));
                        configMap.put("subscription_status", subscriptionStatus);
                        String type = this.subscriptionType;
                        configMap.put("subscription_type", type == null ? "" : type);
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsScreenViewModel screenView = new AnalyticsScreenViewModel("etprime/checkout/pending", commonParams, customProperties,
                                configMap, null, null);
                        AnalyticsTracker.getInstance().trackScreenView(screenView, target);
                        trackPurchaseEvent(eventData.getSubscriptionPurchase(), "Payment Pending",
                                eventData.getAnalyticsData(), isUpgrade, isStudent);
                        return;
                    }
                    break;
                }
            // Success-page CTA with the fixed label "Continue reading", carrying the stored status
            // and type. A null type is sent as "null" through String.valueOf.
            case 53:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        SubscriptionPurchase subscriptionPurchase = eventData.getSubscriptionPurchase();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success_page_cta",
                                String.valueOf(subscriptionPurchase != null ? subscriptionPurchase.getPaymentMethod()
                                : null), null, isUpgrade);
                        params.put("subscription_status", subscriptionStatus);
                        params.put("subscription_type", String.valueOf(this.subscriptionType));
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Success Page CTA Clicked");
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, "Continue reading",
                                commonParams, null, params, null, null), target);
                        return;
                    }
                    break;
                }
            // Benefits flow from the success page. A raw click event on success_page goes first
            // with no dimensions, then the same CTA event as case 53.
            case 54:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.BenefitsFlowData benefitsData = data instanceof SDKEventData.BenefitsFlowData
                            ? (SDKEventData.BenefitsFlowData) data : null;
                    if (benefitsData != null) {
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        GaModel clickModel = new GaModel("success_page", "click", "click_Continue", null, null, null, null,
                                null);
                        analyticsManager.trackEvent(clickModel, target);
                        boolean isUpgrade = benefitsData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = benefitsData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        SubscriptionPurchase subscriptionPurchase = benefitsData.getSubscriptionPurchase();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success_page_cta",
                                String.valueOf(subscriptionPurchase != null ? subscriptionPurchase.getPaymentMethod()
                                : null), null, isUpgrade);
                        params.put("subscription_status", subscriptionStatus);
                        params.put("subscription_type", String.valueOf(this.subscriptionType));
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Success Page CTA Clicked");
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, "Continue reading",
                                commonParams, null, params, null, null), target);
                        // The dialog is shown through the event's fragment manager with the
                        // listener passed in, but only when the context is a BaseActivity2;
                        // otherwise the case breaks after tracking.
                        if (context instanceof BaseActivity2) {
                            BaseActivity2.showDialogFragment(benefitsData.getFragmentManager(), listener, null);
                            return;
                        }
                    }
                    break;
                }
            // Retry tapped. Only trackPurchaseEvent with "Payment Retry", which sends the
            // payment_retry page name.
            case 55:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        trackPurchaseEvent(eventData.getSubscriptionPurchase(), "Payment Retry",
                                eventData.getAnalyticsData(), isUpgrade, isStudent);
                        return;
                    }
                    break;
                }
            // Second success-page CTA. It differs from case 53 in its click-stream page name and
            // label, and it uses the seven-argument GaModel.
            case 56:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        boolean isStudent = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        SubscriptionPurchase subscriptionPurchase = eventData.getSubscriptionPurchase();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success_page_cta_whatsapp",
                                String.valueOf(subscriptionPurchase != null ? subscriptionPurchase.getPaymentMethod()
                                : null), null, isUpgrade);
                        params.put("subscription_status", subscriptionStatus);
                        params.put("subscription_type", String.valueOf(this.subscriptionType));
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                        String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudent, "Success Page CTA Clicked");
                        analyticsManager.trackEvent(new GaModel(subscriptionCategoryName, gaName, "Whatsapp", commonParams, params, null, null),
                                target);
                        return;
                    }
                    break;
                }
            // Testimonial impression, sent as a GaModel holding only a bundle keyed by its
            // category, through the plain GA strategy. Cases 58 to 60 have the same shape.
            case 57:
                {
                    Bundle bundle = StringFormatter.buildBundle("event_category", "testimonials_plan_page", "event_action",
                            "impression");
                    HashMap<String, Bundle> bundles = new HashMap<>();
                    bundles.put("testimonials_plan_page", bundle);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    GaModel gaModel = new GaModel(bundles);
                    analyticsManager.trackEvent(gaModel, gaTarget);
                    return;
                }
            case 58:
                {
                    Bundle bundle = StringFormatter.buildBundle("event_category", "testimonials_plan_page", "event_action",
                            "interaction");
                    HashMap<String, Bundle> bundles = new HashMap<>();
                    bundles.put("testimonials_plan_page", bundle);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    GaModel gaModel = new GaModel(bundles);
                    analyticsManager.trackEvent(gaModel, gaTarget);
                    return;
                }
            case 59:
                {
                    Bundle bundle = StringFormatter.buildBundle("event_category", "Assisted_Buying", "event_action",
                            "impression_plan_page");
                    HashMap<String, Bundle> bundles = new HashMap<>();
                    bundles.put("Assisted_Buying", bundle);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    GaModel gaModel = new GaModel(bundles);
                    analyticsManager.trackEvent(gaModel, gaTarget);
                    return;
                }
            // Buy-on-call impression with fixed category, action and label, sent for any data.
            case 72:
                {
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Buy on Call", "impression", "Plan Page Drop Off", commonParams,
                            customProperties, null, null, analyticsParams), target);
                    return;
                }
            case 60:
                {
                    Bundle bundle = StringFormatter.buildBundle("event_category", "Assisted_Buying", "event_action",
                            "CTA_clicked_plan_page");
                    HashMap<String, Bundle> bundles = new HashMap<>();
                    bundles.put("Assisted_Buying", bundle);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    GaModel gaModel = new GaModel(bundles);
                    analyticsManager.trackEvent(gaModel, gaTarget);
                    return;
                }
            // Assisted-buying click. The category is analyticsData, or Assisted_Buying from
            // StringDefaults.orDefault when there is no EventData. The label is set only when the
            // category equals "Buy on Call" ignoring case. Example: "buy on call" gets "Plan Page
            // Drop Off"; any other category gets "".
            case 61:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    String eventCategory = StringDefaults.orDefault(eventData != null ? eventData.getAnalyticsData() : null,
                            "Assisted_Buying");
                    String label = kotlin.text.StringsKt.equals(eventCategory, "Buy on Call", true) ? "Plan Page Drop Off" : "";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Click", label, commonParams, customProperties, null,
                            null, analyticsParams), target);
                    return;
                }
            // Thank-you screen shown. Same category rule and case-insensitive label choice as case
            // 61, with a thank-you label.
            case 62:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    String eventCategory = StringDefaults.orDefault(eventData != null ? eventData.getAnalyticsData() : null,
                            "Assisted_Buying");
                    String label = kotlin.text.StringsKt.equals(eventCategory, "Buy on Call", true)
                            ? "Plan Page Drop Off Thanks screen" : "";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Thank you screen Appeared", label, commonParams,
                            customProperties, null, null, analyticsParams), target);
                    return;
                }
            // Plans API fetch. The category follows the upgrade flag, and the label is empty.
            case 63:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String eventCategory = isUpgrade ? "Upgrade Plans API" : "Plans API";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Fetch", "", commonParams, customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Plans API success, with the same shape as case 63.
            case 64:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String eventCategory = isUpgrade ? "Upgrade Plans API" : "Plans API";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Success", "", commonParams, customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Plans API failure. The action adds the flow type's string form, and no shared GA4
            // map is attached.
            case 65:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        String action = "Plan API Failed " + errorData.getFlowType();
                        String errorMsg = errorData.getErrorMsg();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", action, errorMsg, commonParams,
                                customProperties, null, null, null), target);
                        return;
                    }
                    break;
                }
            // Plans config API fetch, with the same shape as case 63 under the config category.
            case 66:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String eventCategory = isUpgrade ? "Upgrade Plans Config API" : "Plans Config API";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Fetch", "", commonParams, customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Plans config API success, with the same shape as case 64.
            case 67:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String eventCategory = isUpgrade ? "Upgrade Plans Config API" : "Plans Config API";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(eventCategory, "Success", "", commonParams, customProperties, null, null), target);
                        return;
                    }
                    break;
                }
            // Plans config API failure, with the same shape as case 65.
            case 68:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        String action = "Plan Config API Failed " + errorData.getFlowType();
                        String errorMsg = errorData.getErrorMsg();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", action, errorMsg, commonParams,
                                customProperties, null, null, null), target);
                        return;
                    }
                    break;
                }
            // Other plan clicked from the student page. sub_plan is fixed to student, and the
            // click-stream builder gets no plan and the non-upgrade flag.
            case 69:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory = "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin");
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("other_plan_clicked", "", null, false);
                        params.put("sub_plan", "student");
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Other Plan Clicked", analyticsData, commonParams,
                                customProperties, params, null, null), target);
                        return;
                    }
                    break;
                }
            // SDK reporting goes to SELDELIX only, not the combined target.
            case 70:
                {
                    // Carries only commonParams and the custom properties through the
                    // five-argument GaModel.
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        GaModel gaModel = new GaModel("Reporting", "Subscription UI SDK", analyticsData, commonParams,
                                customProperties);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                        return;
                    }
                    break;
                }
            // Payment initialization error. Dimensions come from
            // SubscriptionHelper.googleAnalyticsDimensions instead of commonParams, and the same
            // fixed text is both the label and error_name.
            case 71:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                        String paymentGateway = eventData.getPaymentGateway();
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors",
                                paymentGateway == null ? "" : paymentGateway, eventData.getSubscriptionPlan(), isUpgrade);
                        params.put("error_name", "Error in Payment Initialization :: Upgrade Flow");
                        Map planParams = SubscriptionHelper.googleAnalyticsDimensions;
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Error", "General Error",
                                "Error in Payment Initialization :: Upgrade Flow", planParams, customProperties, params,
                                null, null), target);
                        return;
                    }
                    break;
                }
            // Guest login. Launches LoginActivity for a result with request code 9001 and the
            // guest-mapping extra; nothing is tracked. commonParams is cast to HashMap and context
            // to Activity, so both must have those types.
            case 74:
                {
                    SDKEventData data = model.getData();
                    if (data instanceof SDKEventData.EventData) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("login_flow_ga_dimension", (HashMap) commonParams);
                        intent.putExtra("GA_EVENT_CATEGORY", "Guest Login");
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        intent.putExtra("INTENT_EXTRA_LOGIN_GA4",
                                FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel, "login_page", "login_page",
                                        "login_page", "", "plan_page"));
                        intent.putExtra("GUEST_MAPPING_FLOW", true);
                        ((Activity) context).startActivityForResult(intent, 9001);
                        return;
                    }
                    break;
                }
            // Web-view screen view. The screen name is the analytics data, or my_subscription when
            // the data is not EventData. Base params are filled by AnalyticsParams.enrichMap and
            // tagged with a monetization flag from Utility.isEligibleForTracking.
            case 77:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    String screenName = eventData != null ? eventData.getAnalyticsData() : "my_subscription";
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    HashMap screenParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("webview", "webview");
                    HashMap baseParams = Utility.buildAnalyticsParams("webview", "", screenName, new HashMap<>());
                    AnalyticsParams.enrichMap(baseParams);
                    ClickStreamCustomDimension.setCdpMonetization(baseParams, Utility.isEligibleForTracking(baseParams));
                    HashMap emptyParams = new HashMap<>();
                    // UTM params are parsed from the screen name only when it is non-empty, then
                    // combined with the mandatory GA4 screen properties through
                    // AnalyticsParams.mergeMaps.
                    HashMap utmParams = screenName.length() > 0 ? Utility.parseUtmParams(screenName) : emptyParams;
                    HashMap contentParams = AnalyticsParams.buildContentParams("webview");
                    HashMap trackingParams = AnalyticsParams.mergeMaps(screenParams, utmParams);
                    AnalyticsScreenViewModel screenView = new AnalyticsScreenViewModel(screenName, null, contentParams, baseParams, trackingParams, null);
                    AnalyticsTracker.getInstance().trackScreenView(screenView, target);
                    return;
                }
            // My-subscription page error, with the raw message as the label.
            case 78:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData
                            ? (SDKEventData.ErrorData) data : null;
                    if (errorData != null) {
                        String errorMsg = errorData.getErrorMsg();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "My Subscription Page Error",
                                errorMsg, commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Paid-trial how-to bottom sheet impression, with null dimensions and no shared GA4
            // map.
            case 75:
                {
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Paid Trial", "impression", "howto_bottomsheet", null,
                            customProperties, null, null, null), target);
                    return;
                }
            // Paid-trial how-to bottom sheet click, with the same shape as case 75.
            case 76:
                {
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Paid Trial", "Click", "howto_bottomsheet", null, customProperties,
                            null, null, null), target);
                    return;
                }
            // Get Started clicked. The category is chosen from login state, and the five-argument
            // GaModel is used.
            case 79:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory = "Subscription Flow ET "
                                .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                : "Prime - Checkout PayU - Non Loggedin");
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Get Started Clicked", analyticsData, commonParams,
                                customProperties), target);
                        return;
                    }
                    break;
                }
            // Mobile capture shown. Sends the impression with the shared GA4 map, then
            // login_page_loaded through sendGaEvent with the login click-stream properties.
            case 80:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String analyticsData = mobileData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "MNCPP_Impression", analyticsData, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_page_loaded",
                                "Plan Page", "");
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        // The fv and bt arguments are empty, so sendGaEvent's label is just the
                        // page template.
                        sendGaEvent("login_page_loaded",
                                FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel, "login_page", "login_page",
                                        "login_page", "", "plan_page"), loginParams, "", "");
                        return;
                    }
                    break;
                }
            // Mobile number submitted. For existing users a login-initiated event goes first to
            // plain GA. The submit event follows, then the login model events, and the number is
            // stored last.
            case 82:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        boolean isStudent = mobileData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        if (!mobileData.isNewUser()) {
                            AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                            String action = isStudent ? "Student Login Initiated" : "Login initiated";
                            analyticsManager.trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                    action, "SSO", commonParams, null, null, null), gaTarget);
                        }
                        String analyticsData = mobileData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "MNCPP_Submit", analyticsData, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method",
                                "Plan Page", "sso");
                        if (isStudent) {
                            loginParams.put("sub_plan", "student");
                        }
                        // The model starts with action "SSO", but setGaAction switches it to "SSO
                        // - Mobile" and setGa4Properties attaches the login-initiate properties
                        // before it is tracked, so only the mobile action is sent.
                        GaModel gaModel = new GaModel("ET Login", "SSO", "Plan Page - Initiated", commonParams, null,
                                loginParams, null);
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        // Phone and method are set on the model before getLoginInitiateProperties
                        // reads it, and the later sendGaEvent calls see the same model.
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        gaModel.setGaAction("SSO - Mobile");
                        FirebaseAnalyticsManager.getInstance();
                        gaModel.setGa4Properties(FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginModel));
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        // New users get the signup-initiated pair: a GaModel with password-submit
                        // signup properties, then sendGaEvent. Existing users get only
                        // login_initiated. Both use the same model.
                        if (mobileData.isNewUser()) {
                            FirebaseAnalyticsManager.getInstance();
                            HashMap signupParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(loginModel);
                            AnalyticsTracker.getInstance().trackEvent(new GaModel("ET Login", "SSO", "Plan Page - New - Initiated", commonParams,
                                    null, null, signupParams), target);
                            sendGaEvent("signup_initiated", loginModel,
                                    ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"),
                                    "Mobile", "");
                        } else {
                            sendGaEvent("login_initiated", loginModel,
                                    ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"),
                                    "Mobile", "");
                        }
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String mobileNo = mobileData.getMobileNo();
                        // setUserMobile runs after every event, so none of this case's events see
                        // the new number through the tracker.
                        analyticsManager.setUserMobile(mobileNo);
                        return;
                    }
                    break;
                }
            // OTP requested. New users get the signup OTP-initiated event. The sng_login call,
            // marking the initiated step as mobile, goes out for every MobileCaptureFlowData.
            case 83:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        if (mobileData.isNewUser()) {
                            FirebaseAnalyticsManager.getInstance();
                            BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                            String featureName;
                            String featureLabel;
                            if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                                featureLabel = featureName;
                            } else {
                                featureLabel = "";
                            }
                            LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                    "login_page", "login_page", "login_page", "", "plan_page");
                            FirebaseAnalyticsManager.getInstance();
                            HashMap otpParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(loginModel);
                            AnalyticsTracker.getInstance().trackEvent(new GaModel("ET Login", "SSO", "Plan Page - OTP - Initiated", commonParams,
                                    null, null, otpParams), target);
                        }
                        HashMap singularParams = StringFormatter.singleEntryMap("sng_attr_initiated", "mobile");
                        AnalyticsTracker.getInstance().trackSingularEvents("sng_login", singularParams);
                        return;
                    }
                    break;
                }
            // OTP submitted. Sends login-completed click-stream params with OTP-submit GA4
            // properties under the OTP-initiated label.
            case 84:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed",
                                "Plan Page", "sso");
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        // instanceof is false for null, so a null commonParams gives null
                        // dimensions and any non-null map passes unchanged.
                        Map dimensions = commonParams instanceof Map ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap otpParams = FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("ET Login", "SSO - Mobile", "Plan Page - OTP - Initiated",
                                dimensions, null, loginParams, otpParams), target);
                        return;
                    }
                    break;
                }
            // Mobile submit succeeded, tracked with the shared GA4 map and analyticsData as the
            // label.
            case 85:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String analyticsData = mobileData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "MNCPP_Submit_Success", analyticsData, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Mobile capture skipped. Sends the skip event, then login_skipped through sendGaEvent
            // with null extra params.
            case 89:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String analyticsData = mobileData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "MNCPP_Skipped", analyticsData, commonParams, customProperties, null, null,
                                analyticsParams), target);
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        sendGaEvent("login_skipped",
                                FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel, "login_page", "login_page",
                                        "login_page", "", "plan_page"), null, "", "");
                        return;
                    }
                    break;
                }
            // Login completed for an existing user. setNewUser(false) and both attribution calls
            // run before the data check, so they fire for any data. With MobileCaptureFlowData,
            // completed GA4 properties go out under the login category and the checkout category,
            // then login_completed.
            case 90:
                {
                    ga4Helper.getLoginSession().setNewUser(false);
                    AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email");
                    HashMap<String, String> singularParams = new HashMap<>();
                    singularParams.put("sng_attr_success", "mobile");
                    AnalyticsTracker.getInstance().trackSingularEvents("sng_login", singularParams);
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed",
                                "Plan Page", "sso");
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        // isMap is computed once, and both GaModels get the same dimensions.
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap completedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", "Plan Page - OTP - Completed", dimensions,
                                null, loginParams, completedParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        String action = mobileData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW
                                ? "Student Login Completed" : "Login Completed";
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowCompletedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin", action,
                                "Plan Page - OTP - Completed", flowDimensions, null, loginParams, flowCompletedParams),
                                target);
                        sendGaEvent("login_completed", loginModel,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_completed", "Plan Page", "sso"),
                                "SSO - Mobile", "");
                        return;
                    }
                    break;
                }
            // Login failure. The label comes from CompatHelpers.concatTwo with the failure prefix
            // and the error. Two GaModels each get their own getLoginErrorProperties, then
            // sendGaEvent runs.
            case 91:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String error = mobileData.getError();
                        String label = CompatHelpers.concatTwo("Plan Page - New - Failure - ", error);
                        HashMap failureParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_failure",
                                "Plan Page", "sso");
                        failureParams.put("error_name", error);
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap ga4FailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", label, dimensions, null, failureParams,
                                ga4FailureParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowFailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "SSO - Mobile", label, flowDimensions, null, failureParams, flowFailureParams), target);
                        HashMap subscriptionParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_failure",
                                "Plan Page", "sso");
                        subscriptionParams.put("error_name", error);
                        // The error is passed as bt, so sendGaEvent's label is the page template,
                        // " | " and the error when the error is non-empty.
                        sendGaEvent("login_error", loginModel, subscriptionParams, "SSO - Mobile", error);
                        return;
                    }
                    break;
                }
            // Signup completed. setNewUser(true) runs before the data check, while the attribution
            // calls run only for MobileCaptureFlowData. The rest matches case 90 and ends with
            // signup_completed.
            case 92:
                {
                    ga4Helper.getLoginSession().setNewUser(true);
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email");
                        HashMap<String, String> singularParams = new HashMap<>();
                        singularParams.put("sng_attr_success", "mobile");
                        AnalyticsTracker.getInstance().trackSingularEvents("sng_sign_up", singularParams);
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed",
                                "Plan Page", "sso");
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap completedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", "Plan Page - OTP - Completed", dimensions,
                                null, loginParams, completedParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        String action = mobileData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW
                                ? "Student Login Completed" : "Login Completed";
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowCompletedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin", action,
                                "Plan Page - OTP - Completed", flowDimensions, null, loginParams, flowCompletedParams),
                                target);
                        sendGaEvent("signup_completed", loginModel,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "signup_completed", "Plan Page", "sso"),
                                "SSO - Mobile", "");
                        return;
                    }
                    break;
                }
            // Signup failure. Matches case 91, but ends with signup_error and null extra params.
            case 93:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String error = mobileData.getError();
                        String label = CompatHelpers.concatTwo("Plan Page - New - Failure - ", error);
                        HashMap failureParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_failure",
                                "Plan Page", "sso");
                        failureParams.put("error_name", error);
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap ga4FailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", label, dimensions, null, failureParams,
                                ga4FailureParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowFailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "SSO - Mobile", label, flowDimensions, null, failureParams, flowFailureParams), target);
                        sendGaEvent("signup_error", loginModel, null, "SSO - Mobile", error);
                        return;
                    }
                    break;
                }
            // OTP-login screen shown. Same two steps as case 80 with its own impression labels,
            // for any MobileCaptureFlowData.
            case 94:
                {
                    SDKEventData data = model.getData();
                    if (data instanceof SDKEventData.MobileCaptureFlowData) {
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "PAL_Impression", "PAL_OTP", commonParams, customProperties, null, null, analyticsParams),
                                target);
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_page_loaded",
                                "Plan Page", "");
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        sendGaEvent("login_page_loaded",
                                FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel, "login_page", "login_page",
                                        "login_page", "", "plan_page"), loginParams, "", "");
                        return;
                    }
                    break;
                }
            // Mobile number submitted on the OTP-login screen. Works like case 82, ends with its
            // own submit event and setUserMobile.
            case 96:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        boolean isStudent = mobileData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                        if (!mobileData.isNewUser()) {
                            AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                            String action = isStudent ? "Student Login Initiated" : "Login initiated";
                            analyticsManager.trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                    action, "SSO", commonParams, null, null, null), gaTarget);
                        }
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method",
                                "Plan Page", "sso");
                        if (isStudent) {
                            loginParams.put("sub_plan", "student");
                        }
                        GaModel gaModel = new GaModel("ET Login", "SSO", "Plan Page - Initiated", commonParams, null,
                                loginParams, null);
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        gaModel.setGaAction("SSO - Mobile");
                        FirebaseAnalyticsManager.getInstance();
                        gaModel.setGa4Properties(FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginModel));
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        if (mobileData.isNewUser()) {
                            FirebaseAnalyticsManager.getInstance();
                            BaseBundle signupBundle = SubscriptionHelper.ga4PropertiesBundle;
                            String signupFeatureName;
                            String signupFeatureLabel;
                            if (signupBundle != null && (signupFeatureName = signupBundle.getString("feature_name")) != null) {
                                signupFeatureLabel = signupFeatureName;
                            } else {
                                signupFeatureLabel = "";
                            }
                            // For new users a second model is built here the same way, without
                            // phone or method set, and it feeds the signup properties and
                            // signup_initiated.
                            LoginFlowGa4Model signupModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", signupFeatureLabel,
                                    "login_page", "login_page", "login_page", "", "plan_page");
                            FirebaseAnalyticsManager.getInstance();
                            HashMap signupParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(signupModel);
                            AnalyticsTracker.getInstance().trackEvent(new GaModel("ET Login", "SSO", "Plan Page - New - Initiated", commonParams,
                                    null, null, signupParams), target);
                            sendGaEvent("signup_initiated", signupModel,
                                    ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"),
                                    "Mobile", "");
                        } else {
                            sendGaEvent("login_initiated", loginModel,
                                    ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"),
                                    "Mobile", "");
                        }
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        GaModel submitModel = new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "PAL_Mob_Submit", "PAL_OTP", commonParams, customProperties, null, null, analyticsParams);
                        AnalyticsTracker.getInstance().trackEvent(submitModel, target);
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String mobileNo = mobileData.getMobileNo();
                        analyticsManager.setUserMobile(mobileNo);
                        return;
                    }
                    break;
                }
            // OTP requested on the OTP-login screen, with the same steps as case 83.
            case 97:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        if (mobileData.isNewUser()) {
                            FirebaseAnalyticsManager.getInstance();
                            BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                            String featureName;
                            String featureLabel;
                            if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                                featureLabel = featureName;
                            } else {
                                featureLabel = "";
                            }
                            LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                    "login_page", "login_page", "login_page", "", "plan_page");
                            FirebaseAnalyticsManager.getInstance();
                            HashMap otpParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(loginModel);
                            AnalyticsTracker.getInstance().trackEvent(new GaModel("ET Login", "SSO", "Plan Page - OTP - Initiated", commonParams,
                                    null, null, otpParams), target);
                        }
                        HashMap singularParams = StringFormatter.singleEntryMap("sng_attr_initiated", "mobile");
                        AnalyticsTracker.getInstance().trackSingularEvents("sng_login", singularParams);
                        return;
                    }
                    break;
                }
            // OTP submitted on the OTP-login screen, with the same steps and null handling as case
            // 84.
            case 98:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed",
                                "Plan Page", "sso");
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        Map dimensions = commonParams instanceof Map ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap otpParams = FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("ET Login", "SSO - Mobile", "Plan Page - OTP - Initiated",
                                dimensions, null, loginParams, otpParams), target);
                        return;
                    }
                    break;
                }
            // OTP-login submit event for any MobileCaptureFlowData, with a fixed action and label.
            case 99:
                {
                    SDKEventData data = model.getData();
                    if (data instanceof SDKEventData.MobileCaptureFlowData) {
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "PAL_OTP_Submit", "PAL_OTP", commonParams, customProperties, null, null, analyticsParams),
                                target);
                        return;
                    }
                    break;
                }
            // Login completed on the OTP-login screen. Same steps as case 90, including
            // setNewUser(false) and attribution calls that run for any data.
            case 103:
                {
                    ga4Helper.getLoginSession().setNewUser(false);
                    AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email");
                    HashMap<String, String> singularParams = new HashMap<>();
                    singularParams.put("sng_attr_success", "mobile");
                    AnalyticsTracker.getInstance().trackSingularEvents("sng_login", singularParams);
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed",
                                "Plan Page", "sso");
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap completedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", "Plan Page - OTP - Completed", dimensions,
                                null, loginParams, completedParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        String action = mobileData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW
                                ? "Student Login Completed" : "Login Completed";
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowCompletedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin", action,
                                "Plan Page - OTP - Completed", flowDimensions, null, loginParams, flowCompletedParams),
                                target);
                        sendGaEvent("login_completed", loginModel,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_completed", "Plan Page", "sso"),
                                "SSO - Mobile", "");
                        return;
                    }
                    break;
                }
            // Login failure on the OTP-login screen, with the same three sends as case 91.
            case 104:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String error = mobileData.getError();
                        String label = CompatHelpers.concatTwo("Plan Page - New - Failure - ", error);
                        HashMap failureParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_failure",
                                "Plan Page", "sso");
                        failureParams.put("error_name", error);
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap ga4FailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", label, dimensions, null, failureParams,
                                ga4FailureParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowFailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "SSO - Mobile", label, flowDimensions, null, failureParams, flowFailureParams), target);
                        HashMap subscriptionParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_failure",
                                "Plan Page", "sso");
                        subscriptionParams.put("error_name", error);
                        sendGaEvent("login_error", loginModel, subscriptionParams, "SSO - Mobile", error);
                        return;
                    }
                    break;
                }
            // Signup completed on the OTP-login screen, with the same steps as case 92.
            case 105:
                {
                    ga4Helper.getLoginSession().setNewUser(true);
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email");
                        HashMap<String, String> singularParams = new HashMap<>();
                        singularParams.put("sng_attr_success", "mobile");
                        AnalyticsTracker.getInstance().trackSingularEvents("sng_sign_up", singularParams);
                        HashMap loginParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed",
                                "Plan Page", "sso");
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap completedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", "Plan Page - OTP - Completed", dimensions,
                                null, loginParams, completedParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        String action = mobileData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW
                                ? "Student Login Completed" : "Login Completed";
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowCompletedParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin", action,
                                "Plan Page - OTP - Completed", flowDimensions, null, loginParams, flowCompletedParams),
                                target);
                        sendGaEvent("signup_completed", loginModel,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "signup_completed", "Plan Page", "sso"),
                                "SSO - Mobile", "");
                        return;
                    }
                    break;
                }
            // Signup failure on the OTP-login screen, with the same steps as case 93.
            case 106:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.MobileCaptureFlowData mobileData = data instanceof SDKEventData.MobileCaptureFlowData
                            ? (SDKEventData.MobileCaptureFlowData) data : null;
                    if (mobileData != null) {
                        String error = mobileData.getError();
                        String label = CompatHelpers.concatTwo("Plan Page - New - Failure - ", error);
                        HashMap failureParams = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_failure",
                                "Plan Page", "sso");
                        failureParams.put("error_name", error);
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle itemBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String featureName;
                        String featureLabel;
                        if (itemBundle != null && (featureName = itemBundle.getString("feature_name")) != null) {
                            featureLabel = featureName;
                        } else {
                            featureLabel = "";
                        }
                        LoginFlowGa4Model loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureLabel,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        loginModel.setPhone(mobileData.getMobileNo());
                        loginModel.setMethod("Mobile");
                        boolean isMap = commonParams instanceof Map;
                        Map dimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap ga4FailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        GaModel gaModel = new GaModel("ET Login", "SSO - Mobile", label, dimensions, null, failureParams,
                                ga4FailureParams);
                        AnalyticsTracker.getInstance().trackEvent(gaModel, target);
                        Map flowDimensions = isMap ? commonParams : null;
                        FirebaseAnalyticsManager.getInstance();
                        HashMap flowFailureParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "SSO - Mobile", label, flowDimensions, null, failureParams, flowFailureParams), target);
                        sendGaEvent("signup_error", loginModel, null, "SSO - Mobile", error);
                        return;
                    }
                    break;
                }
            // Plan cards shown on the OTP-login screen, tracked for any MobileCaptureFlowData.
            case 107:
                {
                    SDKEventData data = model.getData();
                    if (data instanceof SDKEventData.MobileCaptureFlowData) {
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                                "PAL_Plan_Cards", "PAL_OTP", commonParams, customProperties, null, null, analyticsParams),
                                target);
                        return;
                    }
                    break;
                }
            // Only FeatureFlags.resetNudge() runs here: no data check and no tracking.
            case 108:
                FeatureFlags.resetNudge();
                return;
            // Click event labelled with analyticsData. Upgrade flows use the literal upgrade
            // checkout category written here, not the method's default local, and other flows pick
            // one from login state.
            case 110:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory;
                        if (eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW) {
                            eventCategory = "Upgrade Flow ET -Checkout";
                        } else {
                            eventCategory = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        String analyticsData = eventData.getAnalyticsData();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Click", analyticsData, commonParams,
                                customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Frequently Asked Questions impression. The category is chosen as in case 110, with a
            // fixed label.
            case 109:
                {
                    SDKEventData data = model.getData();
                    SDKEventData.EventData eventData = data instanceof SDKEventData.EventData
                            ? (SDKEventData.EventData) data : null;
                    if (eventData != null) {
                        String eventCategory;
                        if (eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW) {
                            eventCategory = "Upgrade Flow ET -Checkout";
                        } else {
                            eventCategory = "Subscription Flow ET "
                                    .concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                                    : "Prime - Checkout PayU - Non Loggedin");
                        }
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        Map analyticsMap = SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        HashMap analyticsParams = analyticsMap != null ? (HashMap) analyticsMap : null;
                        AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "impression", "Frequently Asked Questions",
                                commonParams, customProperties, null, null, analyticsParams), target);
                        return;
                    }
                    break;
                }
            // Ordinals without a case are ignored here, for example 10, 11, 17, 81, 86 to 88, 95,
            // 100 to 102, and any above 110.
            default:
                break;
        }
    }
}
