/*
 * Wires the save-screener layout's views into the binding. The public constructor asks mapBindings
 * for fifteen slots: the CoordinatorLayout root at 0 and the fourteen id-listed views at 1 to 14.
 * The private constructor passes them to the superclass in its parameter order. No variables or
 * observable fields are bound, so the dirty flag only tracks whether a pass is pending.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class SaveScreenerBottomSheetBindingImpl extends SaveScreenerBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each number is the view's slot in the bindings array, and the superclass call depends on
    // these numbers. For example, btn_cancel at 12 becomes its first view argument.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.tv_name_label, 5);
    sViewsWithIds.put(R.id.input_layout_name, 6);
    sViewsWithIds.put(R.id.input_name, 7);
    sViewsWithIds.put(R.id.tv_desc_label, 8);
    sViewsWithIds.put(R.id.input_layout_desc, 9);
    sViewsWithIds.put(R.id.input_desc, 10);
    sViewsWithIds.put(R.id.divider_bottom, 11);
    sViewsWithIds.put(R.id.btn_cancel, 12);
    sViewsWithIds.put(R.id.btn_update, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public SaveScreenerBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 15 must equal the highest index in sViewsWithIds plus one for the root. A new id
    // at 15 would need this raised to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private  SaveScreenerBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observed local field count, which matches the empty onFieldChange switch.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.view.View) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[7], (android.widget.ProgressBar) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[4]);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag left on the root after mapping; setRootTag then associates this binding with
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id and value without storing anything, because the class has no
    // variable fields to set.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
