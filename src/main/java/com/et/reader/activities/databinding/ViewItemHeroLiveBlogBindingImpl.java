/*
 * Implements the live blog header binding with two dirty bits: 0x1 when the headline is set and
 * 0x2 for a full rebind. setHeadline and invalidateAll set a bit under the lock and request a
 * rebind. executeBindings later takes and clears the bits and, if either was set, writes the
 * headline into its text view through the project's text adapter.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public class ViewItemHeroLiveBlogBindingImpl extends ViewItemHeroLiveBlogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding expression go to slots 2 to 5; the headline text view and
    // the root hold slots 1 and 0.
    sViewsWithIds.put(R.id.hero_text_slug_container, 2);
    sViewsWithIds.put(R.id.ll_lb_title, 3);
    sViewsWithIds.put(R.id.lbLabelLive, 4);
    sViewsWithIds.put(R.id.lb_gif, 5);
  }

  // 0x1 marks headline as changed, 0x2 requests a full rebind.
  private long mDirtyFlags;

  public ViewItemHeroLiveBlogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 through 5, matching the indexes read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewItemHeroLiveBlogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FaustinaBoldTextView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[5], (MontserratSemiBoldTextView) bindings[4], (MaterialCardView) bindings[3], (RelativeLayout) bindings[0] );
    // All bits are set until invalidateAll narrows them to 0x2.
    this.mDirtyFlags = -1L;
    this.heroTextHeadline.setTag(null);
    this.newItemContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask in executeBindings, so the headline is pushed on the
        // next pass.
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
    // Only the headline id is handled; any other id returns false, and a non-String value throws
    // ClassCastException.
    if (257 == variableId) {
      setHeadline((String) variable);

      return true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadline(@Nullable String Headline) {
    this.mHeadline = Headline;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(257);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the bits under the lock keeps a concurrent setHeadline for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String headline = mHeadline;

    // For example, a fresh binding holds 0x2, and setHeadline makes it 0x3; either way flags & 0x3
    // is non-zero. A null headline is passed to the adapter as is.
    if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heroTextHeadline, headline, null);
    }
  }
}
