package unnamed;

public final class CoroutineScopeLeftException extends java.util.concurrent.CancellationException {
    // Kind 1 reports a plain coroutine scope, any other kind rememberCoroutineScope.
    public CoroutineScopeLeftException(int i) {
        // Both messages go to CancellationException (compose's internal base is not public).
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
