/*
 * Declares the typed handle for the morning/evening brief list item: twelve view references fixed
 * at construction and seven bindable values whose setters are left abstract. The static inflate
 * and bind methods are the entry points. They inflate or attach
 * R.layout.view_morning_evening_brief_item through ViewDataBinding and return the concrete
 * subclass, which implements the setters and pushes the stored values into the views. Each getter
 * only returns the field its setter last wrote, so it reads null until that setter is called.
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

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ViewMorningEveningBriefItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FaustinaSemiBoldTextView headline;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView lbBriefImage;

  @NonNull
  public final MontserratBoldTextView lbLabelBrief;

  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final LinearLayout llSlugContainer;

  @NonNull
  public final MontserratMediumTextView moreStoriesTv;

  @NonNull
  public final LinearLayout newItemContainer;

  @NonNull
  public final RelativeLayout newsContainer;

  @NonNull
  public final TextView timeLeft;

  /**
   * Drives the most views: in the subclass a null or empty value hides the brief header and the
   * more-stories text and changes the container's top padding.
   */
  @Bindable
  protected String mBriefType;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImgUrl;

  /**
   * Boxed so it can be null; the subclass reads null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsMarketsTheme;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mMoreBriefsText;

  /**
   * Chooses which divider views are shown; the subclass maps each enum value, and null, to a
   * visibility for every divider.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the subclass tracks, and it passes 0.
   */
  public ViewMorningEveningBriefItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View dividerBottom,
      FaustinaSemiBoldTextView headline, ImageView imgView, ImageView lbBriefImage,
      MontserratBoldTextView lbLabelBrief, LinearLayout llBrief, LinearLayout llSlugContainer,
      MontserratMediumTextView moreStoriesTv, LinearLayout newItemContainer,
      RelativeLayout newsContainer, TextView timeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.headline = headline;
    this.imgView = imgView;
    this.lbBriefImage = lbBriefImage;
    this.lbLabelBrief = lbLabelBrief;
    this.llBrief = llBrief;
    this.llSlugContainer = llSlugContainer;
    this.moreStoriesTv = moreStoriesTv;
    this.newItemContainer = newItemContainer;
    this.newsContainer = newsContainer;
    this.timeLeft = timeLeft;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change only
   * on the next binding pass, not inside the setter.
   */
  public abstract void setBriefType(@Nullable String BriefType);

  @Nullable
  public String getBriefType() {
    return mBriefType;
  }

  public abstract void setHeadline(@Nullable String Headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme);

  @Nullable
  public Boolean getIsMarketsTheme() {
    return mIsMarketsTheme;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setMoreBriefsText(@Nullable String MoreBriefsText);

  @Nullable
  public String getMoreBriefsText() {
    return mMoreBriefsText;
  }

  public abstract void setType(@Nullable PrimeHomeListingDivider Type);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  /**
   * Inflates with the app-wide default component from DataBindingUtil, so custom binding
   * adapters resolve the same way as in the other layouts.
   */
  @NonNull
  public static ViewMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one; the layout id is fixed, so the
   * result is this binding type.
   */
  @Deprecated
  @NonNull
  public static ViewMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_morning_evening_brief_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static ViewMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMorningEveningBriefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_morning_evening_brief_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below relies on that view
   * coming from R.layout.view_morning_evening_brief_item.
   */
  public static ViewMorningEveningBriefItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMorningEveningBriefItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMorningEveningBriefItemBinding)bind(component, view, R.layout.view_morning_evening_brief_item);
  }
}
