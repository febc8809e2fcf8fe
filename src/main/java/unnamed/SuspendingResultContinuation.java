/*
 * Continuation state for awaitCollection, keeping flow and collector across suspension. On resume
 * it stores the result, sets label's sign bit as Kotlin's resumption marker, and re-enters
 * awaitCollection with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingResultContinuation extends ContinuationImpl {
    public QuoteSnapshot flow;
    public ObjectHolder collector;
    public Object result;
    public int label;

    public SuspendingResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TabStateUtils.awaitCollection(null, 0L, this);
    }
}
