/*
 * Passes its delay to DelayedTask3; when run, it calls resumeUndispatched on action with target
 * and Unit, and its string form appends action to the base description.
 */
package unnamed;

import kotlin.Unit;

public final class DelayedTask extends DelayedTask3 {
    public final CancellableContinuation2 action;
    public final Cancellation target;

    public DelayedTask(Cancellation target, long delay, CancellableContinuation2 action) {
        super(delay);
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
