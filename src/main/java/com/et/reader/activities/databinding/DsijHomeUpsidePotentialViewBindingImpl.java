/*
 * Implements the upside potential binding by resolving the layout's views into the parent's fields
 * and tracking pending work in one dirty-flag word. The public constructor gathers views with
 * mapBindings. The private constructor casts them by slot and calls invalidateAll, which marks the
 * flag and requests a rebind that executeBindings clears. Because nothing is bound to variables or
 * observables, rebinding changes no view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public class DsijHomeUpsidePotentialViewBindingImpl extends DsijHomeUpsidePotentialViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds upside_container, 2 holds tv_label and 3 holds tv_amount, and the private
    // constructor reads them back by these numbers, so tvAmount takes bindings[3].
    sViewsWithIds.put(R.id.upside_container, 1);
    sViewsWithIds.put(R.id.tv_label, 2);
    sViewsWithIds.put(R.id.tv_amount, 3);
  }

  public DsijHomeUpsidePotentialViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 is the root in slot 0 plus the three listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DsijHomeUpsidePotentialViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MontserratBoldTextView) bindings[3]
        , (MontserratBoldTextView) bindings[2]
        , (LinearLayoutCompat) bindings[1]
        );
    // Clears the root's tag after it has been mapped, and setRootTag then records this binding on
    // the root view.
    this.trUpsidePotRoot.setTag(null);
    setRootTag(root);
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
