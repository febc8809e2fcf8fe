/*
 * Shows three label/value pairs for an investor, each fed by its own CardItem. Each setter stores
 * one group and marks its own bit. executeBindings snapshots and clears the flags, then rebinds
 * only the pairs whose group changed, or all three when the full-rebind bit is set. Every text
 * goes through TextBindingHelper.bindLockData, and a null group passes a null label and a null
 * value. The guidelines, strip and two image views are located but never bound here.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.CardItem;

/**
 * Binds investors_detail_stocks_data: investor groups 1 to 3 fill the net worth, holdings and
 * change label/value pairs.
 */
public class InvestorsDetailStocksDataBindingImpl extends InvestorsDetailStocksDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor casts; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.chg, 1);
        sViewsWithIds.put(R.id.chg_val, 2);
        sViewsWithIds.put(R.id.co_holdings, 3);
        sViewsWithIds.put(R.id.co_holdings_val, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.net_worth, 7);
        sViewsWithIds.put(R.id.net_worth_val, 8);
        sViewsWithIds.put(R.id.shark_strip, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
    }

    // 0x1 investorGroup1, 0x2 investorGroup2, 0x4 investorGroup3, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public InvestorsDetailStocksDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InvestorsDetailStocksDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; moving an id to another slot
        // without moving its cast would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (com.et.reader.views.LockTextView) bindings[1]
                , (com.et.reader.views.LockTextView) bindings[2]
                , (com.et.reader.views.LockTextView) bindings[3]
                , (com.et.reader.views.LockTextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.et.reader.views.LockTextView) bindings[7]
                , (com.et.reader.views.LockTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only 0x8, which all three masks include, so the first pass binds every pair, with
        // nulls until the groups are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Groups cannot be set by variable id; only the three setters reach them.
        return false;
    }

    @Override
    public void setInvestorGroup1(@Nullable CardItem InvestorGroup1) {
        // Each setter touches only its own bit, so setting one group leaves the other pairs' views
        // unchanged at the next pass.
        this.mInvestorGroup1 = InvestorGroup1;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setInvestorGroup2(@Nullable CardItem InvestorGroup2) {
        this.mInvestorGroup2 = InvestorGroup2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setInvestorGroup3(@Nullable CardItem InvestorGroup3) {
        this.mInvestorGroup3 = InvestorGroup3;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardItem group1 = mInvestorGroup1;
        CardItem group2 = mInvestorGroup2;
        CardItem group3 = mInvestorGroup3;
        // Worked example: after setInvestorGroup2 alone the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xC
        // are 0 while 0x2 & 0xA is 0x2, so only the co-holdings pair is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            // Label and value come from the same group, so a null group sends null for both.
            TextBindingHelper.bindLockData(this.netWorth, group1 != null ? group1.getUiLabel() : null, null, null, null);
            TextBindingHelper.bindLockData(this.netWorthVal, group1 != null ? group1.getUiValue() : null, null, null, null);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            TextBindingHelper.bindLockData(this.coHoldings, group2 != null ? group2.getUiLabel() : null, null, null, null);
            TextBindingHelper.bindLockData(this.coHoldingsVal, group2 != null ? group2.getUiValue() : null, null, null, null);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            TextBindingHelper.bindLockData(this.chg, group3 != null ? group3.getUiLabel() : null, null, null, null);
            TextBindingHelper.bindLockData(this.chgVal, group3 != null ? group3.getUiValue() : null, null, null, null);
        }
    }
}
