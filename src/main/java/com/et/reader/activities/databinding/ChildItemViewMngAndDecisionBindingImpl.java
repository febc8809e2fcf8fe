/*
 * Concrete binding for the child_item_view_mng_and_decision layout. It looks up the root
 * LinearLayout and two id'd views once, gives the two to the parent and afterwards tracks only
 * whether a rebind is pending. mDirtyFlags is shared by the three rebind methods under the
 * object's monitor. A rebind writes nothing and just clears it.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public class ChildItemViewMngAndDecisionBindingImpl extends ChildItemViewMngAndDecisionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvDescription takes slot 1 and divider_view takes slot 2. Slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 1);
        sViewsWithIds.put(R.id.divider_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChildItemViewMngAndDecisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root plus two ids, matching the highest index read below, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildItemViewMngAndDecisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes dividerView first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then lets the root view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once.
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
            // Any set bit means a rebind is pending. That includes the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
