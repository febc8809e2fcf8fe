/*
 * Binds a layout whose root RelativeLayout holds a container with five dividend item includes, one
 * no-data include, a title and a view-all text. The constructor fills 11 view slots from static
 * include and id tables, links the six includes to this binding, then calls invalidateAll so the
 * first pass binds everything. Only viewAllTxt drives a view here: its setter sets a dirty bit and
 * requests a rebind, and executeBindings reads and clears mDirtyFlags under the object lock before
 * pushing the text out. The other setters only store their values.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class WatchlistCorporateDividendViewBindingImpl extends WatchlistCorporateDividendViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the slot count given to mapBindings; setIncludes on slot 1
        // (parentLayout) puts the six includes into slots 3 to 8 in order, five dividend rows and
        // then the no-data item.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,                 new String[] {"corporate_actions_dividend_item_view", "corporate_actions_dividend_item_view", "corporate_actions_dividend_item_view", "corporate_actions_dividend_item_view", "corporate_actions_dividend_item_view", "corporate_actions_no_data_item"},                 new int[] {3, 4, 5, 6, 7, 8},                 new int[] {com.et.reader.activities.R.layout.corporate_actions_dividend_item_view, com.et.reader.activities.R.layout.corporate_actions_dividend_item_view, com.et.reader.activities.R.layout.corporate_actions_dividend_item_view, com.et.reader.activities.R.layout.corporate_actions_dividend_item_view, com.et.reader.activities.R.layout.corporate_actions_dividend_item_view, com.et.reader.activities.R.layout.corporate_actions_no_data_item});
        // Views that carry ids but no binding expression: titleTV goes to slot 9 and view_all_ll
        // to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.titleTV, 9);
        sViewsWithIds.put(com.et.reader.activities.R.id.view_all_ll, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WatchlistCorporateDividendViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 slots, which the private constructor
        // casts to the typed fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchlistCorporateDividendViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per include, matching localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) bindings[3]
            , (com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) bindings[4]
            , (com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) bindings[5]
            , (com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) bindings[6]
            , (com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) bindings[7]
            , (com.et.reader.activities.databinding.CorporateActionsNoDataItemBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        // Linking each include makes its rebind requests go through this parent binding.
        setContainedBinding(this.dividendView1);
        setContainedBinding(this.dividendView2);
        setContainedBinding(this.dividendView3);
        setContainedBinding(this.dividendView4);
        setContainedBinding(this.dividendView5);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags were only markers for mapBindings to find the views; clearing them leaves
        // setTag free for other use.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noData);
        this.parentLayout.setTag(null);
        this.viewAll.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Runs last because it calls into the includes, which are only usable once the super
        // constructor has assigned them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x8000 alone is enough, since executeBindings tests 0x9000
        // and so reapplies the view-all text even if setViewAllTxt was never called.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated too, so the whole tree redraws on the next pass.
        dividendView1.invalidateAll();
        dividendView2.invalidateAll();
        dividendView3.invalidateAll();
        dividendView4.invalidateAll();
        dividendView5.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; then the includes are asked in turn, and the
            // first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dividendView1.hasPendingBindings()) {
            return true;
        }
        if (dividendView2.hasPendingBindings()) {
            return true;
        }
        if (dividendView3.hasPendingBindings()) {
            return true;
        }
        if (dividendView4.hasPendingBindings()) {
            return true;
        }
        if (dividendView5.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false, telling the caller this layout has no such variable; a
        // value of the wrong type throws ClassCastException, and a null for id 366 throws
        // NullPointerException when unboxed to boolean.
        if (399 == variableId) {
            setItem1((com.et.reader.recos.model.OverViewData) variable);
        }
        else if (400 == variableId) {
            setItem2((com.et.reader.recos.model.OverViewData) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (401 == variableId) {
            setItem3((com.et.reader.recos.model.OverViewData) variable);
        }
        else if (206 == variableId) {
            setFilter((java.lang.String) variable);
        }
        else if (852 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (905 == variableId) {
            setViewAllTxt((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (366 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable com.et.reader.recos.model.OverViewData Item1) {
        // Only stores the value; no dirty bit is set and no rebind requested, so the view tree is
        // not touched until something else triggers a pass.
        this.mItem1 = Item1;
    }
    @Override
    public void setItem2(@Nullable com.et.reader.recos.model.OverViewData Item2) {
        this.mItem2 = Item2;
    }
    @Override
    public void setItem3(@Nullable com.et.reader.recos.model.OverViewData Item3) {
        this.mItem3 = Item3;
    }
    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }
    @Override
    public void setErrorMsg(@Nullable java.lang.String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
    }
    @Override
    public void setViewAllTxt(@Nullable java.lang.String ViewAllTxt) {
        this.mViewAllTxt = ViewAllTxt;
        // The bit is set before requestRebind so the scheduled executeBindings sees it.
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        // Lets listeners on this binding's viewAllTxt property hear of the change.
        notifyPropertyChanged(905);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so any lifecycle-aware values they observe follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        dividendView1.setLifecycleOwner(lifecycleOwner);
        dividendView2.setLifecycleOwner(lifecycleOwner);
        dividendView3.setLifecycleOwner(lifecycleOwner);
        dividendView4.setLifecycleOwner(lifecycleOwner);
        dividendView5.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 dividendView4, 1 dividendView5, 2 dividendView1, 3 dividendView2, 4
        // dividendView3, 5 noData, which is not name order; each handler must set the bit listed
        // in the flag mapping for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDividendView4((com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) object, fieldId);
            case 1 :
                return onChangeDividendView5((com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) object, fieldId);
            case 2 :
                return onChangeDividendView1((com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) object, fieldId);
            case 3 :
                return onChangeDividendView2((com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) object, fieldId);
            case 4 :
                return onChangeDividendView3((com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding) object, fieldId);
            case 5 :
                return onChangeNoData((com.et.reader.activities.databinding.CorporateActionsNoDataItemBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeDividendView4(com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding DividendView4, int fieldId) {
        // Any other fieldId returns false, meaning no rebind is needed for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividendView5(com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding DividendView5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividendView1(com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding DividendView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividendView2(com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding DividendView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividendView3(com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding DividendView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.et.reader.activities.databinding.CorporateActionsNoDataItemBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running meanwhile sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a newer value written after the snapshot will carry its own dirty
        // bit into another pass.
        java.lang.String viewAllTxt = mViewAllTxt;
        // 0x9000 is 0x8000 (invalidateAll) plus 0x1000 (viewAllTxt). After construction the flags
        // are 0x8000, so the text is applied even when null; if only an include changed, say 0x4,
        // the test gives 0 and the text is skipped.
        if ((dirtyFlags & 0x9000L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAll, viewAllTxt, null);
        }
        // The includes are flushed on every pass whatever this binding's own bits are, so their
        // pending changes land in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(dividendView1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dividendView2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dividendView3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dividendView4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dividendView5);
        androidx.databinding.ViewDataBinding.executeBindingsOn(noData);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8000 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividendView4
        flag 1 (0x2L): dividendView5
        flag 2 (0x4L): dividendView1
        flag 3 (0x8L): dividendView2
        flag 4 (0x10L): dividendView3
        flag 5 (0x20L): noData
        flag 12 (0x1000L): viewAllTxt
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
