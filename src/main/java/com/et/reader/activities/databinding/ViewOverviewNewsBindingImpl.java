/*
 * Concrete binding for view_overview_news. It finds the views by id, hands them to the parent
 * constructor and tracks a single dirty bit. The layout declares no variables or expressions, so a
 * rebind only clears that bit and writes nothing to the views.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewOverviewNewsBindingImpl extends ViewOverviewNewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the five
   * ids take slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recos_signal, 1);
    sViewsWithIds.put(R.id.headline, 2);
    sViewsWithIds.put(R.id.date_time, 3);
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.divider_view, 5);
  }

  public ViewOverviewNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length, the root plus five mapped views; for example R.id.date_time lands in
    // slot 3 and later becomes dateTime.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewOverviewNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order: bindings[3] is
    // dateTime first, and bindings[0], the root ConstraintLayout, becomes parentLayout.
    super(bindingComponent, root, 0
        , (com.et.fonts.MontserratMediumTextView) bindings[3]
        , (android.view.View) bindings[5]
        , (com.et.fonts.FaustinaSemiBoldTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
        , (com.et.fonts.MontserratMediumTextView) bindings[4]
        );
    // Clears the tag the root carried for view lookup, then setRootTag records this binding on the
    // root so it can be found from the view later.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; requestRebind schedules a later executeBindings.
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
      // Accepts every id and stores nothing, as there are no variables to hold.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with all bits set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to one bit.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
