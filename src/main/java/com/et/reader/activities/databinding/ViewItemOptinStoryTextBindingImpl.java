/*
 * Concrete binding for the opt-in story text layout, with one mapped view and no variables.
 * invalidateAll marks bit 0x1 and requests a rebind, and executeBindings only clears the flags,
 * leaving the text view for callers to fill through htmlTexview.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemOptinStoryTextBindingImpl extends ViewItemOptinStoryTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the only mapped view is the root in slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ViewItemOptinStoryTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot, because the root view itself is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemOptinStoryTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaRegularTextView) bindings[0]
            );
        this.htmlTexview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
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
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
