/*
 * Data binding for a shimmer placeholder layout of stock index rows that has no bound variables.
 * It only maps seven child views into fields and manages the dirty flag. executeBindings clears
 * the flag without touching any view, and setVariable accepts every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerIndicesBinding extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final View mboundView7;
    public final View mboundView8;
    public final View mboundView9;
    public final View indicesCurrentIndexValue;
    public final View indicesDecline;
    public final View indicesPercentChange;
    public final View viewDivider;

    static {
        // Registers seven view ids at slots 1 to 7 so that mapBindings, sized 8, fills them; slot
        // 0 is the root shimmer frame.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.indices_company_name, 1);
        sViewsWithIds.put(R.id.indices_current_index_value, 2);
        sViewsWithIds.put(R.id.add_to_my_stuff, 3);
        sViewsWithIds.put(R.id.indices_advance, 4);
        sViewsWithIds.put(R.id.indices_decline, 5);
        sViewsWithIds.put(R.id.indicies_percent_change, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }

    public ShimmerIndicesBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds);
        // Fields do not follow slot numbers: mboundView7 takes slot 3, mboundView8 slot 4 and
        // mboundView9 slot 1, so go by the index when changing the layout.
        View view2 = (View) mapBindings[3];
        this.mboundView7 = view2;
        this.dirtyFlags = -1;
        View view3 = (View) mapBindings[4];
        this.mboundView8 = view3;
        View view4 = (View) mapBindings[1];
        this.mboundView9 = view4;
        View view5 = (View) mapBindings[2];
        this.indicesCurrentIndexValue = view5;
        View view6 = (View) mapBindings[5];
        this.indicesDecline = view6;
        View view7 = (View) mapBindings[6];
        this.indicesPercentChange = view7;
        View view8 = (View) mapBindings[7];
        this.viewDivider = view8;
        ((ShimmerFrameLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is all that is needed for hasPendingBindings to
        // report false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, including ones this layout does not use, without storing
        // anything.
        return true;
    }
}
