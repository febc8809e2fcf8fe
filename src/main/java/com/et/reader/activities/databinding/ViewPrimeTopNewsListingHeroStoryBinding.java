/*
 * Holds typed references to the views of the view_prime_top_news_listing_hero_story layout, plus
 * the bindable values that describe one hero story in a listing. Callers get an instance through
 * the static inflate or bind methods. These hand the layout resource id to ViewDataBinding, which
 * builds the concrete binding for that layout. Callers then push story data through the setters,
 * which a subclass implements. The getters return the protected fields as that subclass leaves
 * them. The view references are final and set once in the constructor.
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
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import java.util.ArrayList;

/**
 * Abstract so that the concrete binding for this layout supplies every setter. Code that depends
 * on this type can still read the views and values without knowing that subclass.
 */
public abstract class ViewPrimeTopNewsListingHeroStoryBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView audioTv;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final MontserratMediumTextView categoryTV;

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
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llSlugContainer;

  @NonNull
  public final LinearLayout outlineContainer;

  @NonNull
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  @NonNull
  public final View shadow;

  /**
   * Bindable values are protected so the implementing subclass can assign them. Flags use boxed
   * Boolean rather than boolean, so null (never set) stays distinct from false.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mHeading;

  @Bindable
  protected Boolean mHideDivider;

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
  protected ArrayList<String> mStoryOutlines;

  @Bindable
  protected String mSummaryText;

  @Bindable
  protected String mUrl;

  /**
   * The view arguments must line up with the fields by position. Swapping two arguments of the
   * same type, such as imageView3 and imageView4 or divider and shadow, would compile but point
   * fields at the wrong views.
   */
  public ViewPrimeTopNewsListingHeroStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView audioTv, ImageView bookmarkIv,
      MontserratMediumTextView categoryTV, View divider, AppCompatImageView headingImageView,
      FaustinaBoldTextView headingTV, ConstraintLayout imageContainer, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, LinearLayout llSlugContainer,
      LinearLayout outlineContainer, MontserratRegularTextView readTimeWithAuthorNameTV,
      View shadow) {
    // Java requires the ViewDataBinding constructor to run first. It records the component, root
    // view and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTv = audioTv;
    this.bookmarkIv = bookmarkIv;
    this.categoryTV = categoryTV;
    this.divider = divider;
    this.headingImageView = headingImageView;
    this.headingTV = headingTV;
    this.imageContainer = imageContainer;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.llSlugContainer = llSlugContainer;
    this.outlineContainer = outlineContainer;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    this.shadow = shadow;
  }

  /**
   * Each setter is abstract here, so what a call updates is decided by the subclass. The matching
   * getter only reads back the protected field.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    // Returns null until a value has been stored, because object fields start as null.
    return mAudioText;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  public abstract void setIsFreeRead(@Nullable Boolean isFreeRead);

  @Nullable
  public Boolean getIsFreeRead() {
    return mIsFreeRead;
  }

  public abstract void setIsPrime(@Nullable Boolean isPrime);

  @Nullable
  public Boolean getIsPrime() {
    return mIsPrime;
  }

  public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

  @Nullable
  public Boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  public abstract void setIsplaying(@Nullable Boolean isplaying);

  @Nullable
  public Boolean getIsplaying() {
    return mIsplaying;
  }

  public abstract void setReadTimeWithAuthorNameText(@Nullable String readTimeWithAuthorNameText);

  @Nullable
  public String getReadTimeWithAuthorNameText() {
    return mReadTimeWithAuthorNameText;
  }

  public abstract void setShowBookProgress(@Nullable Boolean showBookProgress);

  @Nullable
  public Boolean getShowBookProgress() {
    return mShowBookProgress;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  /**
   * The getter hands back the same ArrayList reference held in the field, so changing it in place
   * also changes the binding's list.
   */
  public abstract void setStoryOutlines(@Nullable ArrayList<String> storyOutlines);

  @Nullable
  public ArrayList<String> getStoryOutlines() {
    return mStoryOutlines;
  }

  public abstract void setSummaryText(@Nullable String summaryText);

  @Nullable
  public String getSummaryText() {
    return mSummaryText;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ViewPrimeTopNewsListingHeroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil instead of leaving it null, so the binding
    // adapters from that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. With attachToRoot true, the inflated layout is
   * added to root. With false, root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ViewPrimeTopNewsListingHeroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells ViewDataBinding which layout to inflate and therefore which
    // concrete binding to create.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_news_listing_hero_story, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimeTopNewsListingHeroStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The default component is still looked up rather than passed as
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrimeTopNewsListingHeroStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's
    // layout_width and layout_height. The caller must set layout parameters when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_top_news_listing_hero_story, null, false, component);
  }

  public static ViewPrimeTopNewsListingHeroStoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, for example one created elsewhere,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimeTopNewsListingHeroStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding system can match the existing view to this layout's
    // binding. The result is cast to this abstract type.
    return (ViewPrimeTopNewsListingHeroStoryBinding)bind(component, view, R.layout.view_prime_top_news_listing_hero_story);
  }
}
