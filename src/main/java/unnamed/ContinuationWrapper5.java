/*
 * Coroutine continuation for SuspendOwner.execute. The spilled fields keep the suspended call's
 * locals between resumptions. On resume, invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters execute with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper5 extends ContinuationImpl {
    public Object spilledValue;
    public SuspendLocal spilledLocal;
    public Object result;
    public int label;

    public final SuspendOwner owner;

    public ContinuationWrapper5(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
