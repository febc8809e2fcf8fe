/*
 * Continuation that holds AppUtils3.animateValue's state across suspension; on resume it stores
 * the result, sets label's sign bit, and calls the function again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation16 extends ContinuationImpl {
    public float scale;
    public ItemModel owner;
    public FloatWrapper state;
    public Object result;
    public int label;

    public SuspendContinuation16(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtils3.animateValue(null, 0.0f, null, null, null, this);
    }
}
