/*
 * Kotlin coroutine continuation that re-enters CachedResponseStore.submitRequest after a
 * suspension, carrying the state label and the resumed result.
 */
package unnamed;

public final class ResumeContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CachedResponseStore outer;

    public ResumeContinuation14(CachedResponseStore outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, marking the call as a resumption in the coroutine
        // state-machine pattern, then re-enters with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.submitRequest(null, this);
    }
}
