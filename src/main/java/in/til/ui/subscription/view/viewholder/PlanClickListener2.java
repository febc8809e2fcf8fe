/*
 * Handles clicks on plan list items, with an action code fixed at construction choosing one of
 * three outcomes. Codes 0 and 3 open a bottom sheet for the plan through the adapter. Codes 1 and
 * 4 push the plan into the SelectedPlanViewModel of a SubscriptionFragment host. Code 2 and any
 * other value hand the plan to a PlanUpgradeFragment host. The host type checks turn the last two
 * outcomes into silent no-ops when the adapter's fragment is of another type.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.view.fragments.PlanUpgradeFragment;
import in.til.ui.subscription.view.fragments.SubscriptionFragment;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

import org.jetbrains.annotations.NotNull;

public final class PlanClickListener2 implements View.OnClickListener {
  /**
   * Selects the branch in onClick, as listed in the switch.
   */
  public final int action;

  @NotNull public final PlanListAdapter holder;

  public final BFFSubscriptionPlan plan;

  public PlanClickListener2(PlanListAdapter holder, BFFSubscriptionPlan plan, int action) {
    this.action = action;
    this.holder = holder;
    this.plan = plan;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    PlanUpgradeFragment planUpgradeFragment = null;
    SubscriptionFragment subscriptionFragment = null;
    BFFSubscriptionPlan plan = this.plan;
    PlanListAdapter holder = this.holder;
    switch (action) {
      case 0:
        holder.showBottomSheet(plan);
        return;
      case 1:
        {
          Fragment fragment = holder.fragment;
          // Any other host leaves subscriptionFragment null, so the click is dropped.
          if (fragment instanceof SubscriptionFragment) {
            subscriptionFragment = (SubscriptionFragment) fragment;
          }
          if (subscriptionFragment != null) {
            SelectedPlanViewModel viewModel =
                (SelectedPlanViewModel) subscriptionFragment.viewModelLazy.getValue();
            // The field is set before the LiveData. An observer that reads selectedPlan while
            // setValue dispatches on the main thread therefore sees the same plan.
            viewModel.selectedPlan = plan;
            viewModel.selectedPlanLiveData.setValue(plan);
          }
          return;
        }
      case 2:
        {
          Fragment fragment = holder.fragment;
          // Only a PlanUpgradeFragment host can take the selection; on a SubscriptionFragment host
          // this branch does nothing.
          if (fragment instanceof PlanUpgradeFragment) {
            planUpgradeFragment = (PlanUpgradeFragment) fragment;
          }
          if (planUpgradeFragment != null) {
            planUpgradeFragment.selectPlan(plan);
          }
          return;
        }
      case 3:
        holder.showBottomSheet(plan);
        return;
      case 4:
        {
          Fragment fragment = holder.fragment;
          if (fragment instanceof SubscriptionFragment) {
            subscriptionFragment = (SubscriptionFragment) fragment;
          }
          if (subscriptionFragment != null) {
            SelectedPlanViewModel viewModel =
                (SelectedPlanViewModel) subscriptionFragment.viewModelLazy.getValue();
            viewModel.selectedPlan = plan;
            viewModel.selectedPlanLiveData.setValue(plan);
          }
          return;
        }
      // Also catches unlisted codes, for example 5 or -1, which behave like code 2.
      default:
        {
          Fragment fragment = holder.fragment;
          if (fragment instanceof PlanUpgradeFragment) {
            planUpgradeFragment = (PlanUpgradeFragment) fragment;
          }
          if (planUpgradeFragment != null) {
            planUpgradeFragment.selectPlan(plan);
          }
          return;
        }
    }
  }
}
