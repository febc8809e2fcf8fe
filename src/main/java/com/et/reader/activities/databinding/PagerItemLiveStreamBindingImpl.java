/*
 * Implements the live-stream pager item binding by recording which of the five String values
 * changed in a bit mask and updating only the affected views. Each setter stores its value, ORs in
 * its bit under the instance lock, notifies observers with the variable's id and requests a
 * rebind; invalidateAll sets a separate bit that every update block also matches. executeBindings
 * snapshots and clears the mask, derives a visibility and a fallback label, then pushes values
 * through the project's image and text binding adapters.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class PagerItemLiveStreamBindingImpl extends PagerItemLiveStreamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llWatchLive, 7);
    sViewsWithIds.put(R.id.audioIcon, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so the object counts as dirty before the constructor narrows it
   * to 0x20 through invalidateAll.
   */
  private  long mDirtyFlags = -1L;

  public PagerItemLiveStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PagerItemLiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.et.reader.library.CircularImageViewNew) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (com.et.fonts.MontserratRegularTextView) bindings[4]
        , (com.et.fonts.FaustinaMediumTextView) bindings[1]
        , (com.et.fonts.MontserratRegularTextView) bindings[5]
        , (com.et.fonts.MontserratBoldTextView) bindings[2]
        , (com.et.fonts.MontserratRegularTextView) bindings[6]
        );
    this.ivPresenterImage.setTag(null);
    // Slot 0 is the root ConstraintLayout, kept in its own field because the base class has no
    // reference for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvExpertName.setTag(null);
    this.tvHeadline.setTag(null);
    this.tvPipe.setTag(null);
    this.tvWatchLive.setTag(null);
    this.tvWatching.setTag(null);
    // Tags the root with this binding, then invalidateAll schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 belongs to no setter and is part of every update mask in executeBindings, so it
        // refreshes all views; assigning instead of ORing is enough because 0x20 already covers
        // the individual bits.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from a setter or invalidateAll, means executeBindings still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes numeric variable ids to the typed setters; an unknown id changes nothing and returns
    // false, and a non-String value fails the cast with ClassCastException.
    boolean variableSet = true;
    if (192 == variableId) {
      setExpertName((String) variable);
    }
    else if (257 == variableId) {
      setHeadline((String) variable);
    }
    else if (917 == variableId) {
      setWatchText((String) variable);
    }
    else if (301 == variableId) {
      setImageUrl((String) variable);
    }
    else if (896 == variableId) {
      setUsersWatching((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpertName(@Nullable String ExpertName) {
    // Bits per variable: imageUrl 0x1, headline 0x2, watchText 0x4, expertName 0x8, usersWatching
    // 0x10; the lock keeps this OR atomic against executeBindings clearing the mask.
    this.mExpertName = ExpertName;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(192);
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
  public void setWatchText(@Nullable String WatchText) {
    this.mWatchText = WatchText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(917);
    super.requestRebind();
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
  public void setUsersWatching(@Nullable String UsersWatching) {
    this.mUsersWatching = UsersWatching;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(896);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of zero there are no observed objects, so no field change can
    // require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the mask under the lock means a setter that runs during this pass leaves
    // its bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    java.lang.String headline = mHeadline;
    boolean watchTextEmpty = false;
    java.lang.String watchText = mWatchText;
    java.lang.String expertName = mExpertName;
    int usersWatchingVisibility = 0;
    java.lang.String usersWatching = mUsersWatching;

    // Mask 0x30 is usersWatching plus the full-refresh bit; TextUtils.isEmpty treats null and ""
    // alike, so setUsersWatching("") gives flags 0x10 and hides both tvPipe and tvWatching with
    // GONE.
    if ((dirtyFlags & 0x30L) != 0) {
        boolean usersWatchingEmpty = TextUtils.isEmpty(usersWatching);
        if((dirtyFlags & 0x30L) != 0) {
            if(usersWatchingEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // hide the watcher count and its separator when there is nothing to show
        usersWatchingVisibility = usersWatchingEmpty ? View.GONE : View.VISIBLE;
    }

    // If watchText is null or empty, the label is read from R.string.watch_live through
    // tvWatchLive's resources, so setWatchText(null) still shows text.
    if ((dirtyFlags & 0x24L) != 0) {
        watchTextEmpty = TextUtils.isEmpty(watchText);
        if((dirtyFlags & 0x24L) != 0) {
            if(watchTextEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // fall back to the default label when no watch text is set
        watchText = watchTextEmpty ? this.tvWatchLive.getResources().getString(R.string.watch_live) : watchText;
    }
    // The image adapter receives the raw URL, null included.
    if ((dirtyFlags & 0x21L) != 0) {
        com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.loadCircularImageWithTypo(this.ivPresenterImage, imageUrl);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvExpertName, expertName, null);
    }
    // After only setHeadline the snapshot is 0x2, which matches 0x22 but none of 0x21, 0x28, 0x30
    // or 0x24, so only tvHeadline is rewritten.
    if ((dirtyFlags & 0x22L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvHeadline, headline, null);
    }
    // Visibility and text come from the same snapshot, so tvPipe and tvWatching always change
    // together.
    if ((dirtyFlags & 0x30L) != 0) {
        this.tvPipe.setVisibility(usersWatchingVisibility);
        this.tvWatching.setVisibility(usersWatchingVisibility);
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvWatching, usersWatching, null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvWatchLive, watchText, null);
    }
  }
}
