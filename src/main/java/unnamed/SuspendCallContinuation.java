/*
 * Resumption state for a suspending call. invokeSuspend stores the result and sets the sign bit of
 * label to mark a resumption. It then re-enters CoroutineRunner.run with this continuation and
 * reports COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CoroutineRunner.run(null, null, this);
        return SuspensionState.COROUTINE_SUSPENDED;
    }

    public SuspendCallContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
