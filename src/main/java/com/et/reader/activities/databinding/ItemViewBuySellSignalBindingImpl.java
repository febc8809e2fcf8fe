/*
 * Concrete binding for the buy/sell signal item, with no variables and no included layouts.
 * Construction maps the eighteen id-bearing views into slots and hands them to the base class
 * fields. The binding cycle only sets and clears a single dirty bit, so a rebind pass updates no
 * view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewBuySellSignalBindingImpl extends ItemViewBuySellSignalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; every view is found by id in slots 1 through 18, and slot 0
    // is left for the root.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.signal_name_header, 1);
    sViewsWithIds.put(R.id.signal_tooltip, 2);
    sViewsWithIds.put(R.id.signal_icon, 3);
    sViewsWithIds.put(R.id.buy_sell_signal_headline, 4);
    sViewsWithIds.put(R.id.appeared_on_text, 5);
    sViewsWithIds.put(R.id.appeared_on_value, 6);
    sViewsWithIds.put(R.id.region_text, 7);
    sViewsWithIds.put(R.id.region_value, 8);
    sViewsWithIds.put(R.id.pre_close_price_text, 9);
    sViewsWithIds.put(R.id.pre_close_price_val, 10);
    sViewsWithIds.put(R.id.ltp_text, 11);
    sViewsWithIds.put(R.id.ltp_value, 12);
    sViewsWithIds.put(R.id.last_signal_text, 13);
    sViewsWithIds.put(R.id.last_signal_value, 14);
    sViewsWithIds.put(R.id.last_signal_gain_loss, 15);
    sViewsWithIds.put(R.id.average_return_text, 16);
    sViewsWithIds.put(R.id.ltp_group, 17);
    sViewsWithIds.put(R.id.appeared_on_group, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemViewBuySellSignalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root plus the eighteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ItemViewBuySellSignalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index matches sViewsWithIds. For example, slot 18 is the appeared_on_group id and
    // becomes the first parameter, and signal_tooltip in slot 2 becomes the last.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Group) bindings[18]
      , (com.et.fonts.MontserratRegularTextView) bindings[5]
      , (com.et.fonts.MontserratBoldTextView) bindings[6]
      , (com.et.fonts.MontserratRegularTextView) bindings[16]
      , (com.et.fonts.MontserratMediumTextView) bindings[4]
      , (com.et.fonts.MontserratMediumTextView) bindings[15]
      , (com.et.fonts.MontserratRegularTextView) bindings[13]
      , (com.et.fonts.MontserratSemiBoldTextView) bindings[14]
      , (androidx.constraintlayout.widget.Group) bindings[17]
      , (com.et.fonts.MontserratRegularTextView) bindings[11]
      , (com.et.fonts.MontserratBoldTextView) bindings[12]
      , (com.et.fonts.MontserratRegularTextView) bindings[9]
      , (com.et.fonts.MontserratBoldTextView) bindings[10]
      , (com.et.fonts.MontserratRegularTextView) bindings[7]
      , (com.et.fonts.MontserratBoldTextView) bindings[8]
      , (android.widget.ImageView) bindings[3]
      , (com.et.fonts.MontserratBoldTextView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag left on the root ConstraintLayout after mapping and marks the root as bound
    // to this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it replaces the all-ones start value and just keeps
        // hasPendingBindings true until the next pass.
        mDirtyFlags = 0x1L;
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
    // No variables exist here; the method stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is pushed to views; clearing the flags only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
