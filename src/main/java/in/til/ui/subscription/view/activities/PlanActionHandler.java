/*
 * Applies a plan choice to a SubscriptionActivity, with mode picking how. Mode 0 selects the plan
 * and records its plan change type, and any other mode flags an upgrade before selecting.
 */
package in.til.ui.subscription.view.activities;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanActionHandler implements Function1 {
    public final int mode;
    public final SubscriptionActivity activity;

    public PlanActionHandler(SubscriptionActivity subscriptionActivity, int i) {
        this.mode = i;
        this.activity = subscriptionActivity;
    }

    @Override 
    public final Object invoke(Object firstArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SubscriptionActivity subscriptionActivity = this.activity;
        // The argument must be a BFFSubscriptionPlan; anything else throws ClassCastException
        // here.
        BFFSubscriptionPlan updatedPlan = (BFFSubscriptionPlan) firstArg;
        switch (i) {
            case 0:
                int i2 = SubscriptionActivity.defaultValue;
                subscriptionActivity.handlePlanSelection(updatedPlan);
                String planChangeType = updatedPlan.getPlanChangeType();
                // A null type is stored as "", so the activity's planChangeType is never null
                // after this branch.
                if (planChangeType == null) {
                    planChangeType = "";
                }
                subscriptionActivity.planChangeType = planChangeType;
                return unit;
            default:
                // Set before handlePlanSelection, so the flag is already true during that call;
                // mode 0 never clears it.
                subscriptionActivity.isUpgradeFlow = true;
                subscriptionActivity.handlePlanSelection(updatedPlan);
                return unit;
        }
    }
}
