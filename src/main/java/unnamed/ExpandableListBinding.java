/*
 * Data binding for a layout whose root is a CardView holding an ExpandableListView. It binds no
 * variables, so executeBindings only clears the dirty flags. invalidateAll marks the binding dirty
 * and requests a rebind, and hasPendingBindings reports whether flags remain set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ExpandableListBinding extends DataBindingBase2 {
    public static final SparseIntArray sViewsWithIds;
    public final ExpandableListView listView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list view's id maps to slot 1 and the root CardView takes slot 0, giving the 2 slots
        // passed to mapBindings.
        sparseIntArray.put(R.id.list_view, 1);
    }

    public ExpandableListBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds);
        ExpandableListView expandableListView = (ExpandableListView) mapBindings[1];
        this.listView = expandableListView;
        // The flags start with all bits set; the invalidateAll call below narrows them to 1.
        this.mDirtyFlags = -1;
        ((CardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags is synchronized on this instance.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
