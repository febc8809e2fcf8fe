/*
 * Wires the top categories layout with views only. The constructor collects the root and four
 * id-mapped views and hands those four to the base class. Because there are no variables, each
 * bind pass only clears the single dirty bit. hasPendingBindings reports true between
 * invalidateAll and the next executeBindings.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public class ViewPrimeListingTopCategoriesBindingImpl extends ViewPrimeListingTopCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // None of these views carry binding tags, so each is found by id and placed in slots 1 to
        // 4 of the five-slot array, with slot 0 holding the root.
        sViewsWithIds.put(R.id.pagerTopCategories, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.shadow, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewPrimeListingTopCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPrimeListingTopCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order (divider, pager, shadow, tab layout), not
        // slot order.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ViewPager) bindings[1]
            , (View) bindings[4]
            , (TabLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag; it marks that a bind pass is pending.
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
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to push into views, so the pass only clears the flags.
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
