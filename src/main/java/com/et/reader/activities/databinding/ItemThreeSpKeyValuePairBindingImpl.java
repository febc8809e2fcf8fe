/*
 * Implements the three-row key/value binding by fanning its two variables out to three nested
 * item_sp_key_value bindings. Setters record a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock. It then pushes the
 * group's item1, item2 and item3 into rows 1 to 3, and the single value font into all three.
 * Invalidation, pending checks and lifecycle owners are all forwarded to the children, so the rows
 * move together with this binding.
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
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;

public class ItemThreeSpKeyValuePairBindingImpl extends ItemThreeSpKeyValuePairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for four bound slots: the root at index 0 and the three included rows at indices 1 to
    // 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The includes belong under the view at index 0, and each name, index and layout id in the
    // three arrays lines up by position.
    sIncludes.setIncludes(0, 
            new String[] {"item_sp_key_value", "item_sp_key_value", "item_sp_key_value"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_sp_key_value,
                R.layout.item_sp_key_value,
                R.layout.item_sp_key_value});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemThreeSpKeyValuePairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 must match the IncludedLayouts size, since mapBindings fills a bindings array of that
    // length.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemThreeSpKeyValuePairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 makes the three child bindings observed fields; onFieldChange
    // receives their ids 0 to 2.
    super(bindingComponent, root, 3
      , (com.et.reader.activities.databinding.ItemSpKeyValueBinding) bindings[1]
      , (com.et.reader.activities.databinding.ItemSpKeyValueBinding) bindings[2]
      , (com.et.reader.activities.databinding.ItemSpKeyValueBinding) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child ties it to this binding, so it is rebound as part of this binding's
    // passes.
    setContainedBinding(this.stockGroup1);
    setContainedBinding(this.stockGroup2);
    setContainedBinding(this.stockGroup3);
    setRootTag(root);
    // Runs last, after the fields and children are set, so the first pass has all the views it
    // updates.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in both masks used by executeBindings, so a full invalidation refreshes both
        // items and fonts.
        mDirtyFlags = 0x20L;
    }
    stockGroup1.invalidateAll();
    stockGroup2.invalidateAll();
    stockGroup3.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or any child still has some, checking this binding first.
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
    // The same ids are reused in notifyPropertyChanged; an id not matched here returns false so
    // the caller can try elsewhere.
    if (898 == variableId) {
      setValueFont((Constants.Fonts) variable);
    }
    else if (427 == variableId) {
      setItemsGroup((StockItemsGroup) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setValueFont(@Nullable Constants.Fonts ValueFont) {
    this.mValueFont = ValueFont;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(898);
    // Only schedules a pass; the rows see the new font when executeBindings runs.
    super.requestRebind();
  }

  @Override
  public void setItemsGroup(@Nullable StockItemsGroup ItemsGroup) {
    this.mItemsGroup = ItemsGroup;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(427);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stockGroup1.setLifecycleOwner(lifecycleOwner);
    stockGroup2.setLifecycleOwner(lifecycleOwner);
    stockGroup3.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local ids follow the order the children were registered: 0 is stockGroup2, 1 is stockGroup1, 2
   * is stockGroup3.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStockGroup2((com.et.reader.activities.databinding.ItemSpKeyValueBinding) object, fieldId);
      case 1 :
        return onChangeStockGroup1((com.et.reader.activities.databinding.ItemSpKeyValueBinding) object, fieldId);
      case 2 :
        return onChangeStockGroup3((com.et.reader.activities.databinding.ItemSpKeyValueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStockGroup2(ItemSpKeyValueBinding StockGroup2, int fieldId) {
    // Only fieldId 0 is treated as a change to the child; any other id returns false and leaves
    // the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStockGroup1(ItemSpKeyValueBinding StockGroup1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStockGroup3(ItemSpKeyValueBinding StockGroup3, int fieldId) {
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
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a setter that runs during this pass set
      // fresh bits and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.et.reader.constants.Constants.Fonts valueFont = mValueFont;
    com.et.reader.sharkPortfolio.data.models.StockItemsGroup itemsGroup = mItemsGroup;

    // For example, after setValueFont alone the flags are 0x8: 0x8 & 0x28 is 0x8, so fonts are
    // pushed, while 0x8 & 0x30 is 0, so items are skipped.
    long dirtyFlagsLocal25 = dirtyFlags & 0x28L;
    long dirtyFlagsLocal26 = dirtyFlags & 0x30L;
    com.et.reader.sharkPortfolio.data.models.CardItem itemsGroupItem1 = null;
    com.et.reader.sharkPortfolio.data.models.CardItem itemsGroupItem2 = null;
    com.et.reader.sharkPortfolio.data.models.CardItem itemsGroupItem3 = null;

    // A null group leaves all three items null, and those nulls are still pushed below, clearing
    // the rows.
    if ((dirtyFlagsLocal26 != 0) && (itemsGroup != null)) {
      // read itemsGroup.item2
      itemsGroupItem2 = itemsGroup.getItem2();
      // read itemsGroup.item1
      itemsGroupItem1 = itemsGroup.getItem1();
      // read itemsGroup.item3
      itemsGroupItem3 = itemsGroup.getItem3();
    }

    if ((dirtyFlagsLocal26) != 0) {
      this.stockGroup1.setItem(itemsGroupItem1);
      this.stockGroup2.setItem(itemsGroupItem2);
      this.stockGroup3.setItem(itemsGroupItem3);
    }
    if ((dirtyFlagsLocal25) != 0) {
      this.stockGroup1.setValueFont(valueFont);
      this.stockGroup2.setValueFont(valueFont);
      this.stockGroup3.setValueFont(valueFont);
    }
    // Runs each child's pending bindings now, so the rows show the new values within this same
    // pass.
    executeBindingsOn(stockGroup1);
    executeBindingsOn(stockGroup2);
    executeBindingsOn(stockGroup3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stockGroup2
      flag 1 (0x2L): stockGroup1
      flag 2 (0x4L): stockGroup3
      flag 3 (0x8L): valueFont
      flag 4 (0x10L): itemsGroup
      flag 5 (0x20L): null
    flag mapping end*/
}
