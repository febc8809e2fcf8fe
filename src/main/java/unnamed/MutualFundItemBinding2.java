/*
 * Binds a mutual fund list item layout. The constructor collects the layout's views from the
 * bindings array by id and stores four text views and the divider. The layout has no variables or
 * observed fields, so the only state is dirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class MutualFundItemBinding2 extends DataBindingBase2 {

    /**
     * Maps layout view ids to slots in the bindings array; slot 0 is the root, so the six ids take
     * slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mf_name, 1);
        sViewsWithIds.put(R.id.mf_star_value, 2);
        sViewsWithIds.put(R.id.mf_type, 3);
        sViewsWithIds.put(R.id.mf_aum_text, 4);
        sViewsWithIds.put(R.id.mf_aum_value, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
    }

    public final View dividerView;
    public final MontserratRegularTextView aumTextView;
    public final MontserratBoldTextView nameView;
    public final MontserratSemiBoldTextView starValueView;
    public final MontserratRegularTextView typeView;

    public long dirtyFlags = -1L;

    public MutualFundItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Seven slots: the root plus the six ids above. Each cast below requires its slot to hold
        // that exact view type.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 7
                , null, sViewsWithIds);
        this.dividerView = (View) bindings[6];
        this.aumTextView = (MontserratRegularTextView) bindings[4];
        this.nameView = (MontserratBoldTextView) bindings[1];
        this.starValueView = (MontserratSemiBoldTextView) bindings[2];
        this.typeView = (MontserratRegularTextView) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and asks for a first rebind once the view fields are in place.
        invalidateAll();
    }
    /**
     * Returns true if bindings are pending.
     * @return true if pending, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable; this layout binds none.
     * @return always true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the flags is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Called when an observed field has changed; this layout observes none.
     * @return always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
