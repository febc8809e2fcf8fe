/*
 * Returns a LoaderManager for an owner that must also be a ViewModelStoreOwner; the intersection
 * cast fails for any owner that is not.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

public abstract class ViewModelProviderHelper {
    public static LoaderManager create(LifecycleOwner owner) {
        return LoaderManager.getInstance((LifecycleOwner & ViewModelStoreOwner) owner);
    }
}
