/*
 * Declares the binding for the view_home_prime_plus_big_image layout. It holds twelve final view
 * references, set once by the constructor, and thirteen bindable values read through plain
 * getters. The setters are abstract, so a subclass decides how a new value is stored and pushed to
 * the views. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The shorter forms fill in the component from
 * DataBindingUtil.getDefaultComponent().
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
import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.BaseItemView;

public abstract class ViewHomePrimePlusBigImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigImageView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final MontserratMediumTextView categoryTV;

  @NonNull
  public final FaustinaMediumTextView count;

  /**
   * Typed as a plain View, so only View methods can be called on the divider without a cast.
   */
  @NonNull
  public final View divider;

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
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  /**
   * The bindable fields are protected so that a subclass setter can write them, and each one stays
   * null until its setter runs.
   */
  @Bindable
  protected String mAuthorName;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mDividerColor;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mIndex;

  /**
   * Boxed Boolean, so the value can be null as well as true or false, and code that reads it must
   * allow for null.
   */
  @Bindable
  protected Boolean mIsFreeRead;

  @Bindable
  protected Boolean mIsPrime;

  @Bindable
  protected Boolean mIsPrimePlus;

  @Bindable
  protected BaseItemView.LIST_TYPE mListType;

  @Bindable
  protected String mMinsRead;

  @Bindable
  protected Boolean mShowBookmarkIcon;

  @Bindable
  protected Boolean mShowPrimeIcon;

  /**
   * A subclass passes the views in this order, and _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  public ViewHomePrimePlusBigImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bigImageView, ImageView bookmarkIv,
      MontserratMediumTextView categoryTV, FaustinaMediumTextView count, View divider,
      FaustinaBoldTextView headingTV, ConstraintLayout imageContainer, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, LinearLayout llSlugContainer,
      MontserratRegularTextView readTimeWithAuthorNameTV) {
    // super runs first, as Java requires, so the base binding is set up before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImageView = bigImageView;
    this.bookmarkIv = bookmarkIv;
    this.categoryTV = categoryTV;
    this.count = count;
    this.divider = divider;
    this.headingTV = headingTV;
    this.imageContainer = imageContainer;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.llSlugContainer = llSlugContainer;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
  }

  /**
   * Abstract: the stored value changes only through a subclass, and getAuthorName returns whatever
   * that subclass wrote to the field.
   */
  public abstract void setAuthorName(@Nullable String authorName);

  /**
   * Returns the field as it is, with no default, so the result is null until setAuthorName has
   * been called.
   */
  @Nullable
  public String getAuthorName() {
    return mAuthorName;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setDividerColor(@Nullable String dividerColor);

  @Nullable
  public String getDividerColor() {
    return mDividerColor;
  }

  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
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

  public abstract void setListType(@Nullable BaseItemView.LIST_TYPE listType);

  @Nullable
  public BaseItemView.LIST_TYPE getListType() {
    return mListType;
  }

  public abstract void setMinsRead(@Nullable String minsRead);

  @Nullable
  public String getMinsRead() {
    return mMinsRead;
  }

  public abstract void setShowBookmarkIcon(@Nullable Boolean showBookmarkIcon);

  @Nullable
  public Boolean getShowBookmarkIcon() {
    return mShowBookmarkIcon;
  }

  public abstract void setShowPrimeIcon(@Nullable Boolean showPrimeIcon);

  @Nullable
  public Boolean getShowPrimeIcon() {
    return mShowPrimeIcon;
  }

  @NonNull
  public static ViewHomePrimePlusBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so any binding adapters it
    // supplies apply without the caller passing one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is returned
   * without being attached.
   */
  @NonNull
  public static ViewHomePrimePlusBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ViewHomePrimePlusBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePrimePlusBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this same layout.
    return ViewDataBinding.<ViewHomePrimePlusBigImageBinding>inflateInternal(inflater, R.layout.view_home_prime_plus_big_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomePrimePlusBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<ViewHomePrimePlusBigImageBinding>inflateInternal(inflater, R.layout.view_home_prime_plus_big_image, null, false, component);
  }

  @Deprecated
  public static ViewHomePrimePlusBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this class, with the binding looked up for this
    // layout id.
    return (ViewHomePrimePlusBigImageBinding) ViewDataBinding.<ViewHomePrimePlusBigImageBinding>bind(component, view, R.layout.view_home_prime_plus_big_image);
  }
}
