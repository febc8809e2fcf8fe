/*
 * Continuation that stores the resumed result and hands control back to the owner's resume,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public OwnerContinuation2(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving the lower bits unchanged, before re-entering
        // owner.resume.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
