/*
 * Continuation frame for DelayedTaskRunner.runAfterDelay that keeps two long values, the resumed
 * result and a state label across suspension.
 */
package unnamed;

public final class DelayContinuation2 extends SuspendFrame {
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;
    public final DelayedTaskRunner owner;

    public DelayContinuation2(DelayedTaskRunner runner, SuspendFrame continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of the label tells runAfterDelay it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAfterDelay(0L, 0L, this);
    }
}
