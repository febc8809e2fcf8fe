/*
 * Implements the outline row binding with a dirty bitmask: each setter stores its value, sets its
 * bit, notifies observers and asks for a rebind. executeBindings later applies only the parts
 * whose bits are set. Bit 0x1 tracks the highlight text, 0x2 the dots flag and 0x4 a full refresh,
 * which the constructor sets through invalidateAll so the first pass writes every view. The mask
 * is read and cleared under the object's lock, while the view updates run outside it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemStoryOutlineRowBindingImpl extends ViewItemStoryOutlineRowBinding {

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
  private final View mboundView1;

  public ViewItemStoryOutlineRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds the three bound views under root: index 0 is the row container, 1 the dots view and 2
    // the highlight text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }

  private ViewItemStoryOutlineRowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MontserratRegularTextView) bindings[2]);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);

    this.tvHlt.setTag(null);

    // Lets the binding be found again from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask instead of ORing into it, since 0x4 alone already satisfies both the 0x6
      // and the 0x5 checks in executeBindings.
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
    // Ids not listed here return false, so the caller can tell the variable isn't part of this
    // layout; a value of the wrong type fails the cast.
    if (276 == variableId) {
      setHighlightText((String) variable);
    } else if (677 == variableId) {
      setShowDots((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlightText(@Nullable String HighlightText) {
    this.mHighlightText = HighlightText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(276);
    super.requestRebind();
  }

  @Override
  public void setShowDots(@Nullable Boolean ShowDots) {
    this.mShowDots = ShowDots;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(677);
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
      // Because the mask is cleared inside the lock, a setter that runs while views are being
      // updated sets its bit again and gets another pass instead of being lost.
      mDirtyFlags = 0;
    }
    String highlightText = mHighlightText;
    Boolean showDots = mShowDots;
    int showDotsViewVISIBLE = 0;
    boolean showDOTSGone = false;

    // Example: after only setShowDots the mask is 0x2, so 0x2 & 0x6 is nonzero and visibility is
    // updated, while 0x2 & 0x5 is zero and the text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {

      // safeUnbox turns a null flag into false, which hides the dots.
      showDOTSGone = ViewDataBinding.safeUnbox(showDots);
      if((dirtyFlags & 0x6L) != 0) {
        if(showDOTSGone) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

        // dots are shown only when showDots is true
        showDotsViewVISIBLE = ((showDOTSGone) ? (View.VISIBLE)
                    : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(showDotsViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setPreComputedText(this.tvHlt, highlightText, null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
