/*
 * Declares the view handles and bindable values for the big-image news item layout, and leaves the
 * setters abstract for ViewItemNewsBigimageNewBindingImpl, which marks dirty bits and rebinds.
 * Views are final and set once in the constructor, while the bindable values start null and change
 * only through those setters. The static bind and inflate factories resolve
 * R.layout.view_item_news_bigimage_new through ViewDataBinding and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.PrimeHomeListingDivider;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewItemNewsBigimageNewBinding extends ViewDataBinding {

  /**
   * Views of the layout are supplied by the subclass from its mapped array. For example, headline
   * comes from index 7 and the root newItemBigContainer from index 0.
   */
  @NonNull
  public final CustomImageView briefIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FaustinaBoldTextView headline;

  @NonNull
  public final MontserratRegularTextView headlineTimeTv;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView lbGif;

  @NonNull
  public final MontserratSemiBoldTextView lbLabelLive;

  @NonNull
  public final TextView listenButton;

  @NonNull
  public final MaterialCardView llLbTitle;

  @NonNull
  public final RelativeLayout newItemBigContainer;

  @NonNull
  public final View thickDivider;

  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  /**
   * Bindable values are protected so the subclass setters can write them directly. The getters
   * return them as last set, which is null before any setter runs.
   */
  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mHeadlineTime;

  @Bindable
  protected String mImgUrl;

  /**
   * Boxed and nullable; the subclass unboxes null to false when it chooses the container
   * background.
   */
  @Bindable
  protected Boolean mIsMarketsTheme;

  /**
   * Chooses which dividers and whether the view-all label show. When it is null, the subclass
   * matches none of its three constants and hides all of them.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  @Bindable
  protected String mViewAllText;

  public ViewItemNewsBigimageNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView briefIcon, View divider, View dividerBottom,
      LinearLayout headerContainer, FaustinaBoldTextView headline,
      MontserratRegularTextView headlineTimeTv, ImageView imgView, ImageView lbGif,
      MontserratSemiBoldTextView lbLabelLive, TextView listenButton, MaterialCardView llLbTitle,
      RelativeLayout newItemBigContainer, View thickDivider, MontserratSemiBoldTextView viewAllTv) {
    // The subclass passes 0 here, so no observable objects are tracked and changes arrive only
    // through the setters.
    super(_bindingComponent, _root, _localFieldCount);
    this.briefIcon = briefIcon;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.headerContainer = headerContainer;
    this.headline = headline;
    this.headlineTimeTv = headlineTimeTv;
    this.imgView = imgView;
    this.lbGif = lbGif;
    this.lbLabelLive = lbLabelLive;
    this.listenButton = listenButton;
    this.llLbTitle = llLbTitle;
    this.newItemBigContainer = newItemBigContainer;
    this.thickDivider = thickDivider;
    this.viewAllTv = viewAllTv;
  }

  /**
   * The deprecated overloads take an explicit binding component. The others always pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  public static ViewItemNewsBigimageNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemNewsBigimageNewBinding)ViewDataBinding.bind(component, view, R.layout.view_item_news_bigimage_new);
  }

  public static ViewItemNewsBigimageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemNewsBigimageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemNewsBigimageNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_news_bigimage_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemNewsBigimageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemNewsBigimageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and its XML layout params are
    // not applied by a parent.
    return (ViewItemNewsBigimageNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_news_bigimage_new, null, false, component);
  }

  @NonNull
  public static ViewItemNewsBigimageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @Nullable
  public String getHeadlineTime() {
    return mHeadlineTime;
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @Nullable
  public Boolean getIsMarketsTheme() {
    return mIsMarketsTheme;
  }

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change on the
   * next executeBindings, not inside the setter call.
   */
  public abstract void setHeadline(@Nullable String headline);

  public abstract void setHeadlineTime(@Nullable String headlineTime);

  public abstract void setImgUrl(@Nullable String imgUrl);

  public abstract void setIsMarketsTheme(@Nullable Boolean isMarketsTheme);

  public abstract void setType(@Nullable PrimeHomeListingDivider type);

  public abstract void setViewAllText(@Nullable String viewAllText);
}
