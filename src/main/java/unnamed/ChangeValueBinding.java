/*
 * Data binding for a layout with change, header and value text views and a vertical divider. The
 * constructor maps the layout's views into fields. With no variables or observable fields,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ChangeValueBinding extends DataBindingBase2 {

    /**
     * Maps view ids to their slots in the array returned by mapBindings; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final android.view.View errorStateBinding;
    public final com.et.fonts.MontserratMediumTextView changeText;
    public final com.et.fonts.MontserratRegularTextView headerText;
    public final com.et.fonts.MontserratSemiBoldTextView valueText;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.vertical_divider, 1);
        VIEW_IDS.put(R.id.change, 2);
        VIEW_IDS.put(R.id.header, 3);
        VIEW_IDS.put(R.id.value, 4);
    }

    public ChangeValueBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Asks for 5 slots: the root plus the four ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, VIEW_IDS);
        this.changeText = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.headerText = (com.et.fonts.MontserratRegularTextView) bindings[3];
        this.valueText = (com.et.fonts.MontserratSemiBoldTextView) bindings[4];
        this.errorStateBinding = (android.view.View) bindings[1];
        // Starting at -1, with all bits set, marks bindings as pending even before invalidateAll
        // runs.
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough here; it is set before requestRebind, so hasPendingBindings
            // reports true until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never triggers a rebind.
        return false;
    }

}
