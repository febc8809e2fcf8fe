/*
 * Fills the PL layout's twenty view fields from the inflated hierarchy and tracks one dirty flag,
 * with no variables or observable fields to apply. The constructor maps 22 slots and casts slots 2
 * to 21 into the superclass in its field order. It keeps the CardView root and the
 * ConstraintLayout at slot 1 privately, clears their tags and then invalidates itself.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executing only resets it to 0.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ItemViewCompanyTechnicalPlBindingImpl extends ItemViewCompanyTechnicalPlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 2 to 21 because slots 0 and 1 hold the two layouts. Labels and values are
        // numbered in separate runs: r texts 8 to 10 then r values 11 to 13, and s texts 14 to 16
        // then s values 17 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_available, 2);
        sViewsWithIds.put(R.id.pl_headline, 3);
        sViewsWithIds.put(R.id.pl_tooltip, 4);
        sViewsWithIds.put(R.id.classic_text, 5);
        sViewsWithIds.put(R.id.pivot_text, 6);
        sViewsWithIds.put(R.id.pivot_value, 7);
        sViewsWithIds.put(R.id.r1_text, 8);
        sViewsWithIds.put(R.id.r2_text, 9);
        sViewsWithIds.put(R.id.r3_text, 10);
        sViewsWithIds.put(R.id.r1_value, 11);
        sViewsWithIds.put(R.id.r2_value, 12);
        sViewsWithIds.put(R.id.r3_value, 13);
        sViewsWithIds.put(R.id.s1_text, 14);
        sViewsWithIds.put(R.id.s2_text, 15);
        sViewsWithIds.put(R.id.s3_text, 16);
        sViewsWithIds.put(R.id.s1_value, 17);
        sViewsWithIds.put(R.id.s2_value, 18);
        sViewsWithIds.put(R.id.s3_value, 19);
        sViewsWithIds.put(R.id.s_values_barrier, 20);
        sViewsWithIds.put(R.id.content_group, 21);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemViewCompanyTechnicalPlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21 for content_group, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyTechnicalPlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass field order, not slot order: classicText comes first from slot
        // 5, and r1Text then r1Value come from slots 8 and 11.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.view.View) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.fonts.MontserratMediumTextView) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratMediumTextView) bindings[13]
            , (com.et.fonts.MontserratRegularTextView) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[15]
            , (com.et.fonts.MontserratMediumTextView) bindings[18]
            , (com.et.fonts.MontserratRegularTextView) bindings[16]
            , (com.et.fonts.MontserratMediumTextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared once mapping is done, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1, so after construction
                // hasPendingBindings is true until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
