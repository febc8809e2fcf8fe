/*
 * A data binding for a dialog with a title, a close button, a divider and three buttons, with no
 * bound variables. The static table gives each view id a slot in the seven-slot array from
 * mapBindings, where slot 0 is the root layout. The constructor passes slots 1 to 6 to the
 * superclass. The dirty flag records only whether a rebind is pending, since executeBindings has
 * nothing to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class ThreeButtonDialogBinding extends DialogButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled, even though none is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.btn_close, 2);
        sparseIntArray.put(R.id.divider1, 3);
        sparseIntArray.put(R.id.btn_1, 4);
        sparseIntArray.put(R.id.btn_2, 5);
        sparseIntArray.put(R.id.btn_3, 6);
    }

    public ThreeButtonDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 7 must cover the highest slot in sViewsWithIds plus the root in slot 0.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ThreeButtonDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (AppCompatImageView) bindings[2], (View) bindings[3], (AppCompatTextView) bindings[1]);
        // invalidateAll, called below, replaces this value with 1 and requests a rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag. The
            // flag is read under the same lock that guards its writes.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
