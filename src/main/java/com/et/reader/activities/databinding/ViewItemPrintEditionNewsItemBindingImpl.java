/*
 * Applies the three news item values to the views. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers with the property id and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 is
 * the divider flag, 0x2 the image URL, 0x4 the headline, and 0x8 (set by invalidateAll) means
 * everything. The constructor locates the views and invalidates all, so the first pass binds every
 * view even if no setter has run.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemPrintEditionNewsItemBindingImpl extends ViewItemPrintEditionNewsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor replaces this with the all-views bit through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewItemPrintEditionNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for four slots, taken by the casts below: 0 is the root LinearLayout, 1 the
    // image, 2 the headline and 3 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewItemPrintEditionNewsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.et.fonts.FaustinaSemiBoldTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    );
    // mapBindings has already located these views, so their tags are cleared.
    this.divider.setTag(null);
    this.headline.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view, so bind on that view can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assignment rather than OR replaces any pending bits with 0x8, which every mask in
        // executeBindings includes.
        mDirtyFlags = 0x8L;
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
    // Routes a value set by id to its typed setter; each id matches the one the setter passes to
    // notifyPropertyChanged. Returns false for ids this layout doesn't use, and a value of the
    // wrong type throws ClassCastException.
    if (676 == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    }
    else if (301 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (257 == variableId) {
      setHeadline((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowDivider(@Nullable Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(676);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(301);
    super.requestRebind();
  }

  @Override
  public void setHeadline(@Nullable String Headline) {
    this.mHeadline = Headline;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    // Copying and clearing under the lock means that a setter running during this pass sets its
    // bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showDivider = mShowDivider;
    java.lang.String imageUrl = mImageUrl;
    java.lang.String headline = mHeadline;

    int showDividerViewVISIBLEViewINVISIBLE = 0;

    // 0x9 is the divider bit or the all bit. Example: after only setHeadline the flags are 0x4, so
    // this block and the image update are skipped and only the headline is rebound.
    if ((dirtyFlags & 0x9L) != 0) {

        // read safeUnbox(showDivider)
        boolean showDividerUnboxed = ViewDataBinding.safeUnbox(showDivider);
        if((dirtyFlags & 0x9L) != 0) {
            if(showDividerUnboxed) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read showDivider ? View.VISIBLE : View.INVISIBLE
        showDividerViewVISIBLEViewINVISIBLE = ((showDividerUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // INVISIBLE rather than GONE keeps the divider's space in the layout when it is hidden.
    if ((dirtyFlags & 0x9L) != 0) {
        this.divider.setVisibility(showDividerViewVISIBLEViewINVISIBLE);
    }
    // 0xc covers the headline bit and the all bit.
    if ((dirtyFlags & 0xcL) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headline, headline, null);
    }
    // 0xa covers the image URL bit and the all bit; a null URL is passed to bindImage as it is.
    if ((dirtyFlags & 0xaL) != 0) {
        com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.image, imageUrl);
    }
  }
}
