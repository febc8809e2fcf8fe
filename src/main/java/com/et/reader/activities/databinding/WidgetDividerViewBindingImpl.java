/*
 * Concrete divider binding with no variables or expressions. It records a single pending bit and a
 * binding pass just clears it, so the view's appearance comes entirely from the layout.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetDividerViewBindingImpl extends WidgetDividerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public WidgetDividerViewBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // One slot is mapped and no id-only views are listed, so the array holds just the root
        // LinearLayout at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, WidgetDividerViewBindingImpl.sIncludes, WidgetDividerViewBindingImpl.sViewsWithIds));
    }

    private WidgetDividerViewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (LinearLayout) array[0]);
        this.mDirtyFlags = -1L;
        this.bottomDivider.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 mask with 1, so hasPendingBindings is true until the first
        // pass clears it.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the view, so clearing the mask under the lock is all that
        // marks the pass done.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
