/*
 * Declares the binding for the home_prime_news_item_view layout: seventeen public views, fifteen
 * bindable values each with a getter and an abstract setter, and static factories that inflate or
 * bind that layout. Each view field is final and is set once from the constructor by a subclass
 * that has located the views in the inflated tree. The getters only read the protected fields;
 * writing them and pushing values to views is left to the subclass setters. The factories without
 * a component argument pass DataBindingUtil's default component to the @Deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class HomePrimeNewsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final MontserratBoldTextView audioTv;

  @NonNull
  public final FaustinaBoldTextView bigHeadline;

  @NonNull
  public final AppCompatImageView bigImage;

  @NonNull
  public final LinearLayout bigNewsContainer;

  @NonNull
  public final MontserratRegularTextView category;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout dividerContainer;

  @NonNull
  public final FaustinaMediumTextView headline;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LottieAnimationView lbGif;

  @NonNull
  public final MontserratSemiBoldTextView lbLabelLive;

  @NonNull
  public final LinearLayout llAudioBtn;

  @NonNull
  public final RelativeLayout rlMainContainer;

  @NonNull
  public final RelativeLayout smallNewsContainer;

  @NonNull
  public final MontserratRegularTextView tvDuration;

  /**
   * The bindable fields are protected so a subclass setter can write them; each stays null until
   * its setter runs.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mImgUrl;

  /**
   * The flags are boxed Booleans, so a getter can return null when the setter was never called or
   * was given null.
   */
  @Bindable
  protected Boolean mShowAudioContainer;

  @Bindable
  protected String mDuration;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected String mHeadlineText;

  @Bindable
  protected String mCategoryText;

  @Bindable
  protected Boolean mShowLiveBlog;

  /**
   * Holds a PrimeHomeListingDivider value and is the only bindable field whose type is not String
   * or Boolean.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  @Bindable
  protected Boolean mUseBigLayout;

  @Bindable
  protected Boolean mShowPrimeIcon;

  @Bindable
  protected String mVideoDuration;

  @Bindable
  protected Boolean mShowWebStories;

  @Bindable
  protected Boolean mShowVideoIcon;

  @Bindable
  protected Boolean mShowSlideShowIcon;

  /**
   * The views arrive in alphabetical order of their field names and are stored one to one;
   * _localFieldCount goes to the superclass as the number of observable fields.
   */
  public HomePrimeNewsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView audioIcon, MontserratBoldTextView audioTv,
      FaustinaBoldTextView bigHeadline, AppCompatImageView bigImage,
      LinearLayout bigNewsContainer, MontserratRegularTextView category,
      RelativeLayout dataContainer, LinearLayout dividerContainer, FaustinaMediumTextView headline,
      RelativeLayout imageLayout, AppCompatImageView imgView, LottieAnimationView lbGif,
      MontserratSemiBoldTextView lbLabelLive, LinearLayout llAudioBtn,
      RelativeLayout rlMainContainer, RelativeLayout smallNewsContainer,
      MontserratRegularTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.audioTv = audioTv;
    this.bigHeadline = bigHeadline;
    this.bigImage = bigImage;
    this.bigNewsContainer = bigNewsContainer;
    this.category = category;
    this.dataContainer = dataContainer;
    this.dividerContainer = dividerContainer;
    this.headline = headline;
    this.imageLayout = imageLayout;
    this.imgView = imgView;
    this.lbGif = lbGif;
    this.lbLabelLive = lbLabelLive;
    this.llAudioBtn = llAudioBtn;
    this.rlMainContainer = rlMainContainer;
    this.smallNewsContainer = smallNewsContainer;
    this.tvDuration = tvDuration;
  }

  /**
   * Abstract, so whether setting a value marks anything dirty or changes a view depends entirely
   * on the subclass.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    // Returns the stored field without reading any view, so it reflects the last value set even
    // before bindings run.
    return mAudioText;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setShowAudioContainer(@Nullable Boolean showAudioContainer);

  @Nullable
  public Boolean getShowAudioContainer() {
    return mShowAudioContainer;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setHeadlineText(@Nullable String headlineText);

  @Nullable
  public String getHeadlineText() {
    return mHeadlineText;
  }

  public abstract void setCategoryText(@Nullable String categoryText);

  @Nullable
  public String getCategoryText() {
    return mCategoryText;
  }

  public abstract void setShowLiveBlog(@Nullable Boolean showLiveBlog);

  @Nullable
  public Boolean getShowLiveBlog() {
    return mShowLiveBlog;
  }

  /**
   * Setting the type changes only what the subclass does with it; this class just stores and
   * returns it.
   */
  public abstract void setType(@Nullable PrimeHomeListingDivider type);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  public abstract void setUseBigLayout(@Nullable Boolean useBigLayout);

  @Nullable
  public Boolean getUseBigLayout() {
    return mUseBigLayout;
  }

  public abstract void setShowPrimeIcon(@Nullable Boolean showPrimeIcon);

  @Nullable
  public Boolean getShowPrimeIcon() {
    return mShowPrimeIcon;
  }

  public abstract void setVideoDuration(@Nullable String videoDuration);

  @Nullable
  public String getVideoDuration() {
    return mVideoDuration;
  }

  public abstract void setShowWebStories(@Nullable Boolean showWebStories);

  @Nullable
  public Boolean getShowWebStories() {
    return mShowWebStories;
  }

  public abstract void setShowVideoIcon(@Nullable Boolean showVideoIcon);

  @Nullable
  public Boolean getShowVideoIcon() {
    return mShowVideoIcon;
  }

  public abstract void setShowSlideShowIcon(@Nullable Boolean showSlideShowIcon);

  @Nullable
  public Boolean getShowSlideShowIcon() {
    return mShowSlideShowIcon;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static HomePrimeNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root view carries no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePrimeNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomePrimeNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root given, the root's layout params apply to the inflated view, and with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<HomePrimeNewsItemViewBinding>inflateInternal(inflater, R.layout.home_prime_news_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomePrimeNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<HomePrimeNewsItemViewBinding>inflateInternal(inflater, R.layout.home_prime_news_item_view, null, false, component);
  }

  public static HomePrimeNewsItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePrimeNewsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.home_prime_news_item_view and casts the result to
    // this type.
    return (HomePrimeNewsItemViewBinding) ViewDataBinding.<HomePrimeNewsItemViewBinding>bind(component, view, R.layout.home_prime_news_item_view);
  }
}
