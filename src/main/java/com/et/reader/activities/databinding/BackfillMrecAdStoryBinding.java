/*
 * Holds the views of the backfill MREC ad story layout and five bindable values: brand, CTA text,
 * image URL, title and a showContainer flag. The static bind and inflate overloads resolve
 * R.layout.backfill_mrec_ad_story through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument use DataBindingUtil's default component. A subclass
 * implements the abstract setters; the getters return the stored protected fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public abstract class BackfillMrecAdStoryBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected String mBrand;
  @Bindable
  protected String mCtaText;
  @Bindable
  protected String mImgUrl;
  /**
   * This is a boxed Boolean, so getShowContainer returns null until a value is stored, unlike a
   * primitive flag, which starts as false.
   */
  @Bindable
  protected Boolean mShowContainer;
  @Bindable
  protected String mTitle;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppCompatButton adCtnButton;

  /**
   * This field is typed as the app's CustomImageView rather than a platform ImageView, so the view
   * in the layout must be of that class for the cast that fills it to succeed.
   */
  @NonNull
  public final CustomImageView adImageView;

  @NonNull
  public final RelativeLayout adLlTitle;

  @NonNull
  public final TextView adTvAd;

  @NonNull
  public final TextView adTvSponsored;

  @NonNull
  public final TextView adTvTitle;

  @NonNull
  public final ImageView logoColombia;

  /**
   * Static LayoutInflater methods
   */
  public static BackfillMrecAdStoryBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, like the other overloads without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackfillMrecAdStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackfillMrecAdStoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from R.layout.backfill_mrec_ad_story.
    return (BackfillMrecAdStoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.backfill_mrec_ad_story);
  }

  @Deprecated
  @NonNull
  public static BackfillMrecAdStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BackfillMrecAdStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.backfill_mrec_ad_story, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BackfillMrecAdStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackfillMrecAdStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return (BackfillMrecAdStoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.backfill_mrec_ad_story, null, false, bindingComponent);
  }

  /**
   * The views arrive already located, in this fixed parameter order; _localFieldCount goes to
   * ViewDataBinding, and the public fields never change afterwards.
   */
  public BackfillMrecAdStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, AppCompatButton adCtnButton, CustomImageView adImageView,
      RelativeLayout adLlTitle, TextView adTvAd, TextView adTvSponsored, TextView adTvTitle,
      ImageView logoColombia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adCtnButton = adCtnButton;
    this.adImageView = adImageView;
    this.adLlTitle = adLlTitle;
    this.adTvAd = adTvAd;
    this.adTvSponsored = adTvSponsored;
    this.adTvTitle = adTvTitle;
    this.logoColombia = logoColombia;
  }

  public abstract void setBrand(@Nullable String brand);
  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setCtaText(@Nullable String ctaText);
  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);
  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Accepts null, matching the boxed field that getShowContainer returns.
   */
  public abstract void setShowContainer(@Nullable Boolean showContainer);
  @Nullable
  public Boolean getShowContainer() {
    return mShowContainer;
  }

  /**
   * Like the other setters, this is abstract: the subclass decides how storing the title marks
   * views for a rebind, and getTitle only reads the stored field.
   */
  public abstract void setTitle(@Nullable String title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
