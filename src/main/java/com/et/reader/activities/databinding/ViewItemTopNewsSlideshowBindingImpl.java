/*
 * Implements the slideshow binding with the same dirty-bit cycle as the prime item, but for two
 * values. setImageUrl marks 0x1, setHeadline marks 0x2, and invalidateAll sets 0x4 for a full
 * refresh. Each setter stores, marks, notifies and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and touches only the views whose bits are present.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.manager.CustomImageView;

public class ViewItemTopNewsSlideshowBindingImpl extends ViewItemTopNewsSlideshowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; the three slots from mapBindings are the root layout, the
   * heading and the image.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewItemTopNewsSlideshowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewItemTopNewsSlideshowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FaustinaMediumTextView) bindings[1]
        , (CustomImageView) bindings[2]
        );
    this.headingTV.setTag(null);
    this.imgView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 4, which matches both 0x5 and 0x6. The first pass writes the heading and
    // sets image visibility from a null URL, which gives GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than these two returns false and leaves the binding unchanged.
    if (301 == variableId) {
      setImageUrl((String) variable);
    }
    else if (257 == variableId) {
      setHeadline((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(301);
    super.requestRebind();
  }
  @Override
  public void setHeadline(@Nullable String Headline) {
    this.mHeadline = Headline;
    // Setting the same headline twice still marks the bit and triggers a rebind; no equality check
    // is made.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(257);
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
      // Copying then zeroing under the lock lets a setter on another thread leave its bit for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.String headline = mHeadline;
    int imageUrlImageURLAndroidViewViewGONEImageURLViewGONEImageURLViewEMPTYImageURLViewVISIBLE = 0;
    boolean imageUrlIsEmpty = false;

    // Example: setImageUrl("") gives flags 0x1. Since 0x1 & 0x5 is nonzero and isEmpty is true,
    // imgView becomes GONE; 0x1 & 0x6 is zero, so the heading is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      imageUrlIsEmpty = TextUtils.isEmpty(imageUrl);
      if((dirtyFlags & 0x5L) != 0) {
        if(imageUrlIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      imageUrlImageURLAndroidViewViewGONEImageURLViewGONEImageURLViewEMPTYImageURLViewVISIBLE = ((imageUrlIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextBindingAdapter.setPreComputedText(this.headingTV, headline, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Visibility is applied before bindImage, and bindImage runs even when the URL is empty.
      this.imgView.setVisibility(imageUrlImageURLAndroidViewViewGONEImageURLViewGONEImageURLViewEMPTYImageURLViewVISIBLE);
      ImageDataBindingAdapter.bindImage(this.imgView, imageUrl);
    }
  }
}
