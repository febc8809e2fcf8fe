/*
 * Coroutine continuation for fetchNewsItems. invokeSuspend stores the resumed result and sets the
 * sign bit of label to mark resumption. It then re-enters fetchNewsItems with itself so the
 * suspended state machine continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiTaskHandler handler;

    public ResumeContinuation6(MultiTaskHandler handler,  ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetchNewsItems(null, this);
    }
}
