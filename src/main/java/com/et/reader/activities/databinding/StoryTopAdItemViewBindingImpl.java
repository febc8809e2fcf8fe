/*
 * Builds the binding for the ad item layout, whose only view is its root LinearLayout. With no id
 * table and no included layouts, mapBindings needs just one slot, and the root fills InPagetopAd.
 * It keeps only a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoryTopAdItemViewBindingImpl extends StoryTopAdItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public StoryTopAdItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, index 0, for the root. sViewsWithIds is null because no other view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoryTopAdItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. bindings[0] becomes InPagetopAd, so that field and the
        // root are the same view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the tag left on the root once mapping is done; setRootTag then records this
        // binding on it.
        this.InPagetopAd.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after all fields are set.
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
            // Nonzero means pending; both the initial all-ones value and the 1 set by
            // invalidateAll qualify.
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
            // There are no expressions to apply, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
