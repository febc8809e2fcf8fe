/*
 * Data binding for a layout that binds no variables. The public constructor collects the root and
 * four id-mapped views into one array and hands the cancel text, list and search box to the
 * superclass. It then marks the binding dirty and asks for a rebind. Dirty tracking uses one flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public final class AddFieldBinding2 extends BaseListBinding2 {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
     * which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_field_txt, 1);
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.cancel_txt, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public AddFieldBinding2(DataBindingComponent component, View view) {
        // The 5 is the array size: the root in slot 0 plus the four mapped ids in slots 1 to 4.
        this(component, view, ViewDataBinding2.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private AddFieldBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MontserratMediumTextView)bindings[3], (RecyclerView)bindings[4], (MontserratMediumTextInputEditText)bindings[2]);
        // All bits set until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        MaterialTextView addFieldText = (MaterialTextView)bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so binding only clears the flags, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id and ignores the value.
        return true;
    }
}
