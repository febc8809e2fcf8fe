/*
 * Defers one call on a target: run() picks the primary, secondary or default action by the stored
 * type code and passes the stored argument.
 */
package unnamed;

public final class ActionRunnable4 implements Task2 {
    public final int actionType;
    public final ActionTarget2 target;
    public final String argument;

    public ActionRunnable4(ActionTarget2 target, String argument, int i) {
        this.actionType = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Type 0 maps to primary and 1 to secondary; any other value, such as 2 or -1, falls to
        // the default action.
        switch (this.actionType) {
            case 0:
                target.performPrimaryAction(argument);
                return;
            case 1:
                this.target.performSecondaryAction(this.argument);
                return;
            default:
                this.target.performDefaultAction(this.argument);
                return;
        }
    }
}
