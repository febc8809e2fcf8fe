package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observer that {@link Counter2} (kind 1) registers in place of the caller's: a value is passed on
 * only if it was set since the last delivery, so each value reaches the observer once.
 */
public final class ActiveObserverWrapper implements androidx.lifecycle.Observer<Object> {
    public final Counter2 owner;
    public final androidx.lifecycle.Observer observer;

    public ActiveObserverWrapper(Counter2 owner, androidx.lifecycle.Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        // The pending flag is cleared before the observer runs; setValue sets it again.
        if (((AtomicBoolean) this.owner.state).compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
