package `in`.til.ui.subscription.view.fragments

import android.view.View
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.PlanItemBinding

/**
 * Click on an upgrade plan card of PlanGroupFragment, the upgrade counterpart of
 * PlanCardClickListener. Both modes select the card. Mode 0 (the included-benefits link) also
 * records the selection in a PlanUpgradeFragment host and shows the plan's benefits; any other
 * mode (the card body) reports an item click.
 */
internal class UpgradeCardClickListener(
    private val fragment: PlanGroupFragment,
    private val binding: PlanItemBinding,
    private val plan: BFFSubscriptionPlan?,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.selectUpgradePlan(binding, plan)
        val listener = fragment.planSelectListener
        when (mode) {
            0 -> {
                val host = fragment.parentPageFragment
                if (host is PlanUpgradeFragment && plan != null) {
                    host.bindSelectedPlan(plan)
                    host.selectedPosition = fragment.tabPosition
                    host.lastPosition = position
                }
                listener?.showPlanBenefit(fragment.itemPosition, fragment.tabPosition, position)
            }
            else -> listener?.onItemClick(plan, fragment.tabPosition, position, false)
        }
    }
}
