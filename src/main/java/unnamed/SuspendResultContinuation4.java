/*
 * Continuation frame for a suspending call to FetchSource.fetchSafe. invokeSuspend stores the
 * resumed result, sets the high bit of label and calls fetchSafe again with itself. It returns the
 * suspension marker unchanged and wraps any other result.
 */
package unnamed;

public final class SuspendResultContinuation4 extends ContinuationFrame {
    public Object result;
    public int label;
    public final FetchSource source;

    public SuspendResultContinuation4(FetchSource source, ContinuationFrame continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchSafe = source.fetchSafe(null, this);
        if (fetchSafe == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return fetchSafe;
        }
        return new ResultWrapper3(fetchSafe);
    }
}
