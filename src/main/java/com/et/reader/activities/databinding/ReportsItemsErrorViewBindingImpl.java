/*
 * Fills the error-view binding and pushes the error string into the message view. The constructor
 * maps three slots: the icon comes from the id table at index 2, and the root and message view are
 * found through their tags. It then requests a first rebind. setError and setVariable store the
 * string, mark bit 0x1 and request a rebind, while invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears those bits, then updates the text if either was set.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ReportsItemsErrorViewBindingImpl extends ReportsItemsErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.home_err_icon, 2);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ReportsItemsErrorViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private  ReportsItemsErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[1], (android.widget.LinearLayout) bindings[0]);
    // Clears the tags that mapBindings read to place these two views in slots 1 and 0.
    this.homeErrMsg.setTag(null);
    this.noRecommendationParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mError is read outside the lock. A setError arriving meanwhile leaves 0x1 set, so
    // hasPendingBindings stays true and the rebind that setError requests applies the value again.
    java.lang.String error = mError;

    // The mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2,
    // so the text is set on the first pass even while error is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (174 == variableId) {
      setError((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setError(@Nullable java.lang.String Error) {
    this.mError = Error;
    synchronized(this) {
      // Bit 0x1 marks the error as changed. notifyPropertyChanged then tells listeners on the
      // binding, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
