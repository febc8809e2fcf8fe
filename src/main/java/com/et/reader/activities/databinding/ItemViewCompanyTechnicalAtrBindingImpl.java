/*
 * Implements the ATR card binding. It maps twelve views into slots and hands ten of them to the
 * base class. With no variables or observable fields, its dirty-flag cycle only runs from a
 * pending state to clear: invalidateAll sets 0x1, and executeBindings resets it to 0 without
 * touching any view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewCompanyTechnicalAtrBindingImpl extends ItemViewCompanyTechnicalAtrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view that has an id but no binding expression gets a slot, here 2 through 11.
        // Slots 0 and 1 are left for the tagged root CardView and the inner ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_available, 2);
        sViewsWithIds.put(R.id.atr_headline, 3);
        sViewsWithIds.put(R.id.atr_tooltip, 4);
        sViewsWithIds.put(R.id.atr_five_days_text, 5);
        sViewsWithIds.put(R.id.atr_fourteen_days_text, 6);
        sViewsWithIds.put(R.id.atr_twenty_eight_days_text, 7);
        sViewsWithIds.put(R.id.atr_five_days_value, 8);
        sViewsWithIds.put(R.id.atr_fourteen_days_value, 9);
        sViewsWithIds.put(R.id.atr_twenty_eight_days_value, 10);
        sViewsWithIds.put(R.id.content_group, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemViewCompanyTechnicalAtrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per view: indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyTechnicalAtrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the id map above. For example, atrFiveDaysText is slot
        // 5 because R.id.atr_five_days_text was put at 5.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[9]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Only the two tagged containers need their tags cleared; id-mapped views carry none.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1, so hasPendingBindings reports true until
        // the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is written during binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
