/*
 * Continuation for a suspended handleDrag call. When resumed, it stores the result, sets the sign
 * bit of label and calls handleDrag again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation13 extends ContinuationImpl {
    public final DragOwner owner;
    public int label;
    public LongHolder pending;
    public Object result;

    public ResumeContinuation13(DragOwner dragOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dragOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleDrag(0L, this);
    }
}
