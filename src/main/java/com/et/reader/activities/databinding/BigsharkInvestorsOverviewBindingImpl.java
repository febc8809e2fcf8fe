/*
 * Binds one investor-overview card. Each setter stores a model value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The included three-value row, held as stockGroup1, is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding. A click on the card root goes through mCallback3 to _internalCallbackOnClick, which
 * hands the current company data and position to the click listener.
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

public class BigsharkInvestorsOverviewBindingImpl extends BigsharkInvestorsOverviewBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: the view at slot 1 hosts the included
     * item_three_sp_key_value_pair layout, and that layout's binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views are found here by id rather than by binding tag; addbgView fills slot 8, the last of
     * the 9 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_three_sp_key_value_pair"},
            new int[] {7},
            new int[] {com.et.reader.activities.R.layout.item_three_sp_key_value_pair});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addbgView, 8);
    }
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to the card root on the first
     * full bind; it routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The framework enters here; all 9 slots are resolved from the inflated root before the
     * private constructor takes them.
     */
    public BigsharkInvestorsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BigsharkInvestorsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; stockGroup1 is local field 0, which is the
        // case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (com.et.reader.views.LockTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            );
        // The views are now held in fields, so the tags that let mapBindings locate them are
        // cleared.
        this.companyName.setTag(null);
        this.ivAddToMyStuff.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.parentView.setTag(null);
        this.progressAdd.setTag(null);
        this.qtrDate.setTag(null);
        // Registers the included binding as a child so this binding can drive it.
        setContainedBinding(this.stockGroup1);
        this.tradeType.setTag(null);
        setRootTag(root);
        mCallback3 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-rebind bit, so the first
        // executeBindings applies every view update.
        invalidateAll();
    }

    /**
     * Bit 0x100 is part of every mask tested in executeBindings, so setting only it forces every
     * branch, including attaching the click listener. The included binding keeps its own flags and
     * is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        stockGroup1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if either this binding or the included row has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Dispatches a generated variable id to its typed setter, which passes the same id to
     * notifyPropertyChanged. Unknown ids return false and change nothing; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (85 == variableId) {
                setCompanyData((com.et.reader.sharkPortfolio.data.models.UIData) variable);
            }
            else if (558 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (7 == variableId) {
                setAddToWatchlistEnable((java.lang.Boolean) variable);
            }
            else if (74 == variableId) {
                setClickListener((com.et.reader.recos.interfaces.TabItemClickListener) variable);
            }
            else if (406 == variableId) {
                setItemGroup((com.et.reader.sharkPortfolio.data.models.StockItemsGroup) variable);
            }
            else if (574 == variableId) {
                setQuarterDate((java.lang.String) variable);
            }
            else if (131 == variableId) {
                setDealSignal((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * observers of that property, then schedule a rebind. Views change only when executeBindings
     * runs.
     */
    @Override
    public void setCompanyData(@Nullable com.et.reader.sharkPortfolio.data.models.UIData CompanyData) {
        this.mCompanyData = CompanyData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Position (bit 0x4) and the click listener (bit 0x10) are tested by no mask in
     * executeBindings; they are read only when the card is clicked.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    @Override
    public void setAddToWatchlistEnable(@Nullable java.lang.Boolean AddToWatchlistEnable) {
        this.mAddToWatchlistEnable = AddToWatchlistEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.recos.interfaces.TabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setItemGroup(@Nullable com.et.reader.sharkPortfolio.data.models.StockItemsGroup ItemGroup) {
        this.mItemGroup = ItemGroup;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }
    @Override
    public void setQuarterDate(@Nullable java.lang.String QuarterDate) {
        this.mQuarterDate = QuarterDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(574);
        super.requestRebind();
    }
    @Override
    public void setDealSignal(@Nullable java.lang.String DealSignal) {
        this.mDealSignal = DealSignal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included row binding, is observed. A change there sets bit 0x1, and
     * returning true tells the framework the change counts.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStockGroup1((com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockGroup1(com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding StockGroup1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so the included row observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stockGroup1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on a card click. With no listener set the click does nothing; a null company or
     * position is passed through as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.et.reader.sharkPortfolio.data.models.UIData companyDataPojo = mCompanyData;
        java.lang.Integer companyDataPosition = mPosition;
        com.et.reader.recos.interfaces.TabItemClickListener companyDataClickListener = mClickListener;
		if (companyDataClickListener != null) {
			companyDataClickListener.onItemClick(companyDataPojo, companyDataPosition);
		}
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and requests the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.sharkPortfolio.data.models.UIData companyDataPojo = mCompanyData;
        java.lang.Boolean addToWatchlistEnable = mAddToWatchlistEnable;
        java.lang.String dealSignal = mDealSignal;
        boolean companyDataProgress = false;
        boolean addToWatchlistEnableUnboxed = false;
        boolean showAddIcon = false;
        int ivAddToMyStuffVisibility = 0;
        int progressAddVisibility = 0;
        java.lang.String quarterDate = mQuarterDate;
        com.et.reader.sharkPortfolio.data.models.StockItemsGroup itemGroup = mItemGroup;

        // 0x10a covers companyData (0x2), addToWatchlistEnable (0x8) and a full rebind (0x100); a
        // null flag unboxes to false. The extra bits 0x1400 or 0xa00 record which branch applies
        // for the steps below.
        if ((dirtyFlags & 0x10aL) != 0) {
            addToWatchlistEnableUnboxed = ViewDataBinding.safeUnbox(addToWatchlistEnable);
            if (addToWatchlistEnableUnboxed) {
                dirtyFlags |= 0x1400L;
            }
            else {
                dirtyFlags |= 0xa00L;
            }
        }
        // Only the enabled branch reaches here. Progress is read from the company data, staying
        // false if that is null, and the add icon is shown exactly when no add is in progress.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (companyDataPojo != null) {
                // read companyData.progress
                companyDataProgress = companyDataPojo.getProgress();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                showAddIcon = !companyDataProgress;
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // both views stay hidden while adding to the watchlist is disabled
            if (!addToWatchlistEnableUnboxed) {
                showAddIcon = false;
            }
            if (!addToWatchlistEnableUnboxed) {
                companyDataProgress = false;
            }
            // Visibility uses 0 for View.VISIBLE and 8 for View.GONE. For example, enabled with
            // progress true hides the icon and shows the progress bar; enabled with progress false
            // shows the icon and hides the bar.
            dirtyFlags |= showAddIcon ? 0x4000L : 0x2000L;
            dirtyFlags |= companyDataProgress ? 0x10000L : 0x8000L;
            ivAddToMyStuffVisibility = ((showAddIcon) ? (0) : (8));
            progressAddVisibility = ((companyDataProgress) ? (0) : (8));
        }
        // Only a full invalidation attaches the click listener, since mCallback3 never changes
        // after construction.
        if ((dirtyFlags & 0x100L) != 0) {
                this.mboundView0.setOnClickListener(mCallback3);
        }
        // Each later block runs when its own bit or the full-rebind bit 0x100 is set, e.g. 0x140
        // for quarterDate and 0x120 for itemGroup.
        if ((dirtyFlags & 0x140L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.qtrDate, quarterDate, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                this.stockGroup1.setItemsGroup(itemGroup);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingHelper.bindLockData(this.companyName, companyDataPojo, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                com.et.reader.dataBindingAdapter.TextBindingHelper.setDealSignal(this.tradeType, dealSignal);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
                this.ivAddToMyStuff.setVisibility(ivAddToMyStuffVisibility);
                this.progressAdd.setVisibility(progressAddVisibility);
        }
        // Applies the included row's own pending bindings after its items group has been set
        // above.
        executeBindingsOn(stockGroup1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockGroup1.all
        flag 1 (0x2L): companyData
        flag 2 (0x4L): position
        flag 3 (0x8L): addToWatchlistEnable
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): itemGroup
        flag 6 (0x40L): quarterDate
        flag 7 (0x80L): dealSignal
        flag 8 (0x100L): null
    flag mapping end*/
}
