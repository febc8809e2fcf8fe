/*
 * Exposes the views of the prime single-story layout and six bindable values that drive them, as
 * an abstract base whose setters a subclass implements. Callers get an instance through the static
 * inflate or bind methods, which pass the layout resource to ViewDataBinding so it builds or wraps
 * the view tree and returns the matching subclass cast to this type. The protected m-fields hold
 * the latest values, and each getter simply returns its field. The subclass setters write those
 * fields and may schedule a rebind that pushes the values into the views. The included no-internet
 * layout is exposed as its own binding, so its views and variables are reached through that object
 * rather than directly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.PrimeSingleNewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutPrimeSingleStoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RelativeLayout giftArticleFooterContainer;

  @NonNull
  public final MontserratMediumTextView giftArticleFooterContainerText;

  @NonNull
  public final FloatingActionButton giftFab;

  @NonNull
  public final AppCompatImageView greenTick;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * A nested binding for an included layout, not a plain view, so its visibility has to be changed
   * through its root view and its variables through its own setters.
   */
  @NonNull
  public final NoInternetLayoutNewBinding llNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout subscribeFooterContainer;

  @NonNull
  public final MontserratSemiBoldTextView subscribeTo;

  @NonNull
  public final MontserratRegularTextView unlockAllPrimeStories;

  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected String mGiftProviderName;

  @Bindable
  protected PrimeSingleNewsItem mPrimeSingleNewsData;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * A primitive, so the getter never returns null; it reads false until a setter runs.
   */
  @Bindable
  protected boolean mShowGifting;

  /**
   * Boxed and nullable; the subclass picks which of the progress bar, list and no-internet view is
   * visible from this value, so null still has to map to some state.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * The views arrive already found in the tree and are stored as given, with no lookup or check
   * here; _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  public LayoutPrimeSingleStoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, RelativeLayout giftArticleFooterContainer,
      MontserratMediumTextView giftArticleFooterContainerText, FloatingActionButton giftFab,
      AppCompatImageView greenTick, LinearLayout listContainer, NoInternetLayoutNewBinding llNoInternet,
      ProgressBar progressBar, LinearLayout subscribeFooterContainer,
      MontserratSemiBoldTextView subscribeTo, MontserratRegularTextView unlockAllPrimeStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.giftArticleFooterContainer = giftArticleFooterContainer;
    this.giftArticleFooterContainerText = giftArticleFooterContainerText;
    this.giftFab = giftFab;
    this.greenTick = greenTick;
    this.listContainer = listContainer;
    this.llNoInternet = llNoInternet;
    this.progressBar = progressBar;
    this.subscribeFooterContainer = subscribeFooterContainer;
    this.subscribeTo = subscribeTo;
    this.unlockAllPrimeStories = unlockAllPrimeStories;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGiftProviderName(@Nullable String giftProviderName);

  @Nullable
  public String getGiftProviderName() {
    return mGiftProviderName;
  }

  public abstract void setPrimeSingleNewsData(@Nullable PrimeSingleNewsItem primeSingleNewsData);

  @Nullable
  public PrimeSingleNewsItem getPrimeSingleNewsData() {
    return mPrimeSingleNewsData;
  }

  public abstract void setRetryClickListener(
      @Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setShowGifting(boolean showGifting);

  public boolean getShowGifting() {
    return mShowGifting;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Uses the component from DataBindingUtil rather than one supplied by the caller.
   */
  @NonNull
  public static LayoutPrimeSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal. root and attachToRoot follow
   * LayoutInflater: with attachToRoot false, the parent only supplies layout params and the tree
   * is not added to it.
   */
  @Deprecated
  @NonNull
  public static LayoutPrimeSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPrimeSingleStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_prime_single_story_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrimeSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached and the
   * caller must add getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static LayoutPrimeSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPrimeSingleStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_prime_single_story_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_prime_single_story_fragment instead of
   * inflating a new one.
   */
  public static LayoutPrimeSingleStoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrimeSingleStoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPrimeSingleStoryFragmentBinding)ViewDataBinding.bind(component, view, R.layout.layout_prime_single_story_fragment);
  }
}
