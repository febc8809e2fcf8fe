/*
 * Binds an inflated layout whose root, a MontserratSemiBoldTextView, is the single mapped view.
 * The constructor maps it into slot 0, clears its tag, attaches this binding to it and
 * invalidates, which schedules a rebind. That pass runs executeBindings, which resets the one
 * dirty bit that hasPendingBindings checks.
 */
package com.talrivo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

/**
 * Binds R.layout.list_item_details_syn. The layout has no variables, so a bind only clears the dirty flag;
 * the screen code fills the views.
 */
public class ListItemDetailsSynBindingImpl extends ListItemDetailsSynBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id.
        sViewsWithIds = null;
    }
    // all flags set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MontserratSemiBoldTextView mboundView0;

    public ListItemDetailsSynBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemDetailsSynBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws ClassCastException if the root is not this text view type.
        this.mboundView0 = (MontserratSemiBoldTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass.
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
        // Reached once executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
