/*
 * Data binding for a layout whose root is a single FrameLayout, with no variables or observed
 * fields. The dirty flag only tracks whether a rebind is pending: the constructor and
 * invalidateAll set it, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding extends DataBindingBase2 {
    public static final int VIEW_COUNT = 0;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);

        // One binding slot is mapped, and slot 0 is the root FrameLayout.
        FrameLayout rootFrame = (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.rootLayout = rootFrame;

        // The flag is first set to all bits; invalidateAll then narrows it to 1 and requests a
        // rebind.
        dirtyFlags = -1;
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object changeSource, int fieldId) {
        // No observable fields are bound, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
