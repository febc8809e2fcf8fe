/*
 * Data binding for a row with a name label, a date-range label and a switch. The public
 * constructor maps four view slots from the row, passes the three child views to SwitchRowBinding
 * and clears the root tag. It has no bindable variables, so executeBindings only resets
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ExcludeItemBinding extends SwitchRowBinding  {

    public ExcludeItemBinding(DataBindingComponent dataBindingComponent,  View view) {
        // There are four slots: index 0 is the root ConstraintLayout, and indices 1 to 3 come from
        // the ids in viewIdMap.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private ExcludeItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order. Slot 2 (the date-range id) comes first,
        // slot 3 (the switch) second, and slot 1 (the name id) third.
        super(dataBindingComponent, view, (MontserratRegularTextView) bindings[2],
                (SwitchCompat) bindings[3], (MontserratBoldTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // This sets dirtyFlags to 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override 
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override 
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id and value and stores nothing.
        return true;
    }

    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.exclude_name, 1);
        sparseIntArray.put(R.id.exclude_date_range, 2);
        sparseIntArray.put(R.id.exclude_item_switch, 3);
    }

    /**
     * Starts at -1, with all bits set. The constructor's call to invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;
}
