/*
 * Concrete binding for the market live strip: it tracks two strings in a dirty mask and applies
 * whichever changed when executeBindings runs. For the live label it writes the text; for the
 * refresh-date label it writes the text and the visibility. Setters set their bit under the lock,
 * notify listeners and request a rebind. executeBindings swaps the mask out, derives visibility
 * from whether the date is empty, and then updates the views. The constructor marks 0x4, so the
 * first pass fills every bound view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MarketLiveStripItemViewBindingImpl extends MarketLiveStripItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // lb_gif is not bound here, so mapBindings locates it by its id and stores it in slot 3, after
    // the three views it reaches otherwise.
    sViewsWithIds.put(R.id.lb_gif, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MarketLiveStripItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the live label, 2 the refresh-date label and 3 the Lottie view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MarketLiveStripItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[3]
        , (MontserratSemiBoldTextView) bindings[1]
        , (MontserratSemiBoldTextView) bindings[2]
        );
    this.lbLabelLive.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDataRefreshDate.setTag(null);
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
      // The ids match those the two setters notify with; any other id returns false and leaves
      // state untouched.
      if (447 == variableId) {
        setLiveText((String) variable);
      }
      else if (458 == variableId) {
        setMarketRefreshDate((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLiveText(@Nullable String LiveText) {
    this.mLiveText = LiveText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(447);
    super.requestRebind();
  }

  @Override
  public void setMarketRefreshDate(@Nullable String MarketRefreshDate) {
    this.mMarketRefreshDate = MarketRefreshDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(458);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String liveText = mLiveText;
    java.lang.String marketRefreshDate = mMarketRefreshDate;
    boolean tvDataRefreshDateEmptyMarketRefreshDate1 = false;
    int tvDataRefreshDateVISIBLEGONE = 0;

    if ((dirtyFlags & 0x6L) != 0) {

      // TextUtils.isEmpty treats null and "" alike, so both hide the label. With marketRefreshDate
      // null, visibility becomes View.GONE; with "12:30" it becomes View.VISIBLE.
      tvDataRefreshDateEmptyMarketRefreshDate1 = TextUtils.isEmpty(marketRefreshDate);
      if((dirtyFlags & 0x6L) != 0) {
        if(tvDataRefreshDateEmptyMarketRefreshDate1) {
                dirtyFlags |= 0x10L;
            }
        else {
                dirtyFlags |= 0x8L;
            }
      }
        // hide the refresh date when there is none
        tvDataRefreshDateVISIBLEGONE = ((tvDataRefreshDateEmptyMarketRefreshDate1) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x5 is the live-text bit plus the full-invalidate bit. setMarketRefreshDate alone leaves
    // 0x2, and 0x2 & 0x5 is 0, so lbLabelLive is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapter.setPreComputedText(this.lbLabelLive, liveText, null);
    }
    // Visibility is set before the text, and both sit under the same mask test as the isEmpty
    // step, so they always reflect the same marketRefreshDate.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvDataRefreshDate.setVisibility(tvDataRefreshDateVISIBLEGONE);
      TextBindingAdapter.setPreComputedText(this.tvDataRefreshDate, marketRefreshDate, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): liveText
      flag 1 (0x2L): marketRefreshDate
      flag 2 (0x4L): null
      flag 3 (0x8L): isEmpty(marketRefreshDate) ? View.GONE : View.VISIBLE == false
      flag 4 (0x10L): isEmpty(marketRefreshDate) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
