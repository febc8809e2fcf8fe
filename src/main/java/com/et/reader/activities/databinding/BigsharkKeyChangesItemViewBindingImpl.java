/*
 * Concrete binding for the key-changes card. The setters for company data, date, investor intro
 * and items group store the value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits before writing only the affected views. The two card-item setters just store
 * their values and never trigger binding. The included three-value row, stockGroup1, is
 * invalidated, queried for pending work, given the lifecycle owner and executed along with this
 * binding; setters and executeBindings touch mDirtyFlags only under the lock on this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.google.android.material.card.MaterialCardView;

public class BigsharkKeyChangesItemViewBindingImpl extends BigsharkKeyChangesItemViewBinding {

    /**
     * Slot 1 hosts the included item_three_sp_key_value_pair layout, whose binding fills slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * dotted_separator is located by id into slot 6, the last of the 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Card root in slot 0; it gets no listener or bound value here.
     */
    @NonNull
    private final MaterialCardView mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"item_three_sp_key_value_pair"},
                new int[]{5},
                new int[]{com.et.reader.activities.R.layout.item_three_sp_key_value_pair});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dotted_separator, 6);
    }

    public BigsharkKeyChangesItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the number of observed local fields: the included row, at local id 0.
     */
    private BigsharkKeyChangesItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.et.reader.views.LockTextView) bindings[4]
                , (com.et.fonts.MontserratRegularTextView) bindings[2]
                , (android.view.View) bindings[6]
                , (com.et.fonts.MontserratBoldTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[5]
        );
        this.companyName.setTag(null);
        this.dateTxt.setTag(null);
        this.investorSharkName.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.parentView.setTag(null);
        // Registers stockGroup1 as a child binding so invalidation and execution can reach it.
        setContainedBinding(this.stockGroup1);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x80 set, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        stockGroup1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockGroup1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and leave the binding unchanged; a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setCompanyData((com.et.reader.sharkPortfolio.data.models.UIData) variable);
        } else if (784 == variableId) {
            setStockGroup2((com.et.reader.sharkPortfolio.data.models.CardItem) variable);
        } else if (785 == variableId) {
            setStockGroup3((com.et.reader.sharkPortfolio.data.models.CardItem) variable);
        } else if (125 == variableId) {
            setDate((java.lang.String) variable);
        } else if (322 == variableId) {
            setInvestorIntro((com.et.reader.sharkPortfolio.data.models.InvestorIntro) variable);
        } else if (406 == variableId) {
            setItemGroup((com.et.reader.sharkPortfolio.data.models.StockItemsGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Same order as the other tracked setters: store, set bit 0x2 under the lock, notify with
     * variable id 85, then request a rebind.
     */
    @Override
    public void setCompanyData(
            @Nullable com.et.reader.sharkPortfolio.data.models.UIData CompanyData) {
        this.mCompanyData = CompanyData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    @Override
    public void setStockGroup2(
            @Nullable com.et.reader.sharkPortfolio.data.models.CardItem StockGroup2) {
        this.mStockGroup2 = StockGroup2;
    }

    @Override
    public void setStockGroup3(
            @Nullable com.et.reader.sharkPortfolio.data.models.CardItem StockGroup3) {
        this.mStockGroup3 = StockGroup3;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setInvestorIntro(
            @Nullable com.et.reader.sharkPortfolio.data.models.InvestorIntro InvestorIntro) {
        this.mInvestorIntro = InvestorIntro;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setItemGroup(
            @Nullable com.et.reader.sharkPortfolio.data.models.StockItemsGroup ItemGroup) {
        this.mItemGroup = ItemGroup;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    /**
     * Only the included row is observed. A change in it sets bit 0x1, and returning true reports
     * the change as one that counts.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStockGroup1(
                        (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding)
                                object, fieldId);
        }
        return false;
    }

    private boolean onChangeStockGroup1(
            com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding StockGroup1,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stockGroup1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step keeps any bit set by a setter during
        // binding for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.sharkPortfolio.data.models.UIData companyDataPojo = mCompanyData;
        java.lang.String dateDatePojo = mDate;
        com.et.reader.sharkPortfolio.data.models.InvestorIntro investorIntroDatePojo = mInvestorIntro;
        java.lang.String investorIntroDatePojoName = null;
        com.et.reader.sharkPortfolio.data.models.StockItemsGroup itemGroup = mItemGroup;

        // 0xa2 covers companyData, investorIntro and a full rebind, but the name is read only when
        // 0xa0 (investorIntro or full rebind) matches. A null intro leaves the name null, and the
        // text adapter receives it as is.
        if ((dirtyFlags & 0xa2L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if (investorIntroDatePojo != null) {
                    // read investorIntro.name
                    investorIntroDatePojoName = investorIntroDatePojo.getName();
                }
            }
        }
        // Each block fires on its own bit or the full-rebind bit 0x80. For example, after only
        // setDate the flags are 0x10, so just the 0x90 block updates dateTxt and the others are
        // skipped.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.stockGroup1.setItemsGroup(itemGroup);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.bindLockData(this.companyName, companyDataPojo, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.dateTxt, dateDatePojo, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.investorSharkName, investorIntroDatePojoName, null);
        }
        // Runs the included row's pending bindings even when none of this binding's bits were set.
        executeBindingsOn(stockGroup1);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockGroup1.all
        flag 1 (0x2L): companyData
        flag 4 (0x10L): date
        flag 5 (0x20L): investorIntro
        flag 6 (0x40L): itemGroup
        flag 7 (0x80L): null
    flag mapping end*/
}
