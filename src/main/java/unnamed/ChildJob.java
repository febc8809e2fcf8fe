/*
 * A continuation-backed job that treats a ChildCancelledException from a child as already handled
 * and returns true. For any other child failure it cancels itself with that throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChildJob extends ResumableContinuation2 {
    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl(th);
    }

    public ChildJob(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
