/*
 * Concrete binding for view_overview_peers, built from a bindings array that the base class fills
 * by view id. The root ConstraintLayout is kept in a private field because the public binding does
 * not expose it. With no layout variables, the dirty flag cycle of invalidateAll, requestRebind
 * and executeBindings changes only the flag.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewOverviewPeersBindingImpl extends ViewOverviewPeersBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gainer_loser_view, 1);
    sViewsWithIds.put(R.id.company_name, 2);
    sViewsWithIds.put(R.id.price_text, 3);
    sViewsWithIds.put(R.id.one_year_return_text, 4);
    sViewsWithIds.put(R.id.ltp, 5);
    sViewsWithIds.put(R.id.change, 6);
    sViewsWithIds.put(R.id.one_year_return_value, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewOverviewPeersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root plus seven mapped views; for example R.id.one_year_return_value maps to slot
    // 7, which becomes oneYearReturnValue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewOverviewPeersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are listed in the parent's parameter order: change is bindings[6], companyName
    // bindings[2], gainerLoserView bindings[1].
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratRegularTextView) bindings[6]
        , (com.et.fonts.MontserratBoldTextView) bindings[2]
        , (android.view.View) bindings[1]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[5]
        , (com.et.fonts.MontserratRegularTextView) bindings[4]
        , (com.et.fonts.MontserratRegularTextView) bindings[7]
        , (com.et.fonts.MontserratRegularTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's lookup tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and asks for a rebind on a later pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the ones in invalidateAll and executeBindings, so a flag change on
    // another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False because no observable fields are tracked.
    return false;
  }

  /**
   * All bits set until construction finishes, so the binding counts as pending from the start.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
