/*
 * Tracks one observer's active state and last-seen version against a LiveData. setActive acts only
 * on a real change: it adjusts the LiveData's active counter by +1 or -1, and on becoming active
 * asks the LiveData to dispatch to this wrapper. A version of -1 means no value has been seen yet.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class ObserverWrapper {
    public int version = -1;
    public boolean active;
    public final LiveData liveData;
    public final ChangeListener owner;

    public ObserverWrapper(LiveData liveData, ChangeListener observer) {
        this.liveData = liveData;
        this.owner = observer;
    }

    public void onActive() {
    }

    public boolean shouldAttach(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public final void setActive(boolean flag) {
        if (flag != this.active) {
            this.active = flag;
            int i = flag ? 1 : -1;
            liveData.changeActiveCounter(i);
            if (this.active) {
                liveData.dispatchingValue(this);
            }
        }
    }

    public abstract boolean shouldBeActive();
}
