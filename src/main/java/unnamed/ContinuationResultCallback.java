/*
 * Adapts a callback with two outcomes to a suspended coroutine. onError resumes the held
 * continuation with a failure that wraps the exception, and onResult resumes it with the result
 * itself. Both check the continuation's state first, so a callback that arrives after completion
 * or cancellation does nothing.
 */
package unnamed;

public final class ContinuationResultCallback implements ResultCallback15 {

    public final CancellableContinuation2 continuation;

    public ContinuationResultCallback(CancellableContinuation2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onError(Object persistentObject) {
        NamedException exception = (NamedException) persistentObject;
        exception.getClass();

        if (!(this.continuation.getState() instanceof NotCompletedState)) {
            return;
        }
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        // The exception is wrapped in FailureValue, which marks this resume as a failure; onResult
        // passes its value unwrapped.
        this.continuation.resumeWith(new FailureValue(exception));
    }

    @Override
    public void onResult(Object persistentObject) {
        RestoreCredentialResult restoreCredentialResult = (RestoreCredentialResult) persistentObject;
        restoreCredentialResult.getClass();

        if (!(this.continuation.getState() instanceof NotCompletedState)) {
            return;
        }
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        this.continuation.resumeWith(restoreCredentialResult);
    }
}
