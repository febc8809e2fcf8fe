/*
 * Continuation for a suspending call on the owner. Resuming stores the result, sets the sign bit
 * of label, and re-enters owner.call with null arguments and this object as its continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendStateImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public Function1 block;
    public CallArgument argument;
    public Object result;
    public int label;
    public final SecondaryDelegate owner;

    public SuspendStateImpl(SecondaryDelegate secondaryDelegate, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = secondaryDelegate;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
