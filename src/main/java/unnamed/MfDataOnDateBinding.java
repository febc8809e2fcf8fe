/*
 * Data-binding class for a layout whose root ConstraintLayout holds a bold headline and a
 * medium-weight date text view. It declares no bound variables, so setVariable accepts any id and
 * executeBindings writes nothing to the views; it only clears the dirty flags. Only the date view
 * is kept as a field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class MfDataOnDateBinding extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    public final MontserratMediumTextView mfDataOnDate;

    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the bindings array: the headline to 1 and the date view to 2.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.mf_data_on_date, 2);
    }


    public MfDataOnDateBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Three slots are requested, one for the root and one for each of the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        MontserratBoldTextView headline = (MontserratBoldTextView) bindings[1];
        this.mfDataOnDate = (MontserratMediumTextView) bindings[2];
        // The binding starts fully dirty. invalidateAll then narrows the flags to the single bit
        // and requests a rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue) {
        // Reports success for every variable id, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
