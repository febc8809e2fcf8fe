/*
 * Handles three kinds of callback in one function object, choosing the path by the integer `type`
 * given at construction. Type 0 takes the plans-config response for a SubscriptionFragment: it
 * builds the plan list, scroll listener and optional plan-assistance button, then starts the plan
 * fetch. Type 2 takes the upgrade-config response for a PlanFeatureFragment and then requests
 * upgrade plans through UpgradePlanCallback. Any other type reads the value as a non-null Boolean
 * and sets a PlanCardBinding icon to the up or down drawable. `target` must be of the class that
 * its type expects, or the cast throws ClassCastException. Each response outcome is reported to
 * `subscriptionUiSdkEventListener` as SDKEventModel events.
 */
package `in`.til.ui.subscription.view.fragments

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.databinding.PlanCardBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.SubscriptionPlanAdapter
import java.util.Objects
import unnamed.PlanSpanLookup
import unnamed.ShakeAnimatorListener

/**
 * Passed where a `(Any?) -> Unit` is expected. `target` is held as Any and cast inside each
 * branch, so one class serves three different receivers.
 */
class FragmentCallback(
    val target: Any,
    val type: Int
) : (Any?) -> Unit {
    /**
     * The branches are checked in order: null response, then Success, Error or Loading. Any other
     * DataResponse subtype falls through with no UI change and no event.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val target = this.target as SubscriptionFragment
                var errorMsg = ""
                // A safe-typed cast to a nullable type: a null value passes, but a
                // non-DataResponse value throws.
                val response = value as DataResponse<*>?
                if (response != null) {
                    if (response is DataResponse.Success<*>) {
                        if (response.data != null) {
                            target.planOthersModel = response.data as OtherPlansModel
                            target.activity
                            // `requireActivity()` throws if the fragment is no longer attached, so
                            // this path assumes the callback arrives while the fragment is added.
                            target.planAdapter = SubscriptionPlanAdapter(
                                Objects.requireNonNull(target.requireActivity()),
                                target,
                                adapterListener = target.planAdapterListener,
                                target.planOthersModel.saleLive,
                                target.getSubscriptionStatusMessage(),
                                target.isRenewFlow
                            )
                            // The layout manager is set before the adapter, so the RecyclerView
                            // has a layout manager when the adapter is attached.
                            target.binding.rvSubscription.layoutManager =
                                LinearLayoutManager(target.context)
                            target.binding.rvSubscription.adapter = target.planAdapter
                            // Height of the activity header plus the status bar
                            val headerOffset = (target.activity as? SubscriptionActivity)?.let {
                                val headerHeight = it.binding.saleImageView.height
                                // `getIdentifier` returns 0 when the platform has no such dimen.
                                // The `resId > 0` check then uses a status height of 0 instead of
                                // looking up an invalid id.
                                val resId = it.resources.getIdentifier(
                                    "status_bar_height",
                                    "dimen",
                                    "android"
                                )
                                val statusHeight =
                                    if (resId > 0) it.resources.getDimensionPixelSize(resId) else 0
                                // For example, a sale image 300 px tall and a 72 px status bar
                                // give an offset of 372 px. The image height is whatever the view
                                // measures now, and it is 0 if it has not been laid out.
                                headerHeight + statusHeight
                            } ?: 0

                            // A listener is added on each Success with data. A second Success on
                            // the same fragment stacks another PlanScrollListener on the same
                            // RecyclerView.
                            target.binding.rvSubscription.addOnScrollListener(
                                PlanScrollListener(
                                    target,
                                    headerOffset
                                )
                            )
                            target.scrollListener = PlanSpanLookup(target.context, 4)
                            val sdkConfig = SubscriptionUISdk.coreSdkHelper.sdkConfig
                            // True only when `planAssistanceType` is exactly "2": the inner
                            // compare is case-sensitive. With a null config or any other value,
                            // the inner expression gives "1" and the outer compare fails.
                            val isCombinedPlanOtpEnabled = "2".equals(
                                if ("2".equals(sdkConfig?.planAssistanceType, false)) "2" else "1",
                                true
                            )
                            // The assistance button also needs a country code matching "IN" in any
                            // case, for example "in".
                            if (isCombinedPlanOtpEnabled && "IN".equals(
                                    SubscriptionUtils2.getCountryCode(),
                                    true
                                )
                            ) {
                                // A null or empty OTP client id keeps the button hidden, even when
                                // the other two conditions hold.
                                if (!SubscriptionUISdk.coreSdkHelper.sdkConfig?.planAssistanceOtpClientId.isNullOrEmpty()) {
                                    target.binding.apply {
                                        planAssistanceCta.visibility = View.VISIBLE
                                        SubscriptionUtils2.runOnParentPreDraw(planAssistanceCta)
                                        // The configured help text is used only when it is
                                        // non-null and non-empty. Otherwise the `str_need_help`
                                        // string resource is used.
                                        planAssistanceCtaText.text = target.planOthersModel?.planAssistanceCardData?.helpText
                                            ?.takeIf { it.isNotEmpty() }
                                            ?: target.getString(R.string.str_need_help)

                                        // Rotation keyframes in degrees swing the phone icon right
                                        // and left with shrinking amplitude and end back at 0.
                                        val animator =
                                            ObjectAnimator.ofFloat(
                                                target.binding.ivAssistedPhone,
                                                "rotation",
                                                0f,
                                                4f,
                                                -4f,
                                                2f,
                                                -2f,
                                                0f
                                            )
                                        animator.duration=600
                                        // CycleInterpolator(2f) runs the keyframe curve as a
                                        // sine-shaped cycle twice within the 600 ms duration.
                                        animator.interpolator=CycleInterpolator(2f)
                                        // ShakeAnimatorListener gets the count 3, the view and
                                        // this same animator, so any replay is decided there.
                                        animator.addListener(ShakeAnimatorListener(3,
                                            target.binding.ivAssistedPhone, animator))
                                        animator.start()

                                    }

                                }
                            }

                            // Reported only after the adapter and listeners are in place, and
                            // before either plan fetch starts.
                            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLANS_CONFIG_API_SUCCESS,
                                    SDKEventData.EventData(
                                        flowType = target.getSubscriptionFlowType()
                                    )
                                )
                            )
                            // The student flow builds its own plan request here. The normal flow
                            // delegates to the fragment's `fetchPlans()`.
                            if (target.launchStudentFlow) {
                                target.otherPlanData =
                                    target.planOthersModel.otherPlan?.otherPlans?.firstOrNull { it.code == "STUD" }
                                target.showLoadingState()
                                val isNotGooglePlayBilling =
                                    PaymentFlow.GOOGLE_PLAY_BILLING != SubscriptionUtils2.resolvePaymentGateway()
                                val planGroup = target.planGroup
                                val userCountry = SubscriptionUtils2.getCountryCode()
                                val planCode = target.dealCode
                                val planType = target.featureCode
                                val paymentFlow = SubscriptionUtils2.resolvePaymentGateway()
                                val isStoreBilling =
                                    paymentFlow == PaymentFlow.GOOGLE_PLAY_BILLING || paymentFlow == PaymentFlow.UCB
                                // True when no student plan was found. Otherwise it is true when
                                // the plan code differs, ignoring case, from the config's
                                // `studentCode`. A null `studentCode` makes `equals` false, so the
                                // value is true.
                                val isNotStudentPlan = target.otherPlanData?.let {
                                    !it.code.equals(
                                        SubscriptionUISdk.coreSdkHelper.sdkConfig?.studentCode,
                                        true
                                    )
                                } ?: true
                                // Case-sensitive: "paidtrial" gives 2, while "PaidTrial" or any
                                // other value gives 1.
                                val planTypeCode = if (target.featureCode.equals("paidtrial", false)) 2 else 1
                                val requestType = if (target.isRenewFlow) PlansRequestType.RENEW_PLANS
                                else PlansRequestType.NORMAL_PLANS
                                // Falls back to an empty string when there is no plans config or
                                // no default plan.
                                val defaultSelectedPlan =
                                    SubscriptionUISdk.plansConfig?.defaultSelectedPlan ?: ""
                                val pageSource = SubscriptionUtils2.getSdkClientId()
                                // The arguments are positional, so their order must match the
                                // SubscriptionPlanRequest constructor exactly.
                                val planRequest =
                                    SubscriptionPlanRequest(
                                        isNotGooglePlayBilling,
                                        planGroup,
                                        userCountry,
                                        planCode,
                                        planType,
                                        planTypeCode,
                                        isStoreBilling,
                                        isNotStudentPlan,
                                        defaultSelectedPlan,
                                        requestType,
                                        pageSource
                                    )
                                // The request is kept for the handler's error report, as in
                                // SubscriptionFragment's own plan fetch.
                                SubscriptionSdk.fetchPlans(
                                    planRequest,
                                    PlansCallbackHandler(target, planRequest)
                                )
                            } else {
                                target.fetchPlans()
                            }
                        } else {
                            // Success without data is treated as a page error. It reports only
                            // PLAN_PAGE_ERROR, not PLANS_CONFIG_API_FAILED.
                            errorMsg = "BFF Config API Response data is null"
                            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLAN_PAGE_ERROR,
                                    SDKEventData.ErrorData(
                                        errorMsg,
                                        target.getSubscriptionFlowType()
                                    )
                                )
                            )
                            target.showErrorState("")
                        }
                    } else if (response is DataResponse.Error) {
                        // An API error emits two events in order: PLANS_CONFIG_API_FAILED, then
                        // PLAN_PAGE_ERROR, both with the same message.
                        errorMsg = "BFF Config API failed with error : " + response.error
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLANS_CONFIG_API_FAILED,
                                SDKEventData.ErrorData(errorMsg, target.getSubscriptionFlowType())
                            )
                        )
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLAN_PAGE_ERROR,
                                SDKEventData.ErrorData(errorMsg, target.getSubscriptionFlowType())
                            )
                        )
                        target.showErrorState("")
                    } else if (response is DataResponse.Loading) {
                        // Loading only shows the loading state. No event is sent.
                        target.showLoadingState()
                    }
                } else {
                    // A null value is reported as a page error, like a data-less Success.
                    errorMsg = "BFF Config API failed with null response"
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PLAN_PAGE_ERROR,
                            SDKEventData.ErrorData(errorMsg, target.getSubscriptionFlowType())
                        )
                    )
                    target.showErrorState("")
                }
            }

            2 -> {
                val target = this.target as PlanFeatureFragment
                var errorMsg = ""
                val response = value as DataResponse<*>?
                if (response != null) {
                    if (response is DataResponse.Success<*>) {
                        if (response.data != null) {
                            // The cast throws if Success carries data of another type.
                            target.otherPlans = response.data as OtherPlansModel
                            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLANS_CONFIG_API_SUCCESS,
                                    SDKEventData.EventData(
                                        flowType = SubscriptionFlowType.UPGRADE_FLOW
                                    )
                                )
                            )
                            // The view state is set first and the loading container is then
                            // hidden, before the upgrade-plans request is sent.
                            target.setViewState(0)
                            target.binding.loadingContainer.visibility = View.GONE
                            // Named and positional arguments are mixed, so the unnamed ones must
                            // stay in their constructor positions. The plans request type is fixed
                            // to UPGRADE_PLANS.
                            val request = SubscriptionPlanRequest(
                                shouldAddXPayKey = PaymentFlow.GOOGLE_PLAY_BILLING != SubscriptionUtils2.resolvePaymentGateway(),
                                "",
                                countryCode = SubscriptionUtils2.getCountryCode(),
                                target.planCode,
                                plansRequestType = PlansRequestType.UPGRADE_PLANS
                            )
                            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLANS_API_CALLED,
                                    SDKEventData.EventData(
                                        flowType = SubscriptionFlowType.UPGRADE_FLOW
                                    )
                                )
                            )
                            // UpgradePlanCallback gets both the fragment and the request that was
                            // sent.
                            SubscriptionSdk.fetchUpgradePlans(
                                request,
                                UpgradePlanCallback(
                                    target,
                                    request
                                )
                            )
                        } else {
                            // Here the state is reset at once, and the PLAN_PAGE_ERROR event is
                            // sent by the shared check at the end of this branch.
                            target.resetState(null)
                            errorMsg = "BFF Upgrade Config API Response data is null"
                        }
                    } else if (response is DataResponse.Error) {
                        // This path sends PLANS_CONFIG_API_FAILED here and PLAN_PAGE_ERROR at the
                        // end, so an error yields two events, as in type 0.
                        errorMsg =
                            "BFF Upgrade Config API failed with error : " + response.error

                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLANS_CONFIG_API_FAILED,
                                SDKEventData.ErrorData(
                                    errorMsg,
                                    SubscriptionFlowType.UPGRADE_FLOW
                                )
                            )
                        )
                        target.resetState(null)
                    } else if (response is DataResponse.Loading) {
                        // Loading leaves `errorMsg` empty, so no error event follows.
                        target.setViewState(0)
                        target.binding.loadingContainer.visibility = View.VISIBLE
                    }
                } else {
                    target.resetState(null)
                    errorMsg = "BFF Upgrade Config API failed with null response"
                }

                // This single check sends PLAN_PAGE_ERROR for the null-data, Error and
                // null-response cases. Success and Loading leave the message empty.
                if (errorMsg.isNotEmpty()) {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PLAN_PAGE_ERROR,
                            SDKEventData.ErrorData(
                                errorMsg,
                                SubscriptionFlowType.UPGRADE_FLOW
                            )
                        )
                    )
                }
            }

            else -> {
                (target as PlanCardBinding).iconImage.setImageResource(
                    if ((value as Boolean?)!!) R.drawable.ic_up_features
                    else R.drawable.ic_down_features
                )

            }
        }

    }
}
