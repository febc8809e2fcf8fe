/*
 * Continuation state for PersonalisationSdk.updateBookmarks. It stores the value it is resumed
 * with, together with a label, and re-enters updateBookmarks with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PersonalisationSdk owner;

    public SuspendInvokeContinuation(PersonalisationSdk owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the top bit and leaves the lower bits of label as they were.
        this.label |= 0x80000000;
        // Whatever updateBookmarks returns is handed back as the result of this resumption.
        return PersonalisationSdk.updateBookmarks(this.owner, null, 0, this);
    }
}
