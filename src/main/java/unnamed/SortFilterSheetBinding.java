/*
 * Data binding for a sort sheet layout. The constructor maps the root's views into eight slots
 * using sViewsWithIds, passes the apply button, close button, sort list and divider view to the
 * base binding, and marks the binding dirty. The binding has no variables, so executeBindings only
 * clears mDirtyFlags and setVariable stores nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class SortFilterSheetBinding extends ItemViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.headline, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rv_sort, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
    }

    public SortFilterSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapViews runs before the chained constructor, so the mapped views exist when they are
        // passed to the base binding.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SortFilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[3], (RecyclerView) bindings[5], (View) bindings[4]);
        // Starts with all bits set. invalidateAll below then sets the flags to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Requests the first rebind. hasPendingBindings reports true until executeBindings clears
        // the flags.
        invalidateAll();
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return DataBindingBase2.mapBindings(bindingComponent, root, 8, null, SortFilterSheetBinding.sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        // Synchronized on this, like the other methods that touch mDirtyFlags, so reads and writes
        // of the flags never interleave.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, although none is kept.
        return true;
    }
}
