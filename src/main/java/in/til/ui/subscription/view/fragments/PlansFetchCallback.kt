/*
 * Handles the result of a plan request for PlanPageFragment and turns it into the plan screen, an
 * error screen or analytics events. Failures become user-facing text: configured text for coded
 * feed errors first, then built-in fallbacks, with the events sent before showError. On success
 * during a renewal, a payment-gateway mismatch shows a dedicated error layout and stops. Otherwise
 * non-empty plan groups may be narrowed to a deep-linked plan. Deal data and the discount pill
 * text are then built, the groups go to populatePlans, and the renewal payment flow is aligned.
 * Both callbacks return at once when the fragment has no context, which means it is not attached
 * to a host.
 */
package `in`.til.ui.subscription.view.fragments

import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.model.network.BFFFeedException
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
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.common.SubscriptionSdk
import unnamed.RequestSerializer

class PlansFetchCallback(
    val fragment: PlanPageFragment,
    val planRequest: SubscriptionPlanRequest
) : SubscriptionPlansCallback {

    /**
     * Forwards the payment-flow switch; nothing happens if the host is not a SubscriptionActivity.
     */
    override fun onChangePaymentFlow(selectedPaymentFlow: String) {
        (fragment.activity as? SubscriptionActivity)?.switchToDortarix(selectedPaymentFlow)
    }

    override fun onFailure(exception: Exception) {
        if (fragment.context == null) return
        // Only a BFFFeedException wrapped as the cause gets coded handling; any other exception
        // takes the generic branch and shows an empty error text.
        if (exception.cause is BFFFeedException) {
            val bffFeedException = exception.cause as? BFFFeedException
            var errorText = ""
            val errorCode = bffFeedException?.errorCode
            val errorConfig = SubscriptionUtils2.messageConfig?.errorConfig
            // Configured text for the error code wins, and the built-in message is used only when
            // none is configured. For example, code "1005" with no config entry shows the
            // expired-subscription text. An unknown code with no entry leaves the text empty.
            errorConfig?.get(errorCode)?.let { errorText = it }
            when (errorCode) {
                "1001" -> if (errorText.isEmpty()) errorText = "No Subscription found for merchant & product."
                "1002" -> if (errorText.isEmpty()) errorText = "Child subscription can not be renewed."
                "1003" -> if (errorText.isEmpty()) errorText = "Subscription purchased via etpay/offline are only eligible for renewal."
                "1004" -> if (errorText.isEmpty()) errorText = "Recurring subscriptions are not eligible for renewal."
                "1005" -> if (errorText.isEmpty()) errorText = "Expired Subscriptions are not eligible for renewal."
                "1007" -> if (errorText.isEmpty()) errorText = "No plan renewal mapping for user current plan id."
            }
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_PAGE_ERROR,
                    SDKEventData.ErrorData(errorText, fragment.getFlowType())
                )
                , null)
            fragment.showError(errorText)
        } else {
            // The prefix is stripped only for the PLAN_PAGE_ERROR event, so "java.lang.Exception:
            // timeout" becomes "timeout". PLANS_API_FAILED still gets the raw message, and a null
            // message becomes "".
            var message = exception.message
            message = message?.replace("java.lang.Exception: ", "") ?: ""
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLANS_API_FAILED,
                    SDKEventData.ErrorData(exception.message, fragment.getFlowType())
                )
                , null)


            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_PAGE_ERROR,
                    SDKEventData.ErrorData(message, fragment.getFlowType())
                )
                , null)
            fragment.showError("")
        }
    }

    override fun onSuccess(subscriptionPlanDetails: SubscriptionPlanDetails) {
        if (fragment.context == null) return
        val paymentType = subscriptionPlanDetails.currentPlan?.paymentType
        // A renewal whose current plan was bought through another payment gateway cannot continue here.
        if (fragment.isRenewFlow) {
            // An ETPAY plan counts as a mismatch only when the resolved gateway is Google Play
            // billing. Any other type counts as a mismatch unless it is PLAYSTORE. A null type is
            // therefore a mismatch, since null.equals("PLAYSTORE", true) is false.
            val paymentFlowMismatch =
                if (paymentType.equals("ETPAY", true)) {
                    SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
                } else {
                    !paymentType.equals("PLAYSTORE", true)
                }
            if (paymentFlowMismatch) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.PLAN_PAGE_ERROR,
                        SDKEventData.ErrorData("Error - Different Payment Gateway",
                            SubscriptionFlowType.RENEW_FLOW)
                    )
                    , null)
                (fragment.activity as? SubscriptionActivity)?.hideRestoreButton()
                // The mismatch screen reuses errorLayout with its own header, description, image
                // and a go-back label on the retry button. It then returns before any plans are
                // populated or events of success are sent.
                fragment.setViewState(2)
                fragment.defaultSelection = 2
                SubscriptionViewUtils.setBannerIconForStatus(
                    fragment.binding.errorLayout.errorImage,
                    "error"
                )
                val config = SubscriptionUISdk.coreSdkHelper.sdkConfigModel
                // The header string is chosen by comparing the configured merchant code; a missing
                // config takes the second string.
                val headerText: String = if (config?.merchantCode == "TOI") {
                    fragment.getString(R.string._str_thank_for_being_toi_plus_member)
                } else {
                    fragment.getString(R.string._str_thank_for_being_et_member)
                }
                fragment.binding.errorLayout.errorTitle.text = headerText
                fragment.binding.errorLayout.errorDescription.text =
                    fragment.getString(R.string._str_visit_web_for_renew)
                fragment.binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_diff_pg_error)
                fragment.binding.errorLayout.retryButton.text =
                    fragment.getString(R.string._str_go_back)
                return
            }
        }

        // saleLive is copied from the fragment's model onto the response before the groups are
        // processed.
        subscriptionPlanDetails.saleLive = fragment.planOthersModel.saleLive
        val planGroups = subscriptionPlanDetails.planGroups

        if (!planGroups.isNullOrEmpty()) {
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLANS_API_SUCCESS,
                    SDKEventData.EventData(
                        flowType = fragment.getFlowType()
                    )
                )
                , null)

            // A null design flag means false and a null plan type is treated as "new".
            fragment.showClusteredHeader =
                subscriptionPlanDetails.revampedBenefitsDesign ?: false
            fragment.planVersion = subscriptionPlanDetails.planType ?: "new"
            var filteredPlanGroups: ArrayList<PlanGroup?> = ArrayList()
            // With a deep-link code, the first group holding a case-insensitive match is kept and
            // trimmed to its matching plans. For example, code "abc" over groups [X] and [ABC, Y]
            // keeps only the second group, containing just ABC. The first match is shown and
            // auto-selected.
            filteredPlanGroups = if (!fragment.deepLinkPlanCode.isNullOrEmpty()) {
                var mustHavePlanGroup: PlanGroup? = null
                var filteredPlans: ArrayList<BFFSubscriptionPlan>? = null
                for (planGroup in planGroups) {
                    filteredPlans = ArrayList(ArrayList(planGroup!!.plans).filter {
                        fragment.deepLinkPlanCode.equals(
                            it.planCode,
                            ignoreCase = true
                        )
                    })
                    if (filteredPlans.isNotEmpty()) {
                        val selectedPlan = filteredPlans[0]
                        fragment.showSelectedPlan(selectedPlan)
                        mustHavePlanGroup = planGroup
                        break
                    }
                }
                // When no group matched, the activity's plan detail and the current payment flow
                // are cleared, Dortarix may be initialized, and every group is kept unfiltered.
                if (mustHavePlanGroup != null && filteredPlans != null && filteredPlans.isNotEmpty()) {
                    filteredPlans[0].enableAutoSelect()
                    // The matched group is changed in place: its plan list is replaced by the
                    // filtered plans and it is marked as the default selection.
                    mustHavePlanGroup.plans = filteredPlans
                    mustHavePlanGroup.markDefaultSelected()
                    filteredPlanGroups.add(mustHavePlanGroup)
                } else {
                    (fragment.activity as? SubscriptionActivity)?.let { activity ->
                        activity.planDetail = null
                        SubscriptionUtils2.currentPaymentFlow = null
                    }
                    (fragment.activity as? SubscriptionActivity)?.let { activity ->
                        val dortarixTokenFetchFlag =
                            SubscriptionUtils2.resolvePaymentGateway()
                        // Dortarix launches only for a DORTARIX gateway, or for UCB when Dortarix is
                        // enabled, and only if a dortarixConfig exists.
                        if (dortarixTokenFetchFlag === PaymentFlow.DORTARIX
                            || (dortarixTokenFetchFlag === PaymentFlow.UCB && SubscriptionUtils2.isDortarixEnabled())
                        ) {
                            val config = SubscriptionUISdk.appConfig.dortarixConfig
                            // Initialization is skipped when no dortarixConfig is configured.
                            if (config != null) SubscriptionSdk.initDortarixConfig(activity, config)
                        }
                    }
                    filteredPlanGroups = ArrayList(planGroups)
                }
                filteredPlanGroups
            } else {
                ArrayList(planGroups)
            }
            // A null showDealCodeMsg is treated as false.
            fragment.dealCodeData = DealCodeData(
                subscriptionPlanDetails.showDealCodeMsg ?: false,
                subscriptionPlanDetails.dealImg,
                subscriptionPlanDetails.dealText,
                subscriptionPlanDetails.dealCodeMsg,
                subscriptionPlanDetails.dealCodeSubMsg
            )
            // The discount pill shows the heading's deal message once any plan has a dummy discount.
            fragment.planOthersModel.headingInfo?.let { headingInfo ->
                val dealMsg = fragment.planOthersModel.headingInfo?.dealMsg
                // The pill defaults to the response's dealCodeSubMsg. The labelled break stops
                // both loops at the first dummy-discount plan, and null or empty groups are
                // skipped.
                var applicable = subscriptionPlanDetails.dealCodeSubMsg
                if (filteredPlanGroups.isNotEmpty()) {
                    groups@ for (planGroup in filteredPlanGroups) {
                        if (planGroup == null || planGroup.plans.isNullOrEmpty()) continue
                        for (plan in planGroup.plans) {
                            if (plan.isDummyDiscountApplicable) {
                                applicable = dealMsg
                                break@groups
                            }
                        }
                    }
                }
                headingInfo.discountPillText = applicable
            }
            // The fragment receives the filtered groups together with the nudge, current-plan and
            // bank-offer details from the same response.
            fragment.populatePlans(
                filteredPlanGroups, fragment.dealCodeData, subscriptionPlanDetails.savePercentNudge,
                subscriptionPlanDetails.dropOffNudgeDetails, subscriptionPlanDetails.currentPlan,
                subscriptionPlanDetails.unlockBankOfferDetails
            )

            // On renewal, the payment flow follows the current plan's payment type.
            if (fragment.isRenewFlow) {
                val renewalPaymentFlow = subscriptionPlanDetails.currentPlan?.paymentType
                val resolvedFlow = when {
                    // PLAYSTORE maps to Google Play billing, and ETPAY to Dortarix when enabled,
                    // otherwise ETPAY. An empty or unknown type uses the resolved gateway.
                    !renewalPaymentFlow.isNullOrEmpty() ->
                        when {
                            renewalPaymentFlow.equals("PLAYSTORE", true) -> PaymentFlow.GOOGLE_PLAY_BILLING
                            renewalPaymentFlow.equals("ETPAY", true) ->
                                if (SubscriptionUtils2.isDortarixEnabled()) PaymentFlow.DORTARIX else PaymentFlow.ETPAY
                            else -> SubscriptionUtils2.resolvePaymentGateway()
                        }
                    else -> SubscriptionUtils2.resolvePaymentGateway()
                }
                // An already-set flow is replaced only when it differs, for example ETPAY becomes
                // DORTARIX. A null flow stays null, while plansConfig always receives the resolved
                // flow.
                if (SubscriptionUtils2.currentPaymentFlow != null && SubscriptionUtils2.currentPaymentFlow != resolvedFlow) {
                    SubscriptionUtils2.currentPaymentFlow = resolvedFlow
                }
                SubscriptionUISdk.plansConfig?.paymentFlow = resolvedFlow
            }
        } else {
            // The message starts as the serialization error and switches to "Plan group is empty"
            // only after serialization succeeds. The reported text therefore shows whether the
            // request could be serialized, and a failure sends an empty request string.
            var exceptionMsg = "exception occurred while converting request json for analytics"
            var requestString = ""
            try {
                requestString = RequestSerializer().serialize(planRequest)
                exceptionMsg = "Plan group is empty"
            } catch (e: Exception) {
                requestString = ""
            }
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLAN_PAGE_ERROR,
                    SDKEventData.ErrorData(
                        exceptionMsg + " :: Request -> " + requestString,
                        fragment.getFlowType()
                    )
                )
                , null)


            // The error is shown with an empty message after the event is reported.
            fragment.showError("")
        }
    }
}
