/*
 * Holds the state of a suspended PrimaryDelegate.execute call: text, callback and label persist
 * across suspension. invokeSuspend saves the result, sets label's top bit, and passes this object
 * back to execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation19 extends ContinuationImpl {
    public String text;
    public Function1 callback;
    public Object result;
    public int label;
    public final PrimaryDelegate owner;

    public SuspendContinuation19(PrimaryDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(null, null, this);
    }
}
