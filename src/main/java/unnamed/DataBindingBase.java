package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the generated bindings: a ViewDataBinding built from (root, localFieldCount,
 * bindingComponent), with the static helpers of DataBindingBase2 (inflateInternal, mapBindings,
 * executeBindingsOn, safeUnbox) reachable through this class too.
 */
public abstract class DataBindingBase extends DataBindingBase2 {

    /**
     * The SDK level the bindings run on, read once when the class loads (as ViewDataBinding's
     * SDK_INT).
     */
    public static final int initMarker = Build.VERSION.SDK_INT;

    protected DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingBase2.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
