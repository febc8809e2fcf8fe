/*
 * Binds a company-name text view and one included key-value group inside a card to two variables,
 * a UIData and a StockItemsGroup. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the values whose bits are set. The included binding stockGroup1 is invalidated, checked for
 * pending work, given the lifecycle owner and executed alongside this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;

public class BigsharkIncreaseItemViewBindingImpl extends BigsharkIncreaseItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound views: index 0 is the card root, 1 the parent layout, 2 the company name and
        // 3 the included binding; the include sits under index 1 and fills index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"item_three_sp_key_value_pair"},
                new int[] {3},
                new int[] {R.layout.item_three_sp_key_value_pair});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;
    /**
     * Bits: 0x1 is a change in stockGroup1, 0x2 company data, 0x4 item group and 0x8 everything;
     * -1 sets all bits until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public BigsharkIncreaseItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BigsharkIncreaseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.et.reader.views.LockTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) bindings[3]
        );
        this.companyName.setTag(null);
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.parentView.setTag(null);
        // Links the included binding to this one so its field changes arrive through
        // onFieldChange.
        setContainedBinding(this.stockGroup1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        stockGroup1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set; otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockGroup1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than these two returns false; they are the same ids the setters pass to
        // notifyPropertyChanged.
        if (85 == variableId) {
                    setCompanyData((UIData) variable);
        }
        else if (406 == variableId) {
                    setItemGroup((StockItemsGroup) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setCompanyData(@Nullable UIData CompanyData) {
        this.mCompanyData = CompanyData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setItemGroup(@Nullable StockItemsGroup ItemGroup) {
        this.mItemGroup = ItemGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStockGroup1((com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockGroup1(com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding StockGroup1, int fieldId) {
        // Only field id 0 of the include marks bit 0x1; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.sharkPortfolio.data.models.UIData companyData = mCompanyData;
        com.et.reader.sharkPortfolio.data.models.StockItemsGroup itemGroup = mItemGroup;

        // 0xa is 0x2 | 0x8; after only setItemGroup the flags are 0x4, and 0x4 & 0xa is 0, so the
        // name is not rebound.
        if ((dirtyFlags & 0xaL) != 0) {
                    com.et.reader.dataBindingAdapter.TextBindingHelper.bindLockData(
                this.companyName, companyData, com.et.reader.constants.Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
        }
        // 0xc is 0x4 | 0x8, so the group is pushed after setItemGroup or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                this.stockGroup1.setItemsGroup(itemGroup);
        }
        // Runs on every pass, whatever the flags, so the include flushes its own pending bindings.
        ViewDataBinding.executeBindingsOn(stockGroup1);
    }
}
