/*
 * Implements the advance/decline stocks strip binding. The constructor fills nine view slots and
 * marks everything dirty, but no view here is driven by a variable. setOverviewGroup1 only stores
 * the model and executeBindings only clears the dirty flags, so the views keep whatever the layout
 * or other code puts in them.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;

public class MbAdvanceDeclineStocksDataBindingImpl extends MbAdvanceDeclineStocksDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by view id. Slot 0 is the root card, whose tag the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shark_strip, 1);
        sViewsWithIds.put(R.id.mb_heading, 2);
        sViewsWithIds.put(R.id.low_view, 3);
        sViewsWithIds.put(R.id.low_text, 4);
        sViewsWithIds.put(R.id.mid_view, 5);
        sViewsWithIds.put(R.id.mid_text, 6);
        sViewsWithIds.put(R.id.high_view, 7);
        sViewsWithIds.put(R.id.high_text, 8);
    }

    public MbAdvanceDeclineStocksDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array to slots 0 to 8, which the casts below use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MbAdvanceDeclineStocksDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[8]
            , (View) bindings[7]
            , (MontserratRegularTextView) bindings[4]
            , (View) bindings[3]
            , (MontserratSemiBoldTextView) bindings[2]
            , (MontserratRegularTextView) bindings[6]
            , (View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.stripCard.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so hasPendingBindings reports true until the first binding pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 524 is accepted; any other id returns false.
        if (524 == variableId) {
            setOverviewGroup1((MBDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverviewGroup1(@Nullable com.et.reader.marketMood.data.models.MBDataModel OverviewGroup1) {
        // Sets no dirty bit and requests no rebind, so changing the model alone never schedules a
        // pass.
        this.mOverviewGroup1 = OverviewGroup1;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
