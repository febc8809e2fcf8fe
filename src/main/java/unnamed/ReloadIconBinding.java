/*
 * Data binding for a layout with a RelativeLayout root and a reload icon, where binding only
 * clears a dirty flag. The constructor maps two views by id and tags the root. invalidateAll then
 * sets the flag and requests a rebind, which executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ReloadIconBinding extends DataBindingBase2 {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, all bits set, so bindings count as pending until executeBindings resets the
     * flag.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps the reload_icon id to slot 1 of the bindings array; slot 0 holds the root layout.
        sparseIntArray.put(R.id.reload_icon, 1);
    }

    public ReloadIconBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] os = DataBindingBase2.mapBindings(dataBindingComponent, view, 2, null, viewIdMap);
        AppCompatImageView reloadIcon = (AppCompatImageView) os[1];
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags is synchronized on this, so a rebind requested on one
        // thread and executed on another sees the same value.
        synchronized (this) {this.dirtyFlags = 0L;}
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
