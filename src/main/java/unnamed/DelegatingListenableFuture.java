/*
 * Adapts a Guava ListenableFuture to ReadableWrapper by forwarding every call to the delegate
 * unchanged: listeners, cancellation, completion checks, both forms of get, and toString. It keeps
 * no state of its own, so any result, exception or cancellation seen through it is the delegate's.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingListenableFuture extends ReadableWrapper {

    public final com.google.common.util.concurrent.ListenableFuture delegate;

    public DelegatingListenableFuture(com.google.common.util.concurrent.ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Guava runs the runnable on the given executor once the delegate completes, or right away
        // if it is already done.
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
