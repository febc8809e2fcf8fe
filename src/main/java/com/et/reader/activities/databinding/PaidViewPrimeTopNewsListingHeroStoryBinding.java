/*
 * Declares the typed binding for the paid_view_prime_top_news_listing_hero_story layout: sixteen
 * final view references, thirteen bindable values that mix Strings with nullable Booleans, and
 * static inflate and bind factories keyed to R.layout.paid_view_prime_top_news_listing_hero_story.
 * Callers create an instance through a factory and then supply values through the abstract
 * setters, which a concrete subclass must implement. Getters only return the protected fields.
 * Which views each value drives is decided by that subclass, not here.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class PaidViewPrimeTopNewsListingHeroStoryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; final, so each stays tied to this inflated hierarchy.
   */
  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final MontserratBoldTextView audioTv;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final MontserratRegularTextView categoryTV;

  /**
   * divider is typed as a plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView headingImageView;

  @NonNull
  public final FaustinaBoldTextView headingTV;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAudioBtn;

  @NonNull
  public final LinearLayout llSlugContainer;

  @NonNull
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  @NonNull
  public final MontserratRegularTextView tvDuration;

  @NonNull
  public final FaustinaRegularTextView tvSummary;

  /**
   * Backing fields are protected so subclass setters can write them; each is null until its setter
   * is called.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mHeading;

  /**
   * The flags are boxed Boolean, so each has three states: true, false, or null before any set.
   * Unboxing a null one, for example in an if condition, throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFreeRead;

  @Bindable
  protected Boolean mIsPrime;

  @Bindable
  protected Boolean mIsPrimePlus;

  @Bindable
  protected Boolean mIsplaying;

  @Bindable
  protected String mReadTimeWithAuthorNameText;

  @Bindable
  protected Boolean mShowBookProgress;

  @Bindable
  protected Boolean mShowBookmarkIcon;

  @Bindable
  protected String mSummaryText;

  @Bindable
  protected String mUrl;

  /**
   * Views are taken by position. ImageView appears five times, MontserratRegularTextView three
   * times and LinearLayout twice, so a swapped argument of the same type still compiles and
   * silently binds the wrong view.
   */
  public PaidViewPrimeTopNewsListingHeroStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioIcon, MontserratBoldTextView audioTv,
      ImageView bookmarkIv, MontserratRegularTextView categoryTV, View divider,
      AppCompatImageView headingImageView, FaustinaBoldTextView headingTV,
      ConstraintLayout imageContainer, ImageView imageView3, ImageView ivGift, ImageView ivShare,
      LinearLayout llAudioBtn, LinearLayout llSlugContainer,
      MontserratRegularTextView readTimeWithAuthorNameTV, MontserratRegularTextView tvDuration,
      FaustinaRegularTextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.audioTv = audioTv;
    this.bookmarkIv = bookmarkIv;
    this.categoryTV = categoryTV;
    this.divider = divider;
    this.headingImageView = headingImageView;
    this.headingTV = headingTV;
    this.imageContainer = imageContainer;
    this.imageView3 = imageView3;
    this.ivGift = ivGift;
    this.ivShare = ivShare;
    this.llAudioBtn = llAudioBtn;
    this.llSlugContainer = llSlugContainer;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    this.tvDuration = tvDuration;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static PaidViewPrimeTopNewsListingHeroStoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the shared component from DataBindingUtil. Adapter lookup therefore matches
    // the deprecated overloads called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaidViewPrimeTopNewsListingHeroStoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<PaidViewPrimeTopNewsListingHeroStoryBinding>inflateInternal(inflater, R.layout.paid_view_prime_top_news_listing_hero_story, null, false, component);
  }

  @NonNull
  public static PaidViewPrimeTopNewsListingHeroStoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated four-argument overload, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaidViewPrimeTopNewsListingHeroStoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<PaidViewPrimeTopNewsListingHeroStoryBinding>inflateInternal(inflater, R.layout.paid_view_prime_top_news_listing_hero_story, root, attachToRoot, component);
  }

  public static PaidViewPrimeTopNewsListingHeroStoryBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new hierarchy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaidViewPrimeTopNewsListingHeroStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of R.layout.paid_view_prime_top_news_listing_hero_story,
    // so that the base class returns this binding type for that layout id.
    return (PaidViewPrimeTopNewsListingHeroStoryBinding)bind(component, view, R.layout.paid_view_prime_top_news_listing_hero_story);
  }

  /**
   * Getters return the last stored value without triggering a rebind or notification.
   */
  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * Returns null, not false, when setIsFreeRead was never called; the same holds for every Boolean
   * getter here.
   */
  @Nullable
  public Boolean getIsFreeRead() {
    return mIsFreeRead;
  }

  @Nullable
  public Boolean getIsPrime() {
    return mIsPrime;
  }

  @Nullable
  public Boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  /**
   * The lowercase p in Isplaying is part of the name and must match setIsplaying exactly.
   */
  @Nullable
  public Boolean getIsplaying() {
    return mIsplaying;
  }

  @Nullable
  public String getReadTimeWithAuthorNameText() {
    return mReadTimeWithAuthorNameText;
  }

  @Nullable
  public Boolean getShowBookProgress() {
    return mShowBookProgress;
  }

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  @Nullable
  public String getSummaryText() {
    return mSummaryText;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Setters are abstract; the subclass decides how each value is stored and when the views
   * refresh.
   */
  public abstract void setAudioText(@Nullable String audioText);

  public abstract void setCategory(@Nullable String category);

  public abstract void setDuration(@Nullable String duration);

  public abstract void setHeading(@Nullable String heading);

  /**
   * Boolean setters take nullable values, so null is accepted and stays distinct from false.
   */
  public abstract void setIsFreeRead(@Nullable Boolean isFreeRead);

  public abstract void setIsPrime(@Nullable Boolean isPrime);

  public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

  public abstract void setIsplaying(@Nullable Boolean isplaying);

  public abstract void setReadTimeWithAuthorNameText(@Nullable String readTimeWithAuthorNameText);

  public abstract void setShowBookProgress(@Nullable Boolean showBookProgress);

  public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

  public abstract void setSummaryText(@Nullable String summaryText);

  /**
   * Each getter above has exactly one matching abstract setter.
   */
  public abstract void setUrl(@Nullable String url);
}
