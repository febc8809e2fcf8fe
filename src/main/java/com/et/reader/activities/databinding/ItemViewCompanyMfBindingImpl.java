/*
 * Implements the mutual fund item binding for a card whose root view is itself exposed as
 * mfItemContainer. The public constructor collects the root and nine id'd views into a ten-slot
 * array in one pass over the tree. The private constructor then passes them to the superclass
 * fields in its declared order. With no variables, a rebind only resets the dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings.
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
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ItemViewCompanyMfBindingImpl extends ItemViewCompanyMfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor. For example, mf_aum
        // maps to 5, so bindings[5] becomes mfAum, the third superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mf_name, 1);
        sViewsWithIds.put(R.id.mf_star_value, 2);
        sViewsWithIds.put(R.id.mf_type, 3);
        sViewsWithIds.put(R.id.mf_amount_invested, 4);
        sViewsWithIds.put(R.id.mf_aum, 5);
        sViewsWithIds.put(R.id.mf_percentage_change, 6);
        sViewsWithIds.put(R.id.mf_amount_invested_text, 7);
        sViewsWithIds.put(R.id.mf_aum_text, 8);
        sViewsWithIds.put(R.id.mf_percentage_change_text, 9);
    }

    public ItemViewCompanyMfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyMfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers, so the casts
        // read 4, 7, 5, 8, 0 and so on; slot 0 is the root card.
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[4]
            , (MontserratMediumTextView) bindings[7]
            , (MontserratBoldTextView) bindings[5]
            , (MontserratMediumTextView) bindings[8]
            , (CardView) bindings[0]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratBoldTextView) bindings[6]
            , (MontserratMediumTextView) bindings[9]
            , (MontserratSemiBoldTextView) bindings[2]
            , (MontserratRegularTextView) bindings[3]
            );
        // Clears the root's lookup tag before setRootTag attaches this binding to the root.
        this.mfItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; executeBindings sets it back to
                // zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
