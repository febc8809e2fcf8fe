/*
 * Maps the cancellation layout's root and its proceed button, and keeps only a pending-bindings
 * flag, since nothing is bound to the views. The button is located by its id through sViewsWithIds
 * and the root by its tag. invalidateAll marks the binding pending, and executeBindings just
 * clears the flag.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.dortazo.et.R;

public class ViewPrimeCancelButtonBindingImpl extends ViewPrimeCancelButtonBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds;
static {
    // The button is found by R.id.proceed_with_cancellation and placed in slot 1. Because it
    // carries no lookup tag, the constructor clears only the root's tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.proceed_with_cancellation, 1);
}
// views
private final LinearLayout mboundView0;

    public ViewPrimeCancelButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and the proceed button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPrimeCancelButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 so a rebind pass is scheduled; that pass has no view to write.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
