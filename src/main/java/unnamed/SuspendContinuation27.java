/*
 * Continuation for CallbackAdapter2.fetchFieldList; invokeSuspend stores the result, sets the top
 * bit of label and calls fetchFieldList again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation27 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallbackAdapter2 this$0;

    public SuspendContinuation27(CallbackAdapter2 callbackAdapter2, ContinuationImpl completion) {
        super(completion);
        this.this$0 = callbackAdapter2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFieldList(null, this);
    }
}
