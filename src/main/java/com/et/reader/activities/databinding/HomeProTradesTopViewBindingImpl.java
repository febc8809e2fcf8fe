/*
 * Builds the concrete binding for home_pro_trades_top_view, where no view carries an expression.
 * The public constructor runs mapBindings over the inflated tree to fill an array of views. The
 * private constructor hands each array slot to the matching parent field and then marks the
 * binding dirty. The dirty-flag methods still keep the request and clear cycle that
 * ViewDataBinding expects, even though executeBindings has nothing to write.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class HomeProTradesTopViewBindingImpl extends HomeProTradesTopViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, here slots 1 to 9; slot 0 is left for
     * the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.imageProfile, 2);
        sViewsWithIds.put(R.id.companyName, 3);
        sViewsWithIds.put(R.id.companyDate, 4);
        sViewsWithIds.put(R.id.iconLock, 5);
        sViewsWithIds.put(R.id.textUnlock, 6);
        sViewsWithIds.put(R.id.layoutProfit, 7);
        sViewsWithIds.put(R.id.textProfitValue, 8);
        sViewsWithIds.put(R.id.iconArrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeProTradesTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the array length, so it has to be one more than the
        // highest slot used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeProTradesTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0; the array is read in
        // constructor order, not slot order, so bindings[4] becomes companyDate and bindings[3]
        // becomes companyName.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping keeps the view tree free of binding tags once each
        // view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty schedules one pass of executeBindings for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of OR-ing it in, so any earlier flag value is replaced.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of the
            // field.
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
            // Only clears the flags under the lock, because there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
