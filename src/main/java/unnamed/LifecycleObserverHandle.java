/*
 * Binds a StatusHolder to a Lifecycle through an adapter that also carries a JobHandle. If the
 * lifecycle already reports DESTROYED, the job completes with null and the handle is released at
 * once; otherwise the adapter is registered as an observer.
 */
package unnamed;

import com.bumptech.glide.Priority;

public final class LifecycleObserverHandle {

    public final Lifecycle lifecycle;

    public final StatusHolder statusHolder;

    public final LifecycleObserverAdapter observerAdapter;

    public LifecycleObserverHandle(Lifecycle lifecycle, StatusHolder observer, JobHandle handle) {
        Priority destroyed = Priority.DESTROYED;
        lifecycle.getClass();
        observer.getClass();
        this.lifecycle = lifecycle;
        this.statusHolder = observer;
        this.observerAdapter = new LifecycleObserverAdapter(1, this, handle);
        if (lifecycle.getCurrentState() == Priority.DESTROYED) {
            handle.complete(null);
            // Release runs after complete, so the job finishes before the status holder is marked
            // finished.
            release();
        } else {
            lifecycle.addObserver(this.observerAdapter);
        }
    }

    public final void release() {
        this.lifecycle.removeObserver(this.observerAdapter);
        StatusHolder statusHolder = this.statusHolder;
        statusHolder.finished = true;
        statusHolder.finish();
    }
}
