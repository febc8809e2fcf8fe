/*
 * Declares the typed handle for the prime news item layout: twelve view references fixed at
 * construction and thirteen bindable values that drive them. Each value has an abstract setter and
 * a plain getter. The concrete subclass implements the setters to record the value and schedule a
 * rebind. Each getter returns the last value stored, or null before any set. Static inflate and
 * bind factories create or attach an instance for the view_item_prime_news_item layout, using
 * either the default binding component from DataBindingUtil or one the caller supplies.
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

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * The view fields are final and assigned once by the constructor. The m-prefixed values are
 * written through the abstract setters, which the subclass in this document implements by storing
 * the field and then marking it dirty.
 */
public abstract class ViewItemPrimeNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final MontserratBoldTextView audioTv;

  @NonNull
  public final FaustinaSemiBoldTextView bigHeadline;

  @NonNull
  public final AppCompatImageView bigImage;

  @NonNull
  public final LinearLayout bigNewsContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout dividerContainer;

  @NonNull
  public final FaustinaRegularTextView headline;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayout llAudioBtn;

  @NonNull
  public final RelativeLayout smallNewsContainer;

  @NonNull
  public final MontserratRegularTextView tvDuration;

  /**
   * Every bindable value is boxed, so each can be null. The subclass unboxes a null Boolean to
   * false and treats a null String like an empty one when it chooses a visibility.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mHeadlineText;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Boolean mShowAudioContainer;

  @Bindable
  protected Boolean mShowNewsDivider;

  @Bindable
  protected Boolean mShowPrimeIcon;

  @Bindable
  protected Boolean mShowSlideShowIcon;

  @Bindable
  protected Boolean mShowVideoIcon;

  @Bindable
  protected Boolean mShowWebStories;

  @Bindable
  protected Boolean mUseBigLayout;

  @Bindable
  protected String mVideoDuration;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The views come
   * already resolved from the inflated layout and are stored as they are.
   */
  public ViewItemPrimeNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView audioIcon, MontserratBoldTextView audioTv,
      FaustinaSemiBoldTextView bigHeadline, AppCompatImageView bigImage,
      LinearLayout bigNewsContainer, RelativeLayout dataContainer, LinearLayout dividerContainer,
      FaustinaRegularTextView headline, AppCompatImageView imgView, LinearLayout llAudioBtn,
      RelativeLayout smallNewsContainer, MontserratRegularTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.audioTv = audioTv;
    this.bigHeadline = bigHeadline;
    this.bigImage = bigImage;
    this.bigNewsContainer = bigNewsContainer;
    this.dataContainer = dataContainer;
    this.dividerContainer = dividerContainer;
    this.headline = headline;
    this.imgView = imgView;
    this.llAudioBtn = llAudioBtn;
    this.smallNewsContainer = smallNewsContainer;
    this.tvDuration = tvDuration;
  }

  /**
   * Calling a setter does not touch the views at once. The subclass stores the value, sets its
   * dirty bit and requests a rebind, and the views change only when executeBindings runs.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setHeadlineText(@Nullable String headlineText);

  @Nullable
  public String getHeadlineText() {
    return mHeadlineText;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  /**
   * The value stays null until setIsPlaying is called, so a caller that needs a primitive boolean
   * must handle null itself.
   */
  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setShowAudioContainer(@Nullable Boolean showAudioContainer);

  @Nullable
  public Boolean getShowAudioContainer() {
    return mShowAudioContainer;
  }

  public abstract void setShowNewsDivider(@Nullable Boolean showNewsDivider);

  @Nullable
  public Boolean getShowNewsDivider() {
    return mShowNewsDivider;
  }

  public abstract void setShowPrimeIcon(@Nullable Boolean showPrimeIcon);

  @Nullable
  public Boolean getShowPrimeIcon() {
    return mShowPrimeIcon;
  }

  public abstract void setShowSlideShowIcon(@Nullable Boolean showSlideShowIcon);

  @Nullable
  public Boolean getShowSlideShowIcon() {
    return mShowSlideShowIcon;
  }

  public abstract void setShowVideoIcon(@Nullable Boolean showVideoIcon);

  @Nullable
  public Boolean getShowVideoIcon() {
    return mShowVideoIcon;
  }

  public abstract void setShowWebStories(@Nullable Boolean showWebStories);

  @Nullable
  public Boolean getShowWebStories() {
    return mShowWebStories;
  }

  public abstract void setUseBigLayout(@Nullable Boolean useBigLayout);

  @Nullable
  public Boolean getUseBigLayout() {
    return mUseBigLayout;
  }

  public abstract void setVideoDuration(@Nullable String videoDuration);

  @Nullable
  public String getVideoDuration() {
    return mVideoDuration;
  }

  /**
   * Uses the shared default component from DataBindingUtil, so binding adapters resolve
   * the same way for every caller.
   */
  @NonNull
  public static ViewItemPrimeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewItemPrimeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it. With
    // attachToRoot false, a non-null root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ViewItemPrimeNewsItemBinding>inflateInternal(inflater, R.layout.view_item_prime_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPrimeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewItemPrimeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent until
    // the caller adds it to a hierarchy.
    return ViewDataBinding.<ViewItemPrimeNewsItemBinding>inflateInternal(inflater, R.layout.view_item_prime_news_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_item_prime_news_item layout, because binding
   * resolves by that layout id.
   */
  public static ViewItemPrimeNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemPrimeNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type. A view inflated from a different layout
    // therefore cannot yield this binding.
    return (ViewItemPrimeNewsItemBinding)bind(component, view, R.layout.view_item_prime_news_item);
  }
}
