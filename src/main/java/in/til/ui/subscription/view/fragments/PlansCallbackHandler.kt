/*
 * Handles the outcome of a subscription-plans request for a SubscriptionFragment and drives what
 * that fragment shows. A successful response is checked against the renewal payment gateway, then
 * narrowed to a deep-linked plan if there is one, and the deal text and discount pill are filled
 * in before the fragment receives the groups. For renewals the shared gateway is then aligned with
 * how the current plan was paid. Failures are turned into analytics events and an error state, and
 * payment-flow change requests go to the hosting SubscriptionActivity.
 */
package `in`.til.ui.subscription.view.fragments

import androidx.appcompat.widget.AppCompatImageView

import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.views.PlanViewBindings

import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.model.network.BFFFeedException
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.DealCodeData
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView

import com.google.gson.Gson

/**
 * Holds no state of its own: every result is written into the fragment, its activity or the shared
 * SubscriptionUISdk and SubscriptionUtils2 objects.
 */
class PlansCallbackHandler(
    private val fragment: SubscriptionFragment,
    private val planRequest: SubscriptionPlanRequest
) : SubscriptionPlansCallback {

    override fun onSuccess(plansData: SubscriptionPlanDetails) {

        val fragment = fragment

        // A response that arrives after the fragment is detached is dropped, so none of the
        // getString or binding calls below run without a context.
        if (fragment.context == null) return

        val planRequest = planRequest

        if (fragment.isRenewFlow) {
            val paymentFlowPlanGet = plansData.currentPlan?.paymentType
            val networkInfo = SubscriptionUtils2.connectivityManager
            // PLAYSTORE always matches, and ETPAY matches only while the resolved gateway is not
            // Google Play billing. A null or other type gives false through Kotlin's null-aware
            // equals, so it takes the error path.
            val isMatched = if (paymentFlowPlanGet.equals(
                    "ETPAY",
                    true
                )
            ) {
                SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING
            } else paymentFlowPlanGet.equals("PLAYSTORE", true)

            if (!isMatched) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.PLAN_PAGE_ERROR,
                        SDKEventData.ErrorData(
                            "Error - Different Payment Gateway",
                            SubscriptionFlowType.RENEW_FLOW
                        )
                    )
                )

                (fragment.activity as? SubscriptionActivity)?.hideRestoreButton()
                // 2: different payment gateway state
                fragment.showContentState(2)
                fragment.planPageMode = 2
                val layoutBinding = fragment.binding.errorLayout
                PlanViewBindings.setStatusImage(
                    layoutBinding.errorImage,
                    "error"
                )
                // Only a merchant code of exactly TOI picks the TOI thank-you text; every other
                // code, or a missing config, gets the ET text.
                val errorMsg =
                    if (SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode == "TOI") fragment.getString(
                        R.string._str_thank_for_being_toi_plus_member
                    )
                    else fragment.getString(R.string._str_thank_for_being_et_member)
                fragment.binding.errorLayout.errorTitle.text =
                    errorMsg
                fragment.binding.errorLayout.errorDescription.text =
                    fragment.getString(R.string._str_visit_web_for_renew)
                fragment.binding.errorLayout.errorImage
                    .setImageResource(R.drawable.trans_bg_diff_pg_error)
                fragment.binding.errorLayout.retryButton.text =
                    fragment.getString(R.string._str_go_back)
                // Returning here skips plan loading entirely, so the gateway-mismatch screen stays
                // up instead of the plan list.
                return
            }
        }

        // The sale flag is copied from the fragment's existing model onto the response before
        // anything else reads it.
        plansData.saleLive = fragment.otherPlansModel().saleLive

        val planGroupList = plansData.planGroups
        // A null list and an empty list both go to the error branch below.
        if (planGroupList?.isNotEmpty() == true) {

            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLANS_API_SUCCESS,
                    SDKEventData.EventData(flowType = fragment.getSubscriptionFlowType())
                )
            )

            /*Clustered Design Enable Check*/
            fragment.showClusteredBenefits = plansData.revampedBenefitsDesign ?: false
            // A missing plan type falls back to the string new.
            fragment.planTypeVersion = plansData.planType ?: "new"
            // This is non-null here because of the isNotEmpty check above.
            val planGroupListLocal = plansData.planGroups!!

            // The list can shrink to the single deep-linked group, and that group is changed in
            // place.
            val listModified =
                handlePlanSelectionForDeepLink(planGroupListLocal, fragment.deepLinkPlanCode)

            val dealText = plansData.dealText
            val dealMessage = plansData.dealCodeMsg
            val img = plansData.dealImg
            val subDealMessage = plansData.dealCodeSubMsg

            fragment.dealCodeData =
                DealCodeData(plansData.showDealCodeMsg ?: false, img, dealText, dealMessage, subDealMessage)

            // If headingInfo is null, this whole block is skipped and the pill text is left
            // untouched.
            fragment.otherPlansModel().headingInfo?.apply {

                // The pill starts as the response's sub deal message and switches to the heading's
                // own dealMsg as soon as any plan has the dummy discount. For example, if the
                // groups are [A: p1 without it, B: p2 with it], the pill becomes dealMsg. The
                // labelled break leaves both loops at the first such plan.
                var listDiscount: String? = subDealMessage
                val planDiscount =
                    fragment.otherPlansModel().headingInfo?.dealMsg

                if (listModified.isNotEmpty()) {
                    groups@ for (group in listModified) {
                        if (group != null && group.plans?.isNotEmpty() == true) {
                            for (plans in group.plans!!) {
                                if (plans.isDummyDiscountApplicable) {
                                    listDiscount = planDiscount
                                    break@groups
                                }
                            }
                        }
                    }
                }
                discountPillText = listDiscount
            }

            // The fragment receives the narrowed list, not the raw response groups.
            fragment.onPlansLoaded(
                listModified,
                fragment.dealCodeData,
                plansData.savePercentNudge,
                plansData.dropOffNudgeDetails,
                plansData.currentPlan,
                plansData.unlockBankOfferDetails
            )

            if (fragment.isRenewFlow) {
                val paymentFlowPlanGet = plansData.currentPlan?.paymentType ?: ""
                // PLAYSTORE maps to Google Play billing. ETPAY maps to Dortarix when it is enabled
                // and to ETPAY otherwise. An empty or unknown type keeps the flow from
                // getPaymentFlow.
                val paymentFlowId =
                    if (paymentFlowPlanGet.isNotEmpty()) {
                        if (paymentFlowPlanGet.equals(
                                "PLAYSTORE",
                                true
                            )
                        ) {
                            PaymentFlow.GOOGLE_PLAY_BILLING
                        } else if (paymentFlowPlanGet.equals(
                                "ETPAY",
                                true
                            )
                        ) {
                            if (SubscriptionUtils2.isDortarixEnabled()) {
                                PaymentFlow.DORTARIX
                            } else
                                PaymentFlow.ETPAY
                        } else {
                            SubscriptionUtils2.resolvePaymentGateway()
                        }
                    } else {
                        SubscriptionUtils2.resolvePaymentGateway()
                    }
                // An existing gateway is overwritten only when it differs; a gateway that is still
                // null stays null here.
                if (SubscriptionUtils2.paymentGateway != null
                    && SubscriptionUtils2.paymentGateway != paymentFlowId
                ) {
                    SubscriptionUtils2.paymentGateway = paymentFlowId
                }
                // Unlike the gateway above, the plans config flow is set whenever plansConfig
                // exists.
                SubscriptionUISdk.plansConfig?.paymentFlow = paymentFlowId
            }

        } else {
            // The prefix changes to Plan group is empty only after serialisation succeeds. If
            // toJson throws, the event keeps the conversion message and an empty request string.
            var errorPrefix = "exception occurred while converting request json for analytics"
            var request: String

            try {
                request = Gson().toJson(planRequest)
                errorPrefix = "Plan group is empty"
            } catch (e: Exception) {
                request = ""
            }

            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_PAGE_ERROR,
                    SDKEventData.ErrorData(
                        "$errorPrefix :: Request -> $request",
                        fragment.getSubscriptionFlowType()
                    )
                )
            )
            // An empty message is passed, so the fragment is left to choose its own error text.
            fragment.showErrorState("")
        }
    }

    /**
     * Narrows the plan groups to the deep-linked plan when one matches; otherwise
     * clears the overridden payment flow and returns all groups.
     */
    private fun handlePlanSelectionForDeepLink(
        planGroups: List<PlanGroup?>,
        deepLinkPlanCode: String?
    ): ArrayList<PlanGroup?> {
        // A null or empty code returns a copy of every group and, unlike the no-match branch,
        // leaves the payment gateway and plan detail as they are.
        if (deepLinkPlanCode.isNullOrEmpty()) {
            return ArrayList(planGroups)
        }
        val result = ArrayList<PlanGroup?>()
        var matchedGroup: PlanGroup? = null
        var matchedPlans: ArrayList<BFFSubscriptionPlan>? = null
        // The first group that holds any matching plan wins, and later groups are never searched.
        for (group in planGroups) {
            // Plan codes are compared without regard to case.
            val plans = ArrayList(
                group!!.plans.orEmpty().filterNotNull().filter {
                    fragment.deepLinkPlanCode.equals(it.planCode, true)
                }
            )
            matchedPlans = plans
            if (plans.isNotEmpty()) {
                // The fragment's selection is set to the first match before the group itself is
                // rewritten.
                fragment.selectedPlan = plans[0]
                matchedGroup = group
                break
            }
        }
        if (matchedGroup != null && matchedPlans != null && matchedPlans.isNotEmpty()) {
            // The matched group is changed in place. For example, with code abc and plans [X(ABC),
            // Y(DEF)], the group keeps only [X], X is auto-selected and the group becomes the
            // default.
            matchedPlans[0].autoSelect = true
            matchedGroup.plans = matchedPlans
            matchedGroup.defaultSelected = true
            result.add(matchedGroup)
        } else {
            (fragment.activity as? SubscriptionActivity)?.let {
                it.planDetail = null
                SubscriptionUtils2.paymentGateway = null
            }
            (fragment.activity as? SubscriptionActivity)?.let { activity ->
                val flow = SubscriptionUtils2.resolvePaymentGateway()
                // && binds tighter than ||, so this reads as DORTARIX, or UCB only when Dortarix is
                // enabled. Dortarix is then initialised only if a config is present.
                if (flow == PaymentFlow.DORTARIX
                    || flow == PaymentFlow.UCB && SubscriptionUtils2.isDortarixEnabled()
                ) {
                    // If no Dortarix config is present, the initialisation is silently skipped.
                    if (SubscriptionUISdk.appConfig.dortarixConfig != null) {
                        val dortarixConfig = SubscriptionUISdk.appConfig.dortarixConfig!!
                        SubscriptionSdk.initDortarixConfig(activity, dortarixConfig)
                    }
                }
            }
            // All original groups are returned, not the empty result list.
            return ArrayList(planGroups)
        }
        return result
    }

    override fun onFailure(exception: Exception) {

        val fragment = fragment
        if (fragment.context == null) return


        // Only a BFFFeedException cause leads to code-specific messages; any other exception goes
        // to the else branch.
        if (exception.cause is BFFFeedException) {
            val bffFeedException = exception.cause as? BFFFeedException
            val errorCode = bffFeedException?.errorCode
            var message = ""
            val errorMessages =
                SubscriptionUtils2.messageConfigData

            if (errorMessages != null) {
                val config = errorMessages.errorConfig
                if (config != null) {
                    // A text configured for the error code takes priority over the built-in
                    // defaults below.
                    val msg = config[errorCode]
                    if (msg != null) {
                        message = msg
                    }
                }
            }

            // Defaults fill in only when no configured text was found. For example, code 1003 with
            // no config entry gets the etpay/offline text, while an unlisted code such as 1006
            // keeps an empty message.
            when (errorCode) {
                "1001" -> {
                    if (message.isEmpty())
                        message = "No Subscription found for merchant & product."
                }

                "1002" -> {
                    if (message.isEmpty())
                        message = "Child subscription can not be renewed."
                }

                "1003" -> {
                    if (message.isEmpty())
                        message = "Subscription purchased via etpay/offline are only eligible for renewal."
                }

                "1004" -> {
                    if (message.isEmpty())
                        message = "Recurring subscriptions are not eligible for renewal."
                }

                "1005" -> {
                    if (message.isEmpty())
                        message = "Expired Subscriptions are not eligible for renewal."
                }

                "1007" -> {
                    if (message.isEmpty())
                        message = "No plan renewal mapping for user current plan id."
                }
            }

            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_PAGE_ERROR,
                    SDKEventData.ErrorData(message, fragment.getSubscriptionFlowType())
                ))

            // This branch passes its message to the error state, whereas the generic branch passes
            // an empty string.
            fragment.showErrorState(message)

        } else {
            // Two events are sent: the API failure carries the raw message, and the page error
            // carries the cleaned one.
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLANS_API_FAILED,
                    SDKEventData.ErrorData(exception.message, fragment.getSubscriptionFlowType())
                )
            )

            // Stripping the wrapper prefix turns java.lang.Exception: timeout into timeout; a null
            // message becomes an empty string.
            val message = exception.message?.replace("java.lang.Exception: ", "") ?: ""

            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_PAGE_ERROR,
                    SDKEventData.ErrorData(message, fragment.getSubscriptionFlowType())
                ))

            fragment.showErrorState("")
        }
    }

    /**
     * Every payment-flow change request is routed to Dortarix. Nothing happens unless the host is a
     * SubscriptionActivity.
     */
    override fun onChangePaymentFlow(reason: String) {
        switchToDortarix(reason)
    }

    /**
     * The reason string is passed on to the activity unchanged.
     */
    private fun switchToDortarix(reason: String) {
        (fragment.activity as? SubscriptionActivity)?.switchToDortarix(reason)
    }
}
