/*
 * Routes taps on a plan card according to a click type fixed at construction. Types 0 and 3 ask
 * the owning PlanGroupAdapter to show the plan sheet. Types 1 and 4 store the plan in the shared
 * SelectedPlanViewModel of the adapter's fragment, and any other value passes the plan to a
 * PlanFeatureFragment. When the adapter's fragment is not of the expected type, the tap does
 * nothing.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.view.fragments.PlanFeatureFragment;
import in.til.ui.subscription.view.fragments.PlanPageFragment;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

/**
 * Handles clicks for plan cards and details.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PlanGroupAdapter owner;
    public final BFFSubscriptionPlan plan;
    /**
     * 0 or 3 opens the sheet; 1 or 4 selects through the view model; every other value, 2
     * included, takes the PlanFeatureFragment path.
     */
    public final int clickType;

    public PlanClickListener(PlanGroupAdapter host, BFFSubscriptionPlan plan, int id) {
        this.clickType = id;
        this.owner = host;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        PlanPageFragment planPageFragment;
        Fragment fragment;
        BFFSubscriptionPlan selectedPlan;
        int i = clickType;
        if (i == 0) {
            this.owner.showPlanSheet(this.plan);
            return;
        }
        Object obj = null;
        if (i == 1 || i == 4) {
            fragment = this.owner.fragment;
            // If the adapter's fragment is not a PlanPageFragment, the click is ignored.
            planPageFragment = fragment instanceof PlanPageFragment ? (PlanPageFragment) fragment : null;
            if (planPageFragment != null) {
                selectedPlan = this.plan;
                SelectedPlanViewModel sharedViewModel = planPageFragment.getSharedViewModel();
                // The plain field is written before planSelection is updated, so code reacting to
                // planSelection reads the same plan from selectedPlan.
                sharedViewModel.selectedPlan = selectedPlan;
                sharedViewModel.planSelection.setValue(selectedPlan);
            }
        } else if (i == 3) {
            this.owner.showPlanSheet(this.plan);
        } else {
            fragment = this.owner.fragment;
            // obj stays null for any other fragment type, which turns the cast below into null and
            // skips the callback.
            if (fragment instanceof PlanFeatureFragment) {
                obj = fragment;
            }
            final PlanFeatureFragment planFeatureFragment = (PlanFeatureFragment) obj;
            if (planFeatureFragment != null) {
                selectedPlan = this.plan;
                planFeatureFragment.onPlanSelected(selectedPlan);
            }
        }
    }
}
