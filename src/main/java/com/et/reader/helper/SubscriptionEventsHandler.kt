/*
 * Turns callbacks from the subscription UI SDK into analytics events and a few app side effects.
 * onEvent picks a branch from the ordinal of the event name. Most branches cast the payload to the
 * SDKEventData subtype they expect, build a GaModel from the constructor's gaDimensions and the
 * maps and bundles kept in SubscriptionHelper, and pass it to AnalyticsTracker. Several branches
 * also write into those shared SubscriptionHelper maps, so later events in the same flow carry
 * what earlier ones stored, and the flow-completed branch clears that state through resetData.
 * Payment outcomes go through triggerPaymentEvent, flow completion goes through
 * handlePaymentFlowCompleted, and login steps go through trackAnalyticsV2 or start LoginActivity.
 */
package com.et.reader.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.Stable
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.OBPlanPageActivity
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.application.ETApplication
import com.et.reader.base.orIfNullOrEmpty
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.manager.SDKManager
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.subscription.model.common.MessageUtil
import com.dortazo.et.common.OBPlanPageHelper
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.SubscriptionPurchase
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.AppEventListener
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType

/**
 * Listener of SubscriptionUI.
 * Receives every event the subscription UI SDK raises and turns it into analytics calls, plus a
 * few navigation and state side effects. One instance keeps state across events of a flow.
 * lastSelectedPlan feeds the plan-switched event, selectedPlan feeds the payment-outcome events,
 * and the two "AfterSuccess" values feed the success-page events. The login branches cast context
 * to Activity, so the handler must be created with an Activity context when those events can fire.
 */
