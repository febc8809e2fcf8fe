/*
 * Suspend state for ArticleRepository2.fetchNewsItemList: label records the resume point, and
 * result holds the value delivered on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation8 extends ContinuationImpl {
    public int label;

    public Object result;

    public final ArticleRepository2 this$0;

    public ResumeContinuation8(ArticleRepository2 channel, Continuation $completion) {
        super($completion);
        this.this$0 = channel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so fetchNewsItemList reuses this object
        // rather than building a new continuation.
        this.label |= Integer.MIN_VALUE;
        return ArticleRepository2.fetchNewsItemList(this.this$0, null, this);
    }
}
