/*
 * Kotlin callback that receives a chosen BFFSubscriptionPlan and hands it to the owning
 * SubscriptionActivity. The mode decides what else is recorded on the activity.
 */
package in.til.ui.subscription.view.activities;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanCallback implements Function1 {
   public final int mode;
   public final SubscriptionActivity activity;

   public PlanCallback(SubscriptionActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      SubscriptionActivity activity = this.activity;
      // The value must be a BFFSubscriptionPlan or this cast throws.
      BFFSubscriptionPlan plan = (BFFSubscriptionPlan)value;
      switch (this.mode) {
         case 0:
            activity.onPlanSelected(plan);
            String planChangeType = plan.getPlanChangeType();
            // A null plan change type is stored as an empty string. It is recorded only after
            // onPlanSelected has run.
            activity.planChangeType = planChangeType == null ? "" : planChangeType;
            return Unit.INSTANCE;
         default:
            // Any nonzero mode marks the upgrade flow before the plan is selected.
            activity.isUpgradeFlow = true;
            activity.onPlanSelected(plan);
            return Unit.INSTANCE;
      }
   }
}
