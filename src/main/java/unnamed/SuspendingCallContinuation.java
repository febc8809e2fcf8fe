/*
 * Holds the resume state of a suspended fetchAsync call and re-enters that call with the result it
 * resumes with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingCallContinuation extends ContinuationImpl {

    public long savedLong;

    public final ValueHolder4 receiver;

    public Object result;

    public int label;

    public SuspendingCallContinuation(ValueHolder4 valueHolder, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // continuation as resumed, before the call is made again.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.fetchAsync(0L, 0L, this);
    }
}
