package unnamed;

/**
 * Calls one Binder2 callback chosen by kind: 0 state, 1 mode, 2 reason, any other value.
 */
public final class DispatchAction implements Consumer2 {
    public final int kind;
    public final Bundle2 target;
    public final int argument;
    /**
     * The nanos argument is ignored. This constructor always uses kind 3, which routes to
     * onValueChanged.
     */
    public DispatchAction(Bundle2 target, int argument, long nanos) {
        kind = 3;
        this.target = target;
        this.argument = argument;
    }

    @Override // unnamed.Consumer2
    public final void invoke(Object binder) {
        int kind = this.kind;
        int argument = this.argument;
        Bundle2 target = this.target;
        // The argument must be a Binder2, or the cast throws.
        Binder2 realBinder = (Binder2) binder;
        switch (kind) {
            case 0:
                realBinder.onStateChanged(target, argument);
                break;
            case 1:
                realBinder.onModeChanged(target, argument);
                break;
            case 2:
                realBinder.onReasonChanged(target, argument);
                break;
            default:
                realBinder.onValueChanged(target, argument);
                break;
        }
    }

    public DispatchAction(Bundle2 target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
