/*
 * Data binding for a layout with a root ConstraintLayout and a qr_list view. Pending work is
 * tracked in one dirty-flag long guarded by synchronizing on the instance. invalidateAll marks it
 * dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.views.VerticalViewPager;

public final class QrListBinding extends DataBindingBase2 {
    /**
     * Maps qr_list to binding slot 1; slot 0 is the root, which is why mapBindings is given 2
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a fresh binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.qr_list, 1);
    }

    public QrListBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        VerticalViewPager verticalViewPager = (VerticalViewPager) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
