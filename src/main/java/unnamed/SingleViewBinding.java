/*
 * Data-binding class for a layout whose only bound view is its root. The constructor tags the root
 * and calls invalidateAll, which sets dirty flag 1 and requests a rebind; executeBindings just
 * clears the flag again.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SingleViewBinding extends DataBindingBase2 {
    public long mDirtyFlags;
    public final View view;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        this.mDirtyFlags = -1L;
        // One slot and no id map: the root is slot 0 and nothing else is bound.
        Object[] mapBindings = DataBindingBase2.mapBindings(bindingComponent, root, 1, null, null);
            View view = (View) mapBindings[0];
            this.view = view;
            view.setTag((Object) null);
            setRootTag(root);
            invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                flag = true;
            } else {
                flag = false;
            }
            return flag;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, and the value has no effect on the view.
        return true;
    }
}
