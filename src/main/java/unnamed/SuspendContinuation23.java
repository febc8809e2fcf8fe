/*
 * Continuation for the suspending ImageRequest3.load call: it saves the resumed result and calls
 * load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageRequest3 owner;

    public SuspendContinuation23(ImageRequest3 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so load continues from
        // its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
