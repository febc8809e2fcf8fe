/*
 * Data binding for a header layout whose root is a ShimmerFrameLayout. It maps three slots and
 * keeps the two mapped divider views. It has no variables, so binding only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TnHeaderBinding extends DataBindingBase2 {
    public static final SparseIntArray viewIdMap;
    public final View headerDivider;
    public final View tnDivider;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tn_header, 1);
        sparseIntArray.put(R.id.tn_divider, 2);
    }

    public TnHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // 3 is the array length, covering the root slot 0 and slots 1 and 2 from viewIdMap.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 3, null, viewIdMap);
        View view2 = (View) mapBindings[2];
        View view3 = (View) mapBindings[1];
        // Slot 1 (tn_header) is stored in headerDivider and slot 2 (tn_divider) in tnDivider.
        this.headerDivider = view3;
        this.tnDivider = view2;
        // -1 marks the binding dirty until invalidateAll sets it to 1.
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Requests a rebind, which only clears dirtyFlags since nothing is bound.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step, and it makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so nothing marks the binding dirty here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, unlike SaleBannerBinding, which rejects
        // ids other than 300.
        return true;
    }
}
