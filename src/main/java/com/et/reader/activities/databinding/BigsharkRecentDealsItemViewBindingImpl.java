/*
 * Concrete binding for the recent-deals item layout. It resolves eight view slots, keeps one dirty
 * bit per bound value and applies changed values in executeBindings. Each of the five notifying
 * values owns one bit between 0x2 and 0x80, and the full refresh uses 0x100; each view updates
 * when its own bit or 0x100 is set. The two card-item setters only store their values, while the
 * nested key-value binding gets the item group, shares the lifecycle owner and runs its own
 * pending work at the end of each pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public class BigsharkRecentDealsItemViewBindingImpl extends BigsharkRecentDealsItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Begins with all bits set; the constructor's invalidateAll replaces that with 0x100.
   */
  private long mDirtyFlags = -1L;

  static {
    // Eight slots: 0 root card, 1 inner layout, 2 date, 3 card type, 4 investor name, 5 company
    // name, 6 the included key-value layout inside slot 1, and 7 the separator.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"item_three_sp_key_value_pair"},
            new int[] {6},
            new int[] {R.layout.item_three_sp_key_value_pair});
    sViewsWithIds = new SparseIntArray();
    // The separator is found by its resource id, and it is the one resolved view whose tag the
    // constructor leaves untouched.
    sViewsWithIds.put(R.id.dotted_separator, 7);
  }

  public BigsharkRecentDealsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BigsharkRecentDealsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (MontserratMediumTextView) bindings[3]
      , (LockTextView) bindings[5]
      , (MontserratRegularTextView) bindings[2]
      , (AppCompatImageView) bindings[7]
      , (MontserratBoldTextView) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (ItemThreeSpKeyValuePairBinding) bindings[6]
      );
    this.cardType.setTag(null);
    this.companyName.setTag(null);
    this.dateTxt.setTag(null);
    this.investorSharkName.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.parentView.setTag(null);
    // Registers the included binding as a child of this one, which matches the single local field,
    // index 0, that onFieldChange handles.
    setContainedBinding(this.stockGroup1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is 0x100, which is in every execute mask, so the first pass sets all five targets:
        // card type, company name, date, investor name and the nested item group.
        mDirtyFlags = 256L;
    }
    stockGroup1.invalidateAll();
    requestRebind();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 784 and 785 reach setters that only store card items; an unknown id returns false and
    // leaves state alone.
    if (323 == variableId) {
      setInvestorName((String) variable);
    }
    else if (85 == variableId) {
      setCompanyData((UIData) variable);
    }
    else if (784 == variableId) {
      setStockGroup2((CardItem) variable);
    }
    else if (785 == variableId) {
      setStockGroup3((CardItem) variable);
    }
    else if (125 == variableId) {
      setDate((String) variable);
    }
    else if (406 == variableId) {
      setItemGroup((StockItemsGroup) variable);
    }
    else if (131 == variableId) {
      setDealSignal((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInvestorName(@Nullable String InvestorName) {
    this.mInvestorName = InvestorName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
  }
  public void setCompanyData(@Nullable UIData CompanyData) {
    this.mCompanyData = CompanyData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  /**
   * Stores only: there is no dirty bit, no notification and no rebind request, so the value is
   * simply held for getStockGroup2.
   */
  public void setStockGroup2(@Nullable CardItem StockGroup2) {
    this.mStockGroup2 = StockGroup2;
  }
  public void setItemGroup(@Nullable StockItemsGroup ItemGroup) {
    this.mItemGroup = ItemGroup;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(406);
    super.requestRebind();
  }
  public void setDealSignal(@Nullable String DealSignal) {
    this.mDealSignal = DealSignal;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  public void setStockGroup3(@Nullable CardItem StockGroup3) {
    this.mStockGroup3 = StockGroup3;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the nested binding on the same lifecycle owner as this one.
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
            // Setting 0x1 keeps hasPendingBindings true until the next pass clears the mask.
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
      // The mask is copied and cleared under the lock, so bits set by a concurrent setter belong
      // to the next pass rather than being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the lock is released; a setter that races this read also sets a
    // bit, so at worst the value is applied again on the next pass.
    java.lang.String investorName = mInvestorName;
    com.et.reader.sharkPortfolio.data.models.UIData companyData = mCompanyData;
    java.lang.String date = mDate;
    StockItemsGroup itemGroup = mItemGroup;
    java.lang.String dealSignal = mDealSignal;

    // Example: after only setDealSignal the mask is 0x80, and 0x80 & 0x180 is nonzero while 0x104,
    // 0x120, 0x102 and 0x140 all give zero, so only the card type is rebound.
    if ((dirtyFlags & 0x180l) != 0) {
      TextBindingHelper.setDealSignal(this.cardType, dealSignal);
    }
    if ((dirtyFlags & 0x104l) != 0) {
      TextBindingHelper.bindLockData(this.companyName, companyData, Constants.Fonts.MONTSERRAT_SEMIBOLD, null, null);
    }
    if ((dirtyFlags & 0x120l) != 0) {
      TextBindingAdapter.setPreComputedText(this.dateTxt, date, null);
    }
    if ((dirtyFlags & 0x102l) != 0) {
      TextBindingAdapter.setPreComputedText(this.investorSharkName, investorName, null);
    }
    if ((dirtyFlags & 0x140l) != 0) {
        // Handed to the nested binding's setter; executeBindingsOn below then runs that binding's
        // pending work in the same pass.
        this.stockGroup1.setItemsGroup(itemGroup);
    }
    ViewDataBinding.executeBindingsOn(stockGroup1);
  }
  /* flag mapping
      flag 0 (0x1L): stockGroup1
      flag 1 (0x2L): investorName
      flag 2 (0x4L): CompanyData
      flag 5 (0x20L): date
      flag 6 (0x40L): itemGroup
      flag 7 (0x80L): dealSignal
      flag 8 (0x100L): null
    flag mapping end*/
}
