/*
 * Handles clicks on the payment result screen, where each button gets its own listener chosen by
 * the action code. Most branches send an SDK event built from the fragment's reference id, plan,
 * purchase, gateway and flow type, and then end the flow through
 * PaymentResultFragment.finishSdkFlow. Action 1 depends on the fragment's paymentState. On a
 * failed payment it reports a retry and restarts plan selection on the hosting
 * SubscriptionActivity instead of finishing.
 */
package `in`.til.ui.subscription.view.fragments

import android.view.View
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel

class SubscriptionClickListener(
    val fragment: PaymentResultFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action 0 reports a login-access click, 1 reports continue or retry depending on the
        // screen state, and any other value, such as 2 or -1, reports a WhatsApp opt-in.
        when(action){
            0->{
                // The global listener is nullable; when none is registered, the event is skipped
                // but the flow still finishes on the next line.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.LOGIN_ACCESS_CLICKED,
                        SDKEventData.EventData(
                            fragment.getReferenceId(),
                            fragment.currentPlan,
                            fragment.purchase,
                            fragment.paymentGateway,
                            fragment.getFlowType()
                        )))
                PaymentResultFragment.finishSdkFlow(fragment, true, false, 2)
            }
            1->{
                // State is matched against the exact strings "success_view" and "fail_view"; any
                // other value, null included, falls to the last branch.
                val screenState = fragment.paymentState
                if (screenState == "success_view") {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.CONTINUE_CLICKED_ON_PAYMENT_SUCCESS_SCREEN,
                            SDKEventData.EventData(
                                fragment.getReferenceId(),
                                fragment.currentPlan,
                                fragment.purchase,
                                fragment.paymentGateway,
                                fragment.getFlowType()
                            )
                        ))
                    PaymentResultFragment.finishSdkFlow(fragment, true, false, 6)
                } else if (screenState == "fail_view"){
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.RETRY_CLICKED_ON_PAYMENT_FAILED_SCREEN,
                            SDKEventData.EventData(
                                fragment.getReferenceId(),
                                fragment.currentPlan,
                                fragment.purchase,
                                fragment.paymentGateway,
                                fragment.getFlowType()
                            )
                        ))

                    // A retry does not finish the flow, so the user stays inside the SDK while
                    // plan selection runs again.
                    seamlessRetryActionOnPurcaseFail()
                } else {
                    // No event is sent for an unknown state, and the second argument is false,
                    // unlike every other finish call in this class.
                    PaymentResultFragment.finishSdkFlow(fragment, false, false, 6)
                }
            }
            else->{
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.WHATSAPP_OPT_IN_CLICKED_ON_PAYMENT_SUCCESS_SCREEN,
                        SDKEventData.EventData(
                            fragment.getReferenceId(),
                            fragment.currentPlan,
                            fragment.purchase,
                            fragment.paymentGateway,
                            fragment.getFlowType()
                        )
                    )
                )
                PaymentResultFragment.finishSdkFlow(fragment, true, false, 4)
            }
        }
    }

    /**
     * Runs only when the fragment's activity is a SubscriptionActivity; otherwise the safe cast
     * yields null and nothing happens. The hard cast of viewModel throws ClassCastException if it
     * is not a SelectedPlanViewModel.
     */
    private fun seamlessRetryActionOnPurcaseFail() {
        (fragment.activity as? SubscriptionActivity)?.run {
            // An upgrade flow retries with pendingPlan and does nothing when that is null, while
            // other flows always retry with selectedPlan.
            if (this.isUpgradeFlow) {
                (viewModel as SelectedPlanViewModel).pendingPlan?.let {
                    (this).handlePlanSelection(it)
                }
            } else {
                (this).handlePlanSelection((viewModel as SelectedPlanViewModel).selectedPlan)
            }
        }
    }
}
