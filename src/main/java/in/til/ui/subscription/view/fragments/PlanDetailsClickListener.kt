package `in`.til.ui.subscription.view.fragments

import android.view.View

/**
 * Click on the plan details sheet. Kind 1 is the sheet's CTA: the sheet's plan becomes the shared
 * selection (selectedPlan is set before planSelection, as on the plan cards, so code reacting to
 * planSelection finds the same plan) and the sheet closes. Other kinds only close the sheet.
 */
class PlanDetailsClickListener(private val fragment: PlanDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                // Every opener assigns selectedPlan before showing the sheet.
                val plan = fragment.selectedPlan
                val sharedViewModel = fragment.selectedPlanViewModel
                sharedViewModel.selectedPlan = plan
                sharedViewModel.planSelection.setValue(plan)
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }
}
