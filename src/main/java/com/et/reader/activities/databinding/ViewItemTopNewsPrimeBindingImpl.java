/*
 * Implements the prime top-news binding with dirty bits. Each setter stores its value, marks one
 * bit and asks for a rebind. executeBindings later takes and clears the bits under a lock and
 * updates only the views whose inputs changed. Bit 0x1 is the image URL, 0x2 the headline and 0x4
 * minutes read; 0x8 marks a full refresh set by invalidateAll. setVariable routes values by
 * numeric id to the same three setters.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.manager.CustomImageView;

public class ViewItemTopNewsPrimeBindingImpl extends ViewItemTopNewsPrimeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the divider is looked up by id; mapBindings puts it in slot 4 of the five-slot array
    // the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set until invalidateAll replaces the value with 8 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public ViewItemTopNewsPrimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewItemTopNewsPrimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (FaustinaBoldTextView) bindings[1]
        , (CustomImageView) bindings[2]
        , (MontserratRegularTextView) bindings[3]
        );
    this.headingTV.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.readTimeWithAuthorNameTV.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes all three values, still null, to
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the 0x8 bit alone matches every mask in executeBindings (0x9,
        // 0xa, 0xc), so any pending single bits are covered anyway.
        mDirtyFlags = 8L;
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
    // Any other id returns false so the caller can tell the variable does not belong to this
    // layout; a non-String value fails the cast.
    if (301 == variableId) {
      setImageUrl((String) variable);
    }
    else if (257 == variableId) {
      setHeadline((String) variable);
    }
    else if (471 == variableId) {
      setMinsRead((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    // This lock pairs with the one in executeBindings, so a bit set after a pass has taken the
    // flags stays for the next pass instead of being cleared.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(301);
    super.requestRebind();
  }
  @Override
  public void setHeadline(@Nullable String Headline) {
    this.mHeadline = Headline;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(257);
    super.requestRebind();
  }
  @Override
  public void setMinsRead(@Nullable String MinsRead) {
    this.mMinsRead = MinsRead;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(471);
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
      // Snapshots and clears the flags in one locked step; everything below uses only the local
      // copy.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.String headline = mHeadline;
    java.lang.String minsRead = mMinsRead;
    int imageUrlImageURLAndroidViewViewGONEImageURLViewGONEImageURLViewEMPTYImageURLViewVISIBLE = 0;
    boolean imageUrlIsEmpty = false;
    int minsReadIsEmptyInt0InvisibleInVISIBLE = 0;
    boolean minsReadIsEmpty = false;

    // Example: after setHeadline alone the flags are 0x2, which misses 0x9 and 0xc but hits 0xa,
    // so only headingTV is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
      imageUrlIsEmpty = TextUtils.isEmpty(imageUrl);
      if((dirtyFlags & 0x9L) != 0) {
        if(imageUrlIsEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


      // TextUtils.isEmpty is true for null or a zero-length string, so a missing URL takes the
      // image out of the layout with GONE.
      imageUrlImageURLAndroidViewViewGONEImageURLViewGONEImageURLViewEMPTYImageURLViewVISIBLE = ((imageUrlIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      minsReadIsEmpty = TextUtils.isEmpty(minsRead);
      if((dirtyFlags & 0xcL) != 0) {
        if(minsReadIsEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // An empty or null read-time string uses INVISIBLE rather than GONE, so the line keeps its
      // space in the layout.
      minsReadIsEmptyInt0InvisibleInVISIBLE = ((minsReadIsEmpty) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextBindingAdapter.setPreComputedText(this.headingTV, headline, null);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.imageView.setVisibility(imageUrlImageURLAndroidViewViewGONEImageURLViewGONEImageURLViewEMPTYImageURLViewVISIBLE);
      // Visibility is set first; bindImage is still called with the null or empty URL in the
      // hidden case.
      ImageDataBindingAdapter.bindImage(this.imageView, imageUrl);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.readTimeWithAuthorNameTV.setVisibility(minsReadIsEmptyInt0InvisibleInVISIBLE);
      TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, minsRead, null);
    }
  }
}
