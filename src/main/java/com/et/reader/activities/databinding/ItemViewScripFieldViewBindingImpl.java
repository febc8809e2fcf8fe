/*
 * Concrete binding for the scrip field row; the constructor locates the root LinearLayout, the
 * checkbox and the divider through mapBindings and passes the two children up to the abstract
 * class. With no variables, the dirty-flag cycle is minimal: invalidateAll raises one bit,
 * hasPendingBindings reports it, and executeBindings takes it back without touching any view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.et.reader.activities.R;

/**
 * The scrip field row has no variables and no observed fields, so binding only clears the dirty flags.
 */
public class ItemViewScripFieldViewBindingImpl extends ItemViewScripFieldViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; only the root and two id'd views are mapped.
        sIncludes = null;
        // Slots 1 and 2 must match the order the constructor reads: checkbox 1, divider 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applied_filter_item_check, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ItemViewScripFieldViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0 plus the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewScripFieldViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[1], (View) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // setRootTag then associates this binding with the root view after its own tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind pass, which for this row does no view work.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, so callers get true even though nothing is
        // stored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock makes hasPendingBindings return false
            // once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
