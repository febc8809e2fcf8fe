/*
 * Continuation for BookmarkManager.load. On resume it stores the result, sets the sign bit of
 * label to mark a resumed call, and calls load again with itself.
 */
package unnamed;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }

    public final BookmarkManager owner;
    public int label;

    public SuspendContinuation14(final BookmarkManager owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
