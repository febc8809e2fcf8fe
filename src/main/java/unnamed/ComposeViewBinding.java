/*
 * Data binding for a layout with a single bound ComposeView and no variables. executeBindings only
 * clears the dirty flag, because no values are pushed to the view.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public final class ComposeViewBinding extends ComposeViewBindingBase {
    public long dirtyFlags;

    public ComposeViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot returns the ComposeView at index 0, which the superclass
        // stores as composeView.
        super(bindingComponent, root, (ComposeView) DataBindingBase2.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. requestRebind then schedules executeBindings,
            // which resets the value to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
