/*
 * Continuation for DefaultFlingBehavior.performFling. Resuming stores the result, sets the sign
 * bit of label to mark a resumption, and calls performFling again with this continuation, passing
 * null and zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation8 extends ContinuationImpl {
    public final DefaultFlingBehavior owner;
    public Object result;
    public int label;
    public Function1 callback;

    public SuspendContinuation8(DefaultFlingBehavior behavior, ContinuationImpl completion) {
        super(completion);
        this.owner = behavior;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performFling(null, 0.0F, null, this);
    }
}
