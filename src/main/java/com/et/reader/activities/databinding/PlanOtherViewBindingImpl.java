/*
 * Binds a title string into the plan_other_view title view and hosts a child binding for an
 * included plan_policy_view layout. Calls to invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are all passed on to that child. As a result, one call on this object also
 * refreshes, checks or runs the included layout. The title follows the same pattern of dirty bits
 * under a lock plus a rebind request.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;

public class PlanOtherViewBindingImpl extends PlanOtherViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Reserves 4 binding slots. The included plan_policy_view sits under the root (index 0)
        // and is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"plan_policy_view"},
            new int[] {2},
            new int[] { R.layout.plan_policy_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found only by id and lands at index 3.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.et.reader.activities.databinding.PlanPolicyViewBinding mboundView01;

    private long mDirtyFlags = -1L;

    public PlanOtherViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanOtherViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.et.reader.activities.databinding.PlanPolicyViewBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.viewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and the title check uses mask 0x3, so a full
                // invalidation always rewrites the title.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own views refresh on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child still has work, even if this object's own bits are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so parent and child share one lifecycle
        // owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted. Any other id returns false.
        if (751 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(751);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // The title is written when it changed or after invalidateAll, and at no other time.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText (this.viewTitle, title, null);
        }
        // The child's bindings run on every pass after the title, whatever this object's own flags
        // are.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        0x1L: title
        0x2L: invalidateAll
    */
}
