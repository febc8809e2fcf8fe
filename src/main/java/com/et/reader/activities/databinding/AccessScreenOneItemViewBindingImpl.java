/*
 * Keeps a row's icons, title colour, divider visibility and texts in step with its four bound
 * values through a bit mask of pending changes. A setter stores its value, ORs its bit into
 * mDirtyFlags, reports the change under its variable id and requests a rebind. executeBindings
 * snapshots and clears the mask, then derives each group of values. The clicked flag picks two
 * drawables and the title colour, the divider flag picks opposite visibilities for two views, and
 * the strings are parsed as HTML. It then applies each group only when that group's bit or the
 * full-refresh bit is set.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class AccessScreenOneItemViewBindingImpl extends AccessScreenOneItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no view is located by id. mapBindings fills every slot without an id table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Unnamed view at slot 5. Its visibility is always the opposite of separator's.
   */
  @NonNull
  private final View mboundView5;

  /**
   * Bits: 0x1 isClicked, 0x2 subTitle, 0x4 showDivider, 0x8 title, and 0x10 full refresh. The
   * field is read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public AccessScreenOneItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 sizes the bindings array for slots 0 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AccessScreenOneItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is ivChecked, 4 is ivRightArrow, 6 is separator, 3 is tvSubTitle and 2 is tvTitle.
    // Slots 0 and 5 are kept privately below.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (View) bindings[6]
        , (MontserratMediumTextView) bindings[3]
        , (MontserratSemiBoldTextView) bindings[2]
        );
    // Clears the view tags that were used to locate these views during mapping.
    this.ivChecked.setTag(null);
    this.ivRightArrow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.separator.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits. 0x10 alone matches all four group masks in executeBindings.
      mDirtyFlags = 0x10L;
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
    // The (boolean) cast unboxes the value, so a null for ids 335 or 676 throws
    // NullPointerException, and a non-Boolean throws ClassCastException.
    if (335 == variableId) {
      setIsClicked((boolean) variable);
    }
    else if (813 == variableId) {
      setSubTitle((String) variable);
    }
    else if (676 == variableId) {
      setShowDivider((boolean) variable);
    }
    else if (850 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsClicked(boolean IsClicked) {
    this.mIsClicked = IsClicked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear the same id that setVariable routes, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(335);
    super.requestRebind();
  }
  @Override
  public void setSubTitle(@Nullable String SubTitle) {
    this.mSubTitle = SubTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(813);
    super.requestRebind();
  }
  @Override
  public void setShowDivider(boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(676);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(850);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under one lock means a setter that runs during this pass sets a
    // new bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isClicked = mIsClicked;
    java.lang.String subTitle = mSubTitle;
    boolean showDivider = mShowDivider;
    java.lang.String title = mTitle;

    Drawable ivRightArrowClickedVivRightArrowNotClickedIn = null;
    int tvTitleIsClickedR2ColorColor47000000E4e4e4R2ColorColor000000E4e4e4 = 0;
    Drawable ivCheckedClickedVivCheckedNotClickedInDrawab = null;
    int mboundView5ShowDividerGONEVISIBLE = 0;
    int separatorShowDividerVISIBLEGONE = 0;
    Spanned androidTextSpannedHtmlFromHtmlSubTitle = null;
    Spanned androidTextSpannedHtmlFromHtmlTitle = null;

    // True selects the clicked tick and arrow drawables and the first colour; false selects the
    // not-clicked drawables and the second colour. Each colour is read through tvTitle and each
    // drawable through its own view's context.
    if ((dirtyFlags & 0x11L) != 0) {
        if((dirtyFlags & 0x11L) != 0) {
          if(isClicked) {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
                  dirtyFlags |= 0x2000L;
          }
        }


        // read isClicked? R.color.color_47000000_e4e4e4:R.color.color_000000_e4e4e4
        tvTitleIsClickedR2ColorColor47000000E4e4e4R2ColorColor000000E4e4e4 = ((isClicked) ? (getColorFromResource(tvTitle, R.color.color_47000000_e4e4e4)) : (getColorFromResource(tvTitle, R.color.color_000000_e4e4e4)));
        // read isClicked? R.drawable.ic_access_right_clicked:R.drawable.ic_access_right_not_clicked
        ivRightArrowClickedVivRightArrowNotClickedIn = ((isClicked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRightArrow.getContext(), R.drawable.ic_access_right_clicked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRightArrow.getContext(), R.drawable.ic_access_right_not_clicked)));
        // read isClicked? R.drawable.ic_access_tick_clicked:R.drawable.ic_access_tick_not_clicked
        ivCheckedClickedVivCheckedNotClickedInDrawab = ((isClicked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChecked.getContext(), R.drawable.ic_access_tick_clicked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChecked.getContext(), R.drawable.ic_access_tick_not_clicked)));
    }
    // Example: showDivider true gives mboundView5 GONE and separator VISIBLE, and false gives the
    // reverse, so exactly one of the two is shown.
    if ((dirtyFlags & 0x14L) != 0) {
        if((dirtyFlags & 0x14L) != 0) {
          if(showDivider) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
        }


        // read showDivider? android.view.View.GONE:android.view.View.VISIBLE
        mboundView5ShowDividerGONEVISIBLE = ((showDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read showDivider? android.view.View.VISIBLE:android.view.View.GONE
        separatorShowDividerVISIBLEGONE = ((showDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Parsed only when subTitle changed or a full refresh is pending.
    if ((dirtyFlags & 0x12L) != 0) {
                    // read Html.fromHtml(subTitle)
                    androidTextSpannedHtmlFromHtmlSubTitle = Html.fromHtml(subTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {
                    // read Html.fromHtml(title)
                    androidTextSpannedHtmlFromHtmlTitle = Html.fromHtml(title);
    }
    // Example: after setTitle alone the mask is 0x8, so only the 0x18 test passes. tvTitle's text
    // is reset while its colour and both icons stay as they were.
    if ((dirtyFlags & 0x11L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivChecked, ivCheckedClickedVivCheckedNotClickedInDrawab);
      ImageViewBindingAdapter.setImageDrawable(this.ivRightArrow, ivRightArrowClickedVivRightArrowNotClickedIn);
      this.tvTitle.setTextColor(tvTitleIsClickedR2ColorColor47000000E4e4e4R2ColorColor000000E4e4e4);
    }
    // Both visibilities are set together, so the two divider views never drift apart.
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView5.setVisibility(mboundView5ShowDividerGONEVISIBLE);
      this.separator.setVisibility(separatorShowDividerVISIBLEGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubTitle, androidTextSpannedHtmlFromHtmlSubTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, androidTextSpannedHtmlFromHtmlTitle);
    }
  }
}
