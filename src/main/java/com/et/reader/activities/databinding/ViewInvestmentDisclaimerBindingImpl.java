/*
 * Concrete binding for the disclaimer layout with no variables and no expressions, so its only
 * work is bookkeeping. The constructor maps the single text view and clears its tag, then marks
 * the binding dirty. That dirty state asks for one rebind, and the rebind just clears it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewInvestmentDisclaimerBindingImpl extends ViewInvestmentDisclaimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means a full rebind is pending. The -1L start value is replaced with 0x1 by
     * the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes an array of roots for a layout that inflates to several top-level views; mapBindings
     * collects the one bound view, slot 0, across all of them.
     */
    public ViewInvestmentDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewInvestmentDisclaimerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root and bindings[0] the disclaimer text view; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (com.et.fonts.MontserratMediumTextView) bindings[0]
            );
        // Clears the view's lookup tag now that the view has been mapped into a field.
        this.tvDisclaimer.setTag(null);
        setRootTag(roots);
        // Forces a pending rebind so that hasPendingBindings reports true until executeBindings
        // first runs.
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
            // Any set bit means executeBindings has not run since the last invalidation.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll is the whole rebind, since
            // nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
}
