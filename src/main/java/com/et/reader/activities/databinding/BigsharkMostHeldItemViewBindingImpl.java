/*
 * Concrete binding for the most-held item layout. It finds the views by slot index, records
 * changed values as bits in a mask and applies them in executeBindings. Setters store a value, set
 * one bit, notify observers and request a rebind. executeBindings takes and clears the mask under
 * the lock, updates only the views whose masks match, and always runs the nested key-value binding
 * last.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public class BigsharkMostHeldItemViewBindingImpl extends BigsharkMostHeldItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8, the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  static {
    // Four slots: 0 the root card, 1 the inner layout, 2 the company name, and 3 the included
    // key-value layout, which setIncludes places inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_three_sp_key_value_pair"},
            new int[] {3},
            new int[] {R.layout.item_three_sp_key_value_pair});
    // No view is looked up by resource id; all four slots come from the include table and slot
    // indices.
    sViewsWithIds = null;
  }

  public BigsharkMostHeldItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BigsharkMostHeldItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (LockTextView) bindings[2]
      , (ConstraintLayout) bindings[1]
      , (ItemThreeSpKeyValuePairBinding) bindings[3]
      );
    this.companyName.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.parentView.setTag(null);
    setContainedBinding(this.stockGroup1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls in both execute masks, 0xa and 0xc, so the next pass rebinds both the company
        // name and the item group.
        mDirtyFlags = 8L;
    }
    stockGroup1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including 0x1, which is set when the nested binding reports a field
        // change.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 85 and 406 are the same ones the matching setters pass to notifyPropertyChanged; any
    // other id returns false and changes nothing.
    if (85 == variableId) {
      setCompanyData((UIData) variable);
    }
    else if (406 == variableId) {
      setItemGroup((StockItemsGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCompanyData(@Nullable UIData CompanyData) {
    this.mCompanyData = CompanyData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  public void setItemGroup(@Nullable StockItemsGroup ItemGroup) {
    this.mItemGroup = ItemGroup;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(406);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes with the same lifecycle owner as this one.
    stockGroup1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStockGroup1((ItemThreeSpKeyValuePairBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStockGroup1(ItemThreeSpKeyValuePairBinding StockGroup1, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one locked step, so a setter that runs during the pass
      // sets new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.et.reader.sharkPortfolio.data.models.UIData companyData = mCompanyData;
    StockItemsGroup itemGroup = mItemGroup;

    // Example: after only setCompanyData the mask is 0x2, which matches 0xa (0x8 | 0x2) but not
    // 0xc, so only the company name is rebound.
    if ((dirtyFlags & 0xal) != 0) {
      TextBindingHelper.bindLockData(this.companyName, companyData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
    }
    if ((dirtyFlags & 0xcl) != 0) {
        this.stockGroup1.setItemsGroup(itemGroup);
    }
    // Runs the nested binding's pending work on every pass, whatever bits were set here.
    ViewDataBinding.executeBindingsOn(stockGroup1);
  }
  /* flag mapping
      flag 0 (0x1L): stockGroup1
      flag 1 (0x2L): CompanyData
      flag 2 (0x4L): itemGroup
      flag 3 (0x8L): null
    flag mapping end*/
}
