/*
 * Locates the layout's views once, then turns the chosen OnboardFoYouVarient into concrete
 * visibility, padding, text size and background settings. The shared state is the dirty-bit mask
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll and setViewType set bits and
 * request a rebind. executeBindings snapshots and clears the mask, and updates views only when bit
 * 0x4 or 0x8 is in the snapshot. The deep link and click listener are stored, but executeBindings
 * reads neither.
 */
package com.et.reader.activities.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.Converters;
import com.et.reader.activities.R;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.views.OnboardForYouItemView;

public class ViewOnboardForYouBindingImpl extends ViewOnboardForYouBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These two views are looked up by id into fixed slots 13 and 14 of the bindings array, which
    // is where the constructor reads viewAllTv and viewAllArrow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_all_tv, 13);
    sViewsWithIds.put(R.id.view_all_arrow, 14);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView8;

  public ViewOnboardForYouBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 15-slot array, indices 0 to 14, that the private constructor unpacks by
    // position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewOnboardForYouBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (com.et.fonts.MontserratBoldTextView) bindings[4]
        , (com.et.fonts.FaustinaSemiBoldTextView) bindings[9]
        , (com.et.fonts.FaustinaRegularTextView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
        );
    this.chipsRecycler.setTag(null);
    this.dividerBottomL1.setTag(null);
    this.dividerBottomL2.setTag(null);
    this.dividerBottomL3.setTag(null);
    this.header.setTag(null);
    // Slots 0 and 8 hold the root ConstraintLayout and an ImageView that have no public field, so
    // they are kept privately for executeBindings.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.subText1.setTag(null);
    this.subText2.setTag(null);
    this.topDividerL1.setTag(null);
    this.topDividerL2.setTag(null);
    this.topDividerL3.setTag(null);
    this.viewAllScreenerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing replaces any pending bits with 8 alone; that is enough,
      // because executeBindings treats 0x4 and 0x8 alike through the 0xc mask.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the variable id; 914 is also the id setViewType reports through
    // notifyPropertyChanged. An unrecognised id changes nothing and returns false.
    if (133 == variableId) {
      setDeepLinkUrl((String) variable);
    }
    else if (74 == variableId) {
      setClickListener((NewsClickListener) variable);
    }
    else if (914 == variableId) {
      setViewType((OnboardForYouItemView.OnboardFoYouVarient) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeepLinkUrl(@Nullable String deepLinkUrl) {
    // Only stores the value: no dirty bit is set and no rebind is requested here.
    this.mDeepLinkUrl = deepLinkUrl;
  }

  @Override
  public void setClickListener(@Nullable NewsClickListener clickListener) {
    this.mClickListener = clickListener;
  }

  @Override
  public void setViewType(
      @Nullable OnboardForYouItemView.OnboardFoYouVarient viewType) {
    this.mViewType = viewType;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xc mask that executeBindings checks, so the next pass reapplies
      // every view setting for the new type.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(914);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask together under the lock means a bit set concurrently by a
    // setter either lands in this snapshot or stays for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnboardForYouItemView.OnboardFoYouVarient viewType = mViewType;
    boolean viewTypeArticleShow;
    boolean viewTypeForYouTab;
    int articleShowVisibility;
    int articleShowHiddenVisibility;
    float containerPaddingBottom;
    float chipsPaddingTop;
    float headerPaddingTop;
    float headerTextSize;
    int forYouTabHiddenVisibility;

    // Worked case: after invalidateAll the snapshot is 8, and 8 & 0xc is 8, so the variant is
    // evaluated; with a snapshot of 0 the else branch runs and no view is touched.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewType == OnboardForYouItemView.OnboardFoYouVarient.ARTICLE_SHOW) {
        viewTypeArticleShow = true;
      } else {
        viewTypeArticleShow = false;
      }
      if (viewType == OnboardForYouItemView.OnboardFoYouVarient.FOR_YOU_TAB) {
        viewTypeForYouTab = true;
      } else {
        viewTypeForYouTab = false;
      }
      if ((dirtyFlags & 0x10000L) != 0) {
        if (viewTypeArticleShow) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewTypeArticleShow) {
          dirtyFlags |= 0xaa00000L;
        }
        else {
          dirtyFlags |= 0x5500000L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        // When the variant is not FOR_YOU_TAB, the OR-ed value 0x10010550 contains bit 0x10000,
        // the condition for computing articleShowBackgroundColor below; 0x20020aa0 does not
        // contain it.
        if (viewTypeForYouTab) {
          dirtyFlags |= 0x20020aa0L;
        }
        else {
          dirtyFlags |= 0x10010550L;
        }
      }

      // With ARTICLE_SHOW, the header, first bottom divider, slot-8 image and view-all container
      // become GONE, and the second and third top dividers become VISIBLE; any other value, null
      // included, gives the reverse.
      articleShowVisibility = (viewTypeArticleShow) ? View.VISIBLE : View.GONE;
      articleShowHiddenVisibility = (viewTypeArticleShow) ? View.GONE : View.VISIBLE;

      Resources resources = mboundView0.getResources();
      // Each dimension comes from a view's own Resources. Bottom padding is dimen_20dp for
      // ARTICLE_SHOW, else dimen_0dp. FOR_YOU_TAB takes dimen_14dp chip padding, dimen_16dp header
      // padding and text_size_18; other values take dimen_20dp, dimen_20dp and text_size_25.
      containerPaddingBottom = viewTypeArticleShow ? resources.getDimension(R.dimen.dimen_20dp) : resources.getDimension(R.dimen.dimen_0dp);
      chipsPaddingTop = viewTypeForYouTab ? chipsRecycler.getResources().getDimension(R.dimen.dimen_14dp)
          : chipsRecycler.getResources().getDimension(R.dimen.dimen_20dp);
      headerPaddingTop = header.getResources().getDimension(viewTypeForYouTab ? R.dimen.dimen_16dp : R.dimen.dimen_20dp);
      headerTextSize = header.getResources().getDimension(viewTypeForYouTab ? R.dimen.text_size_18 : R.dimen.text_size_25);
      forYouTabHiddenVisibility = (viewTypeForYouTab) ? View.GONE : View.VISIBLE;
    } else {
      // These zeros are never applied, since the same 0xc mask gates every view update at the end.
      containerPaddingBottom = 0.0f;
      chipsPaddingTop = 0.0f;
      headerPaddingTop = 0.0f;
      headerTextSize = 0.0f;
      viewTypeForYouTab = false;
      viewTypeArticleShow = false;
      forYouTabHiddenVisibility = 0;
      articleShowVisibility = 0;
      articleShowHiddenVisibility = 0;
    }

    long updateFlags = dirtyFlags & 0xcL;
    int topDividerVisibility;
    int bottomDividerVisibility;
    if (updateFlags != 0) {
      // both are set when the view type is one of the two known variants
      boolean hidesBottomDividers = viewTypeForYouTab || viewTypeArticleShow;
      boolean showsTopDivider = viewTypeArticleShow || viewTypeForYouTab;
      if (updateFlags != 0) {
        if (hidesBottomDividers) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (showsTopDivider) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      // Either known variant shows topDividerL1 and hides the second and third bottom dividers;
      // null or any other value hides topDividerL1 and shows those two.
      topDividerVisibility = (showsTopDivider) ? View.VISIBLE : View.GONE;
      bottomDividerVisibility = (hidesBottomDividers) ? View.GONE : View.VISIBLE;
    } else {
      topDividerVisibility = 0;
      bottomDividerVisibility = 0;
    }

    // Background, traced: FOR_YOU_TAB takes color_e4e4e4_0e0e0e in the next step. ARTICLE_SHOW has
    // bit 0x10000 set and takes color_ffffff_0e0e0e here. Null or another value also has that bit
    // and gets transparent.
    int articleShowBackgroundColor = (dirtyFlags & 0x10000L) != 0
        ? viewTypeArticleShow ? ViewDataBinding.getColorFromResource(mboundView0, R.color.color_ffffff_0e0e0e)
        : ViewDataBinding.getColorFromResource(mboundView0, android.R.color.transparent) : 0;
    long bindingFlags = dirtyFlags & 0xcL;
    int backgroundColor = bindingFlags != 0
        ? viewTypeForYouTab ? ViewDataBinding.getColorFromResource(mboundView0, R.color.color_e4e4e4_0e0e0e) : articleShowBackgroundColor : 0;

    if (bindingFlags != 0) {
      ViewBindingAdapter.setPaddingTop(this.chipsRecycler, chipsPaddingTop);
      this.dividerBottomL1.setVisibility(articleShowHiddenVisibility);
      this.dividerBottomL2.setVisibility(bottomDividerVisibility);
      this.dividerBottomL3.setVisibility(bottomDividerVisibility);
      ViewBindingAdapter.setPaddingTop(this.header, headerPaddingTop);
      TextViewBindingAdapter.setTextSize(this.header, headerTextSize);
      this.header.setVisibility(articleShowHiddenVisibility);
      ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(backgroundColor));
      ViewBindingAdapter.setPaddingBottom(mboundView0, containerPaddingBottom);
      this.mboundView8.setVisibility(articleShowHiddenVisibility);
      this.subText1.setVisibility(forYouTabHiddenVisibility);
      this.subText2.setVisibility(forYouTabHiddenVisibility);
      this.topDividerL1.setVisibility(topDividerVisibility);
      this.topDividerL2.setVisibility(articleShowVisibility);
      this.topDividerL3.setVisibility(articleShowVisibility);
      this.viewAllScreenerContainer.setVisibility(articleShowHiddenVisibility);
    }
  }
}
