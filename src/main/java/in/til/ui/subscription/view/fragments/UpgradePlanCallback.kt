/*
 * Handles the result of a subscription plans request made in upgrade mode, filling a
 * PlanFeatureFragment. onSuccess and onFailure do nothing unless the fragment has a context, and
 * inside apply the fragment is the receiver, so names such as setViewState, otherPlans, flowState
 * and planAdapter refer to the fragment. On success it first checks that the current plan's
 * payment type matches the gateway in use. It then builds the adapter rows, chooses a default
 * group and plan, and reports events to SubscriptionUISdk's listener. On failure it reports the
 * error and either shows a plan error or resets the fragment's state.
 */
package `in`.til.ui.subscription.view.fragments

import com.et.reader.activities.R
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.model.network.BFFFeedException
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.subscription.payment.PaymentFlow
import com.google.gson.Gson

/**
 * Callback for a plans call when launched in "Upgrade Plan" mode.
 */
class UpgradePlanCallback(
    val fragment: PlanFeatureFragment,
    val planRequest: SubscriptionPlanRequest
) : SubscriptionPlansCallback {

    /**
     * Forwards the flow change only when the host activity is a SubscriptionActivity, with a label
     * that carries the flow type; in any other activity the call is a no-op.
     */
    override fun onChangePaymentFlow(paymentFlowType: String) {
        (fragment.activity as? SubscriptionActivity)?.switchToDortarix("Plan Upgrade Page :: $paymentFlowType")
    }

    override fun onSuccess(planDetails: SubscriptionPlanDetails) {
        // A fragment without a context skips the whole result, so nothing touches views or
        // resources that may be gone.
        fragment.takeIf { it.context != null }?.apply {
            val requestToSend = planRequest
            // A null or empty group list goes to the else branch, which reports an error instead
            // of building the page.
            if (!planDetails.planGroups.isNullOrEmpty()) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                                SDKEventName.PLANS_API_SUCCESS,
                                SDKEventData.EventData(flowType = SubscriptionFlowType.UPGRADE_FLOW)
                        ),
                        null
                )
                // Sort plans
                val planGroups = planDetails.planGroups!!
                // The groups are sorted into a new list, so planDetails.planGroups itself is left
                // unchanged; the same sorted list feeds the adapter rows and the default group
                // choice below.
                val sortedGroups = planGroups.sortedWith(PlanGroupComparator()).toMutableList()
                // Revamped benefits exp cache
                isRevampedDesign =
                    planDetails.revampedBenefitsDesign ?: false

                val currentPlan = planDetails.currentPlan
                // A null currentPlan leaves cpPaymentType null, and the check below then treats it
                // like any other type that is not PLAYSTORE.
                val cpPaymentType = currentPlan?.paymentType
                // The current plan has to be upgradable through the payment gateway in use here
                val paymentGatewayCheck = if (cpPaymentType.equals(
                        "ETPAY",
                        ignoreCase = true
                    )
                )
                    // A true result means a mismatch and takes the error branch. For example,
                    // "etpay" gives true when the resolved gateway is Google Play billing.
                    // "PlayStore" gives false and the page loads. A null or any other type gives
                    // true, because String?.equals returns false for null.
                    SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING else !cpPaymentType.equals(
                    "PLAYSTORE",
                    ignoreCase = true
                )

                if (paymentGatewayCheck) {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(
                                    SDKEventName.PLAN_PAGE_ERROR,
                                    SDKEventData.ErrorData(
                                            "Error - Different Payment Gateway",
                                            SubscriptionFlowType.UPGRADE_FLOW
                                    )
                            ),
                            null
                    )
                    // hide the restore button
                    (fragment.activity as? SubscriptionActivity)?.hideRestoreButton()
                    // set flow state as error
                    setViewState(2)
                    flowState = 2
                    showFooter("error")
                    // The merchant code is compared case-sensitively with "TOI"; any other code,
                    // or a null config, gets the ET thank-you text.
                    var message =
                        if (SubscriptionUISdk.coreSdkHelper.config?.merchantCode == "TOI") {
                            getString(R.string._str_thank_for_being_toi_plus_member)
                        } else {
                            getString(R.string._str_thank_for_being_et_member)
                        }
                    binding.gatewayErrorUi.tvToolbarTitle.text = message
                    binding.gatewayErrorUi.tvInstruction.text = getString(R.string._str_visit_web_for_upgrade)
                    binding.gatewayErrorUi.ivInstruction.setImageResource(R.drawable.trans_bg_diff_pg_error)
                    binding.gatewayErrorUi.tvContinueTrial.text = getString(R.string._str_go_back)
                    // Leaves only the apply block, so none of the plan rows, default selection or
                    // load event below run for a mismatched gateway.
                    return@apply
                }

                val currentPlanData = planDetails.currentPlan
                // View state 1 is set before the rows are built, on the same fragment the error
                // branch puts into state 2.
                setViewState(1)
                // The sale header applies only when the fragment's otherPlans says a sale is live
                // and the activity is a SubscriptionActivity. Dark mode picks the dark image, and
                // a null or empty URL hides the brand logo instead.
                if (otherPlans?.saleLive == true) {
                    val subscriptionActivity = fragment.activity as? SubscriptionActivity
                    if (subscriptionActivity != null) {
                        val brandLogoUrl = if (SubscriptionUtils2.isDarkMode(requireContext()))
                            otherPlans?.headingInfo?.saleImageDark
                        else
                            otherPlans?.headingInfo?.saleImageLight
                        if (brandLogoUrl.isNullOrEmpty()) {
                            subscriptionActivity.hideBrandLogo()
                        } else {
                            subscriptionActivity.brandLogoUrl = brandLogoUrl
                            subscriptionActivity.isReadyToShowHeader = true
                        }
                    }
                }
                val planAdapterList: MutableList<PlanPageUiModel> = mutableListOf<PlanPageUiModel>()
                val isAiPlanPage =
                    SubscriptionUtils2.getPlanPageExperimentFromSdk() == PlanPageExperiment.AI_PLAN_PAGE


                // The AI plan page adds eight rows in the fixed order 122, 123, 124, 125, 126,
                // 106, 121, 107. Only row 123 gets the sorted groups, and rows 124 and 125 receive
                // the same additionalBenefitsNew model.
                if (isAiPlanPage) {
                    planAdapterList.add(
                        PlanPageUiModel(
                            planHeader = otherPlans?.headingInfo,
                            appInfoModel = otherPlans?.appInfoModel,
                            viewType = 122
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            planGroups = sortedGroups,
                            planHeader = otherPlans?.headingInfo,
                            viewType = 123
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            additionalBenefitsModel = otherPlans?.additionalBenefitsNew,
                            viewType = 124
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            additionalBenefitsModel = otherPlans?.additionalBenefitsNew,
                            viewType = 125
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            planHeader = otherPlans?.headingInfo,
                            additionalBenefitsModel = otherPlans?.additionalBenefitsNew,
                            viewType = 126
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            testimonials = otherPlans?.testimonials,
                            viewType = 106
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            contactInfoModel = otherPlans?.contactInfoModel,
                            viewType = 121
                        )
                    )
                    planAdapterList.add(
                        PlanPageUiModel(
                            faqModel = otherPlans?.faqModel,
                            viewType = 107
                        )
                    )
                } else {

                    // The other layout has four rows: 101 with an empty group list, 102, then
                    // either 117 or 103, then 107.
                    val testimonialsRoot = PlanPageUiModel(
                        planHeader = otherPlans?.headingInfo,
                        planGroups = mutableListOf(),
                        viewType = 101,
                    )

                    planAdapterList.add(testimonialsRoot)
                    val planListRoot = PlanPageUiModel(
                        planHeader = otherPlans?.headingInfo,
                        planGroups = sortedGroups,
                        viewType = 102,
                    )
                    planAdapterList.add(planListRoot)

                    // Row 117 needs both the clustered experiment and the revamped flag taken from
                    // this same response; if either is missing, row 103 is used.
                    if (SubscriptionUtils2.getPlanPageExperimentFromSdk() == PlanPageExperiment.CLUSTERED_PLAN_PAGE && isRevampedDesign) {
                        val clusteredBenefitsRoot = PlanPageUiModel(
                            planHeader = otherPlans?.headingInfo,
                            planGroups = sortedGroups,
                            viewType = 117,
                        )
                        planAdapterList.add(clusteredBenefitsRoot)
                    } else {
                        val planPageRoot = PlanPageUiModel(
                            planHeader = otherPlans?.headingInfo,
                            planGroups = sortedGroups,
                            viewType = 103,
                        )
                        planAdapterList.add(planPageRoot)
                    }
                    val faqListRoot = PlanPageUiModel(
                        faqModel = otherPlans?.faqModel,
                        viewType = 107,
                    )
                    planAdapterList.add(faqListRoot)
                }

                // Local selectedPlan is declared further down, so this assigns the fragment's
                // selectedPlan; it and the adapter both start on the current plan.
                selectedPlan = currentPlanData
                // Populate the plan adapter
                planAdapter.isSaleLive = otherPlans?.saleLive ?: false
                // The items are cleared and refilled as a whole, which is why the full
                // notifyDataSetChanged is used rather than range updates.
                planAdapter.items.clear()
                planAdapter.items.addAll(planAdapterList)
                planAdapter.selectedPlan = currentPlanData
                planAdapter.notifyDataSetChanged()
                // Select a default group
                var selectedGroup: PlanGroup? = null
                // The loop does not break, so the last defaultSelected group wins and null entries
                // are skipped. For example, with groups A and B both flagged, B is selected.
                for (planGroup in sortedGroups) {
                    if (planGroup != null && planGroup.defaultSelected) {
                        selectedGroup = planGroup
                    }
                }
                // With no flagged group, the first sorted element is used; an empty list leaves
                // selectedGroup null.
                if (selectedGroup == null && sortedGroups.isNotEmpty()) {
                    selectedGroup = sortedGroups[0]
                }

                // Select a default plan
                val plans: List<BFFSubscriptionPlan?> =
                    selectedGroup?.plans ?: emptyList<BFFSubscriptionPlan?>()
                // This local shadows the fragment's selectedPlan, so the auto-selected plan is
                // used only for the load event and does not change the fragment or the adapter.
                var selectedPlan: BFFSubscriptionPlan? = null
                // As with groups, the last plan with autoSelect true wins.
                for (plan in plans) {
                    if (plan?.autoSelect == true) {
                        selectedPlan = plan
                    }
                }
                // The fallback takes the group's first plan; with no group or no plans, the event
                // is sent with a null plan.
                if (selectedPlan == null && !selectedGroup?.plans.isNullOrEmpty()) {
                    selectedPlan = selectedGroup?.plans?.get(0)
                }
                // Unlike the other events here, which pass null, this one passes a PlanEventRelay
                // built on the fragment. A missing group name is sent as an empty string.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                                SDKEventName.PLAN_PAGE_LOADED,
                                SDKEventData.EventData(
                                        selectedGroup?.groupName ?: "",
                                        selectedPlan,
                                        flowType = SubscriptionFlowType.UPGRADE_FLOW
                                )
                        ),
                        PlanEventRelay(this)
                )

            } else {
                // The fallback text stays only if serialization throws. In that case s stays empty
                // and the event reads the fallback message followed by an empty request.
                var errorMessage = "exception occurred while converting request json for analytics"
                var s = ""
                try {
                    s = Gson().toJson(requestToSend)
                    errorMessage = "Upgrade Plan group is empty"
                } catch (e: Exception) {
                    // the fallback message is reported instead
                }
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                                SDKEventName.PLAN_PAGE_ERROR,
                                SDKEventData.ErrorData(
                                        "$errorMessage :: Request -> $s",
                                        SubscriptionFlowType.UPGRADE_FLOW
                                )
                        ),
                        null
                )
                // Reset is called with a null message on this path, while onFailure passes the
                // exception's message.
                resetState(null)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        val fragment = fragment
        val context = fragment.context
        // The context is read once before the check, and the fragment is again the receiver for
        // the calls that follow.
        fragment.takeIf { context != null }?.apply {
            // Only a BFFFeedException cause gets its own error event and showPlanError with its
            // codes; any other failure, including a null cause, goes to resetState.
            if (exception.cause is BFFFeedException) {
                (exception.cause as? BFFFeedException)?.apply {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(
                                    SDKEventName.PLAN_PAGE_ERROR,
                                    SDKEventData.ErrorData(
                                            errorMessage,
                                            SubscriptionFlowType.UPGRADE_FLOW
                                    )
                            ),
                            null
                    )
                    showPlanError(errorCode, appName, platform)
                }
            } else {
                resetState(exception.message)
            }
            // Runs after either branch, so a BFFFeedException failure sends two events:
            // PLAN_PAGE_ERROR with the feed's message, then PLANS_API_FAILED with the outer
            // exception's message.
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                            SDKEventName.PLANS_API_FAILED,
                            SDKEventData.ErrorData(
                                    exception.message,
                                    SubscriptionFlowType.UPGRADE_FLOW
                            )
                    ),
                    null
            )
            return
        }
    }
}
