/*
 * Binds the returns card layout. A static table maps thirteen view ids to slots 1 to 13 of a
 * fourteen-slot array, and the constructor hands those views to the base class fields. No
 * variables or observed fields are bound, so the binding's only state is a one-bit dirty flag:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. Views keep
 * whatever callers write to them directly.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ItemViewOverviewReturnsBindingImpl extends ItemViewOverviewReturnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root card, so the indices here run from 1 to 13 and the array
        // size passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.returns_headline, 1);
        sViewsWithIds.put(R.id.one_day_text, 2);
        sViewsWithIds.put(R.id.one_month_text, 3);
        sViewsWithIds.put(R.id.three_months_text, 4);
        sViewsWithIds.put(R.id.one_day_value, 5);
        sViewsWithIds.put(R.id.one_month_value, 6);
        sViewsWithIds.put(R.id.three_months_value, 7);
        sViewsWithIds.put(R.id.one_year_text, 8);
        sViewsWithIds.put(R.id.three_years_text, 9);
        sViewsWithIds.put(R.id.five_years_text, 10);
        sViewsWithIds.put(R.id.one_year_value, 11);
        sViewsWithIds.put(R.id.three_years_value, 12);
        sViewsWithIds.put(R.id.five_years_value, 13);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemViewOverviewReturnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array in which slot i holds the
        // view whose id maps to i; for example, returns_headline lands in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemViewOverviewReturnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observed fields. The casts follow the base constructor's parameter order,
        // not the id table, so slot 10 (five_years_text) comes first.
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[10]
            , (MontserratMediumTextView) bindings[13]
            , (MontserratRegularTextView) bindings[2]
            , (MontserratMediumTextView) bindings[5]
            , (MontserratRegularTextView) bindings[3]
            , (MontserratMediumTextView) bindings[6]
            , (MontserratRegularTextView) bindings[8]
            , (MontserratMediumTextView) bindings[11]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[4]
            , (MontserratMediumTextView) bindings[7]
            , (MontserratRegularTextView) bindings[9]
            , (MontserratMediumTextView) bindings[12]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // Until this call mDirtyFlags holds all ones from its initializer; afterwards exactly one
        // pending pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is assigned rather than OR-ed, which leaves exactly
                // one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no change can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
