/*
 * Concrete binding that maps the bar layout's root and fifteen id'd views into a sixteen-slot
 * array and passes them to the superclass in its parameter order. The layout binds no variables
 * and observes nothing. Its one dirty bit therefore only marks a pending first pass, and
 * executeBindings clears it without touching any view. Inside the trade item layout, the parent
 * binding calls invalidateAll, hasPendingBindings and setLifecycleOwner on this binding, and runs
 * its pass through executeBindingsOn.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class HomeViewItemStoplossTargetBindingImpl extends HomeViewItemStoplossTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested includes; every view is found by id.
        sIncludes = null;
        // Each id maps to the slot index that the constructor casts below, so both places must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarContainer, 1);
        sViewsWithIds.put(R.id.currentReturnTextContainer, 2);
        sViewsWithIds.put(R.id.tvCurrentReturn, 3);
        sViewsWithIds.put(R.id.tvCurrentReturnPercent, 4);
        sViewsWithIds.put(R.id.gradientBar, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.arrowCurrentReturn, 7);
        sViewsWithIds.put(R.id.arrowStopLoss, 8);
        sViewsWithIds.put(R.id.arrowTarget, 9);
        sViewsWithIds.put(R.id.tvStopLoss, 10);
        sViewsWithIds.put(R.id.tvValTot, 11);
        sViewsWithIds.put(R.id.tvStopLossValue, 12);
        sViewsWithIds.put(R.id.tvStopLossAmount, 13);
        sViewsWithIds.put(R.id.tvTargetValue, 14);
        sViewsWithIds.put(R.id.tvTargetAmount, 15);
    }

    public HomeViewItemStoplossTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the id'd views at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeViewItemStoplossTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order, not slot order. For example, arrowCurrentReturn
        // is the first argument but reads slot 7, and tvValTot is the last but reads slot 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
            , (com.et.fonts.MontserratBoldTextView) bindings[12]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[15]
            , (com.et.fonts.MontserratBoldTextView) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[11]
            );
        // The root's mapping tag is cleared before setRootTag attaches this binding to the view.
        this.trBarViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; setting it is enough to make hasPendingBindings true.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here gets a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
