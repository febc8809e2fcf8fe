/*
 * Continuation for a suspending AbstractMemberCache.collect call; it keeps the resume value, the
 * state label, and the buffer and owner needed across suspension.
 */
package unnamed;

import okio.Buffer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Buffer collector;
    public SourceStringTranslate owner;

    public SuspendingContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        // Re-entering collect with this object lets it resume at the step held in label, with
        // result as the awaited value.
        return AbstractMemberCache.collect(null, this);
    }
}
