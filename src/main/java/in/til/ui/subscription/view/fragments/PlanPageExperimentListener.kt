package `in`.til.ui.subscription.view.fragments

import `in`.til.ui.subscription.model.listener.AppEventListener
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

/**
 * Receives the plan-page experiment value sent back with PLAN_PAGE_LOADED and keeps it on the host
 * SubscriptionActivity as the payment source, as PlanSelectCallback does for PlanPageFragment.
 */
class PlanPageExperimentListener(val fragment: SubscriptionFragment) : AppEventListener {

    override fun setPlanPageExperimentData(planPageExperimentValue: String?) {
        (fragment.activity as? SubscriptionActivity)?.paymentSource = planPageExperimentValue ?: ""
    }

    override fun onBenefitFlowCompleted() {
    }
}
