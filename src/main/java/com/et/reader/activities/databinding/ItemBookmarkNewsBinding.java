/*
 * Declares the view handles and bindable values of a bookmarked-news card laid out by
 * item_bookmark_news, and offers static ways to create it. The inflate overloads and bind all pass
 * a layout or view plus a binding component to the data-binding base, which returns a concrete
 * subclass. Callers then push values through the abstract setters, and the subclass turns those
 * values into view updates. Getters only read back the protected fields, which stay null until a
 * setter stores something.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ItemBookmarkNewsBinding extends ViewDataBinding {
  /**
   * Each view is passed in once by the subclass constructor and never reassigned, so callers can
   * hold these references for the binding's lifetime.
   */
  @NonNull
  public final MontserratBoldTextView audioTv;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final MontserratMediumTextView categoryTV;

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
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  /**
   * These hold the last value given to each setter. Storing into them is left to the subclass, so
   * a getter reflects only what its implementation keeps.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected Boolean mIsFreeRead;

  @Bindable
  protected Boolean mIsPrime;

  @Bindable
  protected Boolean mIsPrimePlus;

  @Bindable
  protected String mMinsRead;

  @Bindable
  protected PrimeHomeListingDivider mType;

  @Bindable
  protected String mViewAllText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the order the subclass reads them from its mapped array.
   */
  public ItemBookmarkNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView audioTv, ImageView bookmarkIv, MontserratMediumTextView categoryTV,
      FaustinaSemiBoldTextView headingTV, ImageView imageView, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, LinearLayout llSlugContainer,
      ConstraintLayout mainContainer, MontserratRegularTextView readTimeWithAuthorNameTV,
      MontserratSemiBoldTextView viewAllTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTv = audioTv;
    this.bookmarkIv = bookmarkIv;
    this.categoryTV = categoryTV;
    this.headingTV = headingTV;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.llSlugContainer = llSlugContainer;
    this.mainContainer = mainContainer;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    this.viewAllTv = viewAllTv;
  }

  /**
   * Implemented by the concrete binding, which stores the value and decides whether a view update
   * follows.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    // Reads the field directly and never triggers a binding pass.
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

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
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

  public abstract void setMinsRead(@Nullable String minsRead);

  @Nullable
  public String getMinsRead() {
    return mMinsRead;
  }

  public abstract void setType(@Nullable PrimeHomeListingDivider type);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }

  public abstract void setViewAllText(@Nullable String viewAllText);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  /**
   * Uses the default component from DataBindingUtil. With no parent, the returned view is
   * not attached and parent layout params are not applied.
   */
  @NonNull
  public static ItemBookmarkNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_bookmark_news with no parent and without attaching, using the supplied component
   * instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemBookmarkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_bookmark_news, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil. If attachToRoot is true, root must
   * be non-null to receive the view.
   */
  @NonNull
  public static ItemBookmarkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. The layout id is fixed, so the returned binding always
   * matches this class's views.
   */
  @Deprecated
  @NonNull
  public static ItemBookmarkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_bookmark_news, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, and uses the default
   * component.
   */
  public static ItemBookmarkNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for item_bookmark_news yields this binding type.
    return (ItemBookmarkNewsBinding)bind(component, view, R.layout.item_bookmark_news);
  }
}
