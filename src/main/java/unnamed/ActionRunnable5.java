/*
 * Deferred task that, when run, forwards its stored int argument to one of three ActionTarget2
 * methods, picked by opType; all three fields are fixed at construction.
 */
package unnamed;

public final class ActionRunnable5
        implements Task2 {
    public final int opType;
    public final ActionTarget2 target;
    public final int argument;

    public ActionRunnable5(ActionTarget2 target, int argument, int opType) {
        this.opType = opType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opType = this.opType;
        int argument = this.argument;
        ActionTarget2 target = this.target;
        // Only 0 and 1 are matched; any other opType, negative ones included, goes to
        // applyDefault.
        switch(opType) {
            case 0:
                target.applyPrimary(argument);
                return;
            case 1:
                target.applySecondary(argument);
                return;
            default:
                target.applyDefault(argument);
        }
    }
}
