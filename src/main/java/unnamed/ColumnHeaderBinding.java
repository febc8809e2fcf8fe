/*
 * Data binding for a column header layout made of a RelativeLayout root and one bold text view; it
 * has no variables, so its rebind cycle only sets and clears a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class ColumnHeaderBinding extends DataBindingBase2 {
    /**
     * Maps the text view's id to slot 1 of the array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public final MontserratBoldTextView columnHeaderTextView;

    static {
        VIEWS_WITH_IDS.put(R.id.column_header_textView, 1);
    }

    public ColumnHeaderBinding(DataBindingComponent component, View root) {
        super(root, 0, component);

        // Asks for 2 slots, matching the root plus the one id in VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(component, root, 2, null, VIEWS_WITH_IDS);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.columnHeaderTextView = (MontserratBoldTextView) bindings[1];

        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, which executeBindings answers by clearing
        // the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object oldValue, int changeType) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled, although none is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
