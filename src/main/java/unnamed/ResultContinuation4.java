/*
 * Continuation for fetchArchiveBriefItems: on resume it stores the result, sets label's high bit,
 * and calls that method on MultiTaskHandler again with null and this continuation.
 */
package unnamed;

public final class ResultContinuation4 extends ContextContinuation {
    public final MultiTaskHandler this$0;
    public Object result;
    public int label;

    public ResultContinuation4(MultiTaskHandler multiTaskHandler, ContextContinuation continuation) {
        super(continuation);
        this.this$0 = multiTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchArchiveBriefItems(null, this);
    }
}
