/*
 * Concrete binding for the first news item: it keeps the headline string and a two-bit dirty mask,
 * and copies the headline into tvHeadLine when executeBindings runs. setHeadlineText marks bit 0x1
 * and requests a rebind. The constructor marks 0x2, so the first pass writes the headline even if
 * it was never set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MarketLiveFirstNewsItemViewBindingImpl extends MarketLiveFirstNewsItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root ConstraintLayout, held here only so that its tag can be cleared in the constructor.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MarketLiveFirstNewsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root and index 1 is the headline view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MarketLiveFirstNewsItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FaustinaBoldTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHeadLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Matches the id that setHeadlineText passes to notifyPropertyChanged; any other id is
      // reported as not handled.
      if (260 == variableId) {
        setHeadlineText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHeadlineText(@Nullable String HeadlineText) {
    this.mHeadlineText = HeadlineText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(260);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and reset under the lock, so a concurrent setHeadlineText is not lost:
      // its bit lands in the new mask.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headlineText = mHeadlineText;

    // 0x3 fires for either bit, 0x1 after setHeadlineText or 0x2 on the first pass or after
    // invalidateAll; a null headline is still handed to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setPreComputedText(this.tvHeadLine, headlineText, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): headlineText
      flag 1 (0x2L): null
    flag mapping end*/
}
