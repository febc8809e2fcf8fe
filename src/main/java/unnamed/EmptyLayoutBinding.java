/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and which has no variables.
 * invalidateAll sets a single dirty bit and asks for a rebind, hasPendingBindings reports that
 * bit, and executeBindings just clears it.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EmptyLayoutBinding extends DataBindingBase2 {
    public static final int defaultFlag = 0;
    public long dirtyFlags;

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root,defaultFlag, bindingComponent);
        // -1 marks everything dirty until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;

        // One binding slot, no includes and no id map, so bindings[0] is the root.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 1, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id without storing anything and reports it as set.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
         return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
