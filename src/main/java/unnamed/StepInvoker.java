/*
 * Zero-argument Kotlin lambda that runs one of several actions on an ActionTarget, chosen by step.
 * Steps 0 to 3 run one action and return Boolean.TRUE. Steps 4 to 6 run an action, then dismiss
 * the target and return Unit. Any other step runs performExtraAction and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepInvoker extends Lambda implements Function0 {
    public final int step;
    public final ActionTarget owner;

    public StepInvoker(ActionTarget actionTarget, int i) {
        super(0);
        this.step = i;
        this.owner = actionTarget;
    }

    @Override
    public final Object invoke() {
        int i = this.step;
        ActionTarget actionTarget = this.owner;
        switch (i) {
            // Only steps 0 to 3 yield a Boolean. Callers expecting a boolean must use these steps,
            // because the others return Unit.
            case 0:
                actionTarget.performMainAction();
                return Boolean.TRUE;
            case 1:
                actionTarget.performAlternateAction(true);
                return Boolean.TRUE;
            case 2:
                actionTarget.performFlaggedAction(true);
                return Boolean.TRUE;
            case 3:
                actionTarget.performSecondaryAction();
                return Boolean.TRUE;
            // Steps 2 and 4 both pass true to performFlaggedAction. Step 4 differs only by
            // dismissing afterwards and returning Unit.
            case 4:
                actionTarget.performFlaggedAction(true);
                actionTarget.dismiss();
                return Unit.INSTANCE;
            case 5:
                actionTarget.performSecondaryAction();
                actionTarget.dismiss();
                return Unit.INSTANCE;
            case 6:
                actionTarget.performMainAction();
                actionTarget.dismiss();
                return Unit.INSTANCE;
            default:
                actionTarget.performExtraAction();
                return Unit.INSTANCE;
        }
    }
}
