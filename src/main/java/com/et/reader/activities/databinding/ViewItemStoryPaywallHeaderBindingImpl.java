/*
 * Implements the paywall header binding, in which two strings feed two text views through
 * TextBindingAdapter.setPreComputedText. Each setter stores its value, sets a dirty bit (0x1 for
 * the sub-header, 0x2 for the header), notifies observers and asks for a rebind, and invalidateAll
 * sets 0x4 to refresh both. executeBindings takes and clears the mask under the lock, then writes
 * only the text views whose bits are set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemStoryPaywallHeaderBindingImpl extends ViewItemStoryPaywallHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MontserratBoldTextView headerText;
  @NonNull
  private final MontserratRegularTextView subHeaderText;

  public ViewItemStoryPaywallHeaderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds the three bound views: index 0 is the container, 1 the header text and 2 the
    // sub-header text.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewItemStoryPaywallHeaderBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.headerText = (MontserratBoldTextView) bindings[1];
    this.headerText.setTag(null);

    this.subHeaderText = (MontserratRegularTextView) bindings[2];
    this.subHeaderText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies in both the 0x6 and the 0x5 masks, so a full refresh rewrites both texts.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, and a value that is not a String fails the cast.
    if (808 == variableId) {
      setSubHeader((String) variable);
    } else if (244 == variableId) {
      setHeader((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubHeader(@Nullable String SubHeader) {
    this.mSubHeader = SubHeader;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(808);
    super.requestRebind();
  }

  @Override
  public void setHeader(@Nullable String Header) {
    this.mHeader = Header;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(244);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // A setter that runs after this point sets its bit again and so gets another pass.
      mDirtyFlags = 0;
    }
    String subHeader = mSubHeader;
    String header = mHeader;

    // Example: setHeader alone leaves the mask at 0x2, so 0x2 & 0x6 is nonzero and the header is
    // written, while 0x2 & 0x5 is zero and the sub-header is kept.
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setPreComputedText(this.headerText, header, null);
    }
    // Bit 0x1 from setSubHeader or 0x4 from a full refresh rewrites the sub-header.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setPreComputedText(this.subHeaderText, subHeader, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
