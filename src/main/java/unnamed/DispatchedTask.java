/*
 * Runnable unit that resumes a coroutine continuation on the thread that runs it. run unwraps the
 * delegate into its inner continuation and installs that continuation's thread-context elements.
 * It then takes the stored state from the subclass and resumes with a cancellation, a failure or
 * the unwrapped value, and finally restores the previous thread context. A dispatch failure is
 * reported with its own cause; any other throwable is reported as a fatal error through the
 * context's exception handling.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Only modes 1 and 2 look up the Job and can turn a successful state into a cancellation.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    /**
     * Hook run just before resuming with a cancellation; the default does nothing.
     */
    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * Only a HandledFailure carries an exception; any other state, null included, counts as
     * success.
     */
    public Throwable takeException(Object obj) {
        HandledFailure failure = obj instanceof HandledFailure ? (HandledFailure) obj : null;
        if (failure != null) {
            return failure.cause;
        }
        return null;
    }

    /**
     * Identity by default; subclasses can override this to unpack a wrapped state.
     */
    public Object unwrapResult(Object obj) {
        return obj;
    }

    public final void handleFatal(Throwable th) {
        AppContextProvider2.handleCoroutineException(new WrappedError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th), getDelegate().getContext());
    }

    @Override
    public final void run() {
        UndispatchedCompletion undispatched;
        try {
            if (false) {
                throw (DispatchFailure) null;
            }
            Continuation delegate = getDelegate();
            // The cast expects a DispatchedContinuationImpl; any other delegate throws
            // ClassCastException, which the outer catch passes to handleFatal.
            DispatchedContinuationImpl dispatched = (DispatchedContinuationImpl) delegate;
            Continuation continuation = dispatched.continuation;
            Object obj = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            // Returns the previous values so the finally block can put them back; noThreadElements
            // means nothing was installed.
            Object oldValue = ThreadContextUtils.updateThreadContext(context, obj);
            if (oldValue != ThreadContextUtils.noThreadElements) {
                undispatched = UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext context2 = continuation.getContext();
                Object state = takeState();
                Throwable exception = takeException(state);
                JobHandle job = null;
                // A failed state is never replaced by a cancellation, because the Job is only
                // consulted when there is no exception.
                if (exception == null) {
                    int i = this.resumeMode;
                    if (i == 1 || i == 2) {
                        job = (JobHandle) context2.get(CoroutineContextKey.JOB_KEY);
                    }
                }
                // Example: in mode 1 with a cancelled Job and a normal value as state,
                // onCancellation runs and the continuation resumes with the Job's
                // CancellationException, discarding the value.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    continuation.resumeWith(ResultKt.createFailure(cancellationException));
                } else if (exception != null) {
                    continuation.resumeWith(new Failure(exception));
                } else {
                    continuation.resumeWith(unwrapResult(state));
                }
            } finally {
                // Without an undispatched completion the context is always restored here; with
                // one, its clearThreadContext result decides.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                }
            }
        } catch (DispatchFailure e) {
            // The wrapper is unwrapped so the handler sees the original dispatch cause.
            CoroutineContext context3 = getDelegate().getContext();
            AppContextProvider2.handleCoroutineException(e.dispatchCause, context3);
        } catch (Throwable th) {
            handleFatal(th);
        }
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();
}
