/*
 * Delivers one debounced value. When run, it emits the value downstream only if the parent's index
 * still equals the token captured when this emitter was made, so a newer item silently voids it.
 * The object is its own disposable slot: once disposed it holds DisposableHelper's DISPOSED
 * marker, which isDisposed checks for.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter extends AtomicReference implements Runnable, Disposable {
    private static final long serialVersionUID = 6812032969491025141L;
    public final AtomicBoolean fired = new AtomicBoolean();
    public final Object value;
    public final long token;
    public final DebounceParent parent;

    public DelayedEmitter(Object obj, long t, DebounceParent parent) {
        this.value = obj;
        this.token = t;
        this.parent = parent;
    }


    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }


    @Override
    public final void run() {
        // compareAndSet lets only the first run go on. For example, token 4 against a parent index
        // of 5 means a newer value has arrived, so nothing is sent and the emitter is not disposed
        // here.
        if (this.fired.compareAndSet(false, true)) {
            DebounceParent debounceParent = this.parent;
            long j = this.token;
            Object obj = this.value;
            if (j == debounceParent.index) {
                debounceParent.downstream.onNext(obj);
                DisposableHelper.dispose(this);
            }
        }
    }

}
