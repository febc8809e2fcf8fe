package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;


/**
 * Inflates layouts and looks up the data bindings for them.
 */
public abstract class DataBinderRegistry {

    public static final DataBinderMapperImpl registry;

    static {
        // Built once when the class loads. The mapper's constructor sets up its collections and
        // adds the module mappers.
        DataBinderMapperImpl impl = new DataBinderMapperImpl();
        registry = impl;
    }

    /**
     * DataBinder inflation
     * @param inflater layout inflater
     * @param resItemLayoutId item layout id
     * @param root the parent view group of layout
     * @param parentExist {true} attach to the parent view, {false} separate
     * @param dataBindingComponent component pool
     * @return item xml data-binder view
     */
    public static <T extends androidx.databinding.ViewDataBinding> T inflate(
            LayoutInflater inflater,
            int resItemLayoutId,
            ViewGroup root,
            boolean parentExist,
            DataBindingComponent dataBindingComponent
    ) {
        int endIdx = 0;
        boolean newCycle = false;

        // The child count is recorded only when attaching to a non-null root, so the new children
        // can be located afterwards.
        if (root != null) {
            newCycle = parentExist;
        }
        if (newCycle) {
            endIdx = root.getChildCount();
        }
        // When attaching, LayoutInflater.inflate returns root rather than the inflated layout, so
        // the binding is looked up from root's new children instead.
        View resItemLayout = inflater.inflate(resItemLayoutId, root, parentExist);

        if (newCycle) {
            return bindChildren(dataBindingComponent, root, endIdx + 0, resItemLayoutId);
        } else {
            return (T) registry.getDataBinder(dataBindingComponent, resItemLayout, resItemLayoutId);
        }
    }

    public static <T extends androidx.databinding.ViewDataBinding> T bindChildren(
            DataBindingComponent dataBindingComponent,
            ViewGroup root,
            int endIdx,
            int resItemLayoutId
    ) {
        int paddingCount = root.getChildCount();
        int offset = paddingCount - endIdx;

        // One new child is bound directly, and several are bound as an array. For example, with 3
        // children before and 5 after, offset is 2 and the children at 3 and 4 are bound.
        if (offset == 1) {
            View paddingChild = root.getChildAt(paddingCount - 1);

            return (T) registry.getDataBinder(dataBindingComponent, paddingChild, resItemLayoutId);
        } else {
            View[] children = new View[offset];

            for (int k = 0; k < offset; k++) {
                children[k] = root.getChildAt(k + endIdx);
            }
            return (T) registry.getDataBinder(dataBindingComponent, children, resItemLayoutId);
        }
    }
}
