/*
 * Declares the binding for the view_opinion_item_normal layout. It holds final references to
 * fourteen of the layout's views and five bindable values: authors, byline, click listener, news
 * item and view-all text. Getters are provided here, while the setters are abstract and must be
 * implemented by a subclass. Instances come from the static inflate and bind methods, each of
 * which ends in ViewDataBinding.inflateInternal or bind with R.layout.view_opinion_item_normal.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.Author;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;

/**
 * Abstract, so it stores no values by itself; a concrete subclass implements the five setters.
 */
public abstract class ViewOpinionItemNormalBinding extends ViewDataBinding {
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

  @NonNull
  public final MontserratSemiBoldTextView viewAllTv;

  @NonNull
  public final LinearLayout viewAllTvContainer;

  /**
   * The setters store values in these fields. The getters return the fields unchanged, so each
   * returns null until its setter has run.
   */
  @Bindable
  protected ArrayList<Author> mAuthors;

  @Bindable
  protected String mByline;

  @Bindable
  protected NewsClickListener mNewsClickListener;

  @Bindable
  protected NewsItem mNewsItem;

  @Bindable
  protected String mViewAllText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored exactly as
   * passed, with no checks made here.
   */
  public ViewOpinionItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayout byImageContainer, RelativeLayout bylineContainer, View divider,
      FaustinaBoldTextView heroTextHeadline, MontserratSemiBoldTextView heroTextPrimeLogo,
      AppCompatImageView imgView, LinearLayout llSlugContainer, ConstraintLayout newsItemContainer,
      MontserratRegularTextView readTimeWithAuthorNameTV, View shadow,
      MontserratRegularTextView synopsisTv, MontserratSemiBoldTextView viewAllTv,
      LinearLayout viewAllTvContainer) {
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
    this.viewAllTv = viewAllTv;
    this.viewAllTvContainer = viewAllTvContainer;
  }

  /**
   * Only a subclass decides how a new value reaches the views; this class just exposes the stored
   * value through the matching getter.
   */
  public abstract void setAuthors(@Nullable ArrayList<Author> Authors);

  @Nullable
  public ArrayList<Author> getAuthors() {
    return mAuthors;
  }

  public abstract void setByline(@Nullable String Byline);

  @Nullable
  public String getByline() {
    return mByline;
  }

  public abstract void setNewsClickListener(@Nullable NewsClickListener NewsClickListener);

  @Nullable
  public NewsClickListener getNewsClickListener() {
    return mNewsClickListener;
  }

  public abstract void setNewsItem(@Nullable NewsItem NewsItem);

  @Nullable
  public NewsItem getNewsItem() {
    return mNewsItem;
  }

  public abstract void setViewAllText(@Nullable String ViewAllText);

  @Nullable
  public String getViewAllText() {
    return mViewAllText;
  }

  /**
   * Same as the four-argument form, but with the default component supplied.
   */
  @NonNull
  public static ViewOpinionItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters resolve through the app-wide default component from DataBindingUtil
    // instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component and this layout's id straight to inflateInternal, honouring root
   * and attachToRoot as given.
   */
  @Deprecated
  @NonNull
  public static ViewOpinionItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOpinionItemNormalBinding>inflateInternal(inflater, R.layout.view_opinion_item_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  @NonNull
  public static ViewOpinionItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpinionItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the result is not attached to any parent.
    return ViewDataBinding.<ViewOpinionItemNormalBinding>inflateInternal(inflater, R.layout.view_opinion_item_normal, null, false, component);
  }

  /**
   * For a view already inflated from this layout, bound through the default component.
   */
  public static ViewOpinionItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpinionItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what ties the bound view to this binding type.
    return (ViewOpinionItemNormalBinding)bind(component, view, R.layout.view_opinion_item_normal);
  }
}
