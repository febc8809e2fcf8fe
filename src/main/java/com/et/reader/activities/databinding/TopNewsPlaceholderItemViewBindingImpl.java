/*
 * Concrete binding for the placeholder item. It finds its shimmer root, header and divider through
 * ids, and has no variables or expressions. Binding therefore only clears its dirty state, and the
 * views are never written.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class TopNewsPlaceholderItemViewBindingImpl extends TopNewsPlaceholderItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and divider take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tn_header, 1);
        sViewsWithIds.put(R.id.tn_divider, 2);
    }
    @NonNull
    private final ShimmerFrameLayout mboundView0;

    public TopNewsPlaceholderItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * No fields are observed. Slot 2 becomes the divider and slot 1 the header, which matches the
     * parent constructor's argument order.
     */
    private TopNewsPlaceholderItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        // The root tag is cleared once the views have been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as there is nothing to bind; it keeps hasPendingBindings
                // true until executeBindings runs.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
