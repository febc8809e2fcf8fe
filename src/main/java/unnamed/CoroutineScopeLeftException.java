package unnamed;

public final class CoroutineScopeLeftException extends cl9 {
    // Kind 1 reports a plain coroutine scope, any other kind rememberCoroutineScope.
    public CoroutineScopeLeftException(int i) {
        // Both messages pass the same second argument, 1, to cl9.
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}
