/*
 * Drives the visibility of the tab strip and a separator view from one nullable Boolean.
 * setTabVisibility sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings takes and clears the bits under the lock, then applies one shared
 * visibility to both views when either bit is set. The heading and benefit container are only
 * looked up by id and are not changed here.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public class PlanBenefitViewBindingImpl extends PlanBenefitViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views go to slots 3 and 4, after the tagged root (0), separator (1) and tabs
        // (2).
        sViewsWithIds.put(R.id.benefit_head, 3);
        sViewsWithIds.put(R.id.benefit_container, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View separatorView;
    private long mDirtyFlags = -1L;

    public PlanBenefitViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlanBenefitViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4]
                , (MontserratBoldTextView) bindings[3], (TabLayout) bindings[2]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        separatorView = (View) bindings[1];
        separatorView.setTag(null);
        tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags are 0x2 and tabVisibility is still null, so the first
            // pass hides both views.
            mDirtyFlags = 2;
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
        // Any other id returns false. A non-Boolean value throws ClassCastException at the cast.
        if (741 == variableId) {
            setTabVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabVisibility(@Nullable Boolean TabVisibility) {
        this.mTabVisibility = TabVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(741);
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
        java.lang.Boolean tabVisibility = mTabVisibility;
        // Defaults to 0, which is View.VISIBLE.
        int tabVisibilityViewGONEViewVISIBLE = 0;
        long Visibility1 = dirtyFlags & 0x3L;
        if (Visibility1 != 0) {
            // null unboxes to false. Example: setTabVisibility(null) sets flag 0x1, and 0x1 & 0x3
            // is nonzero, so both views go GONE; only true leaves them visible.
            boolean safeTabVisibility = ViewDataBinding.safeUnbox(tabVisibility);
            if (Visibility1 != 0) {
                dirtyFlags |= ((safeTabVisibility) ? (0x8L) : (0x4L));
            }
            // the tabs and their separator are hidden unless tab visibility is set
            if (!safeTabVisibility) {
                tabVisibilityViewGONEViewVISIBLE = View.GONE;
            }
        }
        // Both views share one value, so the separator and the tabs always show or hide together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.separatorView.setVisibility(tabVisibilityViewGONEViewVISIBLE);
            this.tabLayout.setVisibility(tabVisibilityViewGONEViewVISIBLE);
        }
    }
}
