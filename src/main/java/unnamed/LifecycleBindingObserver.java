package unnamed;

import java.lang.ref.WeakReference;

public final class LifecycleBindingObserver implements LifecycleObserver2 {
    public final WeakReference<DataBindingBase2> bindingRef;

    public LifecycleBindingObserver(DataBindingBase2 binding) {
        bindingRef = new WeakReference<>(binding);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart() {
        DataBindingBase2 binding = bindingRef.get();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
