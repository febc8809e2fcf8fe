/*
 * Data-binding class for the top-trades layout: it finds the layout's views once and hands the
 * shimmer container and list view to DataBindingBase3. Pending rebinds are tracked in a dirty-flag
 * field. No variables are bound, so executeBindings only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TopTradesBinding extends DataBindingBase3 {
    /**
     * Maps each view id to its index in the array filled by mapBindings; index 0 is left to the
     * root view, cast to ConstraintLayout below.
     */
    public static final SparseIntArray idToViewIndex = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from construction; invalidateAll in the
     * constructor then narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        idToViewIndex.put(R.id.top_tr_home_listview, 1);
        idToViewIndex.put(R.id.bannerProTrades, 2);
        idToViewIndex.put(R.id.proTradesIcon, 3);
        idToViewIndex.put(R.id.proTradesText, 4);
    }

    public TopTradesBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, DataBindingBase2.mapBindings(
            bindingComponent, root, 5, null, idToViewIndex));
    }

    private TopTradesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[2],
            (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView iconView =
            (AppCompatImageView) bindings[3];
        AppCompatImageView textView =
            (AppCompatImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every read and write of dirtyFlags locks this object, so executeBindings,
        // hasPendingBindings and invalidateAll see a consistent value whichever thread calls them.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variableId without storing the value.
        return true;
    }
}
