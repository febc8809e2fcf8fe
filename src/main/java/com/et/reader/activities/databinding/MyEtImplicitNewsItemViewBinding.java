/*
 * Declares the abstract data-binding holder for the my_et_implicit_news_item_view layout. It keeps
 * final references to the layout's views and to two child bindings, along with bindable values and
 * listeners that feed the item. The static inflate and bind methods pass the layout resource id to
 * ViewDataBinding, which builds the view tree and returns the binding cast to this type. The
 * constructor receives the views found in that tree. Callers write data through the abstract
 * setters and read it back through the getters, which only return the protected fields.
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

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.views.ShowMoreTextView;

/**
 * Base class for the my et news item view binding.
 */
public abstract class MyEtImplicitNewsItemViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so each binding stays tied to
   * the one view tree it was built for. New data is shown by reusing these same views.
   */
  @NonNull
  public final AppCompatImageView audioIcon;
  @NonNull
  public final MontserratBoldTextView audioTv;
  @NonNull
  public final LinearLayout bottomDivider;
  @NonNull
  public final ConstraintLayout clNewsItem;
  @NonNull
  public final ShowMoreTextView feedDescription;
  @NonNull
  public final FaustinaSemiBoldTextView feedHeadline;
  @NonNull
  public final AppCompatImageView feedImage;
  /**
   * headerLayout and timeActionView hold binding objects for nested layouts rather than plain
   * views, so their inner views are reached through those bindings.
   */
  @NonNull
  public final ViewItemFeedHeaderMenuBinding headerLayout;
  @NonNull
  public final LinearLayout llAudioBtn;
  @NonNull
  public final ConstraintLayout mainView;
  @NonNull
  public final ConstraintLayout stockBar;
  @NonNull
  public final AppCompatImageView stockIndicator;
  @NonNull
  public final MontserratSemiBoldTextView stockName;
  @NonNull
  public final ViewItemFeedActionBinding timeActionView;
  @NonNull
  public final MontserratRegularTextView tvDuration;
  @Bindable
  protected String mAudioText;
  @Bindable
  protected String mCompanyName;
  @Bindable
  protected String mDuration;
  /**
   * The flags are boxed Boolean rather than boolean, so each can also be null. Code that unboxes a
   * getter result into a primitive throws NullPointerException in that case and must check first.
   */
  @Bindable
  protected Boolean mIsPlaying;
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected Boolean mIsPrime;
  @Bindable
  protected String mSuggestionText;
  @Bindable
  protected Insight mInsight;
  @Bindable
  protected String mHeadline;
  @Bindable
  protected String mLtp;
  @Bindable
  protected String mTrend;
  @Bindable
  protected String mNetPercentageChange;
  @Bindable
  protected String mNewsDate;
  @Bindable
  protected String mSynopsis;
  @Bindable
  protected String mTopicName;
  @Bindable
  protected Boolean mShowAudioContainer;
  @Bindable
  protected Boolean mShowMenuAction;
  @Bindable
  protected Boolean mShowStockBar;
  @Bindable
  protected Boolean mShowShareIcon;
  @Bindable
  protected Boolean mShowBookmarkIcon;
  /**
   * These fields hold callbacks for the menu, share, save and news-click listener types. This
   * class only stores them and never invokes them itself.
   */
  @Bindable
  protected Interfaces.OnFeedMenuListener mFeedMenuListener;
  @Bindable
  protected Interfaces.OnShareArticleListener mShareArticleListener;
  @Bindable
  protected Interfaces.OnSaveArticleListener mSaveArticleListener;
  @Bindable
  protected NewsClickListener mNewsClickListener;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The remaining arguments
   * must be the views found in the inflated layout, passed in this fixed order, because each one
   * is assigned to the field of matching position.
   */
  public MyEtImplicitNewsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView audioIcon, MontserratBoldTextView audioTv,
      LinearLayout bottomDivider, ConstraintLayout clNewsItem, ShowMoreTextView feedDescription,
      FaustinaSemiBoldTextView feedHeadline, AppCompatImageView feedImage,
      ViewItemFeedHeaderMenuBinding headerLayout, LinearLayout llAudioBtn,
      ConstraintLayout mainView, ConstraintLayout stockBar, AppCompatImageView stockIndicator,
      MontserratSemiBoldTextView stockName, ViewItemFeedActionBinding timeActionView,
      MontserratRegularTextView tvDuration) {
    // Java requires the base constructor to run first, before any of the final view fields below
    // can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.audioTv = audioTv;
    this.bottomDivider = bottomDivider;
    this.clNewsItem = clNewsItem;
    this.feedDescription = feedDescription;
    this.feedHeadline = feedHeadline;
    this.feedImage = feedImage;
    this.headerLayout = headerLayout;
    this.llAudioBtn = llAudioBtn;
    this.mainView = mainView;
    this.stockBar = stockBar;
    this.stockIndicator = stockIndicator;
    this.stockName = stockName;
    this.timeActionView = timeActionView;
    this.tvDuration = tvDuration;
  }

  /**
   * Setters are abstract, so whatever a write does beyond storing the value depends on the
   * concrete subclass. The getters never call them.
   */
  public abstract void setAudioText(@Nullable String audioText);

  /**
   * Returns the stored value exactly as held, with no default or copy, so the result is null if
   * nothing has been written.
   */
  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setCompanyName(@Nullable String companyName);

  @Nullable
  public String getCompanyName() {
    return mCompanyName;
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

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsPrime(@Nullable Boolean isPrime);

  @Nullable
  public Boolean getIsPrime() {
    return mIsPrime;
  }

  public abstract void setSuggestionText(@Nullable String suggestionText);

  @Nullable
  public String getSuggestionText() {
    return mSuggestionText;
  }

  /**
   * Insight is the only model-object property. The other data values are plain Strings, Booleans,
   * or listener callbacks.
   */
  public abstract void setInsight(@Nullable Insight insight);

  @Nullable
  public Insight getInsight() {
    return mInsight;
  }

  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setLtp(@Nullable String ltp);

  @Nullable
  public String getLtp() {
    return mLtp;
  }

  public abstract void setTrend(@Nullable String trend);

  @Nullable
  public String getTrend() {
    return mTrend;
  }

  public abstract void setNetPercentageChange(@Nullable String netPercentageChange);

  @Nullable
  public String getNetPercentageChange() {
    return mNetPercentageChange;
  }

  public abstract void setNewsDate(@Nullable String newsDate);

  @Nullable
  public String getNewsDate() {
    return mNewsDate;
  }

  public abstract void setSynopsis(@Nullable String synopsis);

  @Nullable
  public String getSynopsis() {
    return mSynopsis;
  }

  public abstract void setTopicName(@Nullable String topicName);

  @Nullable
  public String getTopicName() {
    return mTopicName;
  }

  public abstract void setShowAudioContainer(@Nullable Boolean showAudioContainer);

  @Nullable
  public Boolean getShowAudioContainer() {
    return mShowAudioContainer;
  }

  public abstract void setShowMenuAction(@Nullable Boolean showMenuAction);

  @Nullable
  public Boolean getShowMenuAction() {
    return mShowMenuAction;
  }

  public abstract void setShowStockBar(@Nullable Boolean showStockBar);

  @Nullable
  public Boolean getShowStockBar() {
    return mShowStockBar;
  }

  public abstract void setShowShareIcon(@Nullable Boolean showShareIcon);

  @Nullable
  public Boolean getShowShareIcon() {
    return mShowShareIcon;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  public abstract void setFeedMenuListener(@Nullable Interfaces.OnFeedMenuListener feedMenuListener);

  @Nullable
  public Interfaces.OnFeedMenuListener getFeedMenuListener() {
    return mFeedMenuListener;
  }

  public abstract void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener shareArticleListener);

  @Nullable
  public Interfaces.OnShareArticleListener getShareArticleListener() {
    return mShareArticleListener;
  }

  public abstract void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener saveArticleListener);

  @Nullable
  public Interfaces.OnSaveArticleListener getSaveArticleListener() {
    return mSaveArticleListener;
  }

  public abstract void setNewsClickListener(@Nullable NewsClickListener newsClickListener);

  @Nullable
  public NewsClickListener getNewsClickListener() {
    return mNewsClickListener;
  }

  @NonNull
  public static MyEtImplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so callers of this overload all share that
    // default. With attachToRoot false, root only supplies layout params and is not given the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtImplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns a ViewDataBinding. The
    // cast succeeds only when that binding is this class or a subclass; otherwise Java throws
    // ClassCastException.
    return (MyEtImplicitNewsItemViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_et_implicit_news_item_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere. The caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static MyEtImplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Follows the same pattern as the three-argument inflate above: it delegates to the deprecated
    // overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyEtImplicitNewsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, since attaching requires a container to
    // attach to.
    return (MyEtImplicitNewsItemViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_et_implicit_news_item_view, null, false, component);
  }

  /**
   * Binds an existing view using the default binding component from DataBindingUtil.
   */
  public static MyEtImplicitNewsItemViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated my_et_implicit_news_item_view layout, because the
    // overload called here fixes that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEtImplicitNewsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view to a binding for the fixed layout id and casts the result to this type.
    // The cast throws ClassCastException if the returned binding is of a different class.
    return (MyEtImplicitNewsItemViewBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.my_et_implicit_news_item_view);
  }
}
