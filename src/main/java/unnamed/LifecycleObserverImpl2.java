/*
 * Registers itself on a lifecycle through start, completes the job handle with null in onDestroy,
 * and removes itself from the lifecycle in onPause.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Completes {@link #deferred} when {@link #lifecycle} is destroyed.
 */
public final class LifecycleObserverImpl2 implements LifecycleCallbacks {
    public final Lifecycle lifecycle;
    public final JobHandle deferred;

    public LifecycleObserverImpl2(Lifecycle lifecycle, JobHandle deferred) {
        this.lifecycle = lifecycle;
        this.deferred = deferred;
    }

    @Override
    public final void onPause() {
        // After this removal, callbacks from this lifecycle reach the object only if start
        // registers it again.
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        deferred.complete(null);
    }

    /**
     * Start listening to {@link #lifecycle}
     */
    @Override
    public final void start() {
        lifecycle.addObserver(this);
    }
}
