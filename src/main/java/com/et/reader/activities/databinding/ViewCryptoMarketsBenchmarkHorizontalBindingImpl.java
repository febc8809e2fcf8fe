/*
 * Concrete binding for view_crypto_markets_benchmark_horizontal. The constructor has mapBindings
 * collect the root ConstraintLayout at slot 0 and the divider, change, header and value views at
 * slots 1 to 4, then hands them to the parent constructor. With no variables to bind, the dirty
 * flag only records that a rebind is pending, and executeBindings simply clears it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class ViewCryptoMarketsBenchmarkHorizontalBindingImpl extends ViewCryptoMarketsBenchmarkHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_divider, 1);
    sViewsWithIds.put(R.id.change, 2);
    sViewsWithIds.put(R.id.header, 3);
    // These slot numbers must match the casts in the private constructor: 1 is the divider, 2
    // change, 3 header and 4 value.
    sViewsWithIds.put(R.id.value, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewCryptoMarketsBenchmarkHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewCryptoMarketsBenchmarkHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratMediumTextView) bindings[2]
        , (com.et.fonts.MontserratRegularTextView) bindings[3]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag set, so the binding reports pending work until its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout has no variables, so nothing is stored, and this returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
