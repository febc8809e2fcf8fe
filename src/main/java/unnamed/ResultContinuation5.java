/*
 * Continuation that stores the resumed value, sets the sign bit of label, and calls
 * ReflectionInvoker.awaitResult again with itself as the continuation and nulls for the other
 * arguments.
 */
package unnamed;

public final class ResultContinuation5 extends SuspendContinuation {

    public int label;

    public Object result;

    public Throwable failure;

    public ResultContinuation5(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReflectionInvoker.awaitResult(null, null, null, this);
    }
}
