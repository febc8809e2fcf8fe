/*
 * Resumption state for MultiTaskHandler.fetchNewsFeed: invokeSuspend stores the delivered result,
 * sets the high bit of label to flag a resumed call, and calls fetchNewsFeed again with null and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public final MultiTaskHandler owner;
    public int label;

    public ResultContinuation2(MultiTaskHandler multiTaskHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = multiTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNewsFeed(null, this);
    }
}
