/*
 * Binds the story header layout, holding references to its text views, logos, containers and an
 * included listen widget, plus the values they display. Each value is a @Bindable protected field
 * paired with an abstract setter that a subclass must supply and a getter that reads the field
 * back. The static inflate and bind overloads all resolve to the header layout id. Those without a
 * component argument use DataBindingUtil's default component.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.talrivo.model.dto.NewsItem;

public abstract class ViewPrimeItemStoryHeader2Binding extends ViewDataBinding {

  @NonNull
  public final TextView agencyTv;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final LinearLayout imagePagerLayout;

  @NonNull
  public final AppCompatImageView ivAction;

  /**
   * Unlike the other view fields, this one holds another binding. Views inside the included listen
   * widget are reached through it, for example with listenContainer.getRoot().
   */
  @NonNull
  public final ViewPrimeHeaderListenWidgetBinding listenContainer;

  @NonNull
  public final ImageView primePlusStoryHeaderLogo;

  @NonNull
  public final ImageView primeStoryHeaderLogo;

  @NonNull
  public final LinearLayout rlFollowTopic;

  @NonNull
  public final MontserratRegularTextView storyCaption;

  @NonNull
  public final ConstraintLayout storyHeaderContainer;

  @NonNull
  public final FaustinaBoldTextView storyHeadline;

  @NonNull
  public final ConstraintLayout topicContainer;

  @NonNull
  public final MontserratSemiBoldTextView topicName;

  @NonNull
  public final MontserratSemiBoldTextView tvAction;

  @Bindable
  protected String mAgency;

  /**
   * This is kept as a String, not an int or boolean. The getter returns whatever the subclass
   * setter stored, or null before any call.
   */
  @Bindable
  protected String mCaptionVisibility;

  @Bindable
  protected String mCategoryName;

  @Bindable
  protected String mDuration;

  /**
   * Boxed Boolean fields such as this one can be null. Code that reads them through a getter must
   * check for null before unboxing, or it throws NullPointerException.
   */
  @Bindable
  protected Boolean mEtCommentaryStatus;

  /**
   * The two prime flags are primitive, so they start as false and can never be null.
   */
  @Bindable
  protected boolean mIsPrime;

  @Bindable
  protected boolean mIsPrimePlus;

  @Bindable
  protected String mPlayingStatusText;

  /**
   * This is the only model-object property here; the others are strings, flags or the click
   * listener.
   */
  @Bindable
  protected NewsItem mPodCastNewsItem;

  @Bindable
  protected Boolean mShowAddToMyEt;

  @Bindable
  protected Boolean mShowPodcast;

  @Bindable
  protected Boolean mShowPodcastTiming;

  @Bindable
  protected String mStoryCaptionVar;

  @Bindable
  protected String mStoryHeadlineVar;

  /**
   * This is null until setStoryItemClickListener is called, so code reading it through the getter
   * must handle that case.
   */
  @Bindable
  protected StoryItemClickListener mStoryItemClickListener;

  @Bindable
  protected String mUrl;

  public ViewPrimeItemStoryHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agencyTv, ConstraintLayout headerContainer,
      LinearLayout iconContainer, LinearLayout imagePagerLayout, AppCompatImageView ivAction,
      ViewPrimeHeaderListenWidgetBinding listenContainer, ImageView primePlusStoryHeaderLogo,
      ImageView primeStoryHeaderLogo, LinearLayout rlFollowTopic,
      MontserratRegularTextView storyCaption, ConstraintLayout storyHeaderContainer,
      FaustinaBoldTextView storyHeadline, ConstraintLayout topicContainer,
      MontserratSemiBoldTextView topicName, MontserratSemiBoldTextView tvAction) {
    // The base constructor takes the local field count first, because Java requires super to run
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a view or nested binding passed in by the caller. The fields are
    // final, so they are set once here and cannot be replaced later.
    this.agencyTv = agencyTv;
    this.headerContainer = headerContainer;
    this.iconContainer = iconContainer;
    this.imagePagerLayout = imagePagerLayout;
    this.ivAction = ivAction;
    this.listenContainer = listenContainer;
    this.primePlusStoryHeaderLogo = primePlusStoryHeaderLogo;
    this.primeStoryHeaderLogo = primeStoryHeaderLogo;
    this.rlFollowTopic = rlFollowTopic;
    this.storyCaption = storyCaption;
    this.storyHeaderContainer = storyHeaderContainer;
    this.storyHeadline = storyHeadline;
    this.topicContainer = topicContainer;
    this.topicName = topicName;
    this.tvAction = tvAction;
  }

  public abstract void setAgency(@Nullable String agency);

  @Nullable
  public String getAgency() {
    return mAgency;
  }

  public abstract void setCaptionVisibility(@Nullable String captionVisibility);

  @Nullable
  public String getCaptionVisibility() {
    return mCaptionVisibility;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setEtCommentaryStatus(@Nullable Boolean etCommentaryStatus);

  @Nullable
  public Boolean getEtCommentaryStatus() {
    return mEtCommentaryStatus;
  }

  /**
   * setIsPrime and setIsPrimePlus take primitives, so unlike the Boolean setters they cannot
   * record a missing value.
   */
  public abstract void setIsPrime(boolean isPrime);

  /**
   * This returns false if setIsPrime has never been called, because a primitive boolean field
   * defaults to false.
   */
  public boolean getIsPrime() {
    return mIsPrime;
  }

  public abstract void setIsPrimePlus(boolean isPrimePlus);

  public boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  public abstract void setPlayingStatusText(@Nullable String playingStatusText);

  @Nullable
  public String getPlayingStatusText() {
    return mPlayingStatusText;
  }

  public abstract void setPodCastNewsItem(@Nullable NewsItem podCastNewsItem);

  @Nullable
  public NewsItem getPodCastNewsItem() {
    return mPodCastNewsItem;
  }

  public abstract void setShowAddToMyEt(@Nullable Boolean showAddToMyEt);

  @Nullable
  public Boolean getShowAddToMyEt() {
    return mShowAddToMyEt;
  }

  public abstract void setShowPodcast(@Nullable Boolean showPodcast);

  @Nullable
  public Boolean getShowPodcast() {
    return mShowPodcast;
  }

  public abstract void setShowPodcastTiming(@Nullable Boolean showPodcastTiming);

  @Nullable
  public Boolean getShowPodcastTiming() {
    return mShowPodcastTiming;
  }

  public abstract void setStoryCaptionVar(@Nullable String storyCaptionVar);

  @Nullable
  public String getStoryCaptionVar() {
    return mStoryCaptionVar;
  }

  public abstract void setStoryHeadlineVar(@Nullable String storyHeadlineVar);

  @Nullable
  public String getStoryHeadlineVar() {
    return mStoryHeadlineVar;
  }

  public abstract void setStoryItemClickListener(@Nullable StoryItemClickListener storyItemClickListener);

  @Nullable
  public StoryItemClickListener getStoryItemClickListener() {
    return mStoryItemClickListener;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ViewPrimeItemStoryHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeItemStoryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This matches the four-argument overload but passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimeItemStoryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated header is added to root. If it is false, root only
    // supplies layout params, and the caller must add the view itself.
    return ViewDataBinding.<ViewPrimeItemStoryHeader2Binding>inflateInternal(inflater, R.layout.view_prime_item_story_header_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPrimeItemStoryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the header's root element are not applied until the header
    // is added somewhere.
    return ViewDataBinding.<ViewPrimeItemStoryHeader2Binding>inflateInternal(inflater, R.layout.view_prime_item_story_header_2, null, false, component);
  }

  public static ViewPrimeItemStoryHeader2Binding bind(@NonNull View view) {
    // Binding an existing view goes through the same default component as inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeItemStoryHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the header layout id and returns ViewDataBinding, so the cast narrows
    // it to this type.
    return (ViewPrimeItemStoryHeader2Binding)bind(component, view, R.layout.view_prime_item_story_header_2);
  }
}
