/*
 * Resolves the split row's views. The static table assigns each of twelve ids a slot, mapBindings
 * fills a 13-slot array with the root in slot 0, and the private constructor casts the slots into
 * the parent fields. No variables or expressions exist, so a rebind only clears the dirty flag
 * that invalidateAll sets.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public class CorporateActionsSplitsItemViewBindingImpl extends CorporateActionsSplitsItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // maps each view id to its index in the bindings array
    sViewsWithIds.put(R.id.company_name, 1);
    sViewsWithIds.put(R.id.old_fv, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.old_fv_val, 4);
    sViewsWithIds.put(R.id.new_fv, 5);
    sViewsWithIds.put(R.id.guideline2, 6);
    sViewsWithIds.put(R.id.new_fv_val, 7);
    sViewsWithIds.put(R.id.ex_split, 8);
    sViewsWithIds.put(R.id.ex_split_val, 9);
    sViewsWithIds.put(R.id.iv_add_to_my_stuff, 10);
    sViewsWithIds.put(R.id.addbgView, 11);
    sViewsWithIds.put(R.id.progress_add, 12);
  }

  public CorporateActionsSplitsItemViewBindingImpl( @Nullable DataBindingComponent
                                                      bindingComponent, @NonNull View root) {
    // The array has 13 slots, which is the 12 mapped ids plus slot 0 for the root. For example,
    // R.id.old_fv maps to 2, so bindings[2] becomes the oldFv argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CorporateActionsSplitsItemViewBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[11], (MontserratSemiBoldTextView) bindings[1],
        (MontserratRegularTextView) bindings[8],  (MontserratMediumTextView) bindings[9],
        (Guideline) bindings[3],  (Guideline) bindings[6],  (AppCompatImageView) bindings[10],
        (MontserratRegularTextView) bindings[5], (MontserratMediumTextView) bindings[7],
            (MontserratRegularTextView) bindings[2], (MontserratMediumTextView) bindings[4],
        (ConstraintLayout) bindings[0], (ProgressBar) bindings[12]);
    // Clearing the root's layout tag and then storing this binding on the root with setRootTag
    // lets the binding be looked up from the row view later.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 and then scheduling a rebind keeps hasPendingBindings true until
      // executeBindings runs.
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
  public void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared; no view is changed by this method.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is overwritten with 0x1 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffl;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
