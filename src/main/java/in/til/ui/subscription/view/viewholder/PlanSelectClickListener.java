/*
 * Debounced click handler that opens the benefits sheet of a PlanTabViewHolder for one plan. It
 * carries the item position, plan and benefits list captured when the listener was built. The base
 * DebouncedClickListener decides when onSingleClick runs.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.BenefitsData;
import in.til.ui.subscription.model.listener.DebouncedClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlanSelectClickListener extends DebouncedClickListener {
  public final int position;

  /**
   * Plan handed to the sheet along with the position.
   */
  public final BFFSubscriptionPlan subscriptionPlan;

  @NotNull public final PlanTabViewHolder adapter;

  /**
   * Benefits passed through unchanged to the sheet call.
   */
  public final ArrayList<BenefitsData> planList;
  public final int clickType;

  public PlanSelectClickListener(
      PlanTabViewHolder adapter,
      int position,
      BFFSubscriptionPlan subscriptionPlan,
      ArrayList<BenefitsData> planList, int type) {
    this.clickType = type;
    this.adapter = adapter;
    this.position = position;
    this.subscriptionPlan = subscriptionPlan;
    this.planList = planList;
  }

  @Override
  public final void onSingleClick(@Nullable View view) {
    if (this.clickType == 0) {
      // Static helper that takes the holder explicitly, with the captured position, plan and list.
      PlanTabViewHolder.openBenefitSheet(adapter, this.position,this.subscriptionPlan,this.planList);
    } else {
      PlanTabViewHolder.openBenefitSheet(adapter, this.position,this.subscriptionPlan,this.planList);
    }
  }
}
