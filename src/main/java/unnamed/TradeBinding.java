/*
 * Binding for a layout with two text views and no bindable variables. The constructor maps the
 * views by id but keeps them only in locals, so no field exposes them. invalidateAll marks a
 * pending pass, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class TradeBinding extends DataBindingBase2 {
    /**
     * Slot 1 is the trade view, slot 2 the ideas view, and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.trade, 1);
        sViewsWithIds.put(R.id.ideas, 2);
    }

    public TradeBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        // These casts only check the view types; the views are not stored.
        MontserratBoldTextView ideas = (MontserratBoldTextView) mapBindings[2];
        MontserratRegularTextView trade = (MontserratRegularTextView) mapBindings[1];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no observable fields, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
