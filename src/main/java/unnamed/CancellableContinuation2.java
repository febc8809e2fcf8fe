package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.Segment;

/**
 * The cancellable continuation that suspending bridges (future awaiters, view pre-draw waits,
 * callback adapters) resume. It is the coroutine library's own cancellable continuation, with the
 * accessors the app's copied call sites use.
 */
public class CancellableContinuation2 extends CancellableContinuationImpl<Object> {
    /** Resume mode of a reusable cancellable continuation. */
    private static final int MODE_CANCELLABLE_REUSABLE = 2;

    public final Continuation<Object> delegate;
    public final CoroutineContext context;

    public CancellableContinuation2(Continuation<Object> delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    public CancellableContinuation2(int resumeMode, Continuation<Object> delegate) {
        this(delegate, resumeMode);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public final Object takeState() {
        return takeState$kotlinx_coroutines_core();
    }

    public final Throwable exceptionalResult(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public final Object successfulResult(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }

    /** The cancellation cause to report when the parent job is cancelled. */
    public final Throwable cancellationCauseFor(Object job) {
        if (job instanceof Job) {
            return getContinuationCancellationCause((Job) job);
        }
        return new CancellationException("Parent job is Cancelling");
    }

    public final boolean isReusable() {
        return this.resumeMode == MODE_CANCELLABLE_REUSABLE;
    }

    public final void detachChild() {
        detachChild$kotlinx_coroutines_core();
    }

    public final void release() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }

    /** Resumes in the current thread when the dispatcher is the one this continuation runs on. */
    public final void resumeUndispatched(Object dispatcher, Object value) {
        if (dispatcher instanceof CoroutineDispatcher) {
            resumeUndispatched((CoroutineDispatcher) dispatcher, value);
        } else {
            resumeWith(value);
        }
    }

    /** Registers cancellation of the waiter slot {@code index} in {@code segment}. */
    public final void onEvent(Object segment, int index) {
        if (segment instanceof Segment) {
            invokeOnCancellation((Segment<?>) segment, index);
        }
    }
}
