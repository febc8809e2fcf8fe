/*
 * Continuation frame for DataRepository.load. On resume it keeps the result, sets the sign bit on
 * the label and re-enters load with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RepositoryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataRepository owner;

    public RepositoryContinuation2(final DataRepository owner, CallerContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, null, this);
    }
}
