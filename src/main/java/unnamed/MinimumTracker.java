package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.Priority;

public final class MinimumTracker {
    public Priority minimum;
    public LifecycleObserver delegate;

    /**
     * While the delegate runs, minimum is the lower of the target and previous states; afterwards
     * it becomes the target.
     */
    public final void dispatch(LifecycleOwner owner, LifecycleEvent event) {
        Priority targetState = event.getTargetState();
        Priority current = minimum;
        minimum = targetState.compareTo(current) < 0 ? targetState : current;
        delegate.onStateChanged(owner, event);
        minimum = targetState;
    }
}
