/*
 * Data binding for a layout with a root LinearLayout, a description text view and a divider view.
 * The constructor finds the views once through the id map. The binding has no variables, so
 * executeBindings only clears the dirty flag that invalidateAll sets, and setVariable accepts any
 * id without effect.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class DescriptionDividerBinding extends DataBindingBase2 {
    /**
     * Maps view ids to slots 1 and 2 of the three-slot bindings array; slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray tagIds;
    public final View dividerView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        tagIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDescription, 1);
        sparseIntArray.put(R.id.divider_view, 2);
    }

    public DescriptionDividerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding2.mapBindings(bindingComponent, view, 3, null, tagIds));
    }

    private DescriptionDividerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, 0, bindingComponent);
        View view2 = (View) bindings[2];
        MontserratRegularTextView tvDescription = (MontserratRegularTextView) bindings[1];
        this.dividerView = view2;
        // Marks every bit dirty until invalidateAll below narrows it to the single bit this
        // binding uses.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any id, so callers are told the variable was handled even though
        // nothing is stored.
        return true;
    }
}
