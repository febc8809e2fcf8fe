/*
 * Builds the progress-layout binding from a two-slot view array. The root LinearLayout is tagged
 * in slot 0, and the progress bar is found by R.id.pb_subs and placed in slot 1. There are no
 * variables to bind, so the dirty flag only records whether a binding pass is still pending.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class LayoutProgressSubsBindingImpl extends LayoutProgressSubsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_subs, 1);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * hasPendingBindings reports true until executeBindings zeroes this value. Afterwards nothing
     * sets it again except invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutProgressSubsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutProgressSubsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views, so clearing the flag under the lock is enough to
        // mark the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
