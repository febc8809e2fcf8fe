/*
 * Implements the investment binding, where no view depends on a variable. The constructor maps
 * five views, clears the root's tag and calls invalidateAll. executeBindings only clears the
 * pending flag, so a rebind changes nothing on screen.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewPrimeInvesmentBindingImpl extends ViewPrimeInvesmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is found by id, in slots 1 to 4; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.view_all_cta, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Asks mapBindings for 5 slots, covering the root and the four views with ids.
     */
    public ViewPrimeInvesmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPrimeInvesmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout for primeHeaderWithViewAll, so the layout's root must
        // be a ConstraintLayout or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            );
        // Only the root's tag is cleared, because the other views were found by id.
        this.primeHeaderWithViewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit, so hasPendingBindings reports true until the
                // next executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a pass only resets the flags so that hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
