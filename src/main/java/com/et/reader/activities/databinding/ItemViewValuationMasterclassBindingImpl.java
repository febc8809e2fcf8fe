/*
 * Concrete binding for the valuation masterclass banner. It locates the three child views that
 * have ids, plus the root, in one scan and hands them to the parent's typed fields. With no
 * variables or observable fields, its dirty flag only records whether a binding pass is pending
 * after construction or after invalidateAll.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewValuationMasterclassBindingImpl extends ItemViewValuationMasterclassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray dynamicViewsWithIds = new SparseIntArray();
        // These slot numbers decide the indices read in the private constructor: header 1,
        // sub-header 2, CTA button 3, with the root taking 0.
        dynamicViewsWithIds.put(R.id.mclass_header, 1);
        dynamicViewsWithIds.put(R.id.mclass_sub_header, 2);
        dynamicViewsWithIds.put(R.id.mclass_cta_btn, 3);
        sViewsWithIds = dynamicViewsWithIds;
    }
    private long mDirtyFlags = -1L;

    public ItemViewValuationMasterclassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot plus one; a smaller count would leave no room for the
        // CTA button at index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemViewValuationMasterclassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map, so bindings[3] becomes the bold CTA view even though it is
        // the second view argument.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.et.fonts.MontserratBoldTextView) bindings[3]
                , (com.et.fonts.MontserratExtraBoldTextView) bindings[1]
                , (com.et.fonts.MontserratMediumTextView) bindings[2]
        );
        // The banner root is the root view itself, so its tag is cleared before setRootTag records
        // this binding on it.
        this.mclassBannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
