package com.et.reader.helper

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.runtime.Stable
import com.et.reader.activities.ETActivity
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.activities.OBPlanPageActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import `in`.til.subscription.model.pojo.SubscriptionPurchase
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.pojo.SDKEventData

class SubscriptionEventsHandler(
    val context: Context,
    val gaLabel: String? = "",
    val gaDimensions: MutableMap<String, String>,
    val dealCode: String = "",
    val lastSource: String? = "",
    val featureCode: String = "",
) : SubscriptionUISdkEventListener {

    private var subscriptionTypeAfterSuccess: String? = ""

    private var subscriptionStatusAfterSuccess: String? = ""

    fun setSubscriptionPurchaseForPaymentEvent(status: String?) {
        subscriptionStatusAfterSuccess = status
        // The type is always "AutoRenewal", whatever status is passed.
        subscriptionTypeAfterSuccess =
            "AutoRenewal"
    }

    fun setPaymentGateway(paymentGateway: String?) {
        addPaymentGatewayInGa4CustomPropertiesSubsFlow(paymentGateway)
    }

    private fun addPaymentGatewayInGa4CustomPropertiesSubsFlow(paymentGateway: String?) {
        if (paymentGateway != null) {
            // The map is shared on SubscriptionHelper, so the gateway persists for later events
            // beyond this handler. A null gateway leaves any earlier value in place.
            if (SubscriptionHelper.ga4CustomPropertiesSubsFlow == null) SubscriptionHelper.ga4CustomPropertiesSubsFlow =
                HashMap()
            SubscriptionHelper.ga4CustomPropertiesSubsFlow["gateway_type"] =
                paymentGateway
        }
    }

    // ---------------------------------------- Plan selection / Merge Enabled related Methods START ---------------------------------------------

    private var selectedPlan: BFFSubscriptionPlan? = null
    private var lastSelectedPlan: BFFSubscriptionPlan? = null
    private fun getDefaultPlanAndPlanGroups(planGroups: List<PlanGroup?>): Pair<PlanGroup, BFFSubscriptionPlan?> {
        // The last group marked as default wins; otherwise the first group is used
        var defaultPlanGroup: PlanGroup? = planGroups.findLast { it?.defaultSelected == true }

        if (defaultPlanGroup == null && planGroups.isNotEmpty()) {
            defaultPlanGroup = planGroups[0]
        }

        // Precondition: planGroups must be non-empty and its fallback first entry non-null, or
        // this throws NullPointerException.
        defaultPlanGroup!!

        var defaultPlan: BFFSubscriptionPlan? = null
        // Every auto-select plan overwrites the previous one, so the last one wins. With plans
        // A(auto), B, C(auto), C is chosen.
        defaultPlanGroup.plans.forEach { plan ->
            if (plan.autoSelect) {
                defaultPlan = plan
            }
        }
        // With no auto-select plan the first plan is used. The plan is null only when the group
        // has no plans.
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

        @Stable
        data class SDKInitiateSSOForSubscription(
            val source: String,
            val sourceId: String,
            val applicationCode: String,
            val launchDestinationCode: String
        ) : SDKEvent()

        @Stable
        data class SDKPlanEntityClick(val plan: BFFSubscriptionPlan) : SDKEvent()

        @Stable
        data class SDKPlansFetchFailed(val responseCode: Int, val errorMsg: String) : SDKEvent()

        @Stable
        data class SDKPlansFetchSuccess(val planGroups: List<PlanGroup>) : SDKEvent()

        @Stable
        data class SDKPaymentData(val readOnlyPlan: BFFSubscriptionPlan) : SDKEvent()

        @Stable
        data class SDKPaymentSuccess(val subscriptionPurchase: SubscriptionPurchase) : SDKEvent()

        @Stable
        data class SDKFreeTrialOfferEligibility(val eligible: Boolean) : SDKEvent()

        @Stable
        data class SDKTriggerGAEvent(
            val eventName: String,
            val metadata: Map<String, String>,
            val customDimension: HashMap<String, String>? = null
        ) : SDKEvent()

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

        @Stable
        data class SDKOpenLink(
            val trackingScreenName: String,
            val fallbackUrl: String,
            val iconName: String,
            val linkText: String,
            val scheme: String,
            val type: String
        ) : SDKEvent()

        data class SDKPaymentDeepLinkTriggered(
            val deeplinkUrl: String,
            val orderId: String,
            val merchantTransactionId: String,
            val merchantId: String,
            val payUstageId: String,
        ) : SDKEvent()
    }

    @Stable
    sealed class UIEvent {
        @Stable
        data class UIStartSubscriptionTaskInitiated(val subscriptionTaskName: String) : UIEvent()

        @Stable
        data class UIStartSubscriptionTaskCompleted(
            val isSuccess: Boolean,
            val errorMsg: String = "",
            val errorCode: String = "",
            val trackingScreenName: String = "",
            val action: String = ""
        ) : UIEvent()
    }

    @Stable
    sealed class SDKOperations {
        @Stable
        data class UIOperationExecuted(val operationName: String) : SDKOperations()
    }

    /**
     * Declared outside SDKEvent but still one of its subclasses, so an exhaustive when over
     * SDKEvent must handle it.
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

    @Stable
    enum class ErrorSeverity {
        LOW, MEDIUM, HIGH, CRITICAL
    }

    /**
     * The UI and the data layer each get their own action for the same error.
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
     * Also an SDKEvent subclass, although declared at the outer level.
     */
    @Stable
    data class UIErrorEvent(
        val errorMessage: String,
        val exception: Exception,
        val errorCode: String,
        val action: String
    ) : SDKEvent()

    override fun onSDKEvent(sdkEventData: SDKEventData) {
    }

    private fun resetPlanSpecificGaDimension() {
    }

    private fun trackAnalyticsV2(
        studentPlanFlow: Boolean,
        eventName: String, loginMethod: String?,
        error: String?, loginFlowGa4Obj: LoginFlowGa4Model?,
        cdpMap: HashMap<String, String>?
    ) {

        // Without a login-flow model nothing is tracked.
        if (loginFlowGa4Obj != null) {
            val contentNameTrimmed = loginFlowGa4Obj.pageTemplate
            // With pageTemplate "Plan Page" and error "timeout", the label is "Plan Page |
            // timeout". A null or empty error leaves just the template.
            val contentName =
                if (TextUtils.isEmpty(error)) contentNameTrimmed else "$contentNameTrimmed | $error"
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
        Utility.handleGenericTimerCancellation()
        val isSubscriptionPurchased = sdkFlowCompletedData.isSubscriptionPurchased
        val isPermissionSetUpdated = sdkFlowCompletedData.isPermissionSetUpdated
        val isSubscriptionRestore = sdkFlowCompletedData.isSubscriptionRestore
        val showAlreadyAccessibleFeatureMessage =
            sdkFlowCompletedData.showAlreadyAccessibleFeatureMessage
        val resultCode: Int
        val isStoryPageRefresh: Boolean
        // Checked before the other branches, so a purchase made while logged out always gets 3102
        // and a login nudge, never -1. The receipt fetch uses the application context because it
        // must outlive this screen.
        if (isSubscriptionPurchased && !Utils.isUserLoggedIn()) {
            // Guest purchase: fetch the receipt and nudge the user to log in
            GuestPurchaseManager.fetchReceiptAndShowNudgeIfNotLoggedIn(ETApplication.getInstance())
            resultCode = 3102
            isStoryPageRefresh = true
        } else if (!isSubscriptionPurchased && !isPermissionSetUpdated) {
            // 0 and -1 match Activity.RESULT_CANCELED and Activity.RESULT_OK. Cancelled is
            // reported only when nothing was bought and no permission changed; a restore or
            // permission update alone counts as OK.
            resultCode = 0
            isStoryPageRefresh = false
        } else {
            resultCode = -1
            isStoryPageRefresh = true
        }
        val intent = Intent()
        intent.putExtra("showWhatsAppFlow", sdkFlowCompletedData.isWhatsAppOpted)
        intent.putExtra("isStoryPageRefresh", isStoryPageRefresh)
        intent.putExtra("showOnBoardingFlow", isSubscriptionPurchased)
        intent.putExtra("show_restore_success_bttom_sheet", isSubscriptionRestore)
        intent.putExtra("already_accessible_feature_msg", showAlreadyAccessibleFeatureMessage)
        // Login state is refreshed only on the paths that also ask the story page to refresh.
        if (isStoryPageRefresh) {
            Utility.updateSdkLoginState()
        }
        // Only these three screens get the result; for any other context the flow ends without a
        // callback.
        if (context is ETActivity) {
            context.handleSubscriptionPlanResponse(3001, resultCode, intent)
        } else if (context is FreeTrialActivity) {
            // FreeTrialActivity also gets an explicit flag that is true when anything changed,
            // whether a purchase or a permission update.
            context.handleSubscriptionFlowResponse(
                3101,
                resultCode,
                intent,
                isSubscriptionPurchased || isPermissionSetUpdated
            )
        } else if (context is OBPlanPageActivity) {
            context.handleSubscriptionFlowResponse(3001, resultCode, intent)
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
        val isRecurring =
            if ((subscriptionPurchase?.isRecurring == true)) "Rec" else "Non Rec"
        var customPropertiesMap: HashMap<String, String>? = null

        // Null fields are concatenated as "null". For planCode "P1", paymentType "card", recurring
        // and transcode "T", the label is "P1 | <price> | card | Rec | T".
        val gaLabel =
            subscriptionPurchase?.planCode + " | " + SubscriptionUtils.getPriceToShow(
                subscriptionPurchase?.currency,
                subscriptionPurchase?.planPrice
            ) + " | " + subscriptionPurchase?.paymentType +
                    " | " + isRecurring + " | " + transcode

        var clickStreamCategory = ""
        // Payment Retry maps to "payment_retry", and Payment Pending or Failed map to "errors".
        // Success actions and any other action leave the category empty, so no clickstream
        // properties are built.
        if ((gaAction.equals("Payment Retry", ignoreCase = true))
        ) clickStreamCategory =
            "payment_retry" else if ((gaAction.equals("Payment Success", ignoreCase = true) ||
                    (gaAction.equals("Success page loaded", ignoreCase = true)))
        ) {

        } else if ((gaAction.equals("Payment Pending", ignoreCase = true) ||
                    (gaAction.equals("Payment Failed", ignoreCase = true)))
        ) clickStreamCategory =
            "errors"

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

        val ga4CustomPropertiesSubsFlow = SubscriptionHelper.ga4CustomPropertiesSubsFlow
        // The shared map is used only when it is a HashMap; otherwise the event carries no extra
        // custom properties.
        if (ga4CustomPropertiesSubsFlow is HashMap) customPropertiesMap =
            ga4CustomPropertiesSubsFlow as HashMap<String, String>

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

    fun getDefaultCategoryName(isUpgradeFlow: Boolean): String {
        var gaCategoryName = ""
        if (isUpgradeFlow) {
            gaCategoryName = "Upgrade Flow ET -Checkout"
        } else {
            // When logged in this yields "Subscription Flow ET Prime - Checkout PayU - Loggedin".
            gaCategoryName = "Subscription Flow ET " + (if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin")
        }
        return gaCategoryName
    }
}
