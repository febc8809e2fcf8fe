/*
 * Binds the error string to homeErrMsg and the error drawable to homeErrIcon. Each setter stores
 * its value, sets its bit in mDirtyFlags, notifies listeners under its variable id and requests a
 * rebind. executeBindings later snapshots and clears the flags and updates only the views whose
 * bits, or the 0x4 bit, are set. Bit 0x1 belongs to the icon, 0x2 to the message, and 0x4 is
 * raised by invalidateAll to refresh both.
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

public class SharkPortfolioErrorViewBindingImpl extends SharkPortfolioErrorViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no id table, so mapBindings fills all three slots without view ids, and the
    // constructor then clears the tag on each of those views.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public SharkPortfolioErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SharkPortfolioErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
          // 0x4 is outside both named flags but inside both masks in executeBindings, 0x5 and 0x6,
          // so a full invalidation refreshes the icon and the message together.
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
    // Routes a generic variable id to its typed setter, and a value of the wrong type fails in the
    // cast. An id that matches neither branch returns false and changes nothing.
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
  public void setError(@Nullable String Error) {
    this.mError = Error;
    synchronized(this) {
      // The OR keeps bits that another setter has raised but a pass has not yet handled.
      mDirtyFlags |= 0x2L;
    }
    // Listeners for this id are told of the change before the rebind is requested.
    notifyPropertyChanged(174);
    super.requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the same lock the setters use, so a value set during
      // the pass raises a fresh bit that the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies ensure both adapters use the values as read at this point.
    android.graphics.drawable.Drawable mErrorIcon = this.mErrorIcon;
    java.lang.String mError = this.mError;
    long dirtyFlagsAny = dirtyFlags & (0x6L);
    // Example: after only setError the flags are 0x2, and 0x2 & 0x5 is 0, so the icon is left
    // alone. Because 0x2 & 0x6 is 0x2, only the message is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.homeErrIcon, mErrorIcon);
    }
    if ((dirtyFlagsAny != 0)) {
      // The message is applied through the app's TextBindingAdapter with null as its third
      // argument, rather than through a plain setText.
      TextBindingAdapter.setPreComputedText(this.homeErrMsg, mError, null);
    }
  }
  /**
   * flag mapping
   *   flag 0 (0x1L): mErrorIcon
   *   flag 1 (0x2L): mError
   * flag mapping end
   */
}
