/*
 * Data binding for a layout whose root is a LinearLayout holding a CustomHScrollView. It binds no
 * variables, so pendingFlags only records whether a rebind is pending, and executeBindings just
 * clears it. Access to the flags is synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public final class HScrollViewBinding extends HScrollBindingBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        // Maps the scroll view's id to slot 1 of the two-slot bindings array; slot 0 holds the
        // root layout.
        idToIndex.put(R.id.hScrollView, 1);
    }

    private HScrollViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CustomHScrollView) bindings[1]);
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once afterwards.
        invalidateAll();
    }

    public HScrollViewBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 2, null, idToIndex));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
