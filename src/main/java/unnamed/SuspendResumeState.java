/*
 * Holds the suspended state of BookmarkManager.execute between resumptions. On resume it stores
 * the result, sets the sign bit of label, and calls execute again with itself.
 */
package unnamed;

public final class SuspendResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final BookmarkManager bookmarkManager;

    public SuspendResumeState(BookmarkManager bookmarkManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.bookmarkManager = bookmarkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return bookmarkManager.execute(this);
    }
}
