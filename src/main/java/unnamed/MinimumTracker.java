/*
 * Lowers minimum to the event's target state while the delegate runs, then leaves it at that
 * target state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MinimumTracker {
    public Lifecycle.State minimum;
    public LifecycleEventObserver delegate;

    public final void dispatch(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State current = minimum;
        // Example: minimum RESUMED and ON_PAUSE, whose target is STARTED, give STARTED; minimum
        // must be non-null here or compareTo throws.
        minimum = targetState.compareTo(current) < 0 ? targetState : current;
        delegate.onStateChanged(owner, event);
        minimum = targetState;
    }
}