class SubscriptionEventsHandler(
    val context: Context,
    val gaLabel: String? = "",
    val gaDimensions: MutableMap<String, String>,
    val dealCode: String = "",
    val lastSource: String? = "",
    val featureCode: String = "",
) : SubscriptionUISdkEventListener {

    /**
     * Sent as subscription_type with the success, fail, pending and success-page CTA events.
     * setSubscriptionPurchaseForPaymentEvent sets it to "AutoRenewal", and the payment-success
     * branch (ordinal 50) recomputes it from the token response, so its value depends on which of
     * the two ran last.
     */
    private var subscriptionTypeAfterSuccess: String? = ""

    /**
     * Starts empty. Branches 51, 52, 53, 54 and 56 read it as it stands, so if neither setter has
     * run they send an empty string. Where a branch calls toString() on it, a null value becomes
     * the text "null".
     */
    private var subscriptionStatusAfterSuccess: String? = ""

    /**
     * Lets the host seed the success-page state before SDK events arrive. The status is stored
     * exactly as given. The type is always set to "AutoRenewal", whatever the purchase was. A
     * later payment-success event (ordinal 50) replaces both values.
     */
    fun setSubscriptionPurchaseForPaymentEvent(status: String?) {
        subscriptionStatusAfterSuccess = status
        subscriptionTypeAfterSuccess =
            "AutoRenewal"
    }

    /**
     * Public entry for recording the chosen gateway in the shared GA4 subscription-flow
     * properties. A null gateway leaves those properties unchanged.
     */
    fun setPaymentGateway(paymentGateway: String?) {
        addPaymentGatewayInGa4CustomPropertiesSubsFlow(paymentGateway)
    }

    /**
     * Stores the gateway under "gateway_type" in SubscriptionHelper.ga4CustomPropertiesSubsFlow.
     * The key is overwritten on every call, and ordinals 8 and 9 also call this. So the last
     * gateway chosen is the one carried by every later event that attaches this map.
     */
    private fun addPaymentGatewayInGa4CustomPropertiesSubsFlow(paymentGateway: String?) {
        if (paymentGateway != null) {
            // Creates the shared map on first use so the indexed assignment below has a target.
            // Other branches read the map only through a safe cast, so they cope with it being
            // null or not a HashMap.
            if (SubscriptionHelper.ga4CustomPropertiesSubsFlow == null) SubscriptionHelper.ga4CustomPropertiesSubsFlow =
                HashMap()
            // Writing into the shared map in place means the value outlives this handler instance,
            // until something else replaces or clears the map.
            SubscriptionHelper.ga4CustomPropertiesSubsFlow["gateway_type"] =
                paymentGateway
        }
    }

    // ---------------------------------------- Plan selection / Merge Enabled related Methods START ---------------------------------------------

    private var selectedPlan: BFFSubscriptionPlan? = null
    /**
     * Holds the plan from the previous plan-switch event (ordinal 35). It is null until the first
     * switch, so the first switch reports no switched-from plan. Only that branch assigns it, so
     * it carries over across flows handled by the same instance.
     */
    private var lastSelectedPlan: BFFSubscriptionPlan? = null
    /**
     * Returns the group and plan the plan page starts on, as (group, plan). Inside the chosen
     * group, the last plan with autoSelect set wins, because forEach keeps overwriting
     * defaultPlan. If no plan has autoSelect, the first plan is used. Examples: plans [A, B(auto),
     * C(auto)] give C, plans [A, B] give A, and a group with no plans gives (group, null). The
     * plan-page-loaded and deal-code branches report the second element as the default plan.
     */
    private fun getDefaultPlanAndPlanGroups(planGroups: List<PlanGroup?>): Pair<PlanGroup?, BFFSubscriptionPlan?> {
        // The last group marked as default wins; otherwise the first group is used
        var defaultPlanGroup: PlanGroup? = planGroups.findLast { it?.defaultSelected == true }

        if (defaultPlanGroup == null && planGroups.isNotEmpty()) {
            defaultPlanGroup = planGroups[0]
        }

        // An empty list, or a null first entry as the fallback, gives no group and no plan.
        if (defaultPlanGroup == null) {
            return Pair(null, null)
        }

        var defaultPlan: BFFSubscriptionPlan? = null
        defaultPlanGroup.plans.forEach { plan ->
            if (plan.autoSelect) {
                defaultPlan = plan
            }
        }
        // Falls back to the first plan only when no plan is auto-selected. An empty plan list
        // leaves the plan null, but the group is still returned, so callers can get a non-null
        // group with a null plan.
        if (defaultPlan == null && defaultPlanGroup.plans.isNotEmpty()) {
            defaultPlan = defaultPlanGroup.plans[0]
        }
        return Pair(defaultPlanGroup, defaultPlan)
    }

    // ---------------------------------------- Plan selection / Merge Enabled related Methods END ---------------------------------------------


    @Stable
    sealed class SDKEvent {
        @Stable
        data class PlanSelected(val planCode: String) : SDKEvent()

        /**
         * All four identifiers are non-null Strings with no defaults. A producer without a value
         * must pass an empty string, not null.
         */
        @Stable
        data class SDKInitiateSSOForSubscription(
            val source: String,
            val sourceId: String,
            val applicationCode: String,
            val launchDestinationCode: String
        ) : SDKEvent()

        /**
         * Holds the whole plan object rather than its code. Equality between two of these events
         * therefore follows however BFFSubscriptionPlan defines equals.
         */
        @Stable
        data class SDKPlanEntityClick(val plan: BFFSubscriptionPlan) : SDKEvent()

        /**
         * Both fields are required: responseCode is a plain Int, and errorMsg is a non-null
         * String.
         */
        @Stable
        data class SDKPlansFetchFailed(val responseCode: Int, val errorMsg: String) : SDKEvent()

        /**
         * Holds a non-null list of non-null groups. getDefaultPlanAndPlanGroups accepts
         * List<PlanGroup?>, so a list taken from this event can be passed to it, but the reverse
         * is not true without a cast.
         */
        @Stable
        data class SDKPlansFetchSuccess(val planGroups: List<PlanGroup>) : SDKEvent()

        @Stable
        data class SDKPaymentData(val readOnlyPlan: BFFSubscriptionPlan) : SDKEvent()

        @Stable
        data class SDKPaymentSuccess(val subscriptionPurchase: SubscriptionPurchase) : SDKEvent()

        @Stable
        data class SDKFreeTrialOfferEligibility(val eligible: Boolean) : SDKEvent()

        /**
         * metadata is required. customDimension defaults to null, so callers that have no extra
         * dimensions can leave it out.
         */
        @Stable
        data class SDKTriggerGAEvent(
            val eventName: String,
            val metadata: Map<String, String>,
            val customDimension: HashMap<String, String>? = null
        ) : SDKEvent()

        /**
         * Bundles the user's identity and a snapshot of their subscription into one value. Every
         * field is required and non-null, and statuses and plan codes are lists. An update must
         * therefore supply the full set at once; there is no partial update.
         */
        @Stable
        data class SDKUpdateUserIdentification(
            val userId: String,
            val ssoId: String,
            val name: String,
            val emailId: String,
            val mobileNumber: String,
            val isTemporaryUser: Boolean,
            val subscriptionType: String,
            val subscriptionProvider: String,
            val isAccessibleContentAvailable: Boolean,
            val subscriptionStatus: List<String>,
            val accessedThroughEtPrime: Boolean,
            val endDate: String,
            val ltv: String,
            val activePlanCodes: List<String>,
            val currentPlanCode: String,
            val firstTransactionOn: String,
            val lastTransactionOn: String,
            val partnerCode: String,
            val primeEndDate: String,
            val primePlanCodes: List<String>,
            val isSelfAutoPayRenewal: Boolean
        ) : SDKEvent()

        /**
         * Every field is a required String. A link without an icon or tracking name still needs
         * empty strings for those fields.
         */
        @Stable
        data class SDKOpenLink(
            val trackingScreenName: String,
            val fallbackUrl: String,
            val iconName: String,
            val linkText: String,
            val scheme: String,
            val type: String
        ) : SDKEvent()

        /**
         * All five identifiers are required Strings, so an event can only be built once the order,
         * transaction and merchant values are all known.
         */
        data class SDKPaymentDeepLinkTriggered(
            val deeplinkUrl: String,
            val orderId: String,
            val merchantTransactionId: String,
            val merchantId: String,
            val payUstageId: String,
        ) : SDKEvent()
    }

    /**
     * A second sealed family for UI task events, kept apart from SDKEvent. A when over UIEvent
     * needs only its two cases to be exhaustive.
     */
    @Stable
    sealed class UIEvent {
        @Stable
        data class UIStartSubscriptionTaskInitiated(val subscriptionTaskName: String) : UIEvent()

        /**
         * Only isSuccess is required. The other four fields default to empty strings, so a plain
         * success can be built from true alone.
         */
        @Stable
        data class UIStartSubscriptionTaskCompleted(
            val isSuccess: Boolean,
            val errorMsg: String = "",
            val errorCode: String = "",
            val trackingScreenName: String = "",
            val action: String = ""
        ) : UIEvent()
    }

    /**
     * A sealed family with one case. A when over SDKOperations is exhaustive with just
     * UIOperationExecuted.
     */
    @Stable
    sealed class SDKOperations {
        @Stable
        data class UIOperationExecuted(val operationName: String) : SDKOperations()
    }

    /**
     * Declared outside SDKEvent but extends it. A when over SDKEvent must therefore also cover
     * SDKError and UIErrorEvent to be exhaustive. exception and telemetryData default to null and
     * an empty map. severity and expectedActions must always be given.
     */
    @Stable
    data class SDKError(
        val errorType: ErrorType,
        val errorCode: String,
        val errorMessage: String,
        val exception: Exception? = null,
        val severity: ErrorSeverity,
        val expectedActions: ExpectedActions,
        val telemetryData: Map<String, Any?> = mapOf()
    ) : SDKEvent()

    @Stable
    enum class ErrorType {
        SDK, FEATURE
    }

    /**
     * Constants are declared from least to most severe. Enum compareTo follows declaration order,
     * so LOW < MEDIUM < HIGH < CRITICAL holds in comparisons.
     */
    @Stable
    enum class ErrorSeverity {
        LOW, MEDIUM, HIGH, CRITICAL
    }

    /**
     * Pairs the action the UI should take with the action the data layer should take. Both are
     * picked from the same nested Action set, so one value can ask each layer for something
     * different.
     */
    @Stable
    data class ExpectedActions(
        val uiAction: Action,
        val datalayerAction: Action
    ) {
        @Stable
        enum class Action {
            LOGOUT_USER, TOAST, NONE, SCREEN_FINISH, RETRY, RELOAD
        }
    }

    /**
     * Also extends SDKEvent. Unlike SDKError, its exception is required and non-null, and it
     * carries a plain action string instead of an ExpectedActions pair.
     */
    @Stable
    data class UIErrorEvent(
        val errorMessage: String,
        val exception: Exception,
        val errorCode: String,
        val action: String
    ) : SDKEvent()

    fun onSDKEvent(sdkEventData: SDKEventData) {
    }

    private fun resetPlanSpecificGaDimension() {
    }

    /**
     * Sends one login-flow event built from a LoginFlowGa4Model; a null model sends nothing. The
     * label is the model's pageTemplate, with " | " and the error added when error is non-empty.
     * The event name, method and error are also passed to the GA-dimension and clickstream
     * helpers. Example: pageTemplate "p" with error "e" gives "p | e", and with error "" or null
     * it gives "p".
     */
    private fun trackAnalyticsV2(
        studentPlanFlow: Boolean,
        eventName: String, loginMethod: String?,
        error: String?, loginFlowGa4Obj: LoginFlowGa4Model?,
        cdpMap: HashMap<String, String>?
    ) {

        if (loginFlowGa4Obj != null) {
            val contentNameTrimmed = loginFlowGa4Obj.pageTemplate
            val contentName =
                if (TextUtils.isEmpty(error)) contentNameTrimmed else "$contentNameTrimmed | $error"
            // gaDimensions is cast to HashMap here. The map given to the constructor must be a
            // HashMap or a subclass such as LinkedHashMap, or this cast throws ClassCastException.
            // The cdpMap argument is passed through even when it is null.
            val gaModel =
                GaModel(
                    "Subscription Flow ET",
                    eventName, contentName,
                    GADimensions.getLoginMandatoryGaDimension(
                        eventName,
                        loginFlowGa4Obj,
                        gaDimensions as HashMap<String, String>,
                        loginMethod,
                        error
                    ),
                    ClickStreamCustomDimension.getLoginMandatoryCDPProperties(
                        eventName,
                        loginFlowGa4Obj,
                        cdpMap,
                        loginMethod,
                        error
                    )
                )
            AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    // --------------------- Handling Subscription Payment Flow completed coming from SDK START ---------------------

    private fun handlePaymentFlowCompleted(
        context: Context,
        sdkFlowCompletedData: SDKEventData.SDKFlowCompletedData
    ) {
        // Turns the flow-completed payload into an activity result. It picks a result code and a
        // refresh flag, packs the payload's flags into an Intent, and hands the Intent to
        // whichever known activity type the context is. The generic timer is cancelled first, on
        // every path.
        Utility.handleGenericTimerCancellation()
        val isSubscriptionPurchased = sdkFlowCompletedData.isSubscriptionPurchased
        val isPermissionSetUpdated = sdkFlowCompletedData.isPermissionSetUpdated
        val isSubscriptionRestore = sdkFlowCompletedData.isSubscriptionRestore
        val showAlreadyAccessibleFeatureMessage =
            sdkFlowCompletedData.showAlreadyAccessibleFeatureMessage
        val resultCode: Int
        val isStoryPageRefresh: Boolean
        // Three outcomes, checked in order. A purchase while no user is logged in gives 3102 with
        // refresh. Neither a purchase nor a permission update gives 0, the value of
        // Activity.RESULT_CANCELED, with no refresh. Every other case gives -1, the value of
        // Activity.RESULT_OK, with refresh. Example: no purchase but updated permissions falls to
        // the last case, and so does a purchase by a logged-in user. isSubscriptionRestore plays
        // no part in this choice.
        if (isSubscriptionPurchased && !Utils.isUserLoggedIn()) {
            // Guest purchase: fetch the receipt and nudge the user to log in
            GuestPurchaseManager.fetchReceiptAndShowNudgeIfNotLoggedIn(ETApplication.getInstance())
            resultCode = 3102
            isStoryPageRefresh = true
        } else if (!isSubscriptionPurchased && !isPermissionSetUpdated) {
            resultCode = 0
            isStoryPageRefresh = false
        } else {
            resultCode = -1
            isStoryPageRefresh = true
        }
        // The extras copy the payload flags one to one, with two exceptions. isStoryPageRefresh
        // comes from the decision above, and showOnBoardingFlow is simply the purchase flag, so it
        // is true for guest purchases too.
        val intent = Intent()
        intent.putExtra("showWhatsAppFlow", sdkFlowCompletedData.isWhatsAppOpted)
        intent.putExtra("isStoryPageRefresh", isStoryPageRefresh)
        intent.putExtra("showOnBoardingFlow", isSubscriptionPurchased)
        intent.putExtra("show_restore_success_bttom_sheet", isSubscriptionRestore)
        intent.putExtra("already_accessible_feature_msg", showAlreadyAccessibleFeatureMessage)
        // The SDK login state is refreshed only on paths that also ask the story page to refresh,
        // which is every path except the nothing-changed one.
        if (isStoryPageRefresh) {
            Utility.updateSdkLoginState()
        }
        // The first matching activity type receives the result, each with its own request code:
        // 3001, 3101 and 3001. A context of any other type receives nothing. By then the timer
        // cancellation, guest receipt fetch and login-state update above have already run.
        if (context is ETActivity) {
            context.handleLoginResult(3001, resultCode, intent)
        } else if (context is FreeTrialActivity) {
            // FreeTrialActivity also gets a flag that is true when either a purchase or a
            // permission update happened. That is the same condition under which the result code
            // is not 0.
            context.handleSubscriptionFlowResponse(
                3101,
                resultCode,
                intent,
                isSubscriptionPurchased || isPermissionSetUpdated
            )
        } else if (context is OBPlanPageActivity) {
            // The result is delivered by calling onActivityResult directly, with the same request
            // code ETActivity gets, rather than through the framework's result mechanism.
            context.onActivityResult(3001, resultCode, intent)
        }
    }

    // --------------------- Handling Subscription Payment Flow completed coming from SDK END ---------------------

    private fun triggerPaymentEvent(
        subscriptionPurchase: SubscriptionPurchase?,
        gaAction: String,
        transcode: String,
        isUpgradeFlow: Boolean,
        isStudentFlow: Boolean
    ) {
        // Builds and sends one payment-outcome event for the given action. Recurrence is "Rec"
        // only when the purchase says true, so a null purchase or a null flag reads "Non Rec".
        val isRecurring =
            if ((subscriptionPurchase?.isRecurring == true)) "Rec" else "Non Rec"
        var customPropertiesMap: HashMap<String, String>? = null

        // The label is five parts joined by " | ": plan code, display price, payment type,
        // recurrence and transcode. Nullable strings are concatenated here, so a missing field
        // prints as "null". Example: plan code "P1", payment type "UPI", recurring, transcode "T9"
        // gives "P1 | <price> | UPI | Rec | T9".
        val gaLabel =
            subscriptionPurchase?.planCode + " | " + SubscriptionUtils.getPriceToShow(
                subscriptionPurchase?.currency,
                subscriptionPurchase?.planPrice
            ) + " | " + subscriptionPurchase?.paymentType +
                    " | " + isRecurring + " | " + transcode

        // The action picks the clickstream category, ignoring case. "Payment Retry" gives
        // payment_retry. "Payment Pending" and "Payment Failed" give errors. Both success actions,
        // like any other action, leave the category empty.
        var clickStreamCategory = ""
        if ((gaAction.equals("Payment Retry", ignoreCase = true))
        ) clickStreamCategory =
            "payment_retry" else if ((gaAction.equals("Payment Success", ignoreCase = true) ||
                    (gaAction.equals("Success page loaded", ignoreCase = true)))
        ) {

        } else if ((gaAction.equals("Payment Pending", ignoreCase = true) ||
                    (gaAction.equals("Payment Failed", ignoreCase = true)))
        ) clickStreamCategory =
            "errors"

        // An empty category skips the clickstream helper and sends an empty property map.
        // Otherwise the payment method is passed as text, which reads "null" when the purchase or
        // its method is missing.
        val cdpProperties: HashMap<String, String> = if (TextUtils.isEmpty(clickStreamCategory)) {
            HashMap()
        } else {
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                clickStreamCategory,
                (subscriptionPurchase?.paymentMethod).toString(),
                null,
                isUpgradeFlow
            )
        }

        // The shared GA4 map is attached only when it really is a HashMap. Otherwise the event is
        // sent with null custom properties, not an empty map.
        val ga4CustomPropertiesSubsFlow = SubscriptionHelper.ga4CustomPropertiesSubsFlow
        if (ga4CustomPropertiesSubsFlow is HashMap) customPropertiesMap =
            ga4CustomPropertiesSubsFlow as HashMap<String, String>

        // Both category and action are derived by SubscriptionUtils from the flow flags, with
        // gaAction passed through to getGaName. The label, dimensions and clickstream properties
        // are built above.
        val gaModel = GaModel(
            SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow),
            SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, gaAction),
            gaLabel, gaDimensions,
            SubscriptionUtils.getCustomProperties(),
            cdpProperties, null, customPropertiesMap
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun updateSelectedTagInAnalyticsCustomDimension(plan: BFFSubscriptionPlan?) {
        resetPlanSpecificGaDimension()
    }

    /**
     * Upgrade flows get one fixed category. For other flows the category depends on the login
     * state at the moment of the call, so events in one flow can be filed under two names if the
     * user logs in partway through.
     */
    fun getDefaultCategoryName(isUpgradeFlow: Boolean): String {
        var gaCategoryName = ""
        if (isUpgradeFlow) {
            gaCategoryName = "Upgrade Flow ET -Checkout"
        } else {
            gaCategoryName = "Subscription Flow ET " + (if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin")
        }
        return gaCategoryName
    }

    /**
     * Single entry point for SDK events. appEventListener is used only when opening the benefits
     * sheet (ordinal 54). Most branches return from the whole method when the payload is not the
     * subtype they expect, so a mismatched payload is dropped without any event or error.
     */
    override fun onEvent(sdkEventModel: SDKEventModel, appEventListener: AppEventListener?) {
        "onEvent: $sdkEventModel"
        // Category text shared by upgrade-flow checkout events. Its spacing differs from the
        // upgrade text returned by getDefaultCategoryName, so branches using one or the other send
        // different category strings.
        val upgradeFlowCheckout = "Upgrade Flow ET - Checkout"
        // Branches are selected by the ordinal of the SDK event name.
        when (sdkEventModel.eventName.ordinal) {
            // The numbers are enum positions, so adding or reordering constants in EventName sends
            // events to different branches. Ordinals with no branch, such as 81 and 95, reach the
            // empty else. This branch reports a general payment-flow error: the message goes into
            // error_name with toString, so a null message becomes "null". The label joins the
            // message and the flow type's toString.
            0 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors",
                        "", null, isUpgradeFlow
                    )
                subscriptionProperties.put("error_name", data.errorMsg.toString())
                val label = "Error in Payment Flow :: ${data.errorMsg} || ${data.flowType}"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        "General Error",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Sends the user from the plan page to LoginActivity. Before starting it, the branch
            // writes the plan into the shared clickstream map and sends a login-screen-loaded
            // event. The two purchase-flow extras are added only when no email is stored for the
            // user.
            1 -> {
                val data = sdkEventModel.data as? SDKEventData.LoginData ?: return
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isRestoreMappingFlow = data.isRestoreMappingFlow
                // The error code is forwarded only for restore-mapping flows that supplied one. In
                // every other case it stays empty, and below it is not put into the intent at all.
                val errorCode =
                    if (isRestoreMappingFlow && !data.errorCode.isNullOrEmpty()) data.errorCode!! else ""
                val subscriptionPlan = data.subscriptionPlan
                val intent = Intent(context, LoginActivity::class.java)
                if (TextUtils.isEmpty(Utils.getUserEmailId())) {
                    intent.putExtra("PayUFlow", true)
                    intent.putExtra("login_via_purchase_flow", true)
                }
                // Passes login GA dimensions derived from gaDimensions. The cast requires
                // getLoginGaDimension to return a HashMap at runtime.
                intent.putExtra(
                    "login_flow_ga_dimension",
                    SubscriptionUtils.getLoginGaDimension(gaDimensions) as HashMap<String, String>
                )
                intent.putExtra("GA_EVENT_CATEGORY", "Subscription Flow ET Prime - Checkout PayU - Non Loggedin")
                intent.putExtra("LABEL_LOGIN_POSITION", "Plan Page")
                // Both paths end with the plan info written into
                // SubscriptionHelper.cdpPropertiesSubsFlow. The empty case first swaps in a new
                // HashMap, so any other holder of the old empty map won't see the plan info.
                if (SubscriptionHelper.cdpPropertiesSubsFlow.isNotEmpty()) {
                    ClickStreamCustomDimension.setPlanRelatedInfo(subscriptionPlan, SubscriptionHelper.cdpPropertiesSubsFlow)
                } else {
                    SubscriptionHelper.cdpPropertiesSubsFlow = HashMap()
                    ClickStreamCustomDimension.setPlanRelatedInfo(subscriptionPlan, SubscriptionHelper.cdpPropertiesSubsFlow)
                }
                intent.putExtra("public static final String ", isStudentFlow)
                intent.putExtra("SUBS_IS_RESTORE_FLOW", isRestoreMappingFlow)
                intent.putExtra("SUBS_IS_RESTORE_MAPPING_FLOW", isRestoreMappingFlow)
                if (isRestoreMappingFlow) {
                    intent.putExtra("error_code_login", errorCode)
                }
                // The GA4 login model is built once and used twice: as an intent extra and for the
                // journey-start properties of the event below. LoginActivity and this event
                // therefore describe the same journey. The feature name comes from the shared
                // bundle, or "" when the bundle or key is missing.
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
                // The category depends on the login state at this moment, even though this branch
                // is opening the login screen. Upgrade flows use the shared upgrade checkout text
                // instead.
                val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                else upgradeFlowCheckout
                val loginJourneyStartProperties =
                    FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
                val gaAction = if (isStudentFlow) "Student Login screen loaded" else "Login screen loaded"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        gaAction,
                        "",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        loginJourneyStartProperties,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                (context as Activity).startActivity(intent)
            }

            // Flow completion. The result is delivered first, and SubscriptionHelper.resetData
            // then runs on every path, even when the payload is not SDKFlowCompletedData. Any
            // event after this ordinal starts from cleared shared state.
            2 -> {
                if (sdkEventModel.data is SDKEventData.SDKFlowCompletedData) {
                    val data = sdkEventModel.data as SDKEventData.SDKFlowCompletedData
                    handlePaymentFlowCompleted(context, data)
                }
                SubscriptionHelper.resetData()
            }

            // Store-billing connection failure. It is always reported as a non-upgrade flow with
            // billing choice "google". error_name joins a fixed prefix and the message with an
            // underscore, so the message "timeout" ends the value with "_timeout", and a null
            // message ends it with "_null".
            3 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors",
                        "google", null, false
                    )
                clickStreamDimensionMap.put("error_name", "Google Play Billing Connection Failed_${data.errorMsg}")
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        "GPB Error",
                        "Google Play Billing Connection Failed",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        clickStreamDimensionMap,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plan-page error. The flow type is built into the action text, so each flow type
            // becomes its own action. The label falls back to empty for a null message, while
            // error_name, built with toString, reads "null" in that case.
            4 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors",
                        "", null, isUpgradeFlow
                    )
                subscriptionProperties.put("error_name", data.errorMsg.toString())
                val gaAction = "Plan page Error ${data.flowType}"
                val label = data.errorMsg ?: ""
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        gaAction,
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plan selection; only a payload that carries a plan does anything. The plan's deal
            // code is copied into the shared GA4 bundle, add-to-cart properties are built with
            // quantity 1, and after the GA event two attribution events send the same summary
            // string.
            5 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow =
                    data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                if (data.subscriptionPlan != null) {
                    updateSelectedTagInAnalyticsCustomDimension(data.subscriptionPlan!!)
                    if (!isUpgradeFlow) {
                        Utils.isUserLoggedIn()
                    }
                    // Label example: analyticsData "A", plan "Annual", period 1 "Year", no deal
                    // code, SI "1", discount "20%" gives "A - Annual - 1-Year -  | SI_1 | 20% |
                    // DISCOUNT | Continue". Note the double space where the deal code is empty.
                    val label = "${data.analyticsData} - ${data.subscriptionPlan!!.planName} - " +
                            "${data.subscriptionPlan!!.planPeriod}-${data.subscriptionPlan!!.planPeriodUnit} - " +
                            "${data.subscriptionPlan!!.dealCodeInfo?.dealCode ?: ""} | SI_${data.subscriptionPlan!!.si} | " +
                            "${data.subscriptionPlan!!.percentOrFlatDiscount} | DISCOUNT | Continue"
                    // Every outcome writes item_dealcode, so a code from an earlier plan never
                    // lingers in the bundle. If the shared bundle is null, the ?. calls make all
                    // three writes do nothing.
                    if (data.subscriptionPlan != null && data.subscriptionPlan!!.dealCodeInfo != null) {
                        if (data.subscriptionPlan!!.dealCodeInfo!!.dealCode != null) {
                            SubscriptionHelper.ga4PropertiesBundle?.putString(
                                "item_dealcode",
                                data.subscriptionPlan!!.dealCodeInfo!!.dealCode
                            )
                        } else {
                            SubscriptionHelper.ga4PropertiesBundle?.putString("item_dealcode", "")
                        }
                    } else {
                        SubscriptionHelper.ga4PropertiesBundle?.putString("item_dealcode", "")
                    }
                    // Runs after the item_dealcode write, so the bundle it receives already holds
                    // this plan's code. The actual price, name, duration and currency come from
                    // the plan itself.
                    val mappedProp = FirebaseAnalyticsManager.getInstance().getAddToCartMapForPlanPage(
                        data.subscriptionPlan!!.actualPlanPrice,
                        1.0f,
                        data.subscriptionPlan!!.planName,
                        data.subscriptionPlan!!.planDuration,
                        data.subscriptionPlan!!.currency,
                        SubscriptionHelper.ga4PropertiesBundle,
                        SubscriptionHelper.ga4PageViewProperties
                    )
                    val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                        if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                        else "Prime - Checkout PayU - Non Loggedin"
                    }"
                    else upgradeFlowCheckout
                    val labelName = if (isStudentFlow) "Student Plan Selected" else "Plan Selected"
                    val customProperties = SubscriptionUtils.getCustomProperties()
                    val subscriptionProperties =
                        ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "plan_selected", "",
                            data.subscriptionPlan, isUpgradeFlow
                        )
                    val model = GaModel(
                        gaCategory,
                        labelName,
                        label,
                        gaDimensions,
                        customProperties,
                        subscriptionProperties,
                        mappedProp,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    )
                    AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    // Summary for the attribution events: short name, consent flag (defaulting to
                    // "false") and SI (defaulting to "0"). Example: short name "Gold" with neither
                    // consent nor SI set gives "Gold - false | 0".
                    val planPageEventAction = data.subscriptionPlan?.siConsent ?: "false"
                    val si = "${data.subscriptionPlan?.planShortName} - $planPageEventAction | ${data.subscriptionPlan?.si ?: "0"}"
                    AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_add_to_cart", "plan_selected", si)
                    AnalyticsTracker.getInstance().trackSingularEvents("sng_add_to_cart", mapOf("sng_attr_plan_selected" to si))
                }
            }

            // Impression event whose label is the flow type's toString. The category is the
            // logged-in checkout text whatever the user's actual login state.
            6 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val action = data.flowType.toString()
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                        "information drawer visible",
                        action,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Same shape as the previous branch with a different action: the flow type is the
            // label, with the fixed logged-in category and the shared GA4 map.
            7 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val action = data.flowType.toString()
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                        "userchoicedrawer_impression",
                        action,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Same shape again for the payment page having loaded. There are no clickstream
            // properties, only the flow type as the label.
            12 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val action = data.flowType.toString()
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                        "Dortarix SDK Payment Page Loaded",
                        action,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Payment-mode choice for the web gateway. The gateway named in analyticsData goes
            // into the shared GA4 map, and billing_choice goes into the shared clickstream map in
            // place, so both persist for later events in the flow.
            8 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW

                addPaymentGatewayInGa4CustomPropertiesSubsFlow(data.analyticsData)
                val clickStreamDimensionMap = SubscriptionHelper.cdpPropertiesSubsFlow
                clickStreamDimensionMap.put("billing_choice", "etpay")
                // A null analyticsData is sent as an empty label. The same value was already
                // passed above as the gateway, where null leaves the GA4 map unchanged.
                val ga4Label = if (data.analyticsData == null) "" else data.analyticsData!!
                val customProperties = SubscriptionUtils.getCustomProperties()
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "userchoicedrawer_selected", "",
                        data.subscriptionPlan, isUpgradeFlow
                    )
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                        "paymentmodeselected",
                        ga4Label,
                        gaDimensions,
                        customProperties,
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Same as the previous branch but for store billing. The gateway is the
            // GOOGLE_PLAY_BILLING value, billing_choice is "google" and the label is fixed, so
            // analyticsData is not used.
            9 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                addPaymentGatewayInGa4CustomPropertiesSubsFlow(PaymentFlow.GOOGLE_PLAY_BILLING.value)
                val clickStreamDimensionMap = SubscriptionHelper.cdpPropertiesSubsFlow
                clickStreamDimensionMap.put("billing_choice", "google")
                val customProperties = SubscriptionUtils.getCustomProperties()
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "userchoicedrawer_selected", "",
                        data.subscriptionPlan, isUpgradeFlow
                    )
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                        "paymentmodeselected",
                        "gpb",
                        gaDimensions,
                        customProperties,
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            10, 11 -> {
            }

            // Payment initiated. Stores the payload's plan in selectedPlan. The success, fail and
            // pending branches (50 to 52) later pass it to getCustomPropertiesForAnalytics, so
            // those events carry plan data only when this event came first in the flow. A null
            // plan here clears any earlier selection.
            13 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                // Begin-checkout properties come only from the shared bundles, not from this
                // payload.
                val mappedProp = FirebaseAnalyticsManager.getInstance().getBeginCheckout(
                    SubscriptionHelper.ga4PropertiesBundle,
                    SubscriptionHelper.ga4PageViewProperties
                )

                selectedPlan = data.subscriptionPlan

                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "PayGateway")
                val customProperties = SubscriptionUtils.getCustomProperties()
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "payment_initiated", data.paymentGateway
                            ?: "", data.subscriptionPlan, isUpgradeFlow
                    )

                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        gaAction,
                        "Initiated",
                        gaDimensions,
                        customProperties,
                        subscriptionProperties,
                        mappedProp,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Both attribution calls send the gateway, or an empty string when it is missing.
                AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                    "af_payment_initiated", "payment_page_loaded", data.paymentGateway
                        ?: ""
                )
                AnalyticsTracker.getInstance().trackSingularEvents(
                    "sng_payment_initiated",
                    mapOf("sng_attr_payment_page_loaded" to (if (!TextUtils.isEmpty(data.paymentGateway)) data.paymentGateway else ""))
                )
            }

            // Gateway initialisation success. It has the same category and action as the
            // initiation event and is told apart by its "Success" label. No GA4 e-commerce
            // properties are attached this time.
            14 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)

                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "PayGateway")
                val customProperties = SubscriptionUtils.getCustomProperties()

                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "payment_intiatate_success",
                        data.paymentGateway ?: "", data.subscriptionPlan, isUpgradeFlow
                    )

                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        gaAction,
                        "Success",
                        gaDimensions,
                        customProperties,
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // User abort. error_name is the text of EventName.USER_ABORTED, the label is the SDK
            // message, and no plan is attached to the clickstream properties.
            15 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors", "",
                        null, isUpgradeFlow
                    )
                subscriptionProperties.put("error_name", EventName.USER_ABORTED.toString())
                val label = data.errorMsg
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        "User Aborted Dortarix Flow",
                        label, gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Store purchase cancelled by the user. It is reported under the plain "Error"
            // category with the plan attached, and the label is analyticsData.
            16 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors",
                        "", data.subscriptionPlan, isUpgradeFlow
                    )
                clickStreamDimensionMap.put("error_name", EventName.USER_CANCELED_GPB_PURCHASE.toString())
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Error",
                        "General Error",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        clickStreamDimensionMap,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Pushes 0 to OBPlanPageHelper.payUPageOpenedLiveData; the back-press branch (18)
                // sends the same value, so subscribers see both exits alike.
                OBPlanPageHelper.payUPageOpenedLiveData.onNext(0)
                resetPlanSpecificGaDimension()
            }

            // Billing library error. analyticsData is the label and no clickstream properties are
            // sent.
            73 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val label = data.analyticsData

                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting", "Billing Library Error",
                        label, gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            17 -> {
            }

            // Back press. The error_name is the text of EventName.BACK_PRESSED and the plan is
            // attached. Like the cancelled purchase, it then pushes 0 to the plan-page subject.
            18 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors", "",
                        data.subscriptionPlan, isUpgradeFlow
                    )
                subscriptionProperties.put("error_name", EventName.BACK_PRESSED.toString())
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        "Back press",
                        label, gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                OBPlanPageHelper.payUPageOpenedLiveData.onNext(0)
                resetPlanSpecificGaDimension()
            }

            // Receipt mapping started. It reuses the payment_initiated clickstream properties.
            19 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "payment_initiated", "",
                        data.subscriptionPlan, isUpgradeFlow
                    )
                // Written after the helper has filled the map, so this key always reads
                // payment_page.
                subscriptionProperties.put("page_template", "payment_page")

                val gaCategory = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Receipt Mapping Initiated",
                        label, gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Receipt mapping success. Category comes from the flow, the action is fixed, the
            // label is analyticsData and the plan is attached.
            20 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val gaCategory = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val label = data.analyticsData
                val customProperties = SubscriptionUtils.getCustomProperties()
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "payment_intiatate_success", "",
                        data.subscriptionPlan, isUpgradeFlow
                    )

                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Receipt Mapping Success",
                        label, gaDimensions,
                        customProperties,
                        subscriptionProperties,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Mapping failure. The action comes from getGaName with "Mapping", and the label has a
            // double space before the colon plus the message, e.g. "Failure -  : timeout".
            21 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val gaCategory = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Mapping")
                val label = "Failure -  : ${data.errorMsg}"

                val model = GaModel(
                    gaCategory,
                    gaAction,
                    label,
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    null,
                    null,
                    SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                )
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // The same model is sent twice, once per category, with identical action and
                // label. This category change must stay after the first trackEvent call, or the
                // flow-category event is never sent.
                model.gaCategory = "Subscription Error Reporting"
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Order-status check started. Category comes from the flow, the action is fixed, the
            // label is analyticsData, and no clickstream properties are sent.
            22 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Order Status API Called",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Order-status success, with the same shape as the call event above.
            23 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Order Status API Success",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Order-status failure. The label is the error message, and the model is sent twice,
            // as in the mapping failure.
            24 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.errorMsg
                val model = GaModel(
                    gaCategory,
                    "Order Status API Failed",
                    label,
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    null,
                    null,
                    SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                )
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Reassigned only after the first send, so both categories receive the event.
                model.gaCategory = "Subscription Error Reporting"
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Payload API checkpoint. It uses the same pattern as the order-status events: flow
            // category, fixed action and analyticsData as the label.
            25 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Dortarix SDK Payload API Called",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Transaction-integrity checkpoint, sent with the same pattern and no clickstream
            // properties.
            26 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Dortarix Transaction Tempered",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Auth API success, with the same pattern as the other API checkpoints.
            27 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "OAuth API Success",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Auth API failure, sent twice like the other failure branches.
            28 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                val model = GaModel(
                    gaCategory,
                    "OAuth API Failed",
                    label,
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    null,
                    null,
                    SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                )
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // The second send reuses the mutated model under the error-reporting category.
                model.gaCategory = "Subscription Error Reporting"
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Web payment flow initialisation, with the same properties setup as receipt mapping.
            // page_template is forced after the helper builds the map.
            29 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "payment_initiated",
                        "", data.subscriptionPlan, isUpgradeFlow
                    )
                clickStreamDimensionMap.put("page_template", "payment_page")
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "ETPay Flow Init API Called",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        clickStreamDimensionMap,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Web payment view launched, with the plain checkpoint pattern.
            30 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                val label = data.analyticsData
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Launch ETPay Webview",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Flow started. The plan-page screen view is sent only outside upgrade flows, followed
            // by a start event whose label is the constructor's gaLabel.
            31 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                // The screen view carries the shared clickstream map as it stands at this point,
                // before any plan-page load has added to it.
                if (!isUpgradeFlow) {
                    AnalyticsTracker.getInstance().trackScreenView(
                        AnalyticsScreenViewModel(
                            "etprime/plans",
                            gaDimensions,
                            SubscriptionUtils.getCustomProperties(),
                            SubscriptionHelper.cdpPropertiesSubsFlow,
                            null,
                            null
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
                // Upgrade flows use a category without the checkout suffix that the other upgrade
                // branches use.
                val gaCategory = if (isUpgradeFlow) "Upgrade Flow ET" else "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                val gaAction = if (isStudentFlow) "Student Flow Started" else "Flow Started | SYFT"
                // toMutableMap makes a copy, so page_location affects only this event. The
                // override applies only when the shared properties are non-empty and lastSource is
                // set. A null result from getCustomProperties is passed on as null.
                val customProperties = SubscriptionUtils.getCustomProperties()?.toMutableMap()
                if (!customProperties.isNullOrEmpty()) {
                    if (!lastSource.isNullOrEmpty()) {
                        customProperties["page_location"] = lastSource
                    }
                }
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        gaAction,
                        gaLabel,
                        gaDimensions,
                        customProperties,
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plan page loaded. It builds a label from all groups, lists the selected group's
            // plans in the clickstream maps, updates plan-type dimensions, sends the view-item
            // event, bumps a session counter and sends attribution events.
            32 -> {
                var planGroupLabel = ""
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val studentFlow: Boolean = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val isUpgradeFlow =
                    data.flowType == SubscriptionFlowType.UPGRADE_FLOW

                // Everything up to the GA event depends on the SDK already holding plan details
                // with groups. If either is null, no GA event is sent, but the session counter and
                // attribution events below still run.
                val subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails()
                if (subscriptionPlanDetails != null) {
                    val planGroups = subscriptionPlanDetails.planGroups
                    if (planGroups != null) {
                        val defaultPlanAndPlanGroups = getDefaultPlanAndPlanGroups(planGroups)
                        // Clickstream properties describe the default plan, but always in the
                        // non-upgrade variant (false), even in upgrade flows.
                        val subscriptionFlowEventProperties =
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "plan_page_loaded",
                                "", defaultPlanAndPlanGroups.second, false
                            )
                        // plan_group is written both to this event and to the shared clickstream
                        // map, so later events in the flow carry the group too.
                        if (!defaultPlanAndPlanGroups.first?.groupName.isNullOrEmpty()) {
                            val groupName = defaultPlanAndPlanGroups.first?.groupName as String
                            subscriptionFlowEventProperties.put("plan_group", groupName)
                            SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_group", groupName)
                        }
                        if (studentFlow) {
                            subscriptionFlowEventProperties.put("sub_plan", "student")
                        }
                        var selectedGroupIndex = 0
                        // The selected index ends at the last group marked default, or stays 0.
                        // That matches the group choice in getDefaultPlanAndPlanGroups except when
                        // the first entry is null.
                        for ((index, group) in planGroups.withIndex()) {
                            planGroupLabel = planGroupLabel + "pg" + (index + 1) + "_" + group?.groupName
                            if (group != null && group.defaultSelected) {
                                selectedGroupIndex = index
                            }
                            // Only the first group is followed by "|"; later groups are appended
                            // directly. Example: [Basic, Pro] gives "pg1_Basic|pg2_Pro", and [A,
                            // B, C] gives "pg1_A|pg2_Bpg3_C". A null entry prints "null" after its
                            // prefix.
                            if (index < 1) {
                                planGroupLabel = "$planGroupLabel|"
                            }
                        }
                        // A lone group gets an empty second slot, so [Basic] becomes
                        // "pg1_Basic|pg2_|".
                        if (planGroups.size == 1) {
                            planGroupLabel = planGroupLabel + "pg2_|"
                        }
                        // Non-upgrade flows append the deal code directly. Example: [Basic] with
                        // dealCode "D1" gives "pg1_Basic|pg2_|deal_D1". An empty dealCode still
                        // leaves "deal_" at the end.
                        val label = if (!isUpgradeFlow) planGroupLabel + "deal_" + dealCode else planGroupLabel
                        // getOrNull and the empty-list fallback mean a null selected group gives
                        // no plans instead of throwing, so the event is still sent without
                        // plan_viewed keys.
                        val selectedGroup = planGroups.getOrNull(selectedGroupIndex)
                        val plans = selectedGroup?.plans ?: ArrayList()
                        var position = 0
                        var hasCreditCardOffer = false
                        // Positions count from 1 in list order, so three plans write plan_viewed_1
                        // to plan_viewed_3 into both maps. Unless something clears the shared map
                        // in between, a later load with fewer plans leaves the higher-numbered
                        // keys from the earlier load in it.
                        for (plan in plans) {
                            position++
                            if (!plan.creditCardOffer.isNullOrEmpty()) {
                                hasCreditCardOffer = true
                            }
                            subscriptionFlowEventProperties.put("plan_viewed_$position", plan.planId.toString())
                            SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_viewed_$position", plan.planId.toString())
                        }
                        val isSinglePlan = plans.size == 1
                        // These setters receive gaDimensions itself, not a copy, together with
                        // sale state, single-plan and credit-card-offer flags and featureCode.
                        GADimensions.setSubscriptionPlanGroup(gaDimensions, data.analyticsData)
                        GADimensions.setRemoteConfigSubscriptionPlanViewType(gaDimensions, featureCode)
                        GADimensions.setPlanTypeAndSaleCustomDimension(
                            gaDimensions,
                            subscriptionPlanDetails.saleLive, !isUpgradeFlow, hasCreditCardOffer, isSinglePlan, featureCode
                        )
                        val ga4PropertiesBundle = SubscriptionHelper.ga4PropertiesBundle
                        val gaCategory = "Subscription Flow ET ${
                            if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                            else "Prime - Checkout PayU - Non Loggedin"
                        }"

                        val subscriptionName: String
                        val planPageType: String

                        // Student flows switch both the action text and the page type passed to
                        // the view-item properties. Upgrade flows are reported as regular here.
                        if (!studentFlow) {
                            planPageType = "regular"
                            subscriptionName = "Plan page loaded"
                        } else {
                            subscriptionName = "Student Plan page loaded"
                            planPageType = "student"
                        }

                        val customDimension = SubscriptionUtils.getCustomProperties()
                        // The group passed is looked up from featureCode in SubscriptionHelper,
                        // not taken from the default group chosen above.
                        val mappedProp = FirebaseAnalyticsManager.getInstance().getViewItemMapForPlanPage(
                            SubscriptionHelper.getPlanGroup(featureCode),
                            planPageType, dealCode, ga4PropertiesBundle,
                            SubscriptionHelper.ga4PageViewProperties
                        )
                        val ga4CustomPropertiesSubsFlow =
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>

                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                gaCategory,
                                subscriptionName,
                                label,
                                gaDimensions,
                                customDimension,
                                subscriptionFlowEventProperties,
                                mappedProp,
                                ga4CustomPropertiesSubsFlow
                            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }

                // The stored session count grows by one only for regular, non-upgrade flows, and
                // only while the app-level flag is set. The flag is cleared first, so repeated
                // loads count once until something sets it again. Example: a stored 4 becomes 5.
                if (!studentFlow && !isUpgradeFlow && ETApp.getRecordPlanPageSession()) {
                    ETApp.setRecordPlanPageSession(false)
                    val currentValue = Utils.getIntPreferences(
                        context,
                        "plan_page_session_count", 0
                    )
                    Utils.writeToPreferences(
                        context,
                        "plan_page_session_count",
                        currentValue + 1
                    )
                }

                // Only the store-billing flow reports "Google Play"; every other flow name reports
                // the web-payment text.
                val planType = if (Utility.getFlowName() == PaymentFlow.GOOGLE_PLAY_BILLING) "Google Play" else "ETPAY"
                AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_initiated_checkout", "plan_page_loaded", planType)
                AnalyticsTracker.getInstance().trackSingularEvents("sng_plan_page_loaded", mapOf("sng_attr_plan_page_type" to planType))
            }

            // Deal code applied. It uses the same plan-details guard and default-plan properties
            // as the plan-page load, but sends no label groups, dimensions or counters.
            33 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val studentFlow: Boolean = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails()
                if (subscriptionPlanDetails != null) {
                    val planGroups = subscriptionPlanDetails.planGroups
                    if (planGroups != null) {
                        val defaultPlanAndPlanGroups = getDefaultPlanAndPlanGroups(planGroups)
                        val subscriptionFlowEventProperties =
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "deal_code_applied",
                                "", defaultPlanAndPlanGroups.second, false
                            )
                        // deal_code is added only when the code is non-empty, while the label
                        // below is built from the code in any case.
                        if (data.analyticsData.isNotEmpty()) {
                            subscriptionFlowEventProperties.put("deal_code", data.analyticsData)
                        }
                        if (studentFlow) {
                            subscriptionFlowEventProperties.put("sub_plan", "student")
                        }
                        if (!defaultPlanAndPlanGroups.first?.groupName.isNullOrEmpty()) {
                            val groupName = defaultPlanAndPlanGroups.first?.groupName as String
                            subscriptionFlowEventProperties.put("plan_group", groupName)
                            SubscriptionHelper.cdpPropertiesSubsFlow.put("plan_group", groupName)
                        }
                        val gaCategory = "Subscription Flow ET ${
                            if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                            else "Prime - Checkout PayU - Non Loggedin"
                        }"
                        // MessageUtil builds the label from the code and all groups. The cast
                        // treats the group list as holding non-null entries.
                        val label = MessageUtil.getAutoAppliedDealCodeGaLabel(data.analyticsData, planGroups as List<PlanGroup>)

                        val customDimension = SubscriptionUtils.getCustomProperties()
                        val ga4CustomPropertiesSubsFlow =
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>

                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                gaCategory,
                                "Deal Code Applied",
                                label,
                                gaDimensions,
                                customDimension,
                                subscriptionFlowEventProperties,
                                null,
                                ga4CustomPropertiesSubsFlow
                            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }
            }

            // Duration toggle clicked. analyticsData serves as both label and toggle name.
            34 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                val studentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW

                // The upgrade check comes before the student check. A flow type can only equal one
                // of them, so at most one special label applies.
                val labelName = if (isUpgradeFlow) "Upgrade Toggle Clicked" else if (studentFlow) "Student Toggle Clicked" else "Toggle Clicked"

                val subscriptionFlowEventProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "duration_toggle_clicked",
                        "", data.subscriptionPlan, isUpgradeFlow
                    )

                // Overwrites any plan_group the properties helper may have set with the toggle's
                // own value.
                subscriptionFlowEventProperties.put("plan_group", data.analyticsData)
                subscriptionFlowEventProperties.put("duration_toggle_name", data.analyticsData)

                val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                else upgradeFlowCheckout

                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        labelName,
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionFlowEventProperties
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plan switched. The label is the new plan's name, and the properties carry the
            // previous plan when there is one.
            35 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                val studentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW

                val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                else upgradeFlowCheckout

                val subscriptionFlowEventProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "plan_switched",
                        "", data.subscriptionPlan, isUpgradeFlow
                    )
                // Switched-from fields are added only when a previous plan exists with a non-empty
                // name. Example: switching from A to B reports B's name as the label, with A's id
                // and name. The first switch of a flow has no switched-from fields.
                lastSelectedPlan?.let {
                    if (it.planName.length > 0) {
                        subscriptionFlowEventProperties.put(
                            "plan_id_switched",
                            lastSelectedPlan?.planId.toString()
                        )
                        subscriptionFlowEventProperties.put(
                            "plan_name_switched",
                            lastSelectedPlan?.planName.toString()
                        )
                    }
                }
                // Here the student check comes before the upgrade check, unlike the toggle and
                // benefit branches.
                val labelName = if (studentFlow) "Student Plan Switched" else if (isUpgradeFlow) "Upgrade Plan Switched" else "Plan Switched"

                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        labelName,
                        data.subscriptionPlan?.planName,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionFlowEventProperties
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Updated after sending, so this event reports the previous plan, not the current
                // one. A null plan here makes the next switch report nothing.
                lastSelectedPlan = data.subscriptionPlan
            }

            // Benefit toggle clicked. It uses the trackEvent overload without GaModel, so no
            // clickstream or GA4 maps are attached.
            36 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW

                val labelName = if (isUpgradeFlow) "Upgrade Benefit Toggle Clicked" else "Benefit Toggle Clicked"

                val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                else upgradeFlowCheckout

                // analyticsData is sent as the label exactly as it is; the category follows the
                // same login-dependent rule as the other plan-page events.
                AnalyticsTracker.getInstance().trackEvent(
                    gaCategory,
                    labelName,
                    data.analyticsData, gaDimensions, SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Benefit clicked. The label joins the plan name and analyticsData with "-". Example:
            // plan "Annual" and "3" gives "Annual-3", and a missing plan prints "null".
            37 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val studentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val labelName = if (isUpgradeFlow) "Upgrade Benefit Clicked" else if (studentFlow) "Student Benefit Clicked" else "Benefit Clicked"

                val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                else upgradeFlowCheckout

                AnalyticsTracker.getInstance().trackEvent(
                    gaCategory,
                    labelName,
                    "${data.subscriptionPlan?.planName}-${data.analyticsData}", gaDimensions, SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Student details submitted. The label is taken from either payload type and stays ""
            // for any other type.
            38 -> {
                var label: String? = ""
                if (sdkEventModel.data is SDKEventData.EventData) {
                    label = (sdkEventModel.data as SDKEventData.EventData).analyticsData
                } else if (sdkEventModel.data is SDKEventData.ErrorData) {
                    label = (sdkEventModel.data as SDKEventData.ErrorData).errorMsg
                }
                // Dimensions are built fresh for a fixed product, page and plan type rather than
                // taken from the constructor's gaDimensions.
                AnalyticsTracker.getInstance().trackEvent(
                    "Subscription Flow ET Prime - Checkout PayU - Loggedin",
                    "Student Details Submitted",
                    label,
                    GADimensions.getPrimeSubscriptionFlowGaDimensions(GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRIME), "Plan Page", "Other Plan"),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Cancellation steps are sent with null dimensions, so none of the plan-page
            // dimensions go with them.
            39 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                AnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "View Details", data.analyticsData, null, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            40 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                AnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "Cancel Now", data.analyticsData, null, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Cancellation status accepts either payload type for the label, like the
            // student-details branch.
            41 -> {
                var label: String? = ""
                if (sdkEventModel.data is SDKEventData.EventData) {
                    label = (sdkEventModel.data as SDKEventData.EventData).analyticsData
                } else if (sdkEventModel.data is SDKEventData.ErrorData) {
                    label = (sdkEventModel.data as SDKEventData.ErrorData).errorMsg
                }

                AnalyticsTracker.getInstance().trackEvent("Cancellation Flow", "Cancellation Status", label, null, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Restore purchase started. The action comes from getGaName with "Restore Purchase",
            // and the label is analyticsData.
            42 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                AnalyticsTracker.getInstance().trackEvent(
                    SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow),
                    SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Restore Purchase"),
                    data.analyticsData, gaDimensions, SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Restore success. Same category and action as the previous branch, with a fixed label
            // instead of analyticsData.
            43 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                AnalyticsTracker.getInstance().trackEvent(
                    SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow),
                    SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Restore Purchase"),
                    "Restore Success", gaDimensions, SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Restore failure. The label is "Restore Failure - " plus analyticsData, and the model
            // is sent twice like the other failures.
            44 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val label = "Restore Failure - ${data.analyticsData}"
                val gaCategory: String = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Restore Purchase")
                val model = GaModel(
                    gaCategory,
                    gaAction,
                    label,
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    null,
                    null,
                    SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                )
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // Changed after the first send, so both the flow category and the error category
                // receive the event.
                model.gaCategory = "Subscription Error Reporting"
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Benefit carousel scrolled. The label names the benefit left and the one reached.
            45 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val studentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                val labelName = if (isUpgradeFlow) "Upgrade Benefit Scroll" else if (studentFlow) "Student Benefit Scroll" else "Benefit Scroll"
                val gaCategory = if (!isUpgradeFlow) "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                else upgradeFlowCheckout

                // analyticsData must be a whole number N, or nothing is sent. The titles at
                // positions N-1 and N are reported, so N = 2 gives the second and third titles,
                // e.g. "Speed - Support". The plan must be non-null and N must lie between 1 and
                // size-1, or the list access throws. A missing benefits list gives "null - null".
                val currentIndex: Int? = data.analyticsData.toIntOrNull()
                if (currentIndex != null) {
                    val currentBenefit: BenefitsData? = data.subscriptionPlan!!.additionalBenifits?.data?.get(currentIndex - 1)
                    val nextBenefit: BenefitsData? = data.subscriptionPlan!!.additionalBenifits?.data?.get(currentIndex)
                    val label = "${currentBenefit?.title} - ${nextBenefit?.title}"
                    AnalyticsTracker.getInstance().trackEvent(gaCategory, labelName, label, gaDimensions, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                }
            }

            // The drop-off sheet flag is set before the payload check, so it is recorded even when
            // the payload is not EventData.
            46 -> {
                ETApp.setPlanPageDropOffSheetShown(true)
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                AnalyticsTracker.getInstance().trackEvent(gaCategory, "Plan Page drop off nudge_Impression", data.subscriptionPlan?.planName, gaDimensions, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Drop-off sheet closed. The label is the plan name, or "null" when the plan is
            // missing.
            47 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = "Subscription Flow ET ${if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin"}"
                AnalyticsTracker.getInstance().trackEvent(gaCategory, "Cross Clicked", data.subscriptionPlan?.planName, gaDimensions, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // No early return here. The event is sent only with EventData, but the positive-click
            // flag is set on every path.
            48 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData
                if (data != null) {
                    val gaCategory = "Subscription Flow ET ${
                        if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                        else "Prime - Checkout PayU - Non Loggedin"
                    }"
                    AnalyticsTracker.getInstance().trackEvent(gaCategory, "Sub CTA Clicked", data.subscriptionPlan?.planName, gaDimensions, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                }
                ETApp.setPlanPageDropOffSheetPositiveClicked(true)
            }

            // Drop-off sheet negative choice, with the same category and label rule as the close
            // event.
            49 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                AnalyticsTracker.getInstance().trackEvent(gaCategory, "Negative CTA Clicked", data.subscriptionPlan?.planName, gaDimensions, SubscriptionUtils.getCustomProperties(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Payment success. It requires subscriptionPurchase to be non-null: the first payment
            // event below tolerates null, but every later use is forced with !!. A null purchase
            // therefore throws after that event is sent.
            50 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                TalsanoHelper.sendScreenView("Thank You Page")
                SDKManager.instance?.sendClarityEvent("Thank You Page")
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                // Sent before the status and type are recomputed, though triggerPaymentEvent reads
                // neither field.
                triggerPaymentEvent(data.subscriptionPurchase, "Payment Success", data.analyticsData, isUpgradeFlow, isStudentFlow)

                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "success",
                        data.subscriptionPurchase!!.paymentMethod.toString(),
                        null,
                        isUpgradeFlow
                    )

                // Status and type are recomputed here and stored in the fields. The fail, pending
                // and CTA branches that run later in this instance report these values.
                subscriptionStatusAfterSuccess = AnalyticsUtil.getSubscriptionStatusForCdp(data.subscriptionPurchase!!)
                subscriptionTypeAfterSuccess = AnalyticsUtil.getSubscriptionUserAcquisitionTypeFromTokenResponse()

                clickStreamDimensionMap.put("subscription_status", subscriptionStatusAfterSuccess.toString())
                clickStreamDimensionMap.put("subscription_type", subscriptionTypeAfterSuccess.toString())
                // The same values go into the shared page-view bundle when it exists. Since the
                // Bundle is changed in place, later events that read it see them too.
                SubscriptionHelper.ga4PageViewProperties?.let {
                    it.putString("subscription_status", subscriptionStatusAfterSuccess)
                    it.putString("subscription_type", subscriptionTypeAfterSuccess)
                }

                // A missing billing amount or payment mode is sent as an empty string.
                // analyticsData is passed as the transaction text.
                val mappedProp: HashMap<String, Bundle>? = FirebaseAnalyticsManager.getInstance().getPurchase(
                    "",
                    dealCode ?: "",
                    data.analyticsData,
                    data.subscriptionPurchase!!.finalBillingAmount ?: "",
                    data.subscriptionPurchase!!.paymentMode ?: "",
                    SubscriptionHelper.ga4PropertiesBundle,
                    SubscriptionHelper.ga4PageViewProperties
                )
                // Custom dimensions combine this purchase with the plan stored at payment
                // initiation (ordinal 13), which is null if that event never arrived.
                val gaCustomDimension = SubscriptionUtils.getCustomPropertiesForAnalytics(
                    data.subscriptionPurchase,
                    selectedPlan
                )
                // The label comes from SubscriptionHelper.gaLabelReference, not from the payload.
                val model = GaModel(
                    SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow),
                    SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Flow Completed"),
                    SubscriptionHelper.gaLabelReference,
                    gaDimensions,
                    gaCustomDimension,
                    clickStreamDimensionMap,
                    mappedProp
                )

                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                // Currency, plan code and revenue are added only when present. The plan name is
                // always sent, as an empty string if missing.
                val eventValue = HashMap<String, Any>()
                eventValue["purchase_complete"] = data.subscriptionPurchase!!.planName ?: ""
                data.subscriptionPurchase!!.currency?.let {
                    eventValue["af_currency"] = it
                }

                data.subscriptionPurchase!!.planCode?.let {
                    eventValue["af_subscription_id"] = it
                }

                data.subscriptionPurchase!!.finalBillingAmount?.let {
                    eventValue["af_revenue"] = it
                }

                com.et.reader.analytics.appsflyer.AppsflyerHelper.trackEvent("af_purchase", eventValue)

                // Unlike the map above, every key is present, with an empty string for any missing
                // value.
                val singularMap = HashMap<String, String>()
                singularMap["sng_plan_name"] = data.subscriptionPurchase!!.planName ?: ""
                singularMap["sng_currency"] = data.subscriptionPurchase!!.currency ?: ""
                singularMap["sng_subscription_id"] = data.subscriptionPurchase!!.planCode ?: ""
                singularMap["sng_revenue"] = data.subscriptionPurchase!!.finalBillingAmount ?: ""

                AnalyticsTracker.getInstance().trackSingularEvents("sng_ecommerce_purchase", singularMap)

                // The revenue event takes currency and amount as arguments, so only name and plan
                // code go into its map.
                val map1: HashMap<String, String> = HashMap()
                map1["sng_plan_name"] = data.subscriptionPurchase!!.planName ?: ""
                map1["sng_subscription_id"] = data.subscriptionPurchase!!.planCode ?: ""
                AnalyticsTracker.getInstance().trackSingularRevenueEvents(
                    data.subscriptionPurchase!!.currency ?: "",
                    data.subscriptionPurchase!!.finalBillingAmount ?: "",
                    map1
                )

                // The shared clickstream map is changed in place to describe the success page, and
                // the status and type just computed are added. The values stay in that map for
                // later events until something resets it.
                val cdpProperties = SubscriptionHelper.cdpPropertiesSubsFlow
                cdpProperties.putAll(Utility.createMapForClickStream("success_page", "success_page", "success_page_url"))
                cdpProperties.put("subscription_status", subscriptionStatusAfterSuccess)
                cdpProperties.put("subscription_type", subscriptionTypeAfterSuccess)
                AnalyticsTracker.getInstance().trackScreenView(
                    AnalyticsScreenViewModel(
                        "etprime/checkout/success",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        cdpProperties,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

                // Sent last, after the screen view, so the two payment events bracket the
                // success-page analytics.
                triggerPaymentEvent(data.subscriptionPurchase, "Success page loaded", data.analyticsData, isUpgradeFlow, isStudentFlow)
            }

            // Payment failure. The label is "F100 || " plus analyticsData.
            51 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val customDimension = SubscriptionUtils.getCustomPropertiesForAnalytics(data.subscriptionPurchase, selectedPlan)
                val category = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val action = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Flow Completed")
                val label = "F100 || ${data.analyticsData}"

                // paymentMethod is read with !!, so this branch throws when the purchase is null.
                val subscriptionFlowEventProperties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                    "payment_failed", data.subscriptionPurchase!!.paymentMethod.toString(), null, isUpgradeFlow
                )

                AnalyticsTracker.getInstance().trackEvent(GaModel(category, action, label, gaDimensions, customDimension, subscriptionFlowEventProperties), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                // The shared map is changed in place to the fail page. The status and type are
                // whatever an earlier success or setSubscriptionPurchaseForPaymentEvent left, not
                // values from this purchase.
                val cdpProperties = SubscriptionHelper.cdpPropertiesSubsFlow
                cdpProperties.putAll(Utility.createMapForClickStream("fail_page", "fail_page", "fail_page_url"))
                cdpProperties.put("subscription_status", subscriptionStatusAfterSuccess)
                cdpProperties.put("subscription_type", subscriptionTypeAfterSuccess)

                AnalyticsTracker.getInstance().trackScreenView(
                    AnalyticsScreenViewModel(
                        "etprime/checkout/fail",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        cdpProperties,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

                triggerPaymentEvent(data.subscriptionPurchase, "Payment Failed", data.analyticsData, isUpgradeFlow, isStudentFlow)
            }

            // Payment pending. The shape matches the failure branch, with "P100 || " and the
            // pending page.
            52 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val customDimension = SubscriptionUtils.getCustomPropertiesForAnalytics(data.subscriptionPurchase, selectedPlan)
                val category = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val action = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Flow Completed")
                val label = "P100 || ${data.analyticsData}"

                // Here a missing purchase is tolerated, and its method is sent as "null".
                val subscriptionFlowEventProperties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                    "payment_pending", data.subscriptionPurchase?.paymentMethod.toString(), null, isUpgradeFlow
                )

                AnalyticsTracker.getInstance().trackEvent(GaModel(category, action, label, gaDimensions, customDimension, subscriptionFlowEventProperties), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                val cdpProperties = SubscriptionHelper.cdpPropertiesSubsFlow
                cdpProperties.putAll(Utility.createMapForClickStream("pending_page", "pending_page", "pending_page_url"))
                cdpProperties.put("subscription_status", subscriptionStatusAfterSuccess)
                cdpProperties.put("subscription_type", subscriptionTypeAfterSuccess)
                AnalyticsTracker.getInstance().trackScreenView(
                    AnalyticsScreenViewModel(
                        "etprime/checkout/pending",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        cdpProperties,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

                triggerPaymentEvent(data.subscriptionPurchase, "Payment Pending", data.analyticsData, isUpgradeFlow, isStudentFlow)
            }

            // Success-page CTA. Sends the continue-reading action with the stored status and type,
            // and null custom properties.
            53 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "success_page_cta",
                        data.subscriptionPurchase?.paymentMethod.toString(),
                        null,
                        isUpgradeFlow
                    )
                // toString turns a null field into "null", while an unset field is still "".
                clickStreamDimensionMap.put("subscription_status", subscriptionStatusAfterSuccess.toString())
                clickStreamDimensionMap.put("subscription_type", subscriptionTypeAfterSuccess.toString())

                val gaCategory = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Success Page CTA Clicked")
                val model = GaModel(
                    gaCategory,
                    gaAction,
                    "Continue reading",
                    gaDimensions,
                    null,
                    clickStreamDimensionMap
                )

                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Benefits CTA on the success page. It first sends a bare success-page click event,
            // then the same CTA event as the previous branch.
            54 -> {
                val data = sdkEventModel.data as? SDKEventData.BenefitsFlowData ?: return

                // This three-field model carries no dimensions or property maps.
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "success_page",
                        "click",
                        "click_Continue"
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "success_page_cta",
                        data.subscriptionPurchase?.paymentMethod.toString(),
                        null,
                        isUpgradeFlow
                    )
                clickStreamDimensionMap.put("subscription_status", subscriptionStatusAfterSuccess.toString())
                clickStreamDimensionMap.put("subscription_type", subscriptionTypeAfterSuccess.toString())

                val gaCategory = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Success Page CTA Clicked")

                val model = GaModel(
                    gaCategory,
                    gaAction,
                    "Continue reading",
                    gaDimensions,
                    null,
                    clickStreamDimensionMap
                )
                // Afterwards the benefits sheet opens with the payload's fragment manager and this
                // call's listener, but only when the context is a BaseActivity. Any other context
                // gets the events and no sheet.
                AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                (context as? BaseActivity)?.showAvailBenefitsBottomSheet(data.fragmentManager, appEventListener, null)
            }

            // Payment retry. Only triggerPaymentEvent runs, which sets the payment_retry
            // clickstream category.
            55 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return

                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                triggerPaymentEvent(data.subscriptionPurchase, "Payment Retry", data.analyticsData, isUpgradeFlow, isStudentFlow)
            }

            // WhatsApp CTA on the success page. The clickstream properties carry the stored status
            // and type.
            56 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW

                val clickStreamDimensionMap =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "success_page_cta_whatsapp",
                        data.subscriptionPurchase?.paymentMethod.toString(),
                        null,
                        isUpgradeFlow
                    )
                clickStreamDimensionMap.put("subscription_status", subscriptionStatusAfterSuccess.toString())
                clickStreamDimensionMap.put("subscription_type", subscriptionTypeAfterSuccess.toString())
                val gaCategory = SubscriptionUtils.getSubscriptionCategoryName(isUpgradeFlow)
                val gaAction = SubscriptionUtils.getGaName(isUpgradeFlow, isStudentFlow, "Success Page CTA Clicked")
                // Uses the overload that takes the clickstream map directly, with "Whatsapp" as
                // the label and no custom properties.
                AnalyticsTracker.getInstance().trackEvent(gaCategory, gaAction, "Whatsapp", gaDimensions, clickStreamDimensionMap, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Testimonial impression, sent only to GA as a bundle keyed by its category, with no
            // dimensions.
            57 -> {
                val bundle = Bundle()
                bundle.putString("event_category", "testimonials_plan_page")
                bundle.putString("event_action", "impression")
                val map = HashMap<String, Bundle>()
                map["testimonials_plan_page"] = bundle
                AnalyticsTracker.getInstance().trackEvent(GaModel(map), AnalyticsTracker.AnalyticsStrategy.GA)
            }

            // Testimonial interaction, in the same bundle form as the impression.
            58 -> {
                val bundle = Bundle()
                bundle.putString("event_category", "testimonials_plan_page")
                bundle.putString("event_action", "interaction")
                val map = HashMap<String, Bundle>()
                map["testimonials_plan_page"] = bundle
                AnalyticsTracker.getInstance().trackEvent(GaModel(map), AnalyticsTracker.AnalyticsStrategy.GA)
            }

            // Assisted-buying impression on the plan page, sent to GA only.
            59 -> {
                val bundle = Bundle()
                bundle.putString("event_category", "Assisted_Buying")
                bundle.putString("event_action", "impression_plan_page")
                val map = HashMap<String, Bundle>()
                map["Assisted_Buying"] = bundle
                AnalyticsTracker.getInstance().trackEvent(GaModel(map), AnalyticsTracker.AnalyticsStrategy.GA)
            }

            // Buy-on-call impression, with a fixed label and the shared GA4 map.
            72 -> {
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Buy on Call",
                        "impression",
                        "Plan Page Drop Off",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Assisted-buying CTA click, in the same GA-only bundle form.
            60 -> {
                val bundle = Bundle()
                bundle.putString("event_category", "Assisted_Buying")
                bundle.putString("event_action", "CTA_clicked_plan_page")
                val map = HashMap<String, Bundle>()
                map["Assisted_Buying"] = bundle
                AnalyticsTracker.getInstance().trackEvent(GaModel(map), AnalyticsTracker.AnalyticsStrategy.GA)
            }

            // The category is analyticsData, with "Assisted_Buying" as the fallback given to
            // orIfNullOrEmpty. The drop-off label is added only when the category equals "Buy on
            // Call", ignoring case. This branch also runs without an EventData payload.
            61 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData
                val gaCategory = data?.analyticsData.orIfNullOrEmpty("Assisted_Buying")
                val label = if (gaCategory.equals("Buy on Call", ignoreCase = true)) "Plan Page Drop Off" else ""
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Click",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null, null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Thank-you screen for assisted buying, using the same category fallback and "Buy on
            // Call" check as the click branch.
            62 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData
                val gaCategory = data?.analyticsData.orIfNullOrEmpty("Assisted_Buying")
                val label = if (gaCategory.equals("Buy on Call", ignoreCase = true)) "Plan Page Drop Off Thanks screen" else ""
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Thank you screen Appeared",
                        label,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null, null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plans API fetch. Upgrade flows get their own category, and the label is empty.
            63 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val category = if (isUpgradeFlow) "Upgrade Plans API" else "Plans API"
                AnalyticsTracker.getInstance().trackEvent(
                    category,
                    "Fetch",
                    "",
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plans API success, with the same category rule as the fetch event.
            64 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val category = if (isUpgradeFlow) "Upgrade Plans API" else "Plans API"
                AnalyticsTracker.getInstance().trackEvent(
                    category,
                    "Success",
                    "",
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plans API failure. The flow type is part of the action text and the message is the
            // label. No GA4 custom map is attached, unlike most error branches.
            65 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val label = "Plan API Failed ${data.flowType}"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        label,
                        data.errorMsg,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plans config API fetch, with the same category split as the plans API.
            66 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val category = if (isUpgradeFlow) "Upgrade Plans Config API" else "Plans Config API"
                AnalyticsTracker.getInstance().trackEvent(
                    category,
                    "Fetch",
                    "",
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plans config API success.
            67 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val category = if (isUpgradeFlow) "Upgrade Plans Config API" else "Plans Config API"
                AnalyticsTracker.getInstance().trackEvent(
                    category,
                    "Success",
                    "",
                    gaDimensions,
                    SubscriptionUtils.getCustomProperties(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Plans config API failure. The action includes the flow type and no GA4 map is
            // attached.
            68 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                val label = "Plan Config API Failed ${data.flowType}"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        label,
                        data.errorMsg,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Other plan clicked, from the student plan page. Properties are built for a
            // non-upgrade flow.
            69 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                val subscriptionFlowEventProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "other_plan_clicked",
                        "", null, false
                    )
                // sub_plan is always student here, whatever flowType the payload carries.
                subscriptionFlowEventProperties.put("sub_plan", "student")
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Other Plan Clicked",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionFlowEventProperties
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // A reporting event with analyticsData as the label. It is sent with a narrower
            // strategy than the other branches.
            70 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Reporting",
                        "Subscription UI SDK",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties()
                    ), AnalyticsTracker.AnalyticsStrategy.SELDELIX
                )
            }

            // Payment initialisation error in the upgrade flow. The gateway and plan are attached
            // to the clickstream properties.
            71 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val isUpgradeFlow = data.flowType == SubscriptionFlowType.UPGRADE_FLOW
                val subscriptionProperties =
                    ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                        "errors",
                        data.paymentGateway ?: "", data.subscriptionPlan, isUpgradeFlow
                    )
                // The error name and label are fixed text, so the SDK's own message is not
                // reported. Dimensions come from SubscriptionHelper.googleAnalyticsDimensions, not
                // the constructor's map.
                subscriptionProperties.put("error_name", "Error in Payment Initialization :: Upgrade Flow")
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Error",
                        "General Error",
                        "Error in Payment Initialization :: Upgrade Flow",
                        SubscriptionHelper.googleAnalyticsDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        subscriptionProperties
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Guest-mapping login. It starts LoginActivity for a result with request code 9001, so
            // the answer comes back through the context activity's onActivityResult. gaDimensions
            // is cast to HashMap, as in trackAnalyticsV2.
            74 -> {
                if (sdkEventModel.data is SDKEventData.EventData) {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtra("login_flow_ga_dimension", gaDimensions as HashMap<String, String>)
                    intent.putExtra("GA_EVENT_CATEGORY", "Guest Login")
                    intent.putExtra(
                        "INTENT_EXTRA_LOGIN_GA4",
                        FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            "plan_page",
                            SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                            "login_page", "login_page", "login_page", "", "plan_page"
                        )
                    )
                    intent.putExtra("GUEST_MAPPING_FLOW", true)
                    (context as Activity).startActivityForResult(intent, 9001)
                }
            }

            // Screen view for a web page. The tab defaults to "my_subscription" when there is no
            // EventData or no analyticsData.
            77 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData
                val currentTab = data?.analyticsData ?: "my_subscription"
                val ga4Properties = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("webview", "webview")
                val cdpProp = AnalyticsUtil.getCDPProperties(Utility.createMapForClickStream("webview", "", currentTab, HashMap()))
                // getCDPProperties must return non-null here, as the result is forced with !!.
                // Monetization is then set on that same map.
                ClickStreamCustomDimension.setCdpMonetization(cdpProp!!, Utility.checkMonetizationWithLevel(cdpProp))

                // UTM parameters are parsed from the tab only when it is non-empty. The resulting
                // map feeds the GA4 screen-view properties.
                val analyticsDeepLinkCampaignData = if (currentTab.isNotEmpty()) Utility.parseUtmParams(currentTab) else HashMap()
                val clickStreamDeepLinkCampaignMap = AnalyticsUtil.getSeldeLixProperties("webview")

                val ga4CustomProperties = AnalyticsUtil.updateGa4Properties(ga4Properties, analyticsDeepLinkCampaignData)
                AnalyticsTracker.getInstance().trackScreenView(
                    AnalyticsScreenViewModel(
                        currentTab,
                        null,
                        clickStreamDeepLinkCampaignMap,
                        cdpProp,
                        null,
                        ga4CustomProperties
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Subscription page error. The message is the label, with the shared GA4 map.
            78 -> {
                val data = sdkEventModel.data as? SDKEventData.ErrorData ?: return
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Error Reporting",
                        "My Subscription Page Error",
                        data.errorMsg,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Paid-trial how-to sheet impression, with no dimensions or maps.
            75 -> {
                val customDimension = SubscriptionUtils.getCustomProperties()
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Paid Trial",
                        "impression",
                        "howto_bottomsheet",
                        null,
                        customDimension,
                        null,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Paid-trial how-to sheet click, with the same shape as the impression.
            76 -> {
                val customDimension = SubscriptionUtils.getCustomProperties()
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Paid Trial",
                        "Click",
                        "howto_bottomsheet",
                        null,
                        customDimension,
                        null,
                        null,
                        null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Get Started clicked. The category follows the login state, and the label is
            // analyticsData.
            79 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = "Subscription Flow ET ${
                    if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin"
                    else "Prime - Checkout PayU - Non Loggedin"
                }"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Get Started Clicked",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties()
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Mobile-capture screen impression. Its category is always the non-logged-in checkout
            // text.
            80 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        "MNCPP_Impression",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "subscription", "login_page_loaded", "Plan Page", ""
                )
                // Also sends login_page_loaded through trackAnalyticsV2, with a freshly built GA4
                // model and no error.
                trackAnalyticsV2(
                    false, "login_page_loaded", "", "",
                    FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "plan_page",
                        SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                        "login_page", "login_page", "login_page", "", "plan_page"
                    ),
                    loginFlowEventProperties
                )
            }

            // Mobile number submitted. Every user gets the submit event and a login-method event,
            // new users then get signup events, and everyone else gets login events.
            82 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                // Existing users also get a GA-only "login initiated" event, with a student
                // variant of the action.
                if (!data.isNewUser) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        if (isStudentFlow) "Student Login Initiated" else "Login initiated",
                        "SSO",
                        gaDimensions,
                        AnalyticsTracker.AnalyticsStrategy.GA
                    )
                }
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        "MNCPP_Submit",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "subscription", "login_method", "Plan Page", "sso"
                )
                if (isStudentFlow) {
                    loginFlowEventProperties.put("sub_plan", "student")
                }
                val loginModel = GaModel("ET Login", "SSO", "Plan Page - Initiated", gaDimensions, null, loginFlowEventProperties, null)
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                // phone and method are set on the model before any property builder reads it.
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                // The action is switched and initiate properties added after the model is built
                // but before it is sent.
                loginModel.gaAction = "SSO - Mobile"
                loginModel.ga4Properties = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowGa4Model)
                AnalyticsTracker.getInstance().trackEvent(loginModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // The new-user events reuse the model that already has phone and method set.
                if (data.isNewUser) {
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "ET Login", "SSO", "Plan Page - New - Initiated", gaDimensions, null, null,
                            FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(loginFlowGa4Model)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    trackAnalyticsV2(
                        false, "signup_initiated", "Mobile", "", loginFlowGa4Model,
                        ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso")
                    )
                } else {
                    trackAnalyticsV2(
                        false, "login_initiated", "Mobile", "", loginFlowGa4Model,
                        ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso")
                    )
                }
                // The profile update for the unverified mobile number runs for new and existing
                // users alike.
                AnalyticsTracker.getInstance().trackGrxUserProfileForUnVerifiedMobileNo(data.mobileNo)
            }

            // OTP requested. New users get a signup OTP-initiated event.
            83 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                if (data.isNewUser) {
                    val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "plan_page",
                        SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                        "login_page", "login_page", "login_page", "", "plan_page"
                    )
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "ET Login", "SSO", "Plan Page - OTP - Initiated", gaDimensions, null, null,
                            FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(loginFlowGa4Model)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
                // The login attribution event is sent for every user, new or not.
                val map = HashMap<String, String>()
                map["sng_attr_initiated"] = "mobile"
                AnalyticsTracker.getInstance().trackSingularEvents("sng_login", map)
            }

            // OTP submitted. Sends one login event with OTP-submit properties from a model
            // carrying the phone and method.
            84 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "feature_login", "login_completed", "Plan Page", "sso"
                )
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "ET Login", "SSO - Mobile", "Plan Page - OTP - Initiated", gaDimensions, null,
                        loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // Mobile submit succeeded. Sends the fixed non-logged-in category with analyticsData
            // as the label.
            85 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        "MNCPP_Submit_Success",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            86, 87, 88 -> {
            }

            // Mobile capture skipped. Sends the impression-style event first, then the login flow
            // event.
            89 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        "MNCPP_Skipped",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // login_skipped is sent with no clickstream properties.
                trackAnalyticsV2(
                    false, "login_skipped", "", "",
                    FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "plan_page",
                        SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                        "login_page", "login_page", "login_page", "", "plan_page"
                    ),
                    null
                )
            }

            // Login success. The user-details refresh and both attribution events run before the
            // payload check, so they happen even when the payload is mismatched.
            90, 103 -> {
                TILSDKSSOManager.getInstance().fetchAndUpdateUserDetails(false)
                AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email")
                val map = HashMap<String, String>()
                map["sng_attr_success"] = "mobile"
                AnalyticsTracker.getInstance().trackSingularEvents("sng_login", map)
                // Everything from here needs MobileCaptureFlowData. The refresh above passes
                // false, where the signup branch passes true.
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "feature_login", "login_completed", "Plan Page", "sso"
                )
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "ET Login", "SSO - Mobile", "Plan Page - OTP - Completed", gaDimensions, null,
                        loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // The same success properties are sent under the login category and the checkout
                // category. The action has a student variant.
                val gaAction = if (data.flowType == SubscriptionFlowType.STUDENT_FLOW) "Student Login Completed" else "Login Completed"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin", gaAction,
                        "Plan Page - OTP - Completed", gaDimensions, null, loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                trackAnalyticsV2(
                    false, "login_completed", "SSO - Mobile", "", loginFlowGa4Model,
                    ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_completed", "Plan Page", "sso")
                )
            }

            // Login failure. The error goes into the label and into error_name. Example: error
            // "otp_invalid" gives "Plan Page - New - Failure - otp_invalid".
            91, 104 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val error = data.error
                // The same label and properties are sent under two categories, with error
                // properties built from the error and the model.
                val label = "Plan Page - New - Failure - $error"
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "feature_login", "login_failure", "Plan Page", "sso"
                )
                loginFlowEventProperties.put("error_name", error)
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "ET Login", "SSO - Mobile", label, gaDimensions, null, loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin", "SSO - Mobile", label,
                        gaDimensions, null, loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val subscriptionLoginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "subscription", "login_failure", "Plan Page", "sso"
                )
                subscriptionLoginFlowEventProperties.put("error_name", error)
                // trackAnalyticsV2 appends the error to its label, so this event's label ends with
                // " | " and the error.
                trackAnalyticsV2(false, "login_error", "SSO - Mobile", error, loginFlowGa4Model, subscriptionLoginFlowEventProperties)
            }

            // Signup success. Only the user-details refresh, passed true, runs before the payload
            // check. The attribution events run after it.
            92, 105 -> {
                TILSDKSSOManager.getInstance().fetchAndUpdateUserDetails(true)
                // Unlike the login-success branch, a mismatched payload here stops before any
                // attribution event.
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_login", "login_success", "email")
                val map = HashMap<String, String>()
                map["sng_attr_success"] = "mobile"
                AnalyticsTracker.getInstance().trackSingularEvents("sng_sign_up", map)
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "feature_login", "login_completed", "Plan Page", "sso"
                )
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "ET Login", "SSO - Mobile", "Plan Page - OTP - Completed", gaDimensions, null,
                        loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                val gaAction = if (data.flowType == SubscriptionFlowType.STUDENT_FLOW) "Student Login Completed" else "Login Completed"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin", gaAction,
                        "Plan Page - OTP - Completed", gaDimensions, null, loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                trackAnalyticsV2(
                    false, "signup_completed", "SSO - Mobile", "", loginFlowGa4Model,
                    ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "signup_completed", "Plan Page", "sso")
                )
            }

            // Signup failure. It mirrors the login-failure events.
            93, 106 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val error = data.error
                val label = "Plan Page - New - Failure - $error"
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "feature_login", "login_failure", "Plan Page", "sso"
                )
                loginFlowEventProperties.put("error_name", error)
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "ET Login", "SSO - Mobile", label, gaDimensions, null, loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin", "SSO - Mobile", label,
                        gaDimensions, null, loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(error, loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // The signup_error event gets no clickstream properties.
                trackAnalyticsV2(false, "signup_error", "SSO - Mobile", error, loginFlowGa4Model, null)
            }

            // PAL screen impression. It is sent only when the payload type matches; there is no
            // early return. It is followed by a login_page_loaded flow event.
            94 -> {
                if (sdkEventModel.data is SDKEventData.MobileCaptureFlowData) {
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                            "PAL_Impression",
                            "PAL_OTP",
                            gaDimensions,
                            SubscriptionUtils.getCustomProperties(),
                            null,
                            null,
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                        "subscription", "login_page_loaded", "Plan Page", ""
                    )
                    trackAnalyticsV2(
                        false, "login_page_loaded", "", "",
                        FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            "plan_page",
                            SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                            "login_page", "login_page", "login_page", "", "plan_page"
                        ),
                        loginFlowEventProperties
                    )
                }
            }

            // PAL mobile submit. It follows the mobile-submit branch (82) and then adds a PAL
            // submit event.
            96 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val isStudentFlow = data.flowType == SubscriptionFlowType.STUDENT_FLOW
                if (!data.isNewUser) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        if (isStudentFlow) "Student Login Initiated" else "Login initiated",
                        "SSO",
                        gaDimensions,
                        AnalyticsTracker.AnalyticsStrategy.GA
                    )
                }
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "subscription", "login_method", "Plan Page", "sso"
                )
                if (isStudentFlow) {
                    loginFlowEventProperties.put("sub_plan", "student")
                }
                val loginModel = GaModel("ET Login", "SSO", "Plan Page - Initiated", gaDimensions, null, loginFlowEventProperties, null)
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                loginModel.gaAction = "SSO - Mobile"
                loginModel.ga4Properties = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowGa4Model)
                AnalyticsTracker.getInstance().trackEvent(loginModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                // For new users the signup events use a separately built model that has no phone
                // or method set, unlike the login events above.
                if (data.isNewUser) {
                    // This is a fresh model, so the phone and method set on loginFlowGa4Model are
                    // not carried over.
                    val signUpFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "plan_page",
                        SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                        "login_page", "login_page", "login_page", "", "plan_page"
                    )
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "ET Login", "SSO", "Plan Page - New - Initiated", gaDimensions, null, null,
                            FirebaseAnalyticsManager.getInstance().getSignUpJourneyPwdSubmitProperties(signUpFlowGa4Model)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    trackAnalyticsV2(
                        false, "signup_initiated", "Mobile", "", signUpFlowGa4Model,
                        ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso")
                    )
                } else {
                    trackAnalyticsV2(
                        false, "login_initiated", "Mobile", "", loginFlowGa4Model,
                        ClickStreamCustomDimension.getLoginFlowEventProperties("subscription", "login_method", "Plan Page", "sso")
                    )
                }
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                        "PAL_Mob_Submit",
                        "PAL_OTP",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                AnalyticsTracker.getInstance().trackGrxUserProfileForUnVerifiedMobileNo(data.mobileNo)
            }

            // PAL OTP requested. It mirrors the OTP-requested branch (83), including the login
            // attribution event for every user.
            97 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                if (data.isNewUser) {
                    val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                        "plan_page",
                        SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                        "login_page", "login_page", "login_page", "", "plan_page"
                    )
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "ET Login", "SSO", "Plan Page - OTP - Initiated", gaDimensions, null, null,
                            FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(loginFlowGa4Model)
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
                val map = HashMap<String, String>()
                map["sng_attr_initiated"] = "mobile"
                AnalyticsTracker.getInstance().trackSingularEvents("sng_login", map)
            }

            // PAL OTP submitted. It mirrors the OTP-submitted branch (84).
            98 -> {
                val data = sdkEventModel.data as? SDKEventData.MobileCaptureFlowData ?: return
                val loginFlowEventProperties = ClickStreamCustomDimension.getLoginFlowEventProperties(
                    "feature_login", "login_completed", "Plan Page", "sso"
                )
                val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "plan_page",
                    SubscriptionHelper.ga4PropertiesBundle?.getString("feature_name") ?: "",
                    "login_page", "login_page", "login_page", "", "plan_page"
                )
                loginFlowGa4Model.phone = data.mobileNo
                loginFlowGa4Model.method = "Mobile"
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "ET Login", "SSO - Mobile", "Plan Page - OTP - Initiated", gaDimensions, null,
                        loginFlowEventProperties,
                        FirebaseAnalyticsManager.getInstance().getLoginJourneyOtpSubmitProperties(loginFlowGa4Model)
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // PAL OTP submit event, sent only when the payload is MobileCaptureFlowData.
            99 -> {
                if (sdkEventModel.data is SDKEventData.MobileCaptureFlowData) {
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                            "PAL_OTP_Submit",
                            "PAL_OTP",
                            gaDimensions,
                            SubscriptionUtils.getCustomProperties(),
                            null,
                            null,
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            }

            100, 101, 102 -> {
            }

            // PAL plan cards shown, sent under the same payload-type check.
            107 -> {
                if (sdkEventModel.data is SDKEventData.MobileCaptureFlowData) {
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "Subscription Flow ET Prime - Checkout PayU - Non Loggedin",
                            "PAL_Plan_Cards",
                            "PAL_OTP",
                            gaDimensions,
                            SubscriptionUtils.getCustomProperties(),
                            null,
                            null,
                            SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                        ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            }

            // Only records that the offer timer was shown; no analytics are sent.
            108 -> {
                ETApp.setPlanOfferTimerShown(true)
            }

            // Click event whose category comes from getDefaultCategoryName, so upgrade flows get
            // that method's upgrade text.
            110 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = getDefaultCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "Click",
                        data.analyticsData,
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            // FAQ impression, with a fixed label and the same category rule as the click branch
            // above.
            109 -> {
                val data = sdkEventModel.data as? SDKEventData.EventData ?: return
                val gaCategory = getDefaultCategoryName(data.flowType == SubscriptionFlowType.UPGRADE_FLOW)
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        gaCategory,
                        "impression",
                        "Frequently Asked Questions",
                        gaDimensions,
                        SubscriptionUtils.getCustomProperties(),
                        null,
                        null,
                        SubscriptionHelper.ga4CustomPropertiesSubsFlow as? HashMap<String, String>
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }

            else -> {
            }
        }
    }
}
