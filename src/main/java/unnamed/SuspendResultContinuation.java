/*
 * Resumption object for owner's execute: on resume it stores the incoming result, sets the sign
 * bit of label and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final sy owner;
    public Object result;
    public int label;

    public SuspendResultContinuation(sy owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object suspendCancellableCoroutineReuseOrThrow = this.owner.execute(null, this);
        // The suspended marker is passed back unchanged so the caller stays suspended; any other
        // value is wrapped in ResultWrapper3.
        if (suspendCancellableCoroutineReuseOrThrow == qa2.COROUTINE_SUSPENDED) {
            return suspendCancellableCoroutineReuseOrThrow;
        }
        return new ResultWrapper3(suspendCancellableCoroutineReuseOrThrow);
    }
}
