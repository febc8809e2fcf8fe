/*
 * Holds the suspended state of ResponseReader.read. On resume it stores the result, sets the sign
 * bit of label, and calls read again with itself, so read can pick up from the saved label and
 * fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseReader owner;
    public PendingRequest delegate;

    public SuspendContinuation(ResponseReader owner, Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResponseReader.read(this.owner, this);
    }
}
