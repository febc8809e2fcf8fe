/*
 * Continuation frame for a suspending SuspendOperations.perform call, holding that call's locals,
 * resumed result and state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationState3 extends ContinuationImpl {
    public ResultHolder3 repository;
    public SerializableBase source;
    public Object result;
    public int label;

    public ContinuationState3(final Continuation obj) {
        super(obj);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on the label before perform is re-entered with this frame as its
        // last argument.
        label |= Integer.MIN_VALUE;
        return SuspendOperations.perform(null, null, null, null, null, this);
    }
}
