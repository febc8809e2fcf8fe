/*
 * Supplies a coroutine context built on first request: the base context plus a new child job of
 * the base context's job, the extra context and an exception-handler element, cached in a volatile
 * field. Cancelling through stop or release either cancels the cached context or, if none exists
 * yet, leaves a marker so the next build creates the child job already cancelled. Both paths check
 * and set the cache under the same lock, so a build and a cancel never interleave.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LazyContextHolder implements ContextProvider, Lifecycle2 {
    /**
     * Stored in cachedContext to mean cancelled before creation; it is compared by identity only.
     */
    public static final EmptyMarker UNINITIALIZED_MARKER = new EmptyMarker();
    public final CoroutineContext baseContext;
    public final CoroutineContext extraContext;
    public volatile CoroutineContext cachedContext;
    /**
     * Always this object; the monitor shared by cancelContext and getCoroutineContext.
     */
    public final LazyContextHolder lock;

    public LazyContextHolder(CoroutineContext baseContext, CoroutineContext extraContext) {
        this.baseContext = baseContext;
        this.extraContext = extraContext;
        this.lock = this;
    }

    // Cancels the created context, or marks it so it is created already cancelled.
    public final void cancelContext() {
        synchronized (lock) {
            if (cachedContext == null) {
                cachedContext = UNINITIALIZED_MARKER;
            } else {
                CoroutineLauncher.cancel(cachedContext, new CoroutineScopeLeftException(0));
            }
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        cancelContext();
    }

    @Override
    public final void release() {
        cancelContext();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext exceptionHandler = null;
        CoroutineContext context = cachedContext;
        if (context == null || context == UNINITIALIZED_MARKER) {
            // When the base context holds an element under ContextKeyElement.KEY it is wrapped
            // together with this holder; otherwise an empty context is added, which leaves the sum
            // unchanged.
            ContextKeyElement handler = (ContextKeyElement) baseContext.T(ContextKeyElement.KEY);
            if (handler != null) {
                exceptionHandler = new ScopedExceptionHandler(handler, this);
            } else {
                exceptionHandler = EmptyCoroutineContext.INSTANCE;
            }

            // Rechecked under the lock, because another thread may have built the context, or
            // cancel may have stored the marker, after the unlocked read.
            synchronized (lock) {
                if (cachedContext == null) {
                    CoroutineContext bc = baseContext;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) bc.get(kotlinx.coroutines.Job.Key);
                    context = baseContext
                            .plus(kotlinx.coroutines.JobKt.Job(job))
                            .plus(extraContext)
                            .plus(exceptionHandler);
                } else if (cachedContext == UNINITIALIZED_MARKER) {
                    CoroutineContext bc = baseContext;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) bc.get(kotlinx.coroutines.Job.Key);
                    // JobKt.Job(parent) makes a child of the base job, or a root job when the base
                    // has none, so cancelling the base job also cancels this context.
                    kotlinx.coroutines.CompletableJob childJob = kotlinx.coroutines.JobKt.Job(job);
                    childJob.cancel(new CoroutineScopeLeftException(0));

                    context = baseContext
                            .plus(childJob)
                            .plus(extraContext)
                            .plus(exceptionHandler);
                } else {
                    context = cachedContext;
                }
                // Replaces null or the marker, so later calls return the same context from the
                // unlocked fast path.
                cachedContext = context;
            }
        }
        return context;
    }
}
