/*
 * Concrete binding for the market redirect item. It maps the root and three child views and binds
 * no data, so its update cycle only tracks the single full-rebind bit. invalidateAll sets that bit
 * and requests a rebind, and executeBindings just clears it, which lets hasPendingBindings report
 * false afterwards.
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

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ItemEtMarketRedirectViewBindingImpl extends ItemEtMarketRedirectViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Icon, header and description take slots 1 to 3 by id; slot 0 is the root layout.
    sViewsWithIds.put(R.id.item_icon, 1);
    sViewsWithIds.put(R.id.item_header, 2);
    sViewsWithIds.put(R.id.item_desc, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: full rebind
  private long mDirtyFlags = -1L;

  public ItemEtMarketRedirectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the array size: root plus the three child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEtMarketRedirectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so description (slot 3) comes first and icon
    // (slot 1) last.
    super(bindingComponent, root, 0
        , (MontserratRegularTextView) bindings[3]
        , (MontserratSemiBoldTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the root view to this binding so lookups from the view return it.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; executeBindings clears it without touching any view.
      mDirtyFlags = 1;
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
    // No bindable variables exist, so neither the id nor the value is inspected.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, since no view here depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
