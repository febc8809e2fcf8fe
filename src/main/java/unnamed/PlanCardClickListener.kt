package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.markets.traderecos.binding.SingleLayoutBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.view.fragments.PlanPageFragment

/**
 * Tap on a plan card of PlanPageFragment's card strip: the previously selected card goes back to
 * the unselected look, the tapped card (cardHolder wraps it) becomes the selected one, and its
 * plan is shown as the selected plan.
 */
class PlanCardClickListener(
    private val fragment: PlanPageFragment,
    private val cardHolder: SingleLayoutBinding,
    private val plan: BFFSubscriptionPlan,
    private val isAIPlan: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val previous = fragment.selectedPlanItem
        if (previous === cardHolder) return
        previous?.let {
            (it.root as? ConstraintLayout)?.let { card -> SubscriptionViewUtils.setCardBackground(card, false, isAIPlan) }
        }
        (cardHolder.root as? ConstraintLayout)?.let { card -> SubscriptionViewUtils.setCardBackground(card, true, isAIPlan) }
        fragment.selectedPlanItem = cardHolder
        fragment.showSelectedPlan(plan)
    }
}
