/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a bold text view, an
 * image view, a divider view and a radio group. The constructor maps those views by id once, keeps
 * only the divider as a field, and marks the binding dirty. The dirty flags are the only shared
 * state: invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them
 * without touching any view, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DurationPickerBinding extends DataBindingBase2 {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 is the root, so
     * the four ids take slots 1 to 4 and the array size passed is 5.
     */
    public static final SparseIntArray viewIdMap;
    public final View divider;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.duration_header, 1);
        viewIdMap.put(R.id.close_btn, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.duration_radio_group, 4);
    }

    public DurationPickerBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 5, null, viewIdMap);
        ShapeableImageView shapeableImageView = (ShapeableImageView) mapBindings[2];
        View view2 = (View) mapBindings[3];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[1];
        RadioGroup radioGroup = (RadioGroup) mapBindings[4];
        this.divider = view2;
        // Starts with every bit set before invalidateAll narrows it to 2, so hasPendingBindings
        // reports true from construction onward.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 213 is accepted and reported as handled; any other id returns false so
        // the caller knows the variable is not part of this layout. A value that is not a String
        // fails the cast.
        if (213 != variableId) {
            return false;
        }
        String str = (String) obj;
        return true;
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
            // Any non-zero value counts as pending until executeBindings resets it to zero.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
