/*
 * Data-binding class for a header row made of an icon, a semi-bold title and a regular
 * description, with no bound variables. The public constructor maps the inflated view into four
 * slots and passes the typed views to the superclass. It then marks the binding dirty and requests
 * a rebind. executeBindings only clears the dirty flags, because there is nothing to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ItemHeaderBinding2 extends MontserratTextViewBinding {
    /**
     * Maps each layout id to its slot in the bindings array: 1 is the icon, 2 the header and 3 the
     * description. Slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray idToViewIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToViewIndex = sparseIntArray;
        sparseIntArray.put(R.id.item_icon, 1);
        sparseIntArray.put(R.id.item_header, 2);
        sparseIntArray.put(R.id.item_desc, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ItemHeaderBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The slot count of 4 covers the root plus the three mapped ids.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, idToViewIndex));
    }

    private ItemHeaderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MontserratRegularTextView) bindings[3], (MontserratSemiBoldTextView) bindings[2], (AppCompatImageView) bindings[1]);
        // All bits start set, and invalidateAll below then narrows the flags to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until the next executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        // Reports every variable as accepted, although none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object value, int i2) {
        return false;
    }
}
