/*
 * Concrete binding for the market home error layout: it stores the error text and icon, records in
 * a bit mask which of them changed, and applies only those when executeBindings runs. Each setter
 * stores its value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings takes the mask and clears it in one locked step before it touches any view. The
 * constructor marks everything dirty, so the first pass fills both views.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MarketHomeErrorViewBindingImpl extends MarketHomeErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-update mask with 0x1 for the icon, 0x2 for the text and 0x4 for everything; the
   * constructor replaces the initial -1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MarketHomeErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views: index 0 is the root LinearLayout, 1 is the icon and 2 is
    // the message.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MarketHomeErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (MontserratMediumTextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.homeErrIcon.setTag(null);
    this.homeErrMsg.setTag(null);
    this.noRecommendationParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // These are the same ids the two setters pass to notifyPropertyChanged; an unknown id
      // returns false and changes nothing.
      if (180 == variableId) {
        setErrorIcon((Drawable) variable);
      }
      else if (174 == variableId) {
        setError((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setErrorIcon(@Nullable Drawable ErrorIcon) {
    this.mErrorIcon = ErrorIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }

  @Override
  public void setError(@Nullable String Error) {
    this.mError = Error;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the mask is copied and cleared together, a setter that runs during this pass sets
      // a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String error = mError;
    android.graphics.drawable.Drawable errorIcon = mErrorIcon;

    // 0x5 is the icon bit plus the full-invalidate bit. After setError alone the mask is 0x2, and
    // 0x2 & 0x5 is 0, so the icon is not applied again.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.homeErrIcon, errorIcon);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): errorIcon
      flag 1 (0x2L): error
      flag 2 (0x4L): null
    flag mapping end*/
}
