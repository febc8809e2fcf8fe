/*
 * Binds a RelativeLayout holding an icon and a text view, but binds no variables to them. The
 * constructor maps three view slots and marks the binding dirty. executeBindings only clears that
 * flag, setVariable returns true for any id, and onFieldChange observes nothing, so no view is
 * updated from here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class IconTextBinding extends DataBindingBase2  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public IconTextBinding(DataBindingComponent comp, View view) {
        super(view, 0, comp);

        // Slots are 0 for the root RelativeLayout and 1 and 2 for iv_icon and textView, found by
        // id; no included layouts are passed.
        final Object[] bindings = DataBindingBase2.mapBindings(comp, view, 3, null, sViewsWithIds);
        ImageView icon = (ImageView) bindings[1];
        MontserratBoldTextView text = (MontserratBoldTextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This single bit is what hasPendingBindings reports until executeBindings clears it.
            mDirtyFlags = 0X1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
