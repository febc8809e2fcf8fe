/*
 * Passes events straight through to a delegate callback and pairs it with a lifecycle and an
 * observer: isStarted reports whether the lifecycle has reached STARTED, and unregister removes
 * the observer from it.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import android.os.Bundle;

public final class LifecycleAwareListener implements EventCallback2 {

    public final Lifecycle isStarted;
    public final EventCallback2 delegate;
    public final LifecycleObserver observer;

    public LifecycleAwareListener(Lifecycle lifecycle, EventCallback2 delegate, LifecycleObserver observer) {
        isStarted = lifecycle;
        this.delegate = delegate;
        this.observer = observer;
    }

    public final boolean isStarted() {
        // True at STARTED and at any state ordered after it in Priority.
        return isStarted.getCurrentState().compareTo(Priority.STARTED) >= 0;
    }

    @Override
    public final void onEvent(String event, Bundle params) {
        delegate.onEvent(event, params);
    }

    public final void unregister() {
        isStarted.removeObserver(observer);
    }
}
