/*
 * Coroutine continuation for a suspended repository call. On resume it stores the result, sets the
 * sign bit of label and calls fetchWithFilters again with null arguments and itself.
 */
package unnamed;

public final class ScripRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScripViewRepository repository;
    public Object result;
    public int label;

    public ScripRepositoryContinuation(ScripViewRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.fetchWithFilters(null, null, null, this);
        // When the call returns qa2.COROUTINE_SUSPENDED, that value is passed through; any other
        // value is wrapped in ResultWrapper3.
        return value == qa2.COROUTINE_SUSPENDED ? value : new ResultWrapper3(value);
    }
}
