/*
 * FragmentCallbackLibraryKinds: the kinds 1, 3, 4, 5 of FragmentCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from FragmentCallback; not built (build/library-kinds.txt, README).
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
import `in`.til.ui.subscription.databinding.AiPlanBinding
import `in`.til.ui.subscription.databinding.NormalPlanBinding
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
import unnamed.UiEvent

/**
 * Dispatches on type: each kind casts target to its own fragment or binding, so a target of
 * another class throws ClassCastException. Kind 1 passes on an event; kinds 3, 4, 5 and every
 * other kind swap an expand arrow image.
 */
class FragmentCallbackLibraryKinds(
    val target: Any,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                val target = this.target as PlanDetailFragment
                // The cast only checks that value is a UiEvent; onEventReceived takes no argument,
                // so the event itself is not handed on.
                value as UiEvent
                target.onEventReceived()
            }

            // For the arrow kinds value is the expanded state: true shows ic_up_features, false
            // ic_down_features, and a null value throws at the !! before any image changes.
            3 -> {
                (target as NormalPlanBinding).expandArrow.setImageResource(
                    if ((value as Boolean?)!!) R.drawable.ic_up_features
                    else R.drawable.ic_down_features
                )

            }

            // Kind 4 and the else branch do the same thing on PlanCardBinding.iconImage, so an
            // unlisted type such as 2 acts exactly like 4.
            4 -> {
                (target as PlanCardBinding).iconImage.setImageResource(
                    if ((value as Boolean?)!!) R.drawable.ic_up_features
                    else R.drawable.ic_down_features
                )

            }

            // Same swap on the AI plan card's expandArrow.
            5 -> {
                (target as AiPlanBinding).expandArrow.setImageResource(
                    if ((value as Boolean?)!!) R.drawable.ic_up_features
                    else R.drawable.ic_down_features
                )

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
