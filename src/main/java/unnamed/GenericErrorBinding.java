/*
 * Data binding for a frame that includes the generic error layout and forwards a title and a
 * visibility flag into it. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, pushes only the changed values to the
 * included binding, then runs that binding's own bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class GenericErrorBinding extends SectionBinding {

    /**
     * Layout index 0 includes generic_error_layout, whose binding lands in slot 1 of the two-slot
     * array from mapBindings.
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES = new DataBindingBase2.LayoutIncludes(2);

    static {
        INCLUDES.setIncludes(
                0,
                new int[]{1},
                new String[]{"generic_error_layout"},
                new int[]{R.layout.generic_error_layout}
        );
    }

    public final FrameLayout rootLayout;
    /**
     * Bits: 1 for a change of observed field 0, 2 for visible, 4 for title, 8 for a full
     * invalidate; the constructor's invalidateAll replaces the initial all-ones value with 8.
     */
    public long dirtyFlags = -1;

    public GenericErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(
                bindingComponent, root,
                2, INCLUDES, null
        ));
    }

    private GenericErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[1]
        );
        setContainedBinding(viewModel);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitle(String str) {
        title = str;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        String title = this.title;

        // Mask 10 covers visible or invalidate and mask 12 covers title or invalidate, so
        // invalidateAll alone, bit 8, pushes both values.
        long dirtyFlags0xa = 10L & dirtyFlags;
        if ((dirtyFlags & 12L) != 0) {
            viewModel.setTitle(title);
        }
        if (dirtyFlags0xa != 0) {
            viewModel.setVisible(visible);
        }

        // Runs the included binding's pending bindings right after its variables are set.
        DataBindingBase2.executeBindingsOn(viewModel);
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the included one has any.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Only id 233 for visible and id 155 for title are accepted; any other id leaves state
        // untouched and returns false.
        if (233 == localFieldId) {
            setVisible((Boolean) object);
            return true;
        }
        if (155 == localFieldId) {
            setTitle((String) object);
            return true;
        }
        return false;
    }

}
