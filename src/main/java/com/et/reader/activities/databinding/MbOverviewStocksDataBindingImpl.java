/*
 * Concrete binding for mb_overview_stocks_data that finds its twelve id-bearing views and the
 * MaterialCardView root in one pass and hands them to the abstract parent. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor unpacks those slots in the parent's parameter order. A single long,
 * mDirtyFlags, guarded by synchronizing on this, records whether a rebind is pending.
 * executeBindings only clears it, since no view reads the model.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.marketMood.data.models.MBDataModel;
import com.google.android.material.card.MaterialCardView;

public class MbOverviewStocksDataBindingImpl extends MbOverviewStocksDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; for example
        // R.id.date_close goes to slot 7, and bindings[7] becomes the parent's dateClose argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shark_strip, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.mb_heading, 3);
        sViewsWithIds.put(R.id.i_icon, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.parentView, 6);
        sViewsWithIds.put(R.id.date_close, 7);
        sViewsWithIds.put(R.id.sma_first, 8);
        sViewsWithIds.put(R.id.sma_sec, 9);
        sViewsWithIds.put(R.id.sma_third, 10);
        sViewsWithIds.put(R.id.sma_fourth, 11);
        sViewsWithIds.put(R.id.sma_fiv, 12);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public MbOverviewStocksDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 holds the root and slots 1 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MbOverviewStocksDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[7]
            , (Guideline) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[3]
            , (TableRow) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (MontserratRegularTextView) bindings[8]
            , (MontserratRegularTextView) bindings[12]
            , (MontserratRegularTextView) bindings[11]
            , (MontserratRegularTextView) bindings[9]
            , (MontserratRegularTextView) bindings[10]
            , (View) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root's own tag so that setRootTag can then record this binding on root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the pending flag so that a first executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit this class ever sets.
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
        if (524 == variableId) {
            setOverviewGroup1((MBDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOverviewGroup1(@Nullable MBDataModel OverviewGroup1) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mOverviewGroup1 = OverviewGroup1;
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
        // Nothing is bound from the variable, so only the dirty flags are cleared.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
