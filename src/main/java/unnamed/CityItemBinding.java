/*
 * Data binding for a city list row holding a label, a selection icon and a divider. It keeps no
 * variables, so a rebind has nothing to write and only clears the dirty flag. The public
 * constructor maps the views by index, hands them to the parent, then marks the binding dirty and
 * requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class CityItemBinding extends IconTextBinding3 {
    /**
     * Maps view resource ids to slots in the bindings array: label 1, selection icon 2, divider 3;
     * slot 0 holds the ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_city_label, 1);
        sparseIntArray.put(R.id.iv_city_selection, 2);
        sparseIntArray.put(R.id.iv_item_divider, 3);
    }

    public CityItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the size of the bindings array, one slot for the ConstraintLayout plus the three
        // mapped ids.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private CityItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageView) mapBindings[2], (View) mapBindings[3], (MontserratRegularTextView) mapBindings[1]);
        // Every bit starts set, and invalidateAll just below narrows this to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, so a pass only clears the flag, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
