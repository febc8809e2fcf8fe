/*
 * Holds the views of the avail benefits footer banner and three bindable strings: CTA text, image
 * URL and text. The static bind and inflate overloads turn a view or an inflater into an instance
 * of this type through ViewDataBinding, using R.layout.avail_benefits_footer_banner. Those without
 * a component argument fall back to DataBindingUtil's default component.
 * AvailBenefitsFooterBannerBindingImpl carries out the abstract setters, and the getters here
 * return the stored strings.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class AvailBenefitsFooterBannerBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected String mCtaText;
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected String mText;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The subclass passes slot 0 of its bindings array here, so this is the banner's root view.
   */
  @NonNull
  public final ConstraintLayout availBenefitsRoot;

  @NonNull
  public final AppCompatImageView benefitsLogo;

  /**
   * The subclass binding pass writes the CTA text here, or a resource string when the CTA text is
   * null or empty.
   */
  @NonNull
  public final MontserratBoldTextView btnActivateNow;

  @NonNull
  public final MontserratSemiBoldTextView closeBtn;

  @NonNull
  public final MontserratRegularTextView tvHeadline;

  /**
   * Static LayoutInflater methods
   */
  public static AvailBenefitsFooterBannerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, like the other overloads without a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailBenefitsFooterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailBenefitsFooterBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the given view tree was inflated from
    // R.layout.avail_benefits_footer_banner.
    return (AvailBenefitsFooterBannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.avail_benefits_footer_banner);
  }

  @Deprecated
  @NonNull
  public static AvailBenefitsFooterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AvailBenefitsFooterBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.avail_benefits_footer_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AvailBenefitsFooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailBenefitsFooterBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (AvailBenefitsFooterBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.avail_benefits_footer_banner, null, false, bindingComponent);
  }

  /**
   * The parameter order must match the casts in the subclass's private constructor, which pass
   * bindings[4], [0], [1], [2], [3] and [5] in turn.
   */
  public AvailBenefitsFooterBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      ConstraintLayout availBenefitsRoot, AppCompatImageView benefitsLogo,
      MontserratBoldTextView btnActivateNow, MontserratSemiBoldTextView closeBtn,
      MontserratRegularTextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.availBenefitsRoot = availBenefitsRoot;
    this.benefitsLogo = benefitsLogo;
    this.btnActivateNow = btnActivateNow;
    this.closeBtn = closeBtn;
    this.tvHeadline = tvHeadline;
  }

  /**
   * A null or empty value is allowed; the subclass then shows its fallback resource string on the
   * button.
   */
  public abstract void setCtaText(@Nullable String ctaText);
  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  /**
   * The subclass hands this value, null included, straight to ImageDataBindingAdapter.bindImage
   * for benefitsLogo.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setText(@Nullable String text);
  @Nullable
  public String getText() {
    return mText;
  }
}
