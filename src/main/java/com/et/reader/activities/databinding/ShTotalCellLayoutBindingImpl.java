/*
 * Concrete binding for sh_total_cell_layout. The constructor locates the container, data text view
 * and separator, hands them to the abstract parent and queues a first binding pass. The layout
 * declares no variables, so the cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one bit and never writes to a view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class ShTotalCellLayoutBindingImpl extends ShTotalCellLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array, starting at 1 because slot 0 holds the root
    // container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sh_total_cell_data, 1);
    sViewsWithIds.put(R.id.sh_total_cell_separator, 2);
  }

  private long mDirtyFlags = -1;

  public ShTotalCellLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 covers slot 0 for the root plus slots 1 and 2 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShTotalCellLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (MontserratMediumTextView) bindings[1]
        , (ImageView) bindings[2]
        );
    // Clears the container's tag, since the container is also the root and setRootTag then records
    // this binding on it.
    this.shTotalCellContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only flag, and any nonzero value keeps hasPendingBindings true until
          // executeBindings clears it.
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
    // Nothing is stored because the layout has no variables, and the method returns true for any
    // id.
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
      // Clearing the flags is the whole pass, since no view depends on a bound value.
      mDirtyFlags = 0;
    }
  }
}
