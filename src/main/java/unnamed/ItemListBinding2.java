/*
 * Binds a layout holding a RecyclerView and a divider to one variable, a HomeMenuAdapter, which
 * executeBindings attaches to the list. setItem and setVariable with id 4 set bit 1 of dirtyFlags,
 * invalidateAll sets bit 2, and both request a rebind. executeBindings takes and clears the flags
 * under the lock and attaches the adapter when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;

public final class ItemListBinding2 extends DataBindingBase2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        // Only the divider is mapped by id, into slot 2 of the three-slot array that mapBindings
        // fills. The constructor reads slot 0 as the root ConstraintLayout and slot 1 as the
        // RecyclerView.
        viewIdMap.put(R.id.divider, 2);
    }

    public final RecyclerView recyclerView;
    public final View dividerView;
    public long dirtyFlags;

    public ItemListBinding2(DataBindingComponent bindings, View root) {
        super(root, 0, bindings);
        Object[] mappedBindings = DataBindingBase2.mapBindings(bindings, root, 3, null, sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) mappedBindings[1];
        View divider = (View) mappedBindings[2];

        this.recyclerView = recyclerView;
        this.dividerView = divider;

        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        ((ConstraintLayout) mappedBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setItem(com.et.reader.market.adapters.HomeMenuAdapter content) {
        this.item = content;
        // Writers and executeBindings use the same lock, so a change made between executeBindings'
        // read and its clear can't be lost.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset in one locked step; the work below uses the snapshot.
            this.dirtyFlags = 0L;
        }
        com.et.reader.market.adapters.HomeMenuAdapter item = this.item;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). For example, after
        // invalidateAll alone the flags are 2, and 2 & 3 = 2, so the adapter is bound even if item
        // is still null.
        if ((dirtyFlags & 3L) != 0L) {
            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.recyclerView, item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still
            // passes the mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (4 == variableId) {
            setItem((com.et.reader.market.adapters.HomeMenuAdapter) value);
            return true;
        }
        return false;
    }

    public com.et.reader.market.adapters.HomeMenuAdapter item;
}
