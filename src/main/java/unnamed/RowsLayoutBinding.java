/*
 * Data binding for a layout whose root is a ConstraintLayout holding two LinearLayout rows, with
 * no bound variables. The constructor maps the view tree into three slots, keeps both rows, then
 * marks everything dirty and requests a rebind. executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after one pass and true again after invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class RowsLayoutBinding extends DataBindingBase2 {

    public long mDirtyFlags;

    public final LinearLayout row1;
    public final LinearLayout row2;

    /**
     * Maps each row's view id to its slot in the array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.row1, 1);
        sViewsWithIds.put(R.id.row2, 2);
    }

    public RowsLayoutBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // 3 is the slot count: the root plus the two rows.
        Object[] mapBindings = mapBindings(component, view, 3, null, sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) mapBindings[1];
        LinearLayout layout2 = (LinearLayout) mapBindings[2];
        row1 = layout1;
        row2 = layout2;
        // Set to a non-zero value here and then replaced by 1 in invalidateAll; any non-zero value
        // counts as pending.
        mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

}
