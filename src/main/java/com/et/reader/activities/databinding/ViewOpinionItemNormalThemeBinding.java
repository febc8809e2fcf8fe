/*
 * Declares the binding type for the view_opinion_item_normal_theme layout. It keeps typed
 * references to the layout's views and eight bindable inputs: authors, byline, headline, image
 * URL, prime-plus flag, label, synopsis and divider type. The getters return the stored fields,
 * while the setters are abstract, so a concrete subclass decides how each value reaches the views.
 * Callers get an instance through the static inflate or bind methods, which all go through
 * ViewDataBinding with either the default component or one they pass in.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.Author;
import com.et.reader.models.OpinionHomeListingDivider;

import java.util.ArrayList;

public abstract class ViewOpinionItemNormalThemeBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout byImageContainer;

  @NonNull
  public final RelativeLayout bylineContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FaustinaBoldTextView heroTextHeadline;

  @NonNull
  public final MontserratSemiBoldTextView heroTextPrimeLogo;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayout llSlugContainer;

  @NonNull
  public final ConstraintLayout newsItemContainer;

  @NonNull
  public final MontserratRegularTextView readTimeWithAuthorNameTV;

  @NonNull
  public final View shadow;

  @NonNull
  public final MontserratRegularTextView synopsisTv;

  /**
   * Bindable inputs written by the subclass setters; they are protected so the subclass can read
   * them while binding.
   */
  @Bindable
  protected ArrayList<Author> mAuthors;

  @Bindable
  protected String mByline;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsPrimePlus;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mSynopsis;

  @Bindable
  protected OpinionHomeListingDivider mType;

  /**
   * Receives views that were already mapped, in a fixed order, and stores each one as is in the
   * matching final field, so a caller passing views in another order would cross the fields.
   */
  public ViewOpinionItemNormalThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, LinearLayout byImageContainer,
      RelativeLayout bylineContainer, View divider, FaustinaBoldTextView heroTextHeadline,
      MontserratSemiBoldTextView heroTextPrimeLogo, AppCompatImageView imgView,
      LinearLayout llSlugContainer, ConstraintLayout newsItemContainer,
      MontserratRegularTextView readTimeWithAuthorNameTV, View shadow,
      MontserratRegularTextView synopsisTv) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.byImageContainer = byImageContainer;
    this.bylineContainer = bylineContainer;
    this.divider = divider;
    this.heroTextHeadline = heroTextHeadline;
    this.heroTextPrimeLogo = heroTextPrimeLogo;
    this.imgView = imgView;
    this.llSlugContainer = llSlugContainer;
    this.newsItemContainer = newsItemContainer;
    this.readTimeWithAuthorNameTV = readTimeWithAuthorNameTV;
    this.shadow = shadow;
    this.synopsisTv = synopsisTv;
  }

  /**
   * The setters are abstract, and each getter returns whatever the subclass setter last stored,
   * which is null until it is set.
   */
  public abstract void setAuthors(@Nullable ArrayList<Author> authors);

  @Nullable
  public ArrayList<Author> getAuthors() {
    return mAuthors;
  }

  public abstract void setByline(@Nullable String byline);

  @Nullable
  public String getByline() {
    return mByline;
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

  public abstract void setIsPrimePlus(@Nullable Boolean isPrimePlus);

  @Nullable
  public Boolean getIsPrimePlus() {
    return mIsPrimePlus;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setSynopsis(@Nullable String synopsis);

  @Nullable
  public String getSynopsis() {
    return mSynopsis;
  }

  public abstract void setType(@Nullable OpinionHomeListingDivider type);

  @Nullable
  public OpinionHomeListingDivider getType() {
    return mType;
  }

  @NonNull
  public static ViewOpinionItemNormalThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil and inflates with no parent, without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpinionItemNormalThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot build the layout's root layout parameters, so they are
    // not applied until the caller adds the view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_opinion_item_normal_theme, null, false, component);
  }

  @NonNull
  public static ViewOpinionItemNormalThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpinionItemNormalThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_opinion_item_normal_theme, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ViewOpinionItemNormalThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpinionItemNormalThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ViewOpinionItemNormalThemeBinding) ViewDataBinding.bind(component, view, R.layout.view_opinion_item_normal_theme);
  }
}
