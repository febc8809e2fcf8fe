package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Base of the app's generated bindings: androidx {@link ViewDataBinding} with the constructor taking
 * (root, localFieldCount, bindingComponent), and its static helpers opened to the callers (Kotlin
 * fragments and adapters call inflateInternal and mapBindings through this class).
 */
public abstract class DataBindingBase2 extends ViewDataBinding {

    protected DataBindingBase2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        ViewDataBinding.executeBindingsOn(other);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ViewDataBinding.getColorFromResource(view, resourceId);
    }

    public static <T> T getFromList(List<T> list, int index) {
        return ViewDataBinding.getFromList(list, index);
    }

    public static int safeUnbox(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static long safeUnbox(Long boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static short safeUnbox(Short boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static byte safeUnbox(Byte boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static char safeUnbox(Character boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static double safeUnbox(Double boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static float safeUnbox(Float boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }
}
