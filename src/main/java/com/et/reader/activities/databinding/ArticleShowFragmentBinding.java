/*
 * Declares the typed holder for the article show fragment layout. It has one final field per
 * exposed view and six bindable variables: a story click listener, a retry listener, a gift
 * provider name, the prime news item, a gifting flag and a status. The static bind and inflate
 * overloads resolve R.layout.article_show_fragment through ViewDataBinding and cast the result to
 * this type. The overloads without a component argument use DataBindingUtil's default component.
 * The setters are abstract and left to a subclass, while the getters here return the stored
 * protected fields. Views are fixed at construction; variables can be set any number of times
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.PrimeSingleNewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ArticleShowFragmentBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected StoryItemClickListener mClickListener;
  @Bindable
  protected String mGiftProviderName;
  @Bindable
  protected PrimeSingleNewsItem mPrimeSingleNewsData;
  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;
  /**
   * This is a primitive boolean, so getShowGifting returns false until it is set. mStatus, by
   * contrast, is a boxed Integer and can be null.
   */
  @Bindable
  protected boolean mShowGifting;
  @Bindable
  protected Integer mStatus;

  @NonNull
  public final MontserratSemiBoldTextView bannerHeader;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MontserratSemiBoldTextView ctaSubscription;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final RelativeLayout giftArticleFooterContainer;

  @NonNull
  public final MontserratMediumTextView giftArticleFooterContainerText;

  @NonNull
  public final FloatingActionButton giftFab;

  @NonNull
  public final AppCompatImageView greenTick;

  @NonNull
  public final AppCompatImageView imgPrime;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Unlike the other fields, this is a nested GenericErrorLayoutBinding rather than a view, so the
   * error layout's own views are reached through it.
   */
  @NonNull
  public final GenericErrorLayoutBinding llErrorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout subscribeFooterBanner;

  /**
   * Static LayoutInflater methods
   */
  public static ArticleShowFragmentBinding bind(@NonNull View view) {
    // The overloads without a component use the default component from DataBindingUtil,
    // so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default component. attachToRoot decides
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static ArticleShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleShowFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind ties a binding to an already inflated tree. The cast assumes that tree
    // came from R.layout.article_show_fragment.
    return (ArticleShowFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.article_show_fragment);
  }

  @Deprecated
  @NonNull
  public static ArticleShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ArticleShowFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_show_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArticleShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attach set to false, the layout is inflated detached, and the caller must
    // add the root view itself.
    return (ArticleShowFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.article_show_fragment, null, false, bindingComponent);
  }

  /**
   * Receives the views already located by the subclass in this fixed parameter order. It hands
   * _localFieldCount to ViewDataBinding, and the public fields cannot change after this.
   */
  public ArticleShowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratSemiBoldTextView bannerHeader, AppCompatImageView closeBtn,
      MontserratSemiBoldTextView ctaSubscription, RelativeLayout errorView,
      RelativeLayout giftArticleFooterContainer, MontserratMediumTextView giftArticleFooterContainerText,
      FloatingActionButton giftFab, AppCompatImageView greenTick, AppCompatImageView imgPrime,
      LinearLayout listContainer, GenericErrorLayoutBinding llErrorView, ProgressBar progressBar,
      ConstraintLayout subscribeFooterBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHeader = bannerHeader;
    this.closeBtn = closeBtn;
    this.ctaSubscription = ctaSubscription;
    this.errorView = errorView;
    this.giftArticleFooterContainer = giftArticleFooterContainer;
    this.giftArticleFooterContainerText = giftArticleFooterContainerText;
    this.giftFab = giftFab;
    this.greenTick = greenTick;
    this.imgPrime = imgPrime;
    this.listContainer = listContainer;
    this.llErrorView = llErrorView;
    this.progressBar = progressBar;
    this.subscribeFooterBanner = subscribeFooterBanner;
  }

  /**
   * Abstract so the subclass can record dirty state and request a rebind on each set;
   * getClickListener only returns the last stored value.
   */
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

  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);
  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  /**
   * Each abstract setter here pairs with a getter that reads the protected field directly, so a
   * value is visible through the getter only once the subclass setter has stored it.
   */
  public abstract void setShowGifting(boolean showGifting);
  public boolean getShowGifting() {
    return mShowGifting;
  }

  /**
   * Null is a valid status because the type is the boxed Integer.
   */
  public abstract void setStatus(@Nullable Integer status);
  @Nullable
  public Integer getStatus() {
    return mStatus;
  }
}
