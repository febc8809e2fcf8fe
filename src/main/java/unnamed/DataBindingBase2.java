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

    /**
     * androidx {@link ViewDataBinding.IncludedLayouts} whose registration calls take the binding
     * slots (indexes) before the layout names: setIncludes/addIncludes(index, indexes, layouts,
     * layoutIds) registers, for the view at slot index, the included layouts placed in those slots.
     */
    public static class LayoutIncludes extends IncludedLayouts {

        public LayoutIncludes(int bindingCount) {
            super(bindingCount);
        }

        public void setIncludes(int index, int[] indexes, String[] layouts, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void addIncludes(int index, int[] indexes, String[] layouts, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** The same include table as {@link LayoutIncludes}, under the name some bindings use. */
    public static class IncludedLayoutSet extends LayoutIncludes {

        public IncludedLayoutSet(int bindingCount) {
            super(bindingCount);
        }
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

    /** Public bridge to the protected field-change dispatch (the LiveData listener, DispatchingObserver). */
    public static void handleFieldChangeOn(DataBindingBase2 binding, int localFieldId, Object object, int fieldId) {
        binding.handleFieldChange(localFieldId, object, fieldId);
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
