/*
 * Receives the analytics and navigation events that the subscription UI SDK reports during plan
 * selection, login, payment and cancellation, and turns each one into tracker calls, an activity
 * launch or an activity result. onEvent dispatches on the event name's ordinal. Most branches
 * check the payload type, build a category/action/label GaModel from the SDK data, this instance's
 * screen values and the static maps and bundles in SubscriptionHelper, and pass it to
 * AnalyticsTracker. State carries from one event to the next through instance fields (the last
 * switched plan, the plan captured at payment initiation, the status and type from a successful
 * payment) and through SubscriptionHelper's shared maps, which several branches change. The
 * flow-completed branch hands off to handleFlowCompleted, which delivers the result before
 * SubscriptionHelper's data is reset.
 */
package unnamed;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.util.Utils;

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
import com.et.reader.models.MessageConfigData;
import com.et.reader.subscription.model.common.MessageUtil;
import com.dortazo.et.common.OBPlanPageHelper;
import com.et.reader.subscription.model.common.SubscriptionUtils;

import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.model.pojo.SubscriptionPurchase;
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

/**
 * One instance serves one subscription screen: the constructor keeps that screen's context and
 * analytics values, and onEvent, the listener callback, reads them on every event. The switched
 * plan, the payment plan and the subscription status and type live in instance fields. The events
 * of one purchase must therefore reach the same instance for the plan-switch, payment-outcome and
 * success-page events to carry matching values.
 */
public final class SubscriptionEventHandler implements SubscriptionUISdkEventListener {

    /**
     * The plan from the last plan-switch event. The next switch reports its id and name as the
     * plan switched from and then replaces it. It is null until the first switch, so that first
     * event carries no switched-from keys.
     */
    public BFFSubscriptionPlan switchedPlan;
    /**
     * Set by the payment-initiated branch and combined with the purchase by
     * getCustomPropertiesForAnalytics in the success, failure and pending branches. If an outcome
     * arrives on this instance without a prior initiation, those branches get null or a plan from
     * an earlier attempt.
     */
    public BFFSubscriptionPlan paymentPlan;
    /**
     * Launch context for LoginActivity intents. The login and guest-login branches cast it to
     * Activity, so those events need an Activity here. handleFlowCompleted and the benefits branch
     * test its concrete type before acting on it.
     */
    public final Context context;
    /**
     * Sent only as the label of the flow-started event.
     */
    public final String label;
    /**
     * Screen dimensions attached to most events. The login helper and the login and guest-login
     * intents cast it to HashMap, so the map supplied must be a HashMap at runtime. The
     * plan-page-loaded branch writes plan group, view type and sale dimensions into it, and every
     * later event from this instance carries them.
     */
    public final Map<String, String> gaCustomDimensions;
    /**
     * Appended as deal_<referrer> to the plan-page label in non-upgrade flows. It is also passed
     * to the GA4 purchase map on payment success, where null becomes "".
     */
    public final String referrer;
    /**
     * Put into the flow-started properties as page_location when it has text. The check calls
     * length(), so it must not be null.
     */
    public final String pageLocation;
    /**
     * View type taken from remote configuration. The plan-page branch stores it as a dimension,
     * uses it in the plan-type and sale dimensions and passes it to
     * SubscriptionHelper.getPlanGroup.
     */
    public final String remoteConfigViewType;
    /**
     * Written only by the payment-success branch, from SubscriptionStatusHelper.getType. The fail,
     * pending and success-page CTA branches report it, so they show the last success seen by this
     * instance.
     */
    public String subscriptionType;
    /**
     * Written only by the payment-success branch, from the purchase. Other branches that send it
     * reuse that value, or the constructor's "" when no success has happened yet.
     */
    public String subscriptionStatus;

    /**
     * Only stores its arguments; no analytics call happens until onEvent runs.
     */
    public SubscriptionEventHandler(
            Context context,
            String label,
            Map<String, String> gaCustomDimensions,
            String referrer,
            String pageLocation,
            String remoteConfigViewType
    ) {
        this.context = context;
        this.label = label;
        this.gaCustomDimensions = gaCustomDimensions;
        this.referrer = referrer;
        this.pageLocation = pageLocation;
        this.remoteConfigViewType = remoteConfigViewType;
        // Status and type start as "" rather than null, so failure or pending events sent before
        // any success carry empty strings. The success branch replaces them.
        this.subscriptionType = "";
        this.subscriptionStatus = "";
    }

    // Picks the selected plan group (or the first one) and its selected plan (or its first plan).
    public static Pair<PlanGroup, BFFSubscriptionPlan> selectDefaultPlan(List<PlanGroup> planGroups) {
        // Both scans keep going after a match, so the last selected group, and the last selected
        // plan inside it, win. For groups [A selected, B selected] the result is B. Null groups
        // are skipped during the scan.
        BFFSubscriptionPlan defaultPlan = null;
        PlanGroup defaultPlanGroup = null;
        for (PlanGroup pg : planGroups) {
            if (pg != null && pg.isSelected()) {
                defaultPlanGroup = pg;
            }
        }
        // When no group is selected, the first entry is used. If that entry is null, or the list
        // is empty, defaultPlanGroup stays null and the method returns a pair of nulls, so callers
        // must null-check both halves.
        if (defaultPlanGroup == null && !planGroups.isEmpty()) {
            defaultPlanGroup = planGroups.get(0);
        }
        if (defaultPlanGroup == null) {
            return new Pair<>(null, null);
        }

        // Plan entries are cast to BFFSubscriptionPlan as they are read.
        for (BFFSubscriptionPlan plan : (List<BFFSubscriptionPlan>) defaultPlanGroup.getPlans()) {
            if (plan.isSelected()) {
                defaultPlan = plan;
            }
        }
        // A group whose plan list is empty gives (group, null). Callers then pass that null plan
        // into the clickstream property builders.
        if (defaultPlan == null && !defaultPlanGroup.getPlans().isEmpty()) {
            defaultPlan = (BFFSubscriptionPlan) defaultPlanGroup.getPlans().get(0);
        }

        // Callers read getFirst for the group's name, used as plan_group, and getSecond as the
        // plan that describes the page.
        return new Pair<>(defaultPlanGroup, defaultPlan);
    }

    /**
     * Turns the SDK's flow-completed payload into an activity result. It first settles the result
     * code and whether the flow should close, then packs the payload flags into an Intent and
     * delivers it according to the concrete type of context. An ETActivity receives it through
     * handleLoginResult with request code 3001. A FreeTrialActivity sets it and finishes only
     * after a purchase or an extension. An OBPlanPageActivity always sets it and finishes. Any
     * other context gets no result, only the finishFlow call. The method is static, so it uses
     * only its arguments and static helpers, never instance fields.
     */
    public static void handleFlowCompleted(Context context, SDKEventData.SDKFlowCompletedData data) {
        // Runs before any branch, so the session is initialised even when no result is delivered.
        PageHelper.initSession();
        boolean isSubscriptionDone = data.isSubscriptionDone();
        boolean isSubscriptionExtended = data.isSubscriptionExtended();
        boolean showSuccessBottomsheet = data.isRestoreSuccess();
        boolean showAlreadyAccessBottomsheet = data.isAlreadyAccessible();
        // Starts true and turns false only when nothing was bought or extended. It drives both the
        // isStoryPageRefresh extra and the finishFlow call.
        boolean finishActivity = true;
        int resCode;
        // The labeled block lets the logged-out purchase path leave early and skip the -1/0 choice
        // below, while still going on to build and deliver the Intent.
        resolveResult:
        {
            if (isSubscriptionDone) {
                SharedPreferences prefs = Utils.getmSettings();
                // The purchase flag alone is not treated as success here. Without a logged-in
                // user, a PurchaseRestoreHandler receives the query's results, and finishActivity
                // stays true, so the flow still closes.
                if (!Utils.isUserLoggedIn()) {
                    // Purchase finished without a logged-in user: query Play purchases and report 3102
                    ETApplication app = ETApplication.getInstance();
                    ETApplication application = AppContextProvider2.getApplication();
                    PurchaseRestoreHandler restoreHandler = new PurchaseRestoreHandler(application, 18);
                    SubscriptionUISdk.queryPlayPurchases(application, new PurchaseQueryListener(restoreHandler, 11));
                    resCode = 3102;
                    break resolveResult;
                }
            }
            // Worked cases: done and logged in gives -1 (Activity.RESULT_OK); extended only gives
            // -1; neither gives 0 (Activity.RESULT_CANCELED) with finishActivity false; done while
            // logged out has already left the block with 3102.
            if (!isSubscriptionDone && !isSubscriptionExtended) {
                finishActivity = false;
                resCode = 0;
            } else {
                resCode = -1;
            }
        }
        // The extras copy the payload flags. isStoryPageRefresh carries finishActivity and
        // showOnBoardingFlow carries the purchase flag, so both are true on the logged-out 3102
        // path as well.
        Intent intent = new Intent();
        intent.putExtra("showWhatsAppFlow", data.isWhatsAppFlow());
        intent.putExtra("isStoryPageRefresh", finishActivity);
        intent.putExtra("showOnBoardingFlow", isSubscriptionDone);
        intent.putExtra("show_restore_success_bttom_sheet", showSuccessBottomsheet);
        intent.putExtra("already_accessible_feature_msg", showAlreadyAccessBottomsheet);
        // Runs only when the flow closes; a result of 0 leaves the flow running.
        if (finishActivity) {
            FlowHelper.finishFlow();
        }

        // Route based on context type
        if (context instanceof ETActivity) {
            ((ETActivity) context).handleLoginResult(3001, resCode, intent);
        } else if (context instanceof FreeTrialActivity) {
            // Reached only when context is not an ETActivity, because the first matching branch
            // wins. On result 0 this screen neither sets a result nor finishes, so the user stays
            // on it.
            Activity activity = (FreeTrialActivity) context;
            if (isSubscriptionDone || isSubscriptionExtended) {
                activity.setResult(resCode, intent);
                activity.finish();
            }
        } else if (context instanceof OBPlanPageActivity) {
            // Unlike the free-trial branch, this one finishes on every outcome, so a cancelled
            // flow still closes the plan page with result 0.
            Activity activity = (OBPlanPageActivity) context;
            activity.setResult(resCode, intent);
            activity.finish();
        }
    }

