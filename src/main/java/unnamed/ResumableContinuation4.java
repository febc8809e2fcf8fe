/*
 * Continuation that holds the saved state of a suspended performScroll call on a pager state.
 * Resuming stores the result, sets the sign bit of label and calls performScroll again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation4 extends ContinuationImpl {
    public PagerState2 L$0;
    public PagerScrollScope L$1;
    public int I$0;
    public Object result;
    public int label;
    public final PagerState2 owner;

    public ResumableContinuation4(PagerState2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.performScroll(0, null, this);
    }
}
