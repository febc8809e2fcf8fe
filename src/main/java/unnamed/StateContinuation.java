/*
 * Resume state for the task's suspending call. On resume it stores the result, sets label's sign
 * bit to mark a resumption, and re-enters runSuspending with itself.
 */
package unnamed;

public final class StateContinuation extends SuspendContinuation {

    public final SuspendableTask owner;
    public ConfigFlow newConfigFlow;
    public Object result;
    public int label;

    public StateContinuation(SuspendableTask task, SuspendContinuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
