/*
 * Builds the stocks-strip binding by mapping ten views, nine found by id plus the root card at
 * slot 0, and handing them to the parent's fields. setOverviewGroup1 only stores the model, and
 * executeBindings writes nothing to the views; it just clears the pending mask, so
 * hasPendingBindings turns false after the first pass. Any text or styling on these views is
 * applied through the public fields.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;

public class MbPeriodicStocksDataBindingImpl extends MbPeriodicStocksDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All slots 1 to 9 come from ids; only slot 0 is taken from the root.
        sViewsWithIds.put(R.id.shark_strip, 1);
        sViewsWithIds.put(R.id.mb_heading, 2);
        sViewsWithIds.put(R.id.i_icon, 3);
        sViewsWithIds.put(R.id.low_view, 4);
        sViewsWithIds.put(R.id.low_text, 5);
        sViewsWithIds.put(R.id.mid_view, 6);
        sViewsWithIds.put(R.id.mid_text, 7);
        sViewsWithIds.put(R.id.high_view, 8);
        sViewsWithIds.put(R.id.high_text, 9);
    }

    public MbPeriodicStocksDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the card root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MbPeriodicStocksDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor, not the slot numbers: highText, the
        // first argument, comes from slot 9.
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratRegularTextView) bindings[9]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.et.fonts.MontserratRegularTextView) bindings[5]
                , (android.view.View) bindings[4]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // Clears the card's plain tag; setRootTag then records this binding on the root.
        this.stripCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit this class ever sets, since the model setter sets none.
                mDirtyFlags = 0x2L;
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
        if (524 == variableId) {
            setOverviewGroup1((com.et.reader.marketMood.data.models.MBDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverviewGroup1(@Nullable MBDataModel OverviewGroup1) {
        this.mOverviewGroup1 = OverviewGroup1;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask without reading it, so each pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
