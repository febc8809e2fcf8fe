/*
 * Declares the binding for the story header layout. It holds final references to the layout's
 * views, exposes the bindable variables through getters and abstract setters, and provides static
 * inflate and bind factories. Callers get an instance from a factory and then push values through
 * the setters. The concrete subclass decides how those values reach the views. The variable fields
 * are protected so the subclass can store into them in its setters and read them back when
 * rebinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.talrivo.model.dto.NewsItem;

public abstract class ViewPrimeItemStoryHeaderBinding extends ViewDataBinding {

  /**
   * Header image view; the subclass loads a url into it and gives it the click listener that
   * forwards podcast play or pause.
   */
  @NonNull
  public final AppCompatImageView headLimeImage;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final LinearLayout rlFollowTopic;

  @NonNull
  public final MontserratRegularTextView storyCaption;

  @NonNull
  public final FaustinaBoldTextView storyHeadline;

  @NonNull
  public final MontserratSemiBoldTextView tvAction;

  /**
   * Every bindable variable starts null, and each getter below simply returns the last value
   * stored by the matching setter.
   */
  @Bindable
  protected String mCaptionVisibility;

  @Bindable
  protected String mCategoryName;

  @Bindable
  protected NewsItem mPodCastNewsItem;

  @Bindable
  protected Boolean mShowAddToMyEt;

  @Bindable
  protected String mStoryCaptionVar;

  @Bindable
  protected String mStoryHeadlineVar;

  @Bindable
  protected StoryItemClickListener mStoryItemClickListener;

  @Bindable
  protected String mUrl;

  /**
   * Each view argument is stored into the final field of the same name, so callers must pass the
   * views found in the inflated layout in exactly this parameter order; _localFieldCount goes to
   * the base class unchanged.
   */
  public ViewPrimeItemStoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headLimeImage, ConstraintLayout imageContainer, AppCompatImageView ivAction,
      LinearLayout rlFollowTopic, MontserratRegularTextView storyCaption,
      FaustinaBoldTextView storyHeadline, MontserratSemiBoldTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLimeImage = headLimeImage;
    this.imageContainer = imageContainer;
    this.ivAction = ivAction;
    this.rlFollowTopic = rlFollowTopic;
    this.storyCaption = storyCaption;
    this.storyHeadline = storyHeadline;
    this.tvAction = tvAction;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ViewPrimeItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // returned hierarchy stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied and the view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewPrimeItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for
    // view_prime_item_story_header; inflating any other layout through it would fail the cast.
    return (ViewPrimeItemStoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_item_story_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewPrimeItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ViewPrimeItemStoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_item_story_header, null, false, component);
  }

  public static ViewPrimeItemStoryHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from view_prime_item_story_header; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeItemStoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating a new one; the view must come from
    // this layout for the cast to hold.
    return (ViewPrimeItemStoryHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_prime_item_story_header);
  }

  @Nullable
  public String getCaptionVisibility() {
    return mCaptionVisibility;
  }

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  @Nullable
  public NewsItem getPodCastNewsItem() {
    return mPodCastNewsItem;
  }

  /**
   * May return null; the subclass treats null as false when it computes the follow-topic row's
   * visibility.
   */
  @Nullable
  public Boolean getShowAddToMyEt() {
    return mShowAddToMyEt;
  }

  @Nullable
  public String getStoryCaptionVar() {
    return mStoryCaptionVar;
  }

  @Nullable
  public String getStoryHeadlineVar() {
    return mStoryHeadlineVar;
  }

  @Nullable
  public StoryItemClickListener getStoryItemClickListener() {
    return mStoryItemClickListener;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Implementations decide whether a new value marks the views dirty and schedules a rebind.
   */
  public abstract void setCaptionVisibility(@Nullable String captionVisibility);

  public abstract void setCategoryName(@Nullable String categoryName);

  public abstract void setPodCastNewsItem(@Nullable NewsItem podCastNewsItem);

  public abstract void setShowAddToMyEt(@Nullable Boolean showAddToMyEt);

  public abstract void setStoryCaptionVar(@Nullable String storyCaptionVar);

  public abstract void setStoryHeadlineVar(@Nullable String storyHeadlineVar);

  public abstract void setStoryItemClickListener(
      @Nullable StoryItemClickListener storyItemClickListener);

  public abstract void setUrl(@Nullable String url);
}
