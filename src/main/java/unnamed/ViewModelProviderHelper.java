package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelProviderHelper {
    /**
     * The owner must also implement ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static ScopedStoreManager create(LifecycleOwner owner) {
        return new ScopedStoreManager(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
