/*
 * Data binding for a single LinearLayout root with no variables. The only dirty bit is 1, set by
 * invalidateAll, and executeBindings just clears it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearLayoutBinding extends DataBindingBase2 {
    public long mDirtyFlags;
    public final LinearLayout root;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // One binding slot: index 0 is the root LinearLayout.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 1, null, null);
        this.root = (LinearLayout) bindings[0];
        // The -1 is immediately replaced by invalidateAll's 1, so a rebind is pending after
        // construction.
        this.mDirtyFlags = -1;
        this.root.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
