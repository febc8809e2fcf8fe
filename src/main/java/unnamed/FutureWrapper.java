/*
 * Future facade whose state lives in an inner FutureBase2 that is created with this wrapper as its
 * owner. Reads, waits and listener registration are passed to that inner future. The owning
 * completer is held only weakly. A successful cancel clears that completer's tag and completer
 * fields and appends null to its future; a cancel that fails leaves the completer untouched.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements ListenableFuture3 {
    public final FutureBase2 future = new FutureBase2(this);
    public final WeakReference ownerRef;

    public FutureWrapper(FutureCompleter owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter thisPromise = (FutureCompleter) this.ownerRef.get();
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled && thisPromise != null) {
            thisPromise.tag = null;
            thisPromise.completer = null;
            thisPromise.future.append(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the stored value, so this is true only when the
        // inner value is a CancellationState.
        Object object = this.future.value;
        return object instanceof CancellationState;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        this.future.addListener(listener, exec);
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long j, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(j, unit);
    }
}
