/*
 * Defines the data-binding contract for one news-story list row. It holds the thirteen views that
 * callers reach directly and twelve bindable values: heading, category, synopsis, image URL, audio
 * text, read-time text, and the prime, prime-plus, free-read, playing, bookmark and prime-icon
 * flags. Callers get an instance from the static inflate or bind factories, which all go through
 * ViewDataBinding with the same layout resource. They then push data through the abstract setters.
 * The implementing subclass stores each value in its protected field and schedules a rebind, and
 * each getter returns that field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Abstract so that the bound-value handling lives in a subclass, while callers depend only on
 * these view fields, setters and getters.
 */
public abstract class ViewPrimeTopNewsListingNormalStoryBinding extends ViewDataBinding {

  /**
   * Each public view field is fixed at construction and is never reassigned, so callers may hold
   * on to it for the life of the binding.
   */
  @NonNull
  public final MontserratBoldTextView audioTv;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final MontserratMediumTextView categoryTV;

  @NonNull
  public final View divider;

  @NonNull
  public final FaustinaSemiBoldTextView headingTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llSlugContainer;

  @NonNull
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  @NonNull
  public final View shadow;

  @NonNull
  public final FaustinaRegularTextView synopsisTv;

  /**
   * Holds the last value given to setAudioText, or null before any call. The other protected
   * bindable fields follow the same pattern and are read both by their getter and by the
   * subclass's rebind pass.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mHeading;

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
  protected Boolean mShowBookmarkIcon;

  @Bindable
  protected Boolean mShowPrimeIcon;

  @Bindable
  protected String mSynopsis;

  @Bindable
  protected String mUrl;

  /**
   * Receives views already located in the inflated tree. The subclass supplies them by casting
   * entries of its bindings array in exactly this parameter order, so the two must change
   * together.
   */
  public ViewPrimeTopNewsListingNormalStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView audioTv, ImageView bookmarkIv,
      MontserratMediumTextView categoryTV, View divider, FaustinaSemiBoldTextView headingTV,
      ImageView imageView, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      LinearLayout llSlugContainer, MontserratRegularTextView readTimeWithAuthorNameTV, View shadow,
      FaustinaRegularTextView synopsisTv) {
    // The count is the number of observable objects the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTv = audioTv;
    this.bookmarkIv = bookmarkIv;
    this.categoryTV = categoryTV;
    this.divider = divider;
    this.headingTV = headingTV;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.llSlugContainer = llSlugContainer;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    this.shadow = shadow;
    this.synopsisTv = synopsisTv;
  }

  /**
   * Null is accepted. For the Boolean setters, null is unboxed to false when the row is rebound,
   * so the view it controls is hidden.
   */
  public abstract void setAudioText(@Nullable String AudioText);

  /**
   * Returns the stored value, not what the view shows; views only catch up when the pending
   * bindings execute.
   */
  @Nullable
  public String getAudioText() {
    return mAudioText;
  }

  public abstract void setCategory(@Nullable String Category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setIsFreeRead(@Nullable Boolean IsFreeRead);

  @Nullable
  public Boolean getIsFreeRead() {
    return mIsFreeRead;
  }

  public abstract void setIsPrime(@Nullable Boolean IsPrime);

  @Nullable
  public Boolean getIsPrime() {
    return mIsPrime;
  }

  public abstract void setIsPrimePlus(@Nullable Boolean IsPrimePlus);

  @Nullable
  public Boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  public abstract void setIsplaying(@Nullable Boolean Isplaying);

  @Nullable
  public Boolean getIsplaying() {
    return mIsplaying;
  }

  public abstract void setReadTimeWithAuthorNameText(@Nullable String ReadTimeWithAuthorNameText);

  @Nullable
  public String getReadTimeWithAuthorNameText() {
    return mReadTimeWithAuthorNameText;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  public abstract void setShowPrimeIcon(@Nullable Boolean ShowPrimeIcon);

  @Nullable
  public Boolean getShowPrimeIcon() {
    return mShowPrimeIcon;
  }

  public abstract void setSynopsis(@Nullable String Synopsis);

  @Nullable
  public String getSynopsis() {
    return mSynopsis;
  }

  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Uses the component from DataBindingUtil, so the callers of this overload get the
   * app's custom binding adapters without passing a component.
   */
  @NonNull
  public static ViewPrimeTopNewsListingNormalStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones pass the
   * DataBindingUtil default instead.
   */
  @Deprecated
  public static ViewPrimeTopNewsListingNormalStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ViewPrimeTopNewsListingNormalStoryBinding) ViewDataBinding.bind(component, view, R.layout.view_prime_top_news_listing_normal_story);
  }

  @Deprecated
  @NonNull
  public static ViewPrimeTopNewsListingNormalStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPrimeTopNewsListingNormalStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_news_listing_normal_story, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimeTopNewsListingNormalStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeTopNewsListingNormalStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // container itself.
    return (ViewPrimeTopNewsListingNormalStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_news_listing_normal_story, null, false, component);
  }

  /**
   * Same as the two-argument bind, using the default component from DataBindingUtil.
   */
  public static ViewPrimeTopNewsListingNormalStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
