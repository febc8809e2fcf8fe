package unnamed;

import java.lang.ref.WeakReference;

public final class LifecycleBindingObserver implements LifecycleObserver2 {
    public final WeakReference<ViewDataBinding2> bindingRef;

    public LifecycleBindingObserver(ViewDataBinding2 binding) {
        bindingRef = new WeakReference<>(binding);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart() {
        ViewDataBinding2 binding = bindingRef.get();
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
