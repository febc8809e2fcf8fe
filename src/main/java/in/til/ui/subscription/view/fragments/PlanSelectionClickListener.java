/*
 * Handles clicks on HigherPlanBottomSheet: action 0 picks the sheet's higher plan, 1 its lower
 * plan, and any other action only closes the sheet. A chosen plan is written both to the shared
 * SelectedPlanViewModel's field and to its LiveData. The sheet is dismissed whether or not a plan
 * existed.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

public final class PlanSelectionClickListener implements View.OnClickListener {

    public final HigherPlanBottomSheet owner;
    public final int action;

    public PlanSelectionClickListener(HigherPlanBottomSheet owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                BFFSubscriptionPlan plan = owner.getHigherPlan();
                if (plan != null) {
                    SelectedPlanViewModel viewModel = owner.getViewModel();
                    // Setting the field before setValue means observers reacting to the LiveData
                    // already find the same plan in selectedPlan.
                    viewModel.selectedPlan = plan;
                    viewModel.planLiveData.setValue(plan);
                }
                owner.dismissAllowingStateLoss();
                break;
            }

            case 1: {
                BFFSubscriptionPlan plan = owner.getLowerPlan();
                if (plan != null) {
                    SelectedPlanViewModel viewModel = owner.getViewModel();
                    viewModel.selectedPlan = plan;
                    viewModel.planLiveData.setValue(plan);
                }
                owner.dismissAllowingStateLoss();
                break;
            }

            default: {
                owner.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
