/*
 * Ties a saved-state provider to a lifecycle under a string key. attach observes the lifecycle and
 * registers the holder's provider with the owner's registry under that key. An ON_DESTROY event
 * clears the attached flag and stops the observation. A second attach before destruction goes to
 * StateErrors.fail instead.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class LifecycleBinding implements LifecycleObserver, AutoCloseable {
    public final SavedStateHolder lifecycleHolder;
    public final String key;
    public boolean attached;

    public final void attach(SavedStateRegistryOwner savedStateRegistryOwner, Lifecycle lifecycle) {
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            SavedStateProvider provider = this.lifecycleHolder.handle.savedStateProvider();
            savedStateRegistryOwner.registry.registerProvider(this.key, provider);
            return;
        }
        StateErrors.fail("Already attached to lifecycleOwner");
    }

    public LifecycleBinding(String key, SavedStateHolder lifecycleHolder) {
        this.key = key;
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            // Clearing the flag lets attach succeed again once the lifecycle has been destroyed.
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }
}
