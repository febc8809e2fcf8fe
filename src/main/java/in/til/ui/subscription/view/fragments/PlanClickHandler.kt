package `in`.til.ui.subscription.view.fragments

import android.view.View
import com.et.markets.traderecos.views.SubscriptionCallbackAdapter
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

/**
 * Click handler of the payment result and plan group screens, chosen by [kind]:
 * 0 - "continue to avail benefits" on a [PaymentResultFragment]: asks the host app for the
 *     complimentary benefits flow, as the activity does when a successful payment page closes;
 * 3 - the CTA header of the single plan card on a [PlanGroupFragment]: takes the card's plan to
 *     checkout on the parent page.
 */
class PlanClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as PaymentResultFragment
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.SHOW_COMPLIMENTARY_BENEFITS_FLOW,
                        SDKEventData.BenefitsFlowData(
                            fragment.activity?.supportFragmentManager,
                            fragment.currentPlan?.planName.orEmpty(),
                            fragment.currentPlan,
                            fragment.purchase,
                            fragment.paymentGateway,
                            fragment.getFlowType()
                        )
                    ),
                    SubscriptionCallbackAdapter(fragment, 3)
                )
            }
            3 -> {
                val fragment = target as PlanGroupFragment
                val parent = fragment.parentPageFragment
                if (parent is PlanPageFragment) {
                    PlanPageFragment.onSubscribeClicked(parent)
                } else {
                    // A SubscriptionFragment parent takes the plan through its view model.
                    PlanPayClickListener(fragment, fragment.selectedPlan, 0).onClick(view)
                }
            }
        }
    }
}
