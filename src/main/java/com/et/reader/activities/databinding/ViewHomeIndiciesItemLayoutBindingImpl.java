/*
 * Binds the nine id-mapped views of one row of the indices list to typed fields and keeps a
 * one-bit dirty state that the data-binding runtime checks and clears. Construction maps the
 * inflated hierarchy into a ten-slot array and hands the slots to the base class. It then marks
 * everything dirty and requests a rebind. The row has no variables or observed fields, so a rebind
 * only clears the flag.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewHomeIndiciesItemLayoutBindingImpl extends ViewHomeIndiciesItemLayoutBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicies_marker, 1);
        sViewsWithIds.put(R.id.indicies_date_container, 2);
        sViewsWithIds.put(R.id.indiciesCompanyName, 3);
        sViewsWithIds.put(R.id.indicies_date, 4);
        sViewsWithIds.put(R.id.home_indices_arrow, 5);
        sViewsWithIds.put(R.id.home_indicies_current_index_value, 6);
        sViewsWithIds.put(R.id.indicies_net_change, 7);
        sViewsWithIds.put(R.id.indicies_percent_change, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
    }

    public ViewHomeIndiciesItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewHomeIndiciesItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the field it fills. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.indiciesRowContainer.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing, so callers get true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
