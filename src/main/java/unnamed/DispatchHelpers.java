/*
 * Resumes coroutine continuations, either through their dispatcher or in place on the current
 * thread's event loop, and wraps dispatcher calls so their failures surface as
 * DispatchFailureException. dispatchResume turns a result into a state, asks
 * isDispatchNeededSafely whether the dispatcher wants the work, and hands the task to
 * dispatchSafely if so. Otherwise it either queues the task on the loop or resumes it in place
 * between H0(true) and F0(true), draining the loop afterwards. Continuations of any other type are
 * resumed directly with resumeWith.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class DispatchHelpers {
    public static final zy2 UNDEFINED = new zy2("UNDEFINED", 3);
    public static final zy2 REUSABLE_CLAIMED = new zy2("REUSABLE_CLAIMED", 3);

    public static final void dispatchResume(Continuation continuation, Object value) {
        if (continuation instanceof DispatchedTaskContinuation) {
            DispatchedTaskContinuation dispatched = (DispatchedTaskContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            Continuation delegate = dispatched.continuation;
            // A failed result yields its exception; a successful one yields null, so the value
            // itself becomes the state.
            Throwable exception = ResultWrapper2.exceptionOrNull(value);
            Object state;
            if (exception == null) {
                state = value;
            } else {
                // Failures are stored wrapped in HandledFailure with false as the first argument,
                // so the task sees an exception state rather than a plain value.
                state = new HandledFailure(false, exception);
            }

            // The state and resume mode 1 are set before dispatching, because the dispatcher may
            // start the task on another thread right away.
            if (DispatchHelpers.isDispatchNeededSafely(dispatcher, delegate.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                DispatchHelpers.dispatchSafely(dispatcher, delegate.getContext(), dispatched);
                return;
            }

            eu3 eventLoop = EventLoopProvider.current();
            // When the loop's counter c is at least 2^32, the task is queued on the loop with G0
            // instead of running in place.
            if (eventLoop.c >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.G0(dispatched);
            } else {
                // Every exit of this branch, including the rethrow below, calls F0(true) to match
                // this call.
                eventLoop.H0(true);
                try {
                    cl6 job = (cl6) delegate.getContext().get(CoroutineContextKey.JOB);
                    // If the context holds a job and its c() check fails, the continuation resumes
                    // with a failure built from job.y() instead of the value.
                    if (job != null && !job.c()) {
                        dispatched.resumeWith(ResultKt.createFailure(job.y()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // Installs the coroutine's thread-context elements while resumeWith runs;
                        // the old value is kept so they can be restored.
                        Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
                        kotlinx.coroutines.UndispatchedCoroutine completion;
                        if (oldValue != ThreadContextUtils.noThreadElements) {
                            completion = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            completion = null;
                        }

                        try {
                            delegate.resumeWith(value);
                        } finally {
                            // The thread context is restored unless an undispatched completion
                            // exists and its clearThreadContext returns false.
                            if (completion == null || completion.clearThreadContext()) {
                                ThreadContextUtils.restoreThreadContext(context, oldValue);
                            }
                        }
                    }

                    // Run the queued unconfined tasks until none are left.
                    while (eventLoop.J0()) {
                    }
                } catch (Throwable e) {
                    try {
                        // Errors from resuming or draining go to the task's fatal handler; if that
                        // handler throws too, F0(true) still runs before the rethrow.
                        dispatched.handleFatalException(e);
                    } catch (Throwable fatal) {
                        eventLoop.F0(true);
                        throw fatal;
                    }
                }
                eventLoop.F0(true);
            }
            return;
        }
        continuation.resumeWith(value);
    }

    /**
     * Any throwable from dispatch is wrapped together with the dispatcher and context, and the
     * outer catch rethrows it unchecked.
     */
    public static final void dispatchSafely(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            try {
                dispatcher.dispatch(context, block);
                return;
            } catch (Throwable e) {
                throw new DispatchFailureException(e, dispatcher, context);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same wrapping as dispatchSafely, applied to the isDispatchNeeded check.
     */
    public static final boolean isDispatchNeededSafely(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchFailureException(e, dispatcher, context);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. It never
     * returns; the return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
