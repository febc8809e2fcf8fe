/*
 * On each ON_START lifecycle event, runs executePendingBindings on the held DataBindingBase2 if it
 * is still reachable.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class LifecycleBindingObserver implements LifecycleObserver {
    /**
     * Weak, so the observer does not keep the binding alive; once the binding is collected,
     * onStart does nothing.
     */
    public final WeakReference<DataBindingBase2> bindingRef;

    public LifecycleBindingObserver(DataBindingBase2 binding) {
        bindingRef = new WeakReference<>(binding);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        DataBindingBase2 binding = bindingRef.get();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
