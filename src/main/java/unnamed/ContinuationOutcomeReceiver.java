/*
 * Turns Android OutcomeReceiver callbacks into the resumption of a coroutine continuation. The
 * inherited AtomicBoolean records whether an outcome has arrived, so the continuation is resumed
 * at most once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    @NotNull
    private final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(@NotNull CancellableContinuation2 continuation2) {
        super(false);
        this.continuation = continuation2;
    }

    public final void onError(@NotNull Throwable th) {
        // compareAndSet(false, true) lets only the first of onError or onResult win. Any later
        // callback is ignored, so a continuation is never resumed twice.
        if (compareAndSet(false, true)) {
            Continuation<Object> continuation2 = this.continuation;
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // The throwable is wrapped as a failed Result, so the suspended caller sees it thrown.
            continuation2.resumeWith(ResultKt.createFailure(th));
        }
    }

    public final void onResult(@NotNull Object obj) {
        if (compareAndSet(false, true)) {
            Continuation<Object> continuation2 = this.continuation;
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // The result object is passed as is, which the continuation treats as a successful
            // value.
            continuation2.resumeWith(obj);
        }
    }

    @NotNull
    @Override
    public final String toString() {
        // Reports whether an outcome has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