    /**
     * Sends one login-funnel event. The screen name is the login model's page template, with " |
     * <errorCode>" appended when an error code is present. GA dimensions come from
     * GADimensions.getLoginMandatoryGaDimension and event params from GaParams.buildLoginGaParams,
     * and both get the same event name, source and error code. The mobile-capture branches call it
     * with names such as login_page_loaded, login_initiated, signup_completed and login_error.
     * pendingParams may be null, as the skipped and signup-error branches pass it.
     */
    public final void sendLoginGaEvent(String eventName, LoginFlowGa4Model loginGaModel, HashMap pendingParams, String source, String errorCode) {
        String screenName = loginGaModel.getPageTemplate();
        // Example: template "login_page" with error code "E1" gives "login_page | E1"; a null or
        // empty code leaves the template unchanged.
        String finalScreenName = !TextUtils.isEmpty(errorCode) ? String.join("", screenName, " | ", errorCode) : screenName;

        // Casting gaCustomDimensions to HashMap throws ClassCastException unless the constructor
        // received a HashMap.
        GaModel gaEvent = new GaModel(
                "Subscription Flow Acme",
                eventName,
                finalScreenName,
                GADimensions.getLoginMandatoryGaDimension(eventName, loginGaModel, (HashMap) gaCustomDimensions, source, errorCode),
                GaParams.buildLoginGaParams(eventName, loginGaModel, pendingParams, source, errorCode)
        );

        AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Builds and sends one payment-outcome event from a purchase. The screen name combines plan
     * code, displayed price, payment type, a recurring marker and the caller's label. The action
     * string decides which clickstream event label, if any, goes with the event. Called for
     * Payment Success, Success page loaded, Payment Failed, Payment Pending and Payment Retry. A
     * null purchase is tolerated throughout, but action must be non-null because equalsIgnoreCase
     * is called on it.
     */
    public final void sendPaymentGaEvent(
            SubscriptionPurchase purchase,
            String action,
            String label,
            boolean isUpgrade,
            boolean isStudentFlow
    ) {
        // A null purchase counts as non-recurring.
        String isRec = purchase != null && purchase.isRecurring() ? "Rec" : "Non Rec";
        // Each piece is null when purchase is null. StringUtils2.joinNonNull receives the plan
        // code, the price text from SubscriptionUtils.getPriceToShow(currency, price) and the
        // payment type, with " | " between them.
        String planPrice = StringUtils2.joinNonNull(
                purchase != null ? purchase.getPlanCode() : null,
                " | ",
                SubscriptionUtils.getPriceToShow(
                        purchase != null ? purchase.getCurrency() : null,
                        purchase != null ? purchase.getPlanPrice() : null
                ),
                " | ",
                purchase != null ? purchase.getPaymentType() : null
        );
        // NavigationHelper.joinWithSeparator receives the plan text, the recurring marker and the
        // caller's label, with " | " between them.
        String screenName = NavigationHelper.joinWithSeparator(planPrice, " | ", isRec, " | ", label);
        // Case-insensitive mapping from action to clickstream label. Payment Retry gives
        // payment_retry. Payment Pending and Payment Failed give errors. Payment Success, Success
        // page loaded and any other action leave "".
        String eventLabel = "";
        if (action.equalsIgnoreCase("Payment Retry")) {
            eventLabel = "payment_retry";
        } else if (action.equalsIgnoreCase("Payment Success") || action.equalsIgnoreCase("Success page loaded")) {
            eventLabel = "";
        } else if (action.equalsIgnoreCase("Payment Pending") || action.equalsIgnoreCase("Payment Failed")) {
            eventLabel = "errors";
        }
        // An empty label yields an empty map, so success events carry no clickstream properties.
        // Otherwise the properties are built for that label, and String.valueOf turns a missing
        // purchase or payment method into the text "null".
        HashMap map = TextUtils.isEmpty(eventLabel) ? new HashMap<>() : ClickStreamCustomDimension.getSubscriptionFlowEventProperties(eventLabel, String.valueOf(purchase != null ? purchase.getPaymentMethod() : null), null, isUpgrade);
        // Category and action come from SubscriptionUtils using the upgrade and student flags. The
        // shared GA4 flow properties are cast to HashMap for the last argument.
        GaModel gaEvent = new GaModel(
                SubscriptionUtils.getSubscriptionCategoryName(isUpgrade),
                SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, action),
                screenName,
                this.gaCustomDimensions,
                SubscriptionUtils.getCustomProperties(),
                map,
                null,
                (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow
        );
        AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Listener callback for every SDK event. Each branch casts getData() to the payload type it
     * expects and skips its work when the payload is null or of another type, except for steps
     * placed outside that check. Branches read this instance's screen values and
     * SubscriptionHelper's static maps and bundles, and some write to them, so the order in which
     * events arrive changes what later events report. appEventListener is used only by the
     * plan-page-loaded and benefits branches.
     */
    @Override
    public final void onEvent(SDKEventModel sdkEvent, AppEventListener appEventListener) {
        // The boxed 0 emitted on OBPlanPageHelper's page-opened stream by the purchase-cancel and
        // back-press branches.
        Integer pageClosed = 0;
        Objects.toString(sdkEvent);
        SDKEventName eventName = sdkEvent.getEventName();
        // Fetched once per call and used only by the login and signup success branches, which set
        // its login state to logged in.
        FirebaseAnalyticsManager registeredAnalytics = FirebaseAnalyticsManager.Companion.getMInstance();
        // Default category for upgrade flows. Several branches overwrite this local with the
        // logged-in or non-logged-in checkout category for other flow types. Because it is a
        // local, the overwrite never carries into the next call.
        String category = "Upgrade Flow Acme - Checkout";
        // Dispatch uses the enum's ordinal, so each case number is bound to SDKEventName's
        // declaration order; inserting or reordering constants there sends events to other
        // branches. Case labels match by value, not by their order here. Ordinals without a case
        // reach default and are ignored.
        switch (eventName.ordinal()) {
            // Payment-flow error, sent under the error-reporting category. The label is "Error in
            // Payment Flow :: <message> || <flow type>": a message "timeout" gives "Error in
            // Payment Flow :: timeout || " followed by the flow type's string form.
            case 0: {
                SDKEventData data = sdkEvent.getData();
                // This instanceof-or-null cast recurs in most branches. Any other payload type
                // leaves the variable null, and the branch sends nothing.
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    // The clickstream upgrade flag is true only for UPGRADE_FLOW. The returned map
                    // is then extended with error_name.
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", null, errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW);
                    // String.valueOf stores the text "null" when the SDK gave no message.
                    params.put("error_name", String.valueOf(errorData.getErrorMsg()));
                    String joinedLabel = "Error in Payment Flow :: " + errorData.getErrorMsg() + " || " + errorData.getFlowType();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "General Error", joinedLabel, gaCustomDimensions,
                            customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Login requested. The branch records the plan in the shared clickstream map, sends a
            // login-screen-loaded event and starts LoginActivity with extras that describe the
            // purchase, restore and GA context.
            case 1: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.LoginData loginData = data instanceof SDKEventData.LoginData ? (SDKEventData.LoginData) data : null;
                if (loginData != null) {
                    boolean isStudentFlow = loginData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    boolean isUpgrade = loginData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isRestoreFlow = loginData.isRestoreMappingFlow();
                    String code;
                    String errorCode;
                    // The error code is forwarded only for a restore-mapping flow with a non-empty
                    // code. A restore with code "R1" keeps "R1"; a non-restore flow keeps "" and
                    // never puts it on the Intent.
                    if (isRestoreFlow && (code = loginData.getErrorCode()) != null && code.length() != 0) {
                        errorCode = loginData.getErrorCode();
                    } else {
                        errorCode = "";
                    }
                    BFFSubscriptionPlan plan = loginData.getSubscriptionPlan();
                    Intent intent = new Intent(context, LoginActivity.class);
                    SharedPreferences prefs = Utils.getmSettings();
                    // A user with no stored email gets the two purchase-flow flags on the login
                    // Intent.
                    if (TextUtils.isEmpty(Utils.getUserEmailId())) {
                        intent.putExtra("PayUFlow", true);
                        intent.putExtra("login_via_purchase_flow", true);
                    }
                    // The cast to HashMap selects Intent.putExtra(String, Serializable), which
                    // HashMap satisfies. The dimensions are derived from the screen's dimensions
                    // by SubscriptionUtils.getLoginGaDimension.
                    intent.putExtra("login_flow_ga_dimension", (HashMap) SubscriptionUtils.getLoginGaDimension(gaCustomDimensions));
                    intent.putExtra("GA_EVENT_CATEGORY", "Subscription Flow Acme Prime - Checkout PayU - Non Loggedin");
                    intent.putExtra("LABEL_LOGIN_POSITION", "Plan Page");
                    // An empty shared map is replaced by a new HashMap before the plan info is
                    // written. Anything still holding the old empty instance no longer shares it.
                    if (!SubscriptionHelper.cdpPropertiesSubsFlow.isEmpty()) {
                        ClickStreamCustomDimension.setPlanRelatedInfo(plan, SubscriptionHelper.cdpPropertiesSubsFlow);
                    } else {
                        ClickStreamCustomDimension.setPlanRelatedInfo(plan, SubscriptionHelper.cdpPropertiesSubsFlow = new HashMap<>());
                    }
                    intent.putExtra("public static final String ", isStudentFlow);
                    // Both restore extras take the same mapping flag.
                    intent.putExtra("SUBS_IS_RESTORE_FLOW", isRestoreFlow);
                    intent.putExtra("SUBS_IS_RESTORE_MAPPING_FLOW", isRestoreFlow);
                    // Only restore flows carry the login error code.
                    if (isRestoreFlow) {
                        intent.putExtra("error_code_login", errorCode);
                    }
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    // feature_name comes from the shared GA4 bundle, or "" when the bundle is null
                    // or lacks the key. The same lookup recurs in every branch that builds a login
                    // model.
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    // The login GA4 model uses fixed page names around the feature name. It is put
                    // on the Intent and also feeds the journey-start properties of the event
                    // below.
                    LoginFlowGa4Model loginGaModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName, "login_page",
                            "login_page", "login_page", "", "plan_page");
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGaModel);
                    // Non-upgrade flows pick the logged-in or non-logged-in checkout category from
                    // the current login state. Upgrade flows keep the default upgrade category.
                    String loginCategory = !isUpgrade
                            ? "Subscription Flow Acme ".concat(Utils.isUserLoggedIn() ? "Prime - Checkout PayU - Loggedin"
                            : "Prime - Checkout PayU - Non Loggedin") : category;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap loginDimensions = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGaModel);
                    String action = isStudentFlow ? "Student Login screen loaded" : "Login screen loaded";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    // The label is empty. The journey-start properties travel as GA4 dimensions
                    // alongside the shared flow properties.
                    GaModel ga = new GaModel(loginCategory, action, "", gaCustomDimensions, customProperties, null,
                            loginDimensions, sessionParams);
                    // The event is sent before startActivity, whose cast needs context to be an
                    // Activity. With any other Context the cast throws after tracking has already
                    // happened.
                    AnalyticsTracker.getInstance().trackEvent(ga, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    ((Activity) context).startActivity(intent);
                }
                break;
            }
            // Flow completed. The result is delivered only for a flow-completed payload, but
            // SubscriptionHelper.resetData runs for every event of this kind, after
            // handleFlowCompleted has returned.
            case 2: {
                if (sdkEvent.getData() instanceof SDKEventData.SDKFlowCompletedData) {
                    handleFlowCompleted(context, (SDKEventData.SDKFlowCompletedData) sdkEvent.getData());
                }
                MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                SubscriptionHelper.resetData();
                break;
            }
            // Play Billing connection failure: a fixed error-reporting event with payment method
            // "google" and the upgrade flag always false.
            case 3: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "google", null, false);
                    // error_name prefixes the SDK message: a message "code 3" becomes "Google Play
                    // Billing Connection Failed_code 3".
                    params.put("error_name", "Google Play Billing Connection Failed_" + errorData.getErrorMsg());
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "GPB Error",
                            "Google Play Billing Connection Failed", gaCustomDimensions, customProperties, params, null,
                            sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plan page error. The action embeds the flow type, so each flow type is grouped
            // separately.
            case 4: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", null, errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW);
                    params.put("error_name", String.valueOf(errorData.getErrorMsg()));
                    String action = "Plan page Error " + errorData.getFlowType();
                    String message = errorData.getErrorMsg();
                    // A null message becomes an empty label, while error_name above holds the text
                    // "null".
                    String gaLabel = message == null ? "" : message;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", action, gaLabel, gaCustomDimensions,
                            customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plan selected. The branch sends a GA event with a detailed label and GA4 add-to-cart
            // properties, writes the deal code into the shared GA4 bundle and sends add-to-cart
            // events to the attribution trackers. Nothing happens unless the payload carries a
            // plan.
            case 5: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    if (eventData.getSubscriptionPlan() != null) {
                        if (!isUpgrade) {
                            SharedPreferences prefs = Utils.getmSettings();
                            Utils.isUserLoggedIn();
                        }
                        // Label pieces. A null deal-code info, or a null code inside it, becomes
                        // "".
                        String value = eventData.getAnalyticsData();
                        String planName = eventData.getSubscriptionPlan().getPlanName();
                        int duration = eventData.getSubscriptionPlan().getDuration();
                        String durationUnit = eventData.getSubscriptionPlan().getDurationUnit();
                        PlanDealCodeInfo dealCodeInfo = eventData.getSubscriptionPlan().getDealCodeInfo();
                        String dealCode;
                        if (dealCodeInfo == null || (dealCode = dealCodeInfo.getDealCode()) == null) {
                            dealCode = "";
                        }
                        Integer siCount = eventData.getSubscriptionPlan().getSiCount();
                        String planCategory = eventData.getSubscriptionPlan().getPlanCategory();
                        // The builder adds the analytics data, plan name and duration with " - "
                        // between them. NavigationHelper.appendAll then adds durationUnit and
                        // dealCode with "-" and " - " pieces, and the tail is " | SI_<count> |
                        // <category> | DISCOUNT | Continue". For data "d", plan "Annual", duration
                        // 12, count 3 and category "regular", the label starts "d - Annual - 12"
                        // and ends " | SI_3 | regular | DISCOUNT | Continue". A null count prints
                        // "null".
                        StringBuilder builder = new StringBuilder();
                        builder.append(value);
                        builder.append(" - ");
                        builder.append(planName);
                        builder.append(" - ");
                        builder.append(duration);
                        NavigationHelper.appendAll(builder, "-", durationUnit, " - ", dealCode);
                        String source = builder.append(" | SI_").append(siCount).append(" | ").append(planCategory)
                                .append(" | DISCOUNT | Continue").toString();
                        // item_dealcode is rewritten on every selection, to the plan's code or "",
                        // so a code from an earlier selection never stays in the shared bundle.
                        // Nothing is written while the bundle is null.
                        if (eventData.getSubscriptionPlan().getDealCodeInfo() != null
                                && eventData.getSubscriptionPlan().getDealCodeInfo().getDealCode() != null) {
                            MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                            BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                            if (bundle != null) {
                                bundle.putString("item_dealcode", eventData.getSubscriptionPlan().getDealCodeInfo().getDealCode());
                            }
                        } else {
                            MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                            BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                            if (bundle != null) {
                                bundle.putString("item_dealcode", "");
                            }
                        }
                        // Lazy setup: when either is missing, this creates the companion instance
                        // and the FirebaseAnalytics handle from the application context, before
                        // getInstance() builds GA4 maps. The same two checks recur in each branch
                        // that builds GA4 properties.
                        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                        }
                        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                            ETApplication application = ETApplication.getInstance();
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        Double price = eventData.getSubscriptionPlan().getPrice();
                        String selectedPlanName = eventData.getSubscriptionPlan().getPlanName();
                        String planCode = eventData.getSubscriptionPlan().getPlanCode();
                        String currency = eventData.getSubscriptionPlan().getCurrency();
                        MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                        // Quantity is fixed at 1.0. The add-to-cart map combines price, name, code
                        // and currency with both shared GA4 bundles.
                        HashMap planSelectedDimensions = FirebaseAnalyticsManager.getInstance().getAddToCartMapForPlanPage(price, 1.0f, selectedPlanName,
                                planCode, currency, SubscriptionHelper.ga4PropertiesBundle, SubscriptionHelper.ga4PageViewProperties);
                        // Non-upgrade flows replace the default upgrade category with the checkout
                        // category for the current login state.
                        if (!isUpgrade) {
                            SharedPreferences prefs = Utils.getmSettings();
                            category = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                    ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                        }
                        // The action marks student selections separately, and the clickstream
                        // properties below tie the event to the selected plan.
                        String detail = isStudentFlow ? "Student Plan Selected" : "Plan Selected";
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        HashMap planParams = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_selected", "", eventData.getSubscriptionPlan(), isUpgrade);
                        HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        GaModel gaEvent = new GaModel(category, detail, source, gaCustomDimensions, customProperties,
                                planParams, planSelectedDimensions, sessionParams);
                        AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        BFFSubscriptionPlan trialPlan = eventData.getSubscriptionPlan();
                        // Cart value is "<display name> - <free trial> | <SI count>": a free-trial
                        // plan named "Annual" with count 12 gives "Annual - true | 12". The
                        // fallbacks "false" and "0" are strings, which is why the variables are
                        // typed Object.
                        Object isFreeTrial = trialPlan != null ? Boolean.valueOf(trialPlan.isFreeTrial()) : "false";
                        BFFSubscriptionPlan siPlan = eventData.getSubscriptionPlan();
                        Object siValue;
                        if (siPlan == null || (siValue = siPlan.getSiCount()) == null) {
                            siValue = "0";
                        }
                        BFFSubscriptionPlan displayPlan = eventData.getSubscriptionPlan();
                        String cartValue = (displayPlan != null ? displayPlan.getDisplayName() : null) + " - " + isFreeTrial
                                + " | " + siValue;
                        // The same cart value goes to trackAppsFlyerEvents and, under
                        // sng_attr_plan_selected, to trackSingularEvents.
                        AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_add_to_cart", "plan_selected", cartValue);
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        Map cartParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_plan_selected", cartValue));
                        analyticsManager.trackSingularEvents("sng_add_to_cart", cartParams);
                    }
                }
                break;
            }
            // Information drawer shown. The category is the fixed logged-in checkout category and
            // the label is the flow type's string form. getFlowType() must be non-null because
            // toString is called on it.
            case 6: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String flowType = eventData.getFlowType().toString();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Loggedin",
                            "information drawer visible", flowType, gaCustomDimensions, customProperties, null, null,
                            sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Choice-drawer impression, with the same shape as the information-drawer branch.
            case 7: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String flowType = eventData.getFlowType().toString();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Loggedin",
                            "userchoicedrawer_impression", flowType, gaCustomDimensions, customProperties, null, null,
                            sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Payment page loaded, with the same shape. It sits among lower ordinals here, which
            // does not affect dispatch.
            case 12: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String flowType = eventData.getFlowType().toString();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Loggedin",
                            "Dortarix SDK Payment Page Loaded", flowType, gaCustomDimensions, customProperties, null, null,
                            sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // A non-Google gateway picked in the choice drawer; the analytics data names the
            // gateway. It is written as gateway_type into the shared GA4 flow properties, creating
            // that map when null so later events carry it. billing_choice is set in the shared
            // clickstream map.
            case 8: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    String gatewayType = eventData.getAnalyticsData();
                    if (gatewayType != null) {
                        HashMap gatewayParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        if (gatewayParams == null) {
                            gatewayParams = new HashMap<>();
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow = gatewayParams;
                        }
                        gatewayParams.put("gateway_type", gatewayType);
                    }
                    // cdpPropertiesSubsFlow is written without a null check, so it must already
                    // exist.
                    SubscriptionHelper.cdpPropertiesSubsFlow.put("billing_choice", "acmepay");
                    String value = eventData.getAnalyticsData();
                    // A null gateway gives an empty label.
                    String gaLabel = value == null ? "" : value;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_selected", "", eventData.getSubscriptionPlan(), isUpgrade);
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Loggedin",
                            "paymentmodeselected", gaLabel, gaCustomDimensions, customProperties, params, null,
                            sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Google Play Billing picked. gateway_type comes from PaymentFlow.GOOGLE_PLAY_BILLING,
            // billing_choice is "google" and the label is "gpb". Both shared keys are overwritten,
            // so the last choice made wins.
            case 9: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    String gatewayType = in.til.subscription.payment.PaymentFlow.GOOGLE_PLAY_BILLING.getValue();
                    if (gatewayType != null) {
                        HashMap gatewayParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        if (gatewayParams == null) {
                            gatewayParams = new HashMap<>();
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow = gatewayParams;
                        }
                        gatewayParams.put("gateway_type", gatewayType);
                    }
                    SubscriptionHelper.cdpPropertiesSubsFlow.put("billing_choice", "google");
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("userchoicedrawer_selected", "", eventData.getSubscriptionPlan(), isUpgrade);
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Loggedin",
                            "paymentmodeselected", "gpb", gaCustomDimensions, customProperties, params, null,
                            sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Payment initiated. The branch stores the plan for the outcome branches, sends a
            // begin-checkout event labelled Initiated and reports the gateway to the attribution
            // trackers.
            case 13: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        ETApplication application = ETApplication.getInstance();
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap paymentDimensions = FirebaseAnalyticsManager.getInstance().getBeginCheckout(SubscriptionHelper.ga4PropertiesBundle,
                            SubscriptionHelper.ga4PageViewProperties);
                    // This event must arrive before the success, failure or pending event of the
                    // same purchase, because those branches pass paymentPlan to
                    // getCustomPropertiesForAnalytics.
                    paymentPlan = eventData.getSubscriptionPlan();
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "PayGateway");
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    String paymentMode = eventData.getPaymentGateway();
                    // A null gateway is sent as "" in the clickstream properties.
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated", paymentMode == null ? "" : paymentMode,
                            eventData.getSubscriptionPlan(), isUpgrade);
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    GaModel gaEvent = new GaModel(subscriptionCategoryName, gaName, "Initiated", gaCustomDimensions,
                            customProperties, params, paymentDimensions, sessionParams);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String mode = eventData.getPaymentGateway();
                    String paramValue = mode == null ? "" : mode;
                    // Both attribution calls get "" for a missing gateway. TextUtils.isEmpty in
                    // the second call also maps an empty string to "".
                    analyticsManager.trackAppsFlyerEvents("af_payment_initiated", "payment_page_loaded", paramValue);
                    AnalyticsTracker sngManager = AnalyticsTracker.getInstance();
                    String pageLoadedValue = !TextUtils.isEmpty(eventData.getPaymentGateway()) ? eventData.getPaymentGateway() : "";
                    Map configParamsMap = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_payment_page_loaded", pageLoadedValue));
                    sngManager.trackSingularEvents("sng_payment_initiated", configParamsMap);
                }
                break;
            }
            // Payment initiation succeeded: same category and action as initiation, label Success,
            // and no GA4 dimensions.
            case 14: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "PayGateway");
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    String paymentMode = eventData.getPaymentGateway();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_intiatate_success", paymentMode == null ? "" : paymentMode,
                            eventData.getSubscriptionPlan(), isUpgrade);
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, "Success", gaCustomDimensions,
                            customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // User aborted the flow. error_name comes from EventName.USER_ABORTED, and the label
            // is the raw message, which may be null here, unlike in the plan-page error branch.
            case 15: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", null, errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW);
                    params.put("error_name", EventName.USER_ABORTED.toString());
                    String message = errorData.getErrorMsg();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "User Aborted Dortarix Flow", message,
                            gaCustomDimensions, customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // User cancelled the Play purchase. The event is sent under the category "Error", and
            // the payload's plan feeds the clickstream properties.
            case 16: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", eventData.getSubscriptionPlan(), isUpgrade);
                    params.put("error_name", EventName.USER_CANCELED_GPB_PURCHASE.toString());
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Error", "General Error", value, gaCustomDimensions, customProperties,
                            params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // Emits 0 on the page-opened stream after tracking, and only when the payload
                    // is EventData.
                    OBPlanPageHelper.INSTANCE.getPayUPageOpenedLiveData().onNext(pageClosed);
                }
                break;
            }
            // Billing library error: the label comes from the analytics data and no clickstream
            // properties are sent. Its case number is out of order here, which dispatch ignores.
            case 73: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "Billing Library Error", value,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Back pressed. Same shape as the purchase-cancel branch, but with
            // EventName.BACK_PRESSED and its own action, followed by the same 0 emission.
            case 18: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", "", eventData.getSubscriptionPlan(), isUpgrade);
                    params.put("error_name", EventName.BACK_PRESSED.toString());
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "Back press", value, gaCustomDimensions,
                            customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    OBPlanPageHelper.INSTANCE.getPayUPageOpenedLiveData().onNext(pageClosed);
                }
                break;
            }
            // Receipt mapping started. Clickstream properties are built as payment_initiated, then
            // page_template is set to payment_page, replacing any value the builder put there.
            case 19: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated", "", eventData.getSubscriptionPlan(), isUpgrade);
                    params.put("page_template", "payment_page");
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Receipt Mapping Initiated", value,
                            gaCustomDimensions, customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Receipt mapping succeeded. The label comes from the analytics data, with the
            // clickstream name payment_intiatate_success as in the initiation-success branch.
            case 20: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_intiatate_success", "", eventData.getSubscriptionPlan(), isUpgrade);
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Receipt Mapping Success", value,
                            gaCustomDimensions, customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Mapping failed. The action comes from getGaName with "Mapping", and the label is
            // "Failure -  : <message>".
            case 21: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    boolean isUpgrade = errorData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = errorData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Mapping");
                    String failureLabel = "Failure -  : " + errorData.getErrorMsg();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    GaModel gaEvent = new GaModel(subscriptionCategoryName, gaName, failureLabel, gaCustomDimensions,
                            customProperties, null, null, sessionParams);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // The same GaModel is sent again after its category changes, so the failure
                    // appears once under the flow's category and once under error reporting. This
                    // two-step send recurs for the order-status, OAuth and restore failures.
                    gaEvent.setGaCategory("Subscription Error Reporting");
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Order status API called; the label comes from the analytics data under the flow's
            // category.
            case 22: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Order Status API Called", value,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Order status API succeeded, with the same shape as the call branch.
            case 23: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Order Status API Success", value,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Order status API failed. The label is the error message, and the event is sent
            // twice, as in the mapping-failure branch.
            case 24: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(errorData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String message = errorData.getErrorMsg();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    GaModel gaEvent = new GaModel(subscriptionCategoryName, "Order Status API Failed", message,
                            gaCustomDimensions, customProperties, null, null, sessionParams);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    gaEvent.setGaCategory("Subscription Error Reporting");
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Payload API called, with the same shape as the order-status branches.
            case 25: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Dortarix SDK Payload API Called", value,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Transaction reported as tampered, with the same shape.
            case 26: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Dortarix Transaction Tempered", value,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // OAuth API succeeded, with the same shape.
            case 27: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "OAuth API Success", value, gaCustomDimensions,
                            customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // OAuth API failed, sent under the flow category and again under error reporting.
            case 28: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    GaModel gaEvent = new GaModel(subscriptionCategoryName, "OAuth API Failed", value, gaCustomDimensions,
                            customProperties, null, null, sessionParams);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    gaEvent.setGaCategory("Subscription Error Reporting");
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Flow-init API called. Like the receipt-mapping start, page_template is forced to
            // payment_page.
            case 29: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_initiated", "", eventData.getSubscriptionPlan(), isUpgrade);
                    params.put("page_template", "payment_page");
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "AcmePay Flow Init API Called", value,
                            gaCustomDimensions, customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Payment webview launched; the label comes from the analytics data.
            case 30: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(eventData.getFlowType()
                            == SubscriptionFlowType.UPGRADE_FLOW);
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, "Launch AcmePay Webview", value,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Flow started. Non-upgrade flows first send a screen view of the plans page; then
            // every flow sends a flow-started event labelled with the constructor's label.
            case 31: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    // The screen view carries the shared clickstream map as page params. Upgrade
                    // flows skip it.
                    if (!isUpgrade) {
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        HashMap pendingParams = SubscriptionHelper.cdpPropertiesSubsFlow;
                        AnalyticsScreenViewModel request = new AnalyticsScreenViewModel("acmeprime/plans", gaCustomDimensions, customProperties,
                                pendingParams, null, null);
                        AnalyticsTracker.getInstance().trackScreenView(request, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    // Upgrade flows use a category without the checkout suffix. Other flows pick
                    // the category from the current login state.
                    String flowCategory;
                    if (isUpgrade) {
                        flowCategory = "Upgrade Flow Acme";
                    } else {
                        SharedPreferences prefs = Utils.getmSettings();
                        flowCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    String action = isStudentFlow ? "Student Flow Started" : "Flow Started | SYFT";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    Map pageProperties;
                    // page_location is added to the map returned by MapCopier.toMutableMap, not to
                    // the one getCustomProperties returned. It is added only when that map is
                    // non-empty and pageLocation has text. A null copy is passed on as null.
                    if (customProperties != null) {
                        pageProperties = MapCopier.toMutableMap(customProperties);
                    } else {
                        pageProperties = null;
                    }
                    if (pageProperties != null && !pageProperties.isEmpty() && pageLocation.length() != 0) {
                        pageProperties.put("page_location", pageLocation);
                    }
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(flowCategory, action, label, gaCustomDimensions, pageProperties, null,
                            null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plan page loaded. The branch builds a label listing the plan groups, records each
            // viewed plan id, sets plan and sale dimensions on the screen map and sends the page
            // event. After that, whether or not plan details exist, it counts nudge sessions,
            // reports the billing type to the attribution trackers and hands experiment data back
            // through the listener.
            case 32: {
                String planGroupsLabel = "";
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    // Everything up to the page event needs plan details with a non-null group
                    // list. Without them, only the later steps run.
                    SubscriptionPlanDetails subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails();
                    List planGroups;
                    if (subscriptionPlanDetails != null && (planGroups = subscriptionPlanDetails.getPlanGroups()) != null) {
                        Pair<PlanGroup, BFFSubscriptionPlan> pair = selectDefaultPlan(planGroups);
                        BFFSubscriptionPlan defaultPlan = pair.getSecond();
                        // The default group and plan from selectDefaultPlan describe the page.
                        // Upgrade is passed as false here whatever the flow.
                        HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_page_loaded", "", defaultPlan, false);
                        PlanGroup defaultGroup = pair.getFirst();
                        String defaultGroupName = defaultGroup != null ? defaultGroup.getName() : null;
                        // plan_group is set only for a non-empty group name, in both the event
                        // params and the shared clickstream map.
                        if (defaultGroupName != null && defaultGroupName.length() != 0) {
                            PlanGroup group = pair.getFirst();
                            String groupName = group != null ? group.getName() : null;
                            params.put("plan_group", groupName);
                            SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_group", groupName);
                        }
                        if (isStudentFlow) {
                            params.put("sub_plan", "student");
                        }
                        // Label lists every plan group as pg<position>_<name>
                        Iterator iterator = planGroups.iterator();
                        // Positions are 1-based, and a "|" follows only the first group.
                        // selectedIndex keeps the last selected group, or 0. For [Prime, Plus] the
                        // label is "pg1_Prime|pg2_Plus"; for [A, B, C] it is "pg1_A|pg2_Bpg3_C". A
                        // null name prints "null".
                        int index = 0;
                        int selectedIndex = 0;
                        while (iterator.hasNext()) {
                            int position = index + 1;
                            PlanGroup group = (PlanGroup) iterator.next();
                            String groupName = group != null ? group.getName() : null;
                            planGroupsLabel = planGroupsLabel + "pg" + position + "_" + groupName;
                            if (group != null && group.isSelected()) {
                                selectedIndex = index;
                            }
                            if (index < 1) {
                                planGroupsLabel = planGroupsLabel.concat("|");
                            }
                            index = position;
                        }
                        // A single group is padded with an empty second slot: [Prime] gives
                        // "pg1_Prime|pg2_|".
                        if (planGroups.size() == 1) {
                            planGroupsLabel = planGroupsLabel.concat("pg2_|");
                        }
                        // Non-upgrade flows append the referrer: [Prime, Plus] with referrer
                        // "home" gives "pg1_Prime|pg2_Plusdeal_home".
                        if (!isUpgrade) {
                            planGroupsLabel = String.join("", planGroupsLabel, "deal_", referrer);
                        }
                        // This index and selectDefaultPlan pick the same group, the last selected
                        // one or else the first. The viewed plans therefore come from the group
                        // that supplied the default plan.
                        PlanGroup selectedGroup = planGroups.isEmpty() ? null : (PlanGroup) planGroups.get(selectedIndex);
                        List plans;
                        // A missing group or plan list gives an empty list, so no plan_viewed keys
                        // are written.
                        if (selectedGroup == null || (plans = selectedGroup.getPlans()) == null) {
                            plans = new ArrayList<>();
                        }
                        Iterator planIterator = plans.iterator();
                        int planPosition = 0;
                        boolean hasSale = false;
                        while (planIterator.hasNext()) {
                            // planPosition is 1 for the first plan, so StringUtils2.indexedKey
                            // gets positions 1, 2, 3 and so on. Each id goes both into the event
                            // params and into the shared clickstream map. hasSale turns true if
                            // any plan has non-empty sale text.
                            planPosition++;
                            BFFSubscriptionPlan plan = (BFFSubscriptionPlan) planIterator.next();
                            String saleText = plan.getSaleText();
                            if (saleText != null && saleText.length() != 0) {
                                hasSale = true;
                            }
                            params.put(StringUtils2.indexedKey(planPosition, "plan_viewed_"), String.valueOf(plan.getPlanId()));
                            SubscriptionHelper.cdpPropertiesSubsFlow.put(StringUtils2.indexedKey(planPosition, "plan_viewed_"),
                                    String.valueOf(plan.getPlanId()));
                        }
                        // singlePlan and hasSale feed the plan-type and sale dimension, together
                        // with the sale flag of the whole plan details.
                        boolean singlePlan = plans.size() == 1;
                        GADimensions dimensions = GADimensions.INSTANCE;
                        // These setters write into gaCustomDimensions, so the group, view type and
                        // sale values stay on every later event of this instance.
                        dimensions.setSubscriptionPlanGroup(gaCustomDimensions, eventData.getAnalyticsData());
                        dimensions.setRemoteConfigSubscriptionPlanViewType(gaCustomDimensions, remoteConfigViewType);
                        boolean isSale = subscriptionPlanDetails.isSale();
                        dimensions.setPlanTypeAndSaleCustomDimension(gaCustomDimensions, isSale, !isUpgrade, hasSale,
                                singlePlan, remoteConfigViewType);
                        MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                        Bundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                        SharedPreferences prefs = Utils.getmSettings();
                        // The page category follows the current login state even for upgrade
                        // flows.
                        String pageCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                        String planType;
                        String action;
                        // Student flows get a student plan type and action; all other flows are
                        // regular.
                        if (!isStudentFlow) {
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
                            ETApplication application = ETApplication.getInstance();
                            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                        }
                        // GA4 view-item map, built from the plan group derived from the view type,
                        // the plan type, the referrer and both shared GA4 bundles.
                        HashMap planPageDimensions = FirebaseAnalyticsManager.getInstance().getViewItemMapForPlanPage(
                                SubscriptionHelper.getPlanGroup(remoteConfigViewType), planType, referrer, bundle,
                                SubscriptionHelper.ga4PageViewProperties);
                        HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                        GaModel gaEvent = new GaModel(pageCategory, action, planGroupsLabel, gaCustomDimensions,
                                customProperties, params, planPageDimensions, sessionParams);
                        AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    // For regular subscription flows with the nudge enabled, marks the nudge shown
                    // and adds one to the stored plan_page_session_count, which starts from 0 when
                    // absent.
                    if (!isStudentFlow && !isUpgrade && PlanPageNudgeHelper.isEnabled()) {
                        PlanPageNudgeHelper.markShown();
                        SharedPreferences prefs = Utils.getmSettings();
                        AppUtils.saveInt(context, "plan_page_session_count",
                                AppUtils.readInt(context, "plan_page_session_count", 0) + 1);
                    }
                    // The attribution page type is "Google Play" for Play billing and a fixed
                    // other value otherwise. Both trackers receive the same value.
                    if (PageHelper.getBillingType() == in.til.subscription.payment.PaymentFlow.GOOGLE_PLAY_BILLING) {
                        AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_initiated_checkout", "plan_page_loaded", "Google Play");
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        Map pageTypeParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_plan_page_type", "Google Play"));
                        analyticsManager.trackSingularEvents("sng_plan_page_loaded", pageTypeParams);
                    } else {
                        AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_initiated_checkout", "plan_page_loaded", "ACMEPAY");
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        Map pageTypeParams = kotlin.collections.MapsKt.mapOf(new Pair<>("sng_attr_plan_page_type", "ACMEPAY"));
                        analyticsManager.trackSingularEvents("sng_plan_page_loaded", pageTypeParams);
                    }
                    // Experiment data is parsed from the plan_page_experiment dimension, which may
                    // be absent, and handed back through appEventListener when one was given.
                    if (appEventListener != null) {
                        appEventListener.setPlanPageExperimentData(
                                PageHelper.parseExperimentData(gaCustomDimensions.get("plan_page_experiment")));
                    }
                }
                break;
            }
            // Deal code applied. The branch needs plan details with a group list, describes the
            // default plan, adds the deal code when present and gets its label from
            // MessageUtil.getAutoAppliedDealCodeGaLabel using the code and the plan groups.
            case 33: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    SubscriptionPlanDetails subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails();
                    if (subscriptionPlanDetails != null) {
                        List planGroups = subscriptionPlanDetails.getPlanGroups();
                        if (planGroups != null) {
                            Pair<PlanGroup, BFFSubscriptionPlan> pair = selectDefaultPlan(planGroups);
                            HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("deal_code_applied", "", pair.getSecond(), false);
                            // getAnalyticsData() is read with length(), so the payload must carry
                            // a non-null string. Only a non-empty one becomes deal_code.
                            if (eventData.getAnalyticsData().length() > 0) {
                                params.put("deal_code", eventData.getAnalyticsData());
                            }
                            if (isStudentFlow) {
                                params.put("sub_plan", "student");
                            }
                            PlanGroup defaultGroup = pair.getFirst();
                            String defaultGroupName = defaultGroup != null ? defaultGroup.getName() : null;
                            if (defaultGroupName != null && defaultGroupName.length() != 0) {
                                PlanGroup group = pair.getFirst();
                                String groupName = group != null ? group.getName() : null;
                                params.put("plan_group", groupName);
                                SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_group", groupName);
                            }
                            SharedPreferences prefs = Utils.getmSettings();
                            String dealCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                    ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                            String autoAppliedDealCodeGaLabel = MessageUtil.getAutoAppliedDealCodeGaLabel(eventData.getAnalyticsData(),
                                    planGroups);
                            Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                            MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                            HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                            AnalyticsTracker.getInstance().trackEvent(new GaModel(dealCategory, "Deal Code Applied", autoAppliedDealCodeGaLabel,
                                    gaCustomDimensions, customProperties, params, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        }
                    }
                }
                break;
            }
            // Duration toggle clicked. The action tells upgrade, student and regular flows apart,
            // in that order of priority. The analytics data fills plan_group, duration_toggle_name
            // and the label. No shared GA4 flow properties are passed.
            case 34: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    String eventAction = isUpgrade ? "Upgrade Toggle Clicked" : isStudentFlow ? "Student Toggle Clicked" : "Toggle Clicked";
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("duration_toggle_clicked", "", eventData.getSubscriptionPlan(), isUpgrade);
                    params.put("plan_group", eventData.getAnalyticsData());
                    params.put("duration_toggle_name", eventData.getAnalyticsData());
                    if (!isUpgrade) {
                        SharedPreferences prefs = Utils.getmSettings();
                        category = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(category, eventAction, value, gaCustomDimensions, customProperties,
                            params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plan switched. The event reports the newly shown plan and, when a previously
            // switched plan with a non-empty name exists, that plan's id and name; the new plan is
            // then stored.
            case 35: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    if (!isUpgrade) {
                        SharedPreferences prefs = Utils.getmSettings();
                        category = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    String switchCategory = category;
                    HashMap mapPlanSwitched = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("plan_switched", "", eventData.getSubscriptionPlan(), isUpgrade);
                    BFFSubscriptionPlan previousPlan = this.switchedPlan;
                    // For a switch from A to B, the event carries plan B with A as
                    // plan_id_switched and plan_name_switched. The next switch, from B to C,
                    // carries B.
                    if (previousPlan != null && previousPlan.getPlanName().length() > 0) {
                        BFFSubscriptionPlan idPlan = this.switchedPlan;
                        mapPlanSwitched.put("plan_id_switched", String.valueOf(idPlan != null ? Integer.valueOf(idPlan.getPlanId()) : null));
                        BFFSubscriptionPlan namePlan = this.switchedPlan;
                        mapPlanSwitched.put("plan_name_switched", String.valueOf(namePlan != null ? namePlan.getPlanName() : null));
                    }
                    // Student takes priority over upgrade in this action, the reverse of the
                    // toggle branch.
                    String eventAction = isStudentFlow ? "Student Plan Switched" : isUpgrade ? "Upgrade Plan Switched" : "Plan Switched";
                    BFFSubscriptionPlan plan = eventData.getSubscriptionPlan();
                    String planName = plan != null ? plan.getPlanName() : null;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    GaModel gaEvent = new GaModel(switchCategory, eventAction, planName, gaCustomDimensions, customProperties,
                            mapPlanSwitched, null, null);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // Stored after tracking, so the event above still sees the previous plan.
                    this.switchedPlan = eventData.getSubscriptionPlan();
                }
                break;
            }
            // Benefit toggle clicked. The label comes from the analytics data and the category
            // from the flow and login state; no clickstream or session properties are sent.
            case 36: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    String eventAction = isUpgrade ? "Upgrade Benefit Toggle Clicked" : "Benefit Toggle Clicked";
                    if (!isUpgrade) {
                        SharedPreferences prefs = Utils.getmSettings();
                        category = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(category, eventAction, value, gaCustomDimensions, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Benefit clicked, with the label "<plan name>-<benefit>". String.join writes "null"
            // when the plan is missing.
            case 37: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    String eventAction = isUpgrade ? "Upgrade Benefit Clicked"
                            : isStudentFlow ? "Student Benefit Clicked" : "Benefit Clicked";
                    if (!isUpgrade) {
                        SharedPreferences prefs = Utils.getmSettings();
                        category = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    BFFSubscriptionPlan plan = eventData.getSubscriptionPlan();
                    String benefitLabel = String.join("", plan != null ? plan.getPlanName() : null, "-", eventData.getAnalyticsData());
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(category, eventAction, benefitLabel, gaCustomDimensions,
                            customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Student details submitted. The label comes from either payload type, or is "" for
            // any other type. Dimensions are built afresh for the product content type instead of
            // using the screen's map, and no custom properties are sent.
            case 38: {
                SDKEventData data = sdkEvent.getData();
                String value;
                if (data instanceof SDKEventData.EventData) {
                    value = ((SDKEventData.EventData) sdkEvent.getData()).getAnalyticsData();
                } else if (data instanceof SDKEventData.ErrorData) {
                    value = ((SDKEventData.ErrorData) sdkEvent.getData()).getErrorMsg();
                } else {
                    value = "";
                }
                AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRIME), "Plan Page", "Other Plan");
                analyticsManager.trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Loggedin",
                        "Student Details Submitted", value, primeSubscriptionFlowGaDimensions, null, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Cancellation flow, view details: no screen dimensions, and the label comes from the
            // analytics data.
            case 39: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel("Cancellation Flow", "View Details", value, null, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Cancellation flow, cancel now, with the same shape.
            case 40: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel("Cancellation Flow", "Cancel Now", value, null, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Cancellation status. The label comes from either payload type, or is "", and the
            // event is sent even when the payload is of another type.
            case 41: {
                SDKEventData data = sdkEvent.getData();
                String value;
                if (data instanceof SDKEventData.EventData) {
                    value = ((SDKEventData.EventData) sdkEvent.getData()).getAnalyticsData();
                } else if (data instanceof SDKEventData.ErrorData) {
                    value = ((SDKEventData.ErrorData) sdkEvent.getData()).getErrorMsg();
                } else {
                    value = "";
                }
                AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                analyticsManager.trackEvent(new GaModel("Cancellation Flow", "Cancellation Status", value, null,
                        customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Restore purchase started. The action comes from getGaName with "Restore Purchase"
            // and the label from the analytics data.
            case 42: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Restore Purchase");
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(subscriptionCategoryName, gaName, value, gaCustomDimensions,
                            customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Restore succeeded: the same action with the fixed label Restore Success.
            case 43: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Restore Purchase");
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(subscriptionCategoryName, gaName, "Restore Success",
                            gaCustomDimensions, customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Restore failed. The label is "Restore Failure - <data>", sent under the flow
            // category and then under error reporting.
            case 44: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    String failureLabel = "Restore Failure - " + eventData.getAnalyticsData();
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Restore Purchase");
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    GaModel gaEvent = new GaModel(subscriptionCategoryName, gaName, failureLabel, gaCustomDimensions,
                            customProperties, null, null, sessionParams);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    gaEvent.setGaCategory("Subscription Error Reporting");
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Benefit scroll. The analytics data is the index of the benefit now shown, and the
            // label pairs the previous benefit's title with the current one.
            case 45: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    String eventAction = isUpgrade ? "Upgrade Benefit Scroll"
                            : isStudentFlow ? "Student Benefit Scroll" : "Benefit Scroll";
                    if (!isUpgrade) {
                        SharedPreferences prefs = Utils.getmSettings();
                        category = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    String scrollCategory = category;
                    // Non-numeric data gives null from toIntOrNull, and the branch sends nothing.
                    Integer position = StringsKt.toIntOrNull(eventData.getAnalyticsData());
                    if (position != null) {
                        int index = position.intValue();
                        AdditionalBenifits benefits = eventData.getSubscriptionPlan().getAdditionalBenefits();
                        List benefitList;
                        BenefitsData previousBenefit;
                        String previousTitle;
                        // Data "2" reads benefits[1] and benefits[2] and gives "<title 1> - <title
                        // 2>". A missing benefits list or a null entry leaves that title null,
                        // which is written as "null". Both lookups need index - 1 and index to lie
                        // inside the list.
                        if (benefits != null && (benefitList = benefits.getBenefits()) != null
                                && (previousBenefit = (BenefitsData) benefitList.get(index - 1)) != null) {
                            previousTitle = previousBenefit.getTitle();
                        } else {
                            previousTitle = null;
                        }
                        AdditionalBenifits currentBenefits = eventData.getSubscriptionPlan().getAdditionalBenefits();
                        List currentList;
                        BenefitsData currentBenefit;
                        String currentTitle;
                        if (currentBenefits != null && (currentList = currentBenefits.getBenefits()) != null
                                && (currentBenefit = (BenefitsData) currentList.get(index)) != null) {
                            currentTitle = currentBenefit.getTitle();
                        } else {
                            currentTitle = null;
                        }
                        String scrollLabel = String.join("", previousTitle, " - ", currentTitle);
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                        analyticsManager.trackEvent(new GaModel(scrollCategory, eventAction, scrollLabel, gaCustomDimensions,
                                customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                }
                break;
            }
            // Drop-off nudge shown. The nudge helper records the impression for every such event,
            // before the payload check; the GA event follows only for EventData.
            case 46: {
                PlanPageNudgeHelper.onImpression();
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    SharedPreferences prefs = Utils.getmSettings();
                    String nudgeCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                            ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    BFFSubscriptionPlan plan = eventData.getSubscriptionPlan();
                    String planName = plan != null ? plan.getPlanName() : null;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(nudgeCategory, "Plan Page drop off nudge_Impression", planName,
                            gaCustomDimensions, customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Nudge dismissed with the cross; the label is the plan name, or null.
            case 47: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    SharedPreferences prefs = Utils.getmSettings();
                    String nudgeCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                            ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    BFFSubscriptionPlan plan = eventData.getSubscriptionPlan();
                    String planName = plan != null ? plan.getPlanName() : null;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(nudgeCategory, "Cross Clicked", planName, gaCustomDimensions,
                            customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Nudge subscribe button. Tracking needs EventData, but onSubscribeClicked runs for
            // every event of this kind.
            case 48: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    SharedPreferences prefs = Utils.getmSettings();
                    String nudgeCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                            ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    BFFSubscriptionPlan plan = eventData.getSubscriptionPlan();
                    String planName = plan != null ? plan.getPlanName() : null;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(nudgeCategory, "Sub CTA Clicked", planName, gaCustomDimensions,
                            customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                PlanPageNudgeHelper.onSubscribeClicked();
                break;
            }
            // Nudge negative button, with the same shape as the cross branch.
            case 49: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    SharedPreferences prefs = Utils.getmSettings();
                    String nudgeCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                            ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    BFFSubscriptionPlan plan = eventData.getSubscriptionPlan();
                    String planName = plan != null ? plan.getPlanName() : null;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(nudgeCategory, "Negative CTA Clicked", planName,
                            gaCustomDimensions, customProperties, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Payment succeeded. In order, the branch sets the current screen, sends the Payment
            // Success payment event, derives the subscription status and type, sends the
            // flow-completed event with GA4 purchase properties, sends purchase events to the
            // attribution trackers, writes success-page params into the shared clickstream map,
            // sends the success screen view and finally sends the Success page loaded payment
            // event. getSubscriptionPurchase() is used without a null check, so the payload must
            // carry a purchase.
            case 50: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    ScreenTracker.setCurrentScreen("Thank You Page");
                    // GaParams.instance is created when missing so that the screen name can be set
                    // on it.
                    if (GaParams.instance == null) {
                        GaParams.instance = new GaParams(27);
                    }
                    if (GaParams.instance != null) {
                        GaParams.setCurrentScreen("Thank You Page");
                    }
                    boolean isUpgradeFlow = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    sendPaymentGaEvent(eventData.getSubscriptionPurchase(), "Payment Success", eventData.getAnalyticsData(), isUpgradeFlow, isStudentFlow);
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success", String.valueOf(eventData.getSubscriptionPurchase().getPaymentMethod()),
                            null, isUpgradeFlow);
                    // Status and type are kept in fields for the later fail, pending and CTA
                    // branches. They are also copied into the event params and into the shared
                    // page-view bundle.
                    subscriptionStatus = SubscriptionStatusHelper.getStatus(eventData.getSubscriptionPurchase());
                    this.subscriptionType = SubscriptionStatusHelper.getType();
                    params.put("subscription_status", subscriptionStatus);
                    params.put("subscription_type", String.valueOf(this.subscriptionType));
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle sessionBundle = SubscriptionHelper.ga4PageViewProperties;
                    if (sessionBundle != null) {
                        sessionBundle.putString("subscription_status", subscriptionStatus);
                        sessionBundle.putString("subscription_type", this.subscriptionType);
                    }
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        ETApplication application = ETApplication.getInstance();
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    // A null referrer, billing amount or payment mode becomes "" before the GA4
                    // purchase map is built.
                    String referrerValue = referrer == null ? "" : referrer;
                    String value = eventData.getAnalyticsData();
                    String billingAmount = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                    String amountValue = billingAmount == null ? "" : billingAmount;
                    String paymentMode = eventData.getSubscriptionPurchase().getPaymentMode();
                    String modeValue = paymentMode == null ? "" : paymentMode;
                    HashMap successDimensions = FirebaseAnalyticsManager.getInstance().getPurchase("", referrerValue, value, amountValue, modeValue,
                            SubscriptionHelper.ga4PropertiesBundle, SubscriptionHelper.ga4PageViewProperties);
                    // Combines the purchase with paymentPlan from the initiation branch. The
                    // result is cast to HashMap for the custom-properties argument.
                    Map<String, String> customPropertiesForAnalytics = SubscriptionUtils.INSTANCE.getCustomPropertiesForAnalytics(
                            eventData.getSubscriptionPurchase(), paymentPlan);
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow);
                    String gaName = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Flow Completed");
                    // The label is read from SubscriptionHelper.gaLabelReference.
                    String flowLabel = SubscriptionHelper.gaLabelReference;
                    HashMap<String, String> analyticsProperties = (HashMap) customPropertiesForAnalytics;
                    GaModel gaEvent = new GaModel(subscriptionCategoryName, gaName, flowLabel, gaCustomDimensions,
                            analyticsProperties, params, successDimensions);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

                    // Attribution purchase map: purchase_complete is always present (the plan name
                    // or ""), while currency, subscription id and revenue are added only when
                    // non-null.
                    HashMap map = new HashMap<>();
                    String planName = eventData.getSubscriptionPurchase().getPlanName();
                    map.put("purchase_complete", planName == null ? "" : planName);
                    String currency = eventData.getSubscriptionPurchase().getCurrency();
                    if (currency != null) {
                        map.put("af_currency", currency);
                    }
                    String planCode = eventData.getSubscriptionPurchase().getPlanCode();
                    if (planCode != null) {
                        map.put("af_subscription_id", planCode);
                    }
                    String revenue = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                    if (revenue != null) {
                        map.put("af_revenue", revenue);
                    }
                    AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_purchase", map);

                    HashMap configParamsMap = new HashMap<>();
                    String sngPlanName = eventData.getSubscriptionPurchase().getPlanName();
                    configParamsMap.put("sng_plan_name", sngPlanName == null ? "" : sngPlanName);
                    String sngCurrency = eventData.getSubscriptionPurchase().getCurrency();
                    configParamsMap.put("sng_currency", sngCurrency == null ? "" : sngCurrency);
                    String sngSubscriptionId = eventData.getSubscriptionPurchase().getPlanCode();
                    configParamsMap.put("sng_subscription_id", sngSubscriptionId == null ? "" : sngSubscriptionId);
                    String sngRevenue = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                    configParamsMap.put("sng_revenue", sngRevenue == null ? "" : sngRevenue);

                    // Plan name and id go in the params map; currency and revenue are passed to
                    // trackSngPurchase as separate arguments. Each is "" when missing.
                    HashMap configParamsMap1 = new HashMap<>();
                    String purchasedPlanName = eventData.getSubscriptionPurchase().getPlanName();
                    configParamsMap1.put("sng_plan_name", purchasedPlanName == null ? "" : purchasedPlanName);
                    String purchasedSubscriptionId = eventData.getSubscriptionPurchase().getPlanCode();
                    configParamsMap1.put("sng_subscription_id", purchasedSubscriptionId == null ? "" : purchasedSubscriptionId);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String purchaseCurrency = eventData.getSubscriptionPurchase().getCurrency();
                    String currencyValue = purchaseCurrency == null ? "" : purchaseCurrency;
                    String purchaseAmount = eventData.getSubscriptionPurchase().getFinalBillingAmount();
                    String revenueValue = purchaseAmount == null ? "" : purchaseAmount;
                    analyticsManager.trackSngPurchase(currencyValue, revenueValue, configParamsMap1);

                    // Writes into the shared clickstream map itself, so the success-page params
                    // and status stay there for later events until the map is reset.
                    Map configParams = SubscriptionHelper.cdpPropertiesSubsFlow;
                    configParams.putAll(PageHelper.getPageParams("success_page", "success_page", "success_page_url"));
                    configParams.put("subscription_status", subscriptionStatus);
                    String type = this.subscriptionType;
                    configParams.put("subscription_type", type == null ? "" : type);
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsScreenViewModel request = new AnalyticsScreenViewModel("acmeprime/checkout/success", gaCustomDimensions, customProperties,
                            configParams, null, null);
                    AnalyticsTracker.getInstance().trackScreenView(request, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // Sent last, after the screen view, with the same purchase and label as the
                    // first payment event.
                    sendPaymentGaEvent(eventData.getSubscriptionPurchase(), "Success page loaded", eventData.getAnalyticsData(), isUpgradeFlow, isStudentFlow);
                }
                break;
            }
            // Payment failed. The branch sends a flow-completed event labelled "F100 || <data>",
            // writes fail-page params into the shared clickstream map, sends a fail screen view
            // and then the Payment Failed payment event.
            case 51: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgradeFlow = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    Map<String, String> customPropertiesForAnalytics = SubscriptionUtils.INSTANCE.getCustomPropertiesForAnalytics(
                            eventData.getSubscriptionPurchase(), paymentPlan);
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow);
                    String gaName = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Flow Completed");
                    String failureLabel = "F100 || " + eventData.getAnalyticsData();
                    // The payment method is read from the purchase directly, so the payload needs
                    // one here. No GA4 or session properties are passed.
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_failed", String.valueOf(eventData.getSubscriptionPurchase().getPaymentMethod()),
                            null, isUpgradeFlow);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, failureLabel, gaCustomDimensions,
                            customPropertiesForAnalytics, params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // Status and type are the last success's values, or the initial "".
                    Map configParams = SubscriptionHelper.cdpPropertiesSubsFlow;
                    configParams.putAll(PageHelper.getPageParams("fail_page", "fail_page", "fail_page_url"));
                    configParams.put("subscription_status", subscriptionStatus);
                    String type = this.subscriptionType;
                    configParams.put("subscription_type", type == null ? "" : type);
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsScreenViewModel request = new AnalyticsScreenViewModel("acmeprime/checkout/fail", gaCustomDimensions, customProperties,
                            configParams, null, null);
                    AnalyticsTracker.getInstance().trackScreenView(request, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    sendPaymentGaEvent(eventData.getSubscriptionPurchase(), "Payment Failed", eventData.getAnalyticsData(), isUpgradeFlow, isStudentFlow);
                }
                break;
            }
            // Payment pending. This mirrors the failure branch with the label "P100 || <data>",
            // pending-page params, a pending screen view and the Payment Pending event. Here a
            // null purchase is tolerated for the payment method.
            case 52: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgradeFlow = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    Map<String, String> customPropertiesForAnalytics = SubscriptionUtils.INSTANCE.getCustomPropertiesForAnalytics(
                            eventData.getSubscriptionPurchase(), paymentPlan);
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow);
                    String gaName = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Flow Completed");
                    String pendingLabel = "P100 || " + eventData.getAnalyticsData();
                    SubscriptionPurchase purchase = eventData.getSubscriptionPurchase();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("payment_pending",
                            String.valueOf(purchase != null ? purchase.getPaymentMethod() : null), null, isUpgradeFlow);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, pendingLabel, gaCustomDimensions,
                            customPropertiesForAnalytics, params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    Map configParams = SubscriptionHelper.cdpPropertiesSubsFlow;
                    configParams.putAll(PageHelper.getPageParams("pending_page", "pending_page", "pending_page_url"));
                    configParams.put("subscription_status", subscriptionStatus);
                    String type = this.subscriptionType;
                    configParams.put("subscription_type", type == null ? "" : type);
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsScreenViewModel request = new AnalyticsScreenViewModel("acmeprime/checkout/pending", gaCustomDimensions, customProperties,
                            configParams, null, null);
                    AnalyticsTracker.getInstance().trackScreenView(request, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    sendPaymentGaEvent(eventData.getSubscriptionPurchase(), "Payment Pending", eventData.getAnalyticsData(), isUpgradeFlow, isStudentFlow);
                }
                break;
            }
            // Main success-page CTA: success_page_cta clickstream properties with the stored
            // status and type and a fixed label. String.valueOf writes "null" for a null type.
            case 53: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    SubscriptionPurchase purchase = eventData.getSubscriptionPurchase();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success_page_cta",
                            String.valueOf(purchase != null ? purchase.getPaymentMethod() : null), null, isUpgrade);
                    params.put("subscription_status", subscriptionStatus);
                    params.put("subscription_type", String.valueOf(this.subscriptionType));
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Success Page CTA Clicked");
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, "Continue reading", gaCustomDimensions,
                            null, params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Benefits CTA on the success page. The branch first sends a plain click event, then
            // the same success_page_cta event as the main CTA, and then opens the benefits flow
            // when context is a BaseSubscriptionActivity.
            case 54: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.BenefitsFlowData benefitsFlowData = data instanceof SDKEventData.BenefitsFlowData
                        ? (SDKEventData.BenefitsFlowData) data : null;
                if (benefitsFlowData != null) {
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    GaModel clickEvent = new GaModel("success_page", "click", "click_Continue", null, null, null, null, null);
                    analyticsManager.trackEvent(clickEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    boolean isUpgrade = benefitsFlowData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = benefitsFlowData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    SubscriptionPurchase purchase = benefitsFlowData.getSubscriptionPurchase();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success_page_cta",
                            String.valueOf(purchase != null ? purchase.getPaymentMethod() : null), null, isUpgrade);
                    params.put("subscription_status", subscriptionStatus);
                    params.put("subscription_type", String.valueOf(this.subscriptionType));
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Success Page CTA Clicked");
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(subscriptionCategoryName, gaName, "Continue reading", gaCustomDimensions,
                            null, params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // openBenefitsFlow is static and receives the payload's benefits data and the
                    // SDK's listener. The context check only decides whether it is called.
                    if (context instanceof BaseSubscriptionActivity) {
                        BaseSubscriptionActivity.openBenefitsFlow(benefitsFlowData.getBenefitsData(), appEventListener, null);
                    }
                }
                break;
            }
            // Payment retry. Only the payment helper runs, and it maps this action to
            // payment_retry clickstream properties.
            case 55: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    sendPaymentGaEvent(eventData.getSubscriptionPurchase(), "Payment Retry", eventData.getAnalyticsData(), isUpgrade, isStudentFlow);
                }
                break;
            }
            // Second success-page CTA, with its own clickstream name and a fixed label. The params
            // map fills the argument position where other branches pass custom properties.
            case 56: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    boolean isStudentFlow = eventData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    SubscriptionPurchase purchase = eventData.getSubscriptionPurchase();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("success_page_cta_whatsapp",
                            String.valueOf(purchase != null ? purchase.getPaymentMethod() : null), null, isUpgrade);
                    params.put("subscription_status", subscriptionStatus);
                    params.put("subscription_type", String.valueOf(this.subscriptionType));
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String subscriptionCategoryName = SubscriptionUtils.getSubscriptionCategoryName(isUpgrade);
                    String gaName = SubscriptionUtils.getGaName(isUpgrade, isStudentFlow, "Success Page CTA Clicked");
                    analyticsManager.trackEvent(new GaModel(subscriptionCategoryName, gaName, "Whatsapp", gaCustomDimensions,
                            params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Testimonials impression. The event is a single bundle keyed by its category and sent
            // under the GA-only strategy.
            case 57: {
                Bundle bundle = NavigationHelper.bundleOf("event_category", "testimonials_plan_page", "event_action", "impression");
                HashMap map = new HashMap<>();
                map.put("testimonials_plan_page", bundle);
                AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                GaModel gaEvent = new GaModel(map);
                analyticsManager.trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA);
                break;
            }
            // Testimonials interaction, with the same shape.
            case 58: {
                Bundle bundle = NavigationHelper.bundleOf("event_category", "testimonials_plan_page", "event_action", "interaction");
                HashMap map = new HashMap<>();
                map.put("testimonials_plan_page", bundle);
                AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                GaModel gaEvent = new GaModel(map);
                analyticsManager.trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA);
                break;
            }
            // Assisted-buying impression on the plan page, with the same bundle shape.
            case 59: {
                Bundle bundle = NavigationHelper.bundleOf("event_category", "Assisted_Buying", "event_action", "impression_plan_page");
                HashMap map = new HashMap<>();
                map.put("Assisted_Buying", bundle);
                AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                GaModel gaEvent = new GaModel(map);
                analyticsManager.trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA);
                break;
            }
            // Buy-on-call impression, with a fixed label and the shared flow properties.
            case 72: {
                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                AnalyticsTracker.getInstance().trackEvent(new GaModel("Buy on Call", "impression", "Plan Page Drop Off", gaCustomDimensions,
                        customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Assisted-buying CTA clicked, with the same bundle shape.
            case 60: {
                Bundle bundle = NavigationHelper.bundleOf("event_category", "Assisted_Buying", "event_action", "CTA_clicked_plan_page");
                HashMap map = new HashMap<>();
                map.put("Assisted_Buying", bundle);
                AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                GaModel gaEvent = new GaModel(map);
                analyticsManager.trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA);
                break;
            }
            // Assisted-buying click. The category is the analytics data, with Assisted_Buying as
            // the fallback through StringHelper.orDefault. Only a category equal to "Buy on Call",
            // ignoring case, gets the drop-off label; others get "".
            case 61: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                String eventCategory = StringHelper.orDefault(eventData != null ? eventData.getAnalyticsData() : null, "Assisted_Buying");
                String dropOffLabel = StringsKt.equals(eventCategory, "Buy on Call", true) ? "Plan Page Drop Off" : "";
                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Click", dropOffLabel, gaCustomDimensions, customProperties,
                        null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Thank-you screen shown. The same category rule applies, with the thanks-screen label
            // only for "Buy on Call".
            case 62: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                String eventCategory = StringHelper.orDefault(eventData != null ? eventData.getAnalyticsData() : null, "Assisted_Buying");
                String thanksLabel = StringsKt.equals(eventCategory, "Buy on Call", true) ? "Plan Page Drop Off Thanks screen" : "";
                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                AnalyticsTracker.getInstance().trackEvent(new GaModel(eventCategory, "Thank you screen Appeared", thanksLabel, gaCustomDimensions,
                        customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Plans API fetch; the category tells upgrade flows apart.
            case 63: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String apiCategory = isUpgrade ? "Upgrade Plans API" : "Plans API";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(apiCategory, "Fetch", "", gaCustomDimensions, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plans API success, with the same shape.
            case 64: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String apiCategory = isUpgrade ? "Upgrade Plans API" : "Plans API";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(apiCategory, "Success", "", gaCustomDimensions, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plans API failure. The action embeds the flow type, the label is the message, and no
            // session properties are sent.
            case 65: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    String action = "Plan API Failed " + errorData.getFlowType();
                    String message = errorData.getErrorMsg();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", action, message, gaCustomDimensions,
                            customProperties, null, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plans config API fetch; the category tells upgrade flows apart.
            case 66: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String apiCategory = isUpgrade ? "Upgrade Plans Config API" : "Plans Config API";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(apiCategory, "Fetch", "", gaCustomDimensions, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plans config API success, with the same shape.
            case 67: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String apiCategory = isUpgrade ? "Upgrade Plans Config API" : "Plans Config API";
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    analyticsManager.trackEvent(new GaModel(apiCategory, "Success", "", gaCustomDimensions, customProperties, null, null),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plans config API failure. The action embeds the flow type and the label is the
            // message.
            case 68: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    String action = "Plan Config API Failed " + errorData.getFlowType();
                    String message = errorData.getErrorMsg();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", action, message, gaCustomDimensions,
                            customProperties, null, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Other plan clicked. It is always tagged sub_plan student, with the upgrade flag
            // false.
            case 69: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    SharedPreferences prefs = Utils.getmSettings();
                    String otherPlanCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                            ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("other_plan_clicked", "", null, false);
                    params.put("sub_plan", "student");
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(otherPlanCategory, "Other Plan Clicked", value, gaCustomDimensions,
                            customProperties, params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            case 70: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    GaModel gaEvent = new GaModel("Reporting", "Subscription UI SDK", value, gaCustomDimensions, customProperties);
                    // Sent under the SELDELIX flag only.
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                }
                break;
            }
            // Payment initialization error with a fixed action and label. It uses
            // SubscriptionHelper.googleAnalyticsDimensions rather than the screen map.
            case 71: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    boolean isUpgrade = eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW;
                    String paymentMode = eventData.getPaymentGateway();
                    HashMap params = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("errors", paymentMode == null ? "" : paymentMode,
                            eventData.getSubscriptionPlan(), isUpgrade);
                    params.put("error_name", "Error in Payment Initialization :: Upgrade Flow");
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    Map dimensions = SubscriptionHelper.googleAnalyticsDimensions;
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Error", "General Error", "Error in Payment Initialization :: Upgrade Flow",
                            dimensions, customProperties, params, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Guest login. Launches LoginActivity for a result with request code 9001, flagged as
            // the guest-mapping flow. The result returns to the activity's onActivityResult, not
            // to this handler.
            case 74: {
                SDKEventData data = sdkEvent.getData();
                if ((data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null) != null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Casting the screen map to HashMap picks the Serializable putExtra overload
                    // and requires the constructor's map to be a HashMap.
                    intent.putExtra("login_flow_ga_dimension", (HashMap) gaCustomDimensions);
                    intent.putExtra("GA_EVENT_CATEGORY", "Guest Login");
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        ETApplication application = ETApplication.getInstance();
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page"));
                    intent.putExtra("GUEST_MAPPING_FLOW", true);
                    ((Activity) context).startActivityForResult(intent, 9001);
                }
                break;
            }
            // Webview page view. The page name is the analytics data, or my_subscription when the
            // payload is of another type. It names the screen view and drives the page and URL
            // params.
            case 77: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                String pageName = eventData != null ? eventData.getAnalyticsData() : "my_subscription";
                if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                    FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                }
                if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                    ETApplication application = ETApplication.getInstance();
                    FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                }
                HashMap pageDimensions = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("webview", "webview");
                // Page params are built for the webview, extended with SubscriptionStatusHelper's
                // common params, and then merged with PageHelper.getExtraParams derived from them.
                HashMap pageParams = PageHelper.buildPageParams("webview", "", pageName, new HashMap<>());
                SubscriptionStatusHelper.addCommonParams(pageParams);
                GaParams.mergeParams(pageParams, PageHelper.getExtraParams(pageParams));
                HashMap emptyParams = new HashMap<>();
                // URL params are built only for a non-empty page name; otherwise an empty map is
                // used.
                HashMap urlParams = pageName.length() > 0 ? PageHelper.getUrlParams(pageName) : emptyParams;
                HashMap pageProperties = SubscriptionStatusHelper.getPageProperties("webview");
                HashMap mergedDimensions = SubscriptionStatusHelper.mergeDimensions(pageDimensions, urlParams);
                // No screen dimensions are sent. The merged GA4 dimensions combine the mandatory
                // webview properties with the URL params.
                AnalyticsScreenViewModel request = new AnalyticsScreenViewModel(pageName, null, pageProperties, pageParams, mergedDimensions, null);
                AnalyticsTracker.getInstance().trackScreenView(request, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // My-subscription page error; the label is the message.
            case 78: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.ErrorData errorData = data instanceof SDKEventData.ErrorData ? (SDKEventData.ErrorData) data : null;
                if (errorData != null) {
                    String message = errorData.getErrorMsg();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Error Reporting", "My Subscription Page Error", message,
                            gaCustomDimensions, customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Paid-trial how-to sheet impression, with fixed values and no dimensions.
            case 75: {
                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                AnalyticsTracker.getInstance().trackEvent(new GaModel("Paid Trial", "impression", "howto_bottomsheet", null, customProperties,
                        null, null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Click on the same how-to sheet.
            case 76: {
                Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                AnalyticsTracker.getInstance().trackEvent(new GaModel("Paid Trial", "Click", "howto_bottomsheet", null, customProperties, null,
                        null, null), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                break;
            }
            // Get started clicked. The category comes from the login state, and the five-argument
            // model carries no clickstream or session properties.
            case 79: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    SharedPreferences prefs = Utils.getmSettings();
                    String startCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                            ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(startCategory, "Get Started Clicked", value, gaCustomDimensions,
                            customProperties), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Mobile-number capture shown. The branch sends an impression event, then a
            // login_page_loaded login event built from the login GA4 model.
            case 80: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    String value = mobileCaptureFlowData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "MNCPP_Impression", value, gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // Clickstream params for the login page load, passed to sendLoginGaEvent as
                    // pending params.
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_page_loaded", "Plan Page", "");
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        ETApplication application = ETApplication.getInstance();
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    sendLoginGaEvent("login_page_loaded", FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page"), params, "", "");
                }
                break;
            }
            // Mobile number submitted. Existing users first get a Login initiated event under the
            // GA-only strategy. Every user then gets the submit event, a login-initiated event
            // whose action becomes SSO - Mobile, and a signup-initiated or login-initiated login
            // event; finally the number is given to the tracker.
            case 82: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    boolean isStudentFlow = mobileCaptureFlowData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    if (!mobileCaptureFlowData.isNewUser()) {
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String action = isStudentFlow ? "Student Login Initiated" : "Login initiated";
                        analyticsManager.trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin", action,
                                "SSO", gaCustomDimensions, null, null, null), AnalyticsTracker.AnalyticsStrategy.GA);
                    }
                    String value = mobileCaptureFlowData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "MNCPP_Submit", value, gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    HashMap loginMethodParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso");
                    if (isStudentFlow) {
                        loginMethodParams.put("sub_plan", "student");
                    }
                    // The model is created with action SSO and changed to SSO - Mobile before it
                    // is sent. Its GA4 properties are attached the same way, after construction.
                    GaModel gaEvent = new GaModel("Acme Login", "SSO", "Plan Page - Initiated", gaCustomDimensions, null,
                            loginMethodParams, null);
                    FirebaseAnalyticsManager.getInstance();
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    // Phone and method are set on the model before it feeds the initiate
                    // properties and the login events below.
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    gaEvent.setGaAction("SSO - Mobile");
                    FirebaseAnalyticsManager.getInstance();
                    gaEvent.setGa4Properties(FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowGa4Model));
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // New users get a signup-journey event and signup_initiated; others get
                    // login_initiated. Both reuse the model that carries the phone.
                    if (mobileCaptureFlowData.isNewUser()) {
                        FirebaseAnalyticsManager.getInstance();
                        HashMap signupDimensions = FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(loginFlowGa4Model);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Acme Login", "SSO", "Plan Page - New - Initiated", gaCustomDimensions,
                                null, null, signupDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        sendLoginGaEvent("signup_initiated", loginFlowGa4Model,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"), "Mobile", "");
                    } else {
                        sendLoginGaEvent("login_initiated", loginFlowGa4Model,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"), "Mobile", "");
                    }
                    // The number is handed to AnalyticsTracker last, after all events.
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String mobileNumber = mobileCaptureFlowData.getMobileNo();
                    analyticsManager.setMobileNumber(mobileNumber);
                }
                break;
            }
            // OTP requested. New users get a signup OTP-initiated event, and every user gets an
            // initiated login event through trackSingularEvents.
            case 83: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    if (mobileCaptureFlowData.isNewUser()) {
                        FirebaseAnalyticsManager.getInstance();
                        MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                        BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                        String storedName;
                        String featureName;
                        if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                            featureName = storedName;
                        } else {
                            featureName = "";
                        }
                        LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        FirebaseAnalyticsManager.getInstance();
                        HashMap otpDimensions = FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(loginFlowGa4Model);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Acme Login", "SSO", "Plan Page - OTP - Initiated", gaCustomDimensions,
                                null, null, otpDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    // sng_login with the initiated value mobile is sent for new and existing users
                    // alike.
                    HashMap loginParams = NavigationHelper.mapOf("sng_attr_initiated", "mobile");
                    AnalyticsTracker.getInstance().trackSingularEvents("sng_login", loginParams);
                }
                break;
            }
            // OTP submitted: one event with the OTP-submit GA4 properties of a login model that
            // carries the phone.
            case 84: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed", "Plan Page", "sso");
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    // gaCustomDimensions instanceof Map is false only when the field is null, so
                    // dimensions is null only in that case.
                    Map dimensions = gaCustomDimensions instanceof Map ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap mobileLoginDimensions = FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginFlowGa4Model);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Acme Login", "SSO - Mobile", "Plan Page - OTP - Initiated", dimensions,
                            null, params, mobileLoginDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Mobile submit succeeded; the label comes from the analytics data.
            case 85: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    String value = mobileCaptureFlowData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "MNCPP_Submit_Success", value, gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Mobile capture skipped. The branch sends an event with the skipped action, then a
            // login_skipped login event with no pending params.
            case 89: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    String value = mobileCaptureFlowData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "MNCPP_Skipped", value, gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        ETApplication application = ETApplication.getInstance();
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    sendLoginGaEvent("login_skipped", FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page"), null, "", "");
                }
                break;
            }
            // Login succeeded. For every event of this kind, and before the payload check, the
            // branch marks the login state and sends the attribution login events. With
            // mobile-capture data it also sends the login-completed events under the login
            // category and the checkout category, plus the login_completed login event.
            case 90:
            case 103: {
                registeredAnalytics.getLoginState().setLoggedIn(true);
                AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email");
                HashMap successParams = new HashMap<>();
                successParams.put("sng_attr_success", "mobile");
                AnalyticsTracker.getInstance().trackSingularEvents("sng_login", successParams);
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed", "Plan Page", "sso");
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    // hasDimensions is false only for a null field, and the same choice feeds both
                    // events below.
                    boolean hasDimensions = gaCustomDimensions instanceof Map;
                    Map dimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap completedDimensions = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model);
                    GaModel gaEvent = new GaModel("Acme Login", "SSO - Mobile", "Plan Page - OTP - Completed", dimensions,
                            null, params, completedDimensions);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    String source = mobileCaptureFlowData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW
                            ? "Student Login Completed" : "Login Completed";
                    Map subscriptionDimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap subscriptionCompletedDimensions = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model);
                    // The second event repeats the completion under the non-logged-in checkout
                    // category, with a student or regular action. Its GA4 properties are built
                    // again from the same model.
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin", source,
                            "Plan Page - OTP - Completed", subscriptionDimensions, null, params,
                            subscriptionCompletedDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    sendLoginGaEvent("login_completed", loginFlowGa4Model,
                            ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_completed", "Plan Page", "sso"), "SSO - Mobile", "");
                }
                break;
            }
            // Login failed. The label is "Plan Page - New - Failure - <code>", so code "E9" gives
            // "Plan Page - New - Failure - E9". It is sent under the login category, again under
            // the checkout category, and as login_error with the code.
            case 91:
            case 104: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    String errorCode = mobileCaptureFlowData.getError();
                    String startLoginFailed = "Plan Page - New - Failure - " + errorCode;
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_failure", "Plan Page", "sso");
                    params.put("error_name", errorCode);
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    boolean hasDimensions = gaCustomDimensions instanceof Map;
                    Map dimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap failureDimensions = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorCode, loginFlowGa4Model);
                    GaModel gaEvent = new GaModel("Acme Login", "SSO - Mobile", startLoginFailed, dimensions, null, params,
                            failureDimensions);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    Map subscriptionDimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap subscriptionFailureDimensions = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorCode, loginFlowGa4Model);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "SSO - Mobile", startLoginFailed, subscriptionDimensions, null, params,
                            subscriptionFailureDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    // A separate params map, built with the subscription source, carries
                    // error_name for the login_error event.
                    HashMap errorParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_failure", "Plan Page", "sso");
                    errorParams.put("error_name", errorCode);
                    sendLoginGaEvent("login_error", loginFlowGa4Model, errorParams, "SSO - Mobile", errorCode);
                }
                break;
            }
            // Signup succeeded. The login state is marked first for every event of this kind, but
            // the attribution events (af_login and sng_sign_up) need mobile-capture data here,
            // unlike in the login-success branch.
            case 92:
            case 105: {
                registeredAnalytics.getLoginState().setLoggedIn(true);
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email");
                    HashMap successParams = new HashMap<>();
                    successParams.put("sng_attr_success", "mobile");
                    AnalyticsTracker.getInstance().trackSingularEvents("sng_sign_up", successParams);
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed", "Plan Page", "sso");
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    boolean hasDimensions = gaCustomDimensions instanceof Map;
                    Map dimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap signupDimensions = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model);
                    GaModel gaEvent = new GaModel("Acme Login", "SSO - Mobile", "Plan Page - OTP - Completed", dimensions,
                            null, params, signupDimensions);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    String source = mobileCaptureFlowData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW
                            ? "Student Login Completed" : "Login Completed";
                    Map subscriptionDimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap subscriptionCompletedDimensions = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin", source,
                            "Plan Page - OTP - Completed", subscriptionDimensions, null, params,
                            subscriptionCompletedDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    sendLoginGaEvent("signup_completed", loginFlowGa4Model,
                            ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "signup_completed", "Plan Page", "sso"), "SSO - Mobile", "");
                }
                break;
            }
            // Signup failed. Same labels and events as a login failure, ending in signup_error
            // with no pending params.
            case 93:
            case 106: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    String errorCode = mobileCaptureFlowData.getError();
                    String signUpFailed = "Plan Page - New - Failure - " + errorCode;
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_failure", "Plan Page", "sso");
                    params.put("error_name", errorCode);
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    boolean hasDimensions = gaCustomDimensions instanceof Map;
                    Map dimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap failureDimensions = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorCode, loginFlowGa4Model);
                    GaModel gaEvent = new GaModel("Acme Login", "SSO - Mobile", signUpFailed, dimensions, null, params,
                            failureDimensions);
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    Map subscriptionDimensions = hasDimensions ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap subscriptionFailureDimensions = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorCode, loginFlowGa4Model);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "SSO - Mobile", signUpFailed, subscriptionDimensions, null, params,
                            subscriptionFailureDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    sendLoginGaEvent("signup_error", loginFlowGa4Model, null, "SSO - Mobile", errorCode);
                }
                break;
            }
            // Impression of the OTP screen in the flow whose actions share the PAL_ prefix,
            // followed by a login_page_loaded login event.
            case 94: {
                SDKEventData data = sdkEvent.getData();
                if ((data instanceof SDKEventData.MobileCaptureFlowData ? (SDKEventData.MobileCaptureFlowData) data
                        : null) != null) {
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "PAL_Impression", "PAL_OTP", gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_page_loaded", "Plan Page", "");
                    if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                        FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                    }
                    if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                        ETApplication application = ETApplication.getInstance();
                        FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                    }
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    sendLoginGaEvent("login_page_loaded", FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page"), params, "", "");
                }
                break;
            }
            // Mobile number submitted in the PAL_ flow. This works like the other mobile-submit
            // branch and adds a submit event for this flow. New users' signup events use a
            // separate model.
            case 96: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    boolean isStudentFlow = mobileCaptureFlowData.getFlowType() == SubscriptionFlowType.STUDENT_FLOW;
                    if (!mobileCaptureFlowData.isNewUser()) {
                        AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                        String action = isStudentFlow ? "Student Login Initiated" : "Login initiated";
                        analyticsManager.trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin", action,
                                "SSO", gaCustomDimensions, null, null, null), AnalyticsTracker.AnalyticsStrategy.GA);
                    }
                    HashMap loginMethodParams = ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso");
                    if (isStudentFlow) {
                        loginMethodParams.put("sub_plan", "student");
                    }
                    GaModel gaEvent = new GaModel("Acme Login", "SSO", "Plan Page - Initiated", gaCustomDimensions, null,
                            loginMethodParams, null);
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    gaEvent.setGaAction("SSO - Mobile");
                    FirebaseAnalyticsManager.getInstance();
                    gaEvent.setGa4Properties(FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowGa4Model));
                    AnalyticsTracker.getInstance().trackEvent(gaEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    if (mobileCaptureFlowData.isNewUser()) {
                        FirebaseAnalyticsManager.getInstance();
                        BaseBundle signupBundle = SubscriptionHelper.ga4PropertiesBundle;
                        String signupStoredName;
                        String signupFeatureName;
                        if (signupBundle != null && (signupStoredName = signupBundle.getString("feature_name")) != null) {
                            signupFeatureName = signupStoredName;
                        } else {
                            signupFeatureName = "";
                        }
                        // This second model is built from the bundle again and never gets setPhone
                        // or setMethod, so the signup events here carry neither.
                        LoginFlowGa4Model signupModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", signupFeatureName,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        FirebaseAnalyticsManager.getInstance();
                        HashMap signupDimensions = FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(signupModel);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Acme Login", "SSO", "Plan Page - New - Initiated", gaCustomDimensions,
                                null, null, signupDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        sendLoginGaEvent("signup_initiated", signupModel,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"), "Mobile", "");
                    } else {
                        sendLoginGaEvent("login_initiated", loginFlowGa4Model,
                                ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso"), "Mobile", "");
                    }
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    GaModel submitEvent = new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "PAL_Mob_Submit", "PAL_OTP", gaCustomDimensions, customProperties, null, null, sessionParams);
                    AnalyticsTracker.getInstance().trackEvent(submitEvent, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    AnalyticsTracker analyticsManager = AnalyticsTracker.getInstance();
                    String mobileNumber = mobileCaptureFlowData.getMobileNo();
                    analyticsManager.setMobileNumber(mobileNumber);
                }
                break;
            }
            // OTP requested in the PAL_ flow; same as the earlier OTP-request branch.
            case 97: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    if (mobileCaptureFlowData.isNewUser()) {
                        FirebaseAnalyticsManager.getInstance();
                        MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                        BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                        String storedName;
                        String featureName;
                        if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                            featureName = storedName;
                        } else {
                            featureName = "";
                        }
                        LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                                "login_page", "login_page", "login_page", "", "plan_page");
                        FirebaseAnalyticsManager.getInstance();
                        HashMap otpDimensions = FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(loginFlowGa4Model);
                        AnalyticsTracker.getInstance().trackEvent(new GaModel("Acme Login", "SSO", "Plan Page - OTP - Initiated", gaCustomDimensions,
                                null, null, otpDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    HashMap loginParams = NavigationHelper.mapOf("sng_attr_initiated", "mobile");
                    AnalyticsTracker.getInstance().trackSingularEvents("sng_login", loginParams);
                }
                break;
            }
            // OTP submitted in the PAL_ flow; same as the earlier OTP-submit branch.
            case 98: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.MobileCaptureFlowData mobileCaptureFlowData = data instanceof SDKEventData.MobileCaptureFlowData
                        ? (SDKEventData.MobileCaptureFlowData) data : null;
                if (mobileCaptureFlowData != null) {
                    HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties("feature_login", "login_completed", "Plan Page", "sso");
                    FirebaseAnalyticsManager.getInstance();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    BaseBundle bundle = SubscriptionHelper.ga4PropertiesBundle;
                    String storedName;
                    String featureName;
                    if (bundle != null && (storedName = bundle.getString("feature_name")) != null) {
                        featureName = storedName;
                    } else {
                        featureName = "";
                    }
                    LoginFlowGa4Model loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("plan_page", featureName,
                            "login_page", "login_page", "login_page", "", "plan_page");
                    loginFlowGa4Model.setPhone(mobileCaptureFlowData.getMobileNo());
                    loginFlowGa4Model.setMethod("Mobile");
                    Map dimensions = gaCustomDimensions instanceof Map ? gaCustomDimensions : null;
                    FirebaseAnalyticsManager.getInstance();
                    HashMap mobileLoginDimensions = FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginFlowGa4Model);
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Acme Login", "SSO - Mobile", "Plan Page - OTP - Initiated", dimensions,
                            null, params, mobileLoginDimensions), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // OTP submit event for the PAL_ flow, with a fixed label.
            case 99: {
                SDKEventData data = sdkEvent.getData();
                if ((data instanceof SDKEventData.MobileCaptureFlowData ? (SDKEventData.MobileCaptureFlowData) data
                        : null) != null) {
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "PAL_OTP_Submit", "PAL_OTP", gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Plan cards shown in the PAL_ flow, with a fixed label.
            case 107: {
                SDKEventData data = sdkEvent.getData();
                if ((data instanceof SDKEventData.MobileCaptureFlowData ? (SDKEventData.MobileCaptureFlowData) data
                        : null) != null) {
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel("Subscription Flow Acme Prime - Checkout PayU - Non Loggedin",
                            "PAL_Plan_Cards", "PAL_OTP", gaCustomDimensions, customProperties, null, null, sessionParams),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Clears the plan-page nudge state; no payload is needed.
            case 108:
                PlanPageNudgeHelper.reset();
                break;
            // Generic click. Upgrade flows use their own checkout category and others use the
            // checkout category for the login state; the label comes from the analytics data.
            case 110: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String clickCategory;
                    if (eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW) {
                        clickCategory = "Upgrade Flow Acme -Checkout";
                    } else {
                        SharedPreferences prefs = Utils.getmSettings();
                        clickCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    String value = eventData.getAnalyticsData();
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(clickCategory, "Click", value, gaCustomDimensions, customProperties, null,
                            null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // FAQ impression, with the same category rule and a fixed label.
            case 109: {
                SDKEventData data = sdkEvent.getData();
                SDKEventData.EventData eventData = data instanceof SDKEventData.EventData ? (SDKEventData.EventData) data : null;
                if (eventData != null) {
                    String faqCategory;
                    if (eventData.getFlowType() == SubscriptionFlowType.UPGRADE_FLOW) {
                        faqCategory = "Upgrade Flow Acme -Checkout";
                    } else {
                        SharedPreferences prefs = Utils.getmSettings();
                        faqCategory = "Subscription Flow Acme ".concat(Utils.isUserLoggedIn()
                                ? "Prime - Checkout PayU - Loggedin" : "Prime - Checkout PayU - Non Loggedin");
                    }
                    Map<String, String> customProperties = SubscriptionUtils.getCustomProperties();
                    MessageConfigData messageConfig = SubscriptionHelper.messageConfigData;
                    HashMap sessionParams = (HashMap) SubscriptionHelper.ga4CustomPropertiesSubsFlow;
                    AnalyticsTracker.getInstance().trackEvent(new GaModel(faqCategory, "impression", "Frequently Asked Questions", gaCustomDimensions,
                            customProperties, null, null, sessionParams), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
                break;
            }
            // Ordinals without a case do nothing.
            default:
                break;
        }
    }
}
