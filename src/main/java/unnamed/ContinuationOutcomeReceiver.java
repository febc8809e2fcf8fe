package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * The AtomicBoolean is a once-only guard. Only the first of onResult or onError resumes the
 * continuation, and later calls are ignored.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    @NotNull
    private final Continuation2<Object> continuation;

    public ContinuationOutcomeReceiver(@NotNull CancellableContinuation2 continuation2) {
        super(false);
        this.continuation = continuation2;
    }

    public final void onError(@NotNull Throwable th) {
        if (compareAndSet(false, true)) {
            Continuation2<Object> continuation2 = this.continuation;
            ColorResult companion = ResultWrapper2.Companion;
            // The error is resumed as a failure result, so the suspended caller receives th as an
            // exception.
            continuation2.resumeWith(ResultUtils.createFailure(th));
        }
    }

    public final void onResult(@NotNull Object obj) {
        if (compareAndSet(false, true)) {
            Continuation2<Object> continuation2 = this.continuation;
            ColorResult companion = ResultWrapper2.Companion;
            continuation2.resumeWith(obj);
        }
    }

    @NotNull
    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
