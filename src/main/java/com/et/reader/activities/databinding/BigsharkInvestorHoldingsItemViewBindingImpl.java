/*
 * Binds one investor-holdings card: a company-name LockTextView, an arrow checkbox, an add icon
 * with its progress spinner, and three included key-value rows, each fed a StockItemsGroup.
 * Setters store a model value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, derives visibilities from the stored values, and touches only
 * the views whose input bits are set. Row 1 shows whenever its group is non-null, while rows 2 and
 * 3 need both a non-null group and expanded true. A click on the company name reaches
 * _internalCallbackOnClick, which passes the current company data and position to the click
 * listener.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;

/**
 * Also serves as the click target: the OnClickListener created in the constructor calls back into
 * _internalCallbackOnClick with source id 1.
 */
public class BigsharkInvestorHoldingsItemViewBindingImpl extends BigsharkInvestorHoldingsItemViewBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. mapBindings fills an array of this size: tagged views and included
        // rows sit at indices 0 to 8, and the view found only by id sits at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1, which becomes parentView, includes the same row layout three times,
        // at slots 6, 7 and 8; these become stockGroup1, stockGroup2 and stockGroup3.
        sIncludes.setIncludes(1, 
            new String[] {"item_three_sp_key_value_pair", "item_three_sp_key_value_pair", "item_three_sp_key_value_pair"},
            new int[] {6, 7, 8},
            new int[] {R.layout.item_three_sp_key_value_pair,
                R.layout.item_three_sp_key_value_pair,
                R.layout.item_three_sp_key_value_pair});
        sViewsWithIds = new SparseIntArray();
        // addbgView has an id but no bound expression, so it is found by id and stored in slot 9.
        sViewsWithIds.put(R.id.addbgView, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The single click handler for companyName; it is created once in the constructor and attached
     * during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public BigsharkInvestorHoldingsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 10-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BigsharkInvestorHoldingsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per included row, matching
        // localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (com.et.reader.views.LockTextView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (ItemThreeSpKeyValuePairBinding) bindings[6]
            , (ItemThreeSpKeyValuePairBinding) bindings[7]
            , (ItemThreeSpKeyValuePairBinding) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.companyName.setTag(null);
        this.icArrow.setTag(null);
        this.ivAddToMyStuff.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.parentView.setTag(null);
        this.progressAdd.setTag(null);
        // Links each included row to this binding as its container.
        setContainedBinding(this.stockGroup1);
        setContainedBinding(this.stockGroup2);
        setContainedBinding(this.stockGroup3);
        setRootTag(root);
        // listeners
        mCallback32 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it no view receives data until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 alone is enough because every mask that
                // gates a view update in executeBindings includes it, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x1000L;
        }
        // The rows are invalidated too, so their own next pass also rebinds them in full.
        stockGroup1.invalidateAll();
        stockGroup2.invalidateAll();
        stockGroup3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means a dirty bit here or pending bindings in any of the three rows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockGroup1.hasPendingBindings()) {
            return true;
        }
        if (stockGroup2.hasPendingBindings()) {
            return true;
        }
        if (stockGroup3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters below pass to notifyPropertyChanged. An unrecognised id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (85 == variableId) {
            setCompanyData((com.et.reader.sharkPortfolio.data.models.UIData) variable);
        }
        else if (558 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setAddToWatchlistEnable((java.lang.Boolean) variable);
        }
        else if (408 == variableId) {
            setItemGroup2((com.et.reader.sharkPortfolio.data.models.StockItemsGroup) variable);
        }
        else if (322 == variableId) {
            setInvestorIntro((com.et.reader.sharkPortfolio.data.models.InvestorIntro) variable);
        }
        else if (191 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (407 == variableId) {
            setItemGroup1((com.et.reader.sharkPortfolio.data.models.StockItemsGroup) variable);
        }
        else if (409 == variableId) {
            setItemGroup3((com.et.reader.sharkPortfolio.data.models.StockItemsGroup) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.recos.interfaces.TabItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyData(@Nullable com.et.reader.sharkPortfolio.data.models.UIData CompanyData) {
        this.mCompanyData = CompanyData;
        synchronized(this) {
            // Bit 0x8 feeds the company-name text (mask 0x1008) and, through mask 0x1028, both
            // add-icon and progress visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x10 is in no view mask. Position is read only when the company name is clicked,
            // so this rebind updates no view of its own.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setAddToWatchlistEnable(@Nullable Boolean AddToWatchlistEnable) {
        this.mAddToWatchlistEnable = AddToWatchlistEnable;
        synchronized(this) {
            // Bit 0x20 shares mask 0x1028 with 0x8, so toggling this flag recomputes both the
            // add-icon and progress visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemGroup2(@Nullable com.et.reader.sharkPortfolio.data.models.StockItemsGroup ItemGroup2) {
        this.mItemGroup2 = ItemGroup2;
        synchronized(this) {
            // Bit 0x40 drives row 2's items (mask 0x1040) and its visibility (mask 0x1140, shared
            // with expanded).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    @Override
    public void setInvestorIntro(@Nullable com.et.reader.sharkPortfolio.data.models.InvestorIntro InvestorIntro) {
        // Only stores the value: it raises no dirty bit and no property notification, so setting
        // it alone schedules no rebind.
        this.mInvestorIntro = InvestorIntro;
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x100 is in the arrow mask 0x1100 and in the row 2 and row 3 visibility masks,
            // 0x1140 and 0x1500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setItemGroup1(@Nullable com.et.reader.sharkPortfolio.data.models.StockItemsGroup ItemGroup1) {
        this.mItemGroup1 = ItemGroup1;
        synchronized(this) {
            // Bit 0x200 updates row 1's visibility and items; expanded never affects row 1.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    @Override
    public void setItemGroup3(@Nullable com.et.reader.sharkPortfolio.data.models.StockItemsGroup ItemGroup3) {
        this.mItemGroup3 = ItemGroup3;
        synchronized(this) {
            // Bit 0x400 updates row 3's items (mask 0x1400) and its visibility (mask 0x1500).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.recos.interfaces.TabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x800 is in no view mask. _internalCallbackOnClick reads the listener at click
            // time, so a new listener takes effect on the next click without rebinding.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included rows observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stockGroup1.setLifecycleOwner(lifecycleOwner);
        stockGroup2.setLifecycleOwner(lifecycleOwner);
        stockGroup3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to row 1, 1 to row 3 and 2 to row 2; swapping the cases would mark
        // the wrong row's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStockGroup1((ItemThreeSpKeyValuePairBinding) object, fieldId);
            case 1 :
                return onChangeStockGroup3((ItemThreeSpKeyValuePairBinding) object, fieldId);
            case 2 :
                return onChangeStockGroup2((ItemThreeSpKeyValuePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockGroup1(ItemThreeSpKeyValuePairBinding StockGroup1, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; any other id is ignored and
        // returns false. The same rule holds for the other two rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockGroup3(ItemThreeSpKeyValuePairBinding StockGroup3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockGroup2(ItemThreeSpKeyValuePairBinding StockGroup2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setter that runs during this pass raises
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the model values into locals, so this pass uses one set of values from start to
        // end.
        UIData companyData = mCompanyData;
        Boolean addToWatchlistEnable = mAddToWatchlistEnable;
        StockItemsGroup itemGroup2 = mItemGroup2;
        Boolean expanded = mExpanded;
        StockItemsGroup itemGroup1 = mItemGroup1;
        StockItemsGroup itemGroup3 = mItemGroup3;

        // Starts at 0, which is View.VISIBLE, so later code only needs to assign the hide case.
        int stockGroup2Visibility = 0;
        boolean addToWatchlistEnableUnboxed;
        long watchlistFlags = dirtyFlags & 0x1028L;
        // If enable is true, this marks bits 0x10000 and 0x40000 so that the company data's
        // progress is read below. Otherwise it marks 0x8000 and 0x20000, and progress is never
        // read. A null Boolean unboxes to false.
        if (watchlistFlags != 0) {
            addToWatchlistEnableUnboxed = ViewDataBinding.safeUnbox(addToWatchlistEnable);
            if (watchlistFlags != 0) {
                if (addToWatchlistEnableUnboxed) {
                        dirtyFlags |= 0x50000L;
                }
                else {
                        dirtyFlags |= 0x28000L;
                }
            }
        }
        else {
            addToWatchlistEnableUnboxed = false;
        }
        long itemGroup2Flags = dirtyFlags & 0x1140L;
        boolean itemGroup2NotNull;
        // Bit 0x10000000 records that itemGroup2 is non-null; it later forces expanded to be read
        // again.
        if (itemGroup2Flags != 0) {
            itemGroup2NotNull = itemGroup2 != null;
            if (itemGroup2Flags != 0) {
                dirtyFlags |= itemGroup2NotNull ? 0x10000000L : 0x8000000L;
            }
        }
        else {
            itemGroup2NotNull = false;
        }
        boolean expandedUnboxed;
        // Reads expanded only when it changed or on a full bind; a null value counts as false.
        if ((dirtyFlags & 0x1100L) != 0) {
            expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
        }
        else {
            expandedUnboxed = false;
        }
        long itemGroup1Flags = dirtyFlags & 0x1200L;
        int stockGroup1Visibility;
        // Row 1 depends only on nullness: a null group gives GONE and anything else gives VISIBLE.
        if (itemGroup1Flags != 0) {
            boolean itemGroup1IsNull = itemGroup1 == null;
            if (itemGroup1Flags != 0) {
                dirtyFlags |= itemGroup1IsNull ? 0x40000000L : 0x20000000L;
            }
            stockGroup1Visibility = itemGroup1IsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // The view update below is gated by the same mask, so this 0 is never applied; the
            // same holds for the other else-branch defaults.
            stockGroup1Visibility = 0;
        }
        long itemGroup3Flags = dirtyFlags & 0x1500L;
        boolean itemGroup3NotNull;
        // Bit 0x4000 records that itemGroup3 is non-null.
        if (itemGroup3Flags != 0) {
            itemGroup3NotNull = itemGroup3 != null;
            if (itemGroup3Flags != 0) {
                dirtyFlags |= itemGroup3NotNull ? 0x4000L : 0x2000L;
            }
        }
        else {
            itemGroup3NotNull = false;
        }
        boolean companyDataProgress;
        boolean companyDataNotProgress;
        // Runs only when add-to-watchlist is enabled in this pass; a null companyData counts as
        // not in progress.
        if ((dirtyFlags & 0x50000L) != 0) {
            if (companyData != null) {
                companyDataProgress = companyData.getProgress();
            }
            else {
                companyDataProgress = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                companyDataNotProgress = !companyDataProgress;
            }
            else {
                companyDataNotProgress = false;
            }
        }
        else {
            companyDataProgress = false;
            companyDataNotProgress = false;
        }
        // Reads expanded again when row 2 or row 3 has a non-null group, because the first read is
        // skipped when only a group changed. Example: setItemGroup2 with a non-null group while
        // expanded is already true sets only 0x40, so expandedUnboxed starts as false. Bit
        // 0x10000000 then brings back the true value, and row 2 becomes VISIBLE.
        if ((dirtyFlags & 0x10004000L) != 0) {
            expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
        }
        long stockGroup3Flags = dirtyFlags & 0x1500L;
        int stockGroup3Visibility;
        if (stockGroup3Flags != 0) {
            // Example: a non-null group with expanded null gives GONE; the group must be non-null
            // and expanded must be true.
            boolean showStockGroup3 = itemGroup3NotNull ? expandedUnboxed : false;
            if (stockGroup3Flags != 0) {
                dirtyFlags |= showStockGroup3 ? 0x100000L : 0x80000L;
            }
            stockGroup3Visibility = showStockGroup3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            stockGroup3Visibility = 0;
        }
        long addToMyStuffFlags = dirtyFlags & 0x1028L;
        int addToMyStuffVisibility;
        int progressAddVisibility;
        if (addToMyStuffFlags != 0) {
            // both views stay hidden unless adding to the watchlist is enabled
            if (!addToWatchlistEnableUnboxed) {
                companyDataNotProgress = false;
            }
            if (!addToWatchlistEnableUnboxed) {
                companyDataProgress = false;
            }
            if (addToMyStuffFlags != 0) {
                dirtyFlags |= companyDataNotProgress ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1028L) != 0) {
                dirtyFlags |= companyDataProgress ? 0x4000000L : 0x2000000L;
            }
            // Example: with enable true, getProgress() true gives ivAddToMyStuff GONE and
            // progressAdd VISIBLE, while progress false swaps the two.
            addToMyStuffVisibility = companyDataNotProgress ? android.view.View.VISIBLE : android.view.View.GONE;
            progressAddVisibility = companyDataProgress ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            addToMyStuffVisibility = 0;
            progressAddVisibility = 0;
        }
        long stockGroup2Flags = dirtyFlags & 0x1140L;
        if (stockGroup2Flags != 0) {
            boolean showStockGroup2 = itemGroup2NotNull ? expandedUnboxed : false;
            if (stockGroup2Flags != 0) {
                dirtyFlags |= showStockGroup2 ? 0x400000L : 0x200000L;
            }
            if (!showStockGroup2) {
                stockGroup2Visibility = android.view.View.GONE;
            }
        }

        // The listener is attached only on a full bind; the constructor's invalidateAll makes the
        // first pass one.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.companyName.setOnClickListener(mCallback32);
        }
        // Redone only when companyData changes or on a full bind.
        if ((dirtyFlags & 0x1008L) != 0) {
            TextBindingHelper.bindLockData(this.companyName, companyData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // The arrow's checked state mirrors expanded, and null shows as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.icArrow, expandedUnboxed);
        }
        if ((dirtyFlags & 0x1028L) != 0) {
            this.ivAddToMyStuff.setVisibility(addToMyStuffVisibility);
            this.progressAdd.setVisibility(progressAddVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.stockGroup1.getRoot().setVisibility(stockGroup1Visibility);
            this.stockGroup1.setItemsGroup(itemGroup1);
        }
        // Visibility and items use different masks: a new group updates both, but a change to
        // expanded alone touches only visibility. Row 3 below follows the same split.
        if ((dirtyFlags & 0x1140L) != 0) {
            this.stockGroup2.getRoot().setVisibility(stockGroup2Visibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.stockGroup2.setItemsGroup(itemGroup2);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            this.stockGroup3.getRoot().setVisibility(stockGroup3Visibility);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.stockGroup3.setItemsGroup(itemGroup3);
        }
        // Runs each row's pending bindings at the end of every pass, after the items and
        // visibility above are set.
        ViewDataBinding.executeBindingsOn(this.stockGroup1);
        ViewDataBinding.executeBindingsOn(this.stockGroup2);
        ViewDataBinding.executeBindingsOn(this.stockGroup3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // clickListener
        com.et.reader.recos.interfaces.TabItemClickListener clickListener = mClickListener;
        // companyData
        com.et.reader.sharkPortfolio.data.models.UIData companyData = mCompanyData;
        // position
        java.lang.Integer position = mPosition;

        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener set, a click does nothing. sourceId is not examined, since the only
        // callback is created with id 1, and a null companyData or position is passed on as it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClick(companyData, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
