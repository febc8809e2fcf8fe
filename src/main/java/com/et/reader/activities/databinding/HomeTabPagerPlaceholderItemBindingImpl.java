/*
 * Maps the placeholder layout's views into the base class fields and keeps the ShimmerFrameLayout
 * root as a private field; no view is bound to data. The dirty-flag cycle still runs: construction
 * sets the single bit 0x1, and executeBindings clears it without touching any view. As a result,
 * hasPendingBindings returns false after the first pass until invalidateAll runs again.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class HomeTabPagerPlaceholderItemBindingImpl extends HomeTabPagerPlaceholderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id-only view gets a slot from 1 to 7, with slot 0 being the root. The constructor
        // reads back the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indices_company_name, 1);
        sViewsWithIds.put(R.id.indices_current_index_value, 2);
        sViewsWithIds.put(R.id.add_to_my_stuff, 3);
        sViewsWithIds.put(R.id.indices_advance, 4);
        sViewsWithIds.put(R.id.indices_decline, 5);
        sViewsWithIds.put(R.id.indicies_percent_change, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView0;

    public HomeTabPagerPlaceholderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeTabPagerPlaceholderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root is held here rather than in the base class, and its lookup tag is cleared once
        // it is mapped.
        this.mboundView0 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Declares no variables. Every id is reported as set, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only takes and clears the flags, since there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
