/*
 * Runnable that, when run, passes the stored PendingEvent to the owner's dispatcher.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final EventSource owner;
    public final PendingEvent argument;

    public DispatchRunnable7(EventSource owner, PendingEvent argument, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PendingEvent argument = this.argument;
        EventSource owner = this.owner;
        // Every kind value, including ones other than 0 and 1, makes the same dispatch call, so
        // kind does not change the result.
        switch (i) {
            case 0:
                owner.getDispatcher().dispatch(argument);
                return;
            case 1:
                owner.getDispatcher().dispatch(argument);
                return;
            default:
                owner.getDispatcher().dispatch(argument);
                return;
        }
    }
}
