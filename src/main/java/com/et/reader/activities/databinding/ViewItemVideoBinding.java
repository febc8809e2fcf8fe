/*
 * Declares the binding for the view_item_video layout. It holds eleven view references, among them
 * a share icon, a watch-now label, two dividers and a view-all row. It also holds five nullable
 * values with getters: headline text, headline time, image URL, a PrimeHomeListingDivider type and
 * view-all text. Setters are abstract, so a subclass decides how each value reaches the views.
 * Static factories inflate the layout or bind an existing view, using the default component unless
 * one is passed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ViewItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * This view shares its name with the mHeadline string; getHeadline returns the string, while
   * this field is the text view itself.
   */
  @NonNull
  public final FaustinaSemiBoldTextView headline;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout imgViewContainer;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View shadesView;

  @NonNull
  public final View thickDivider;

  @NonNull
  public final MontserratRegularTextView timeLine;

  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  @NonNull
  public final LinearLayout viewAllTvContainer;

  @NonNull
  public final TextView watchNow;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mHeadlineTime;

  @Bindable
  protected String mImgUrl;

  /**
   * Stored as given, null allowed; what the type changes on screen is up to the subclass that
   * implements setType.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  @Bindable
  protected String mViewAllText;

  /**
   * The eleven views arrive in alphabetical order of their field names. The three plain View slots
   * (divider, shadesView, thickDivider) would pass the type check even if swapped, so order is the
   * only guard.
   */
  public ViewItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FaustinaSemiBoldTextView headline, AppCompatImageView imgView,
      ConstraintLayout imgViewContainer, ImageView ivShare, View shadesView, View thickDivider,
      MontserratRegularTextView timeLine, MontserratSemiBoldTextView viewAllTv,
      LinearLayout viewAllTvContainer, TextView watchNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headline = headline;
    this.imgView = imgView;
    this.imgViewContainer = imgViewContainer;
    this.ivShare = ivShare;
    this.shadesView = shadesView;
    this.thickDivider = thickDivider;
    this.timeLine = timeLine;
    this.viewAllTv = viewAllTv;
    this.viewAllTvContainer = viewAllTvContainer;
    this.watchNow = watchNow;
  }

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setHeadlineTime(@Nullable String HeadlineTime);

  /**
   * Returns whatever was last stored in mHeadlineTime, independent of what timeLine currently
   * displays.
   */
  @Nullable
  public String getHeadlineTime() {
    return mHeadlineTime;
  }

  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setType(@Nullable PrimeHomeListingDivider Type);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  public abstract void setViewAllText(@Nullable String ViewAllText);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return (ViewItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is returned unattached.
    return (ViewItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_video, null, false, bindingComponent);
  }

  public static ViewItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from view_item_video; the result is cast to this class.
    return (ViewItemVideoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_video);
  }
}
