/*
 * Binds the prime benefits banner layout: it exposes the layout's seven views as final fields and
 * holds two bindable strings, the heading text and the call-to-action text. Static inflate and
 * bind methods produce an instance from the layout resource or from an existing view. The concrete
 * ViewItemStoryPrimeBenefitsBannerBindingImpl below implements the two setters, which store the
 * value and schedule a rebind. That rebind writes the value, or a fallback string when the value
 * is empty, into heading and subscribeCta.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewItemStoryPrimeBenefitsBannerBinding extends ViewDataBinding {
  @NonNull
  public final CustomHScrollView benefitsList;

  @NonNull
  public final MontserratMediumTextView heading;

  @NonNull
  public final View primeWidgetSeperator;

  @NonNull
  public final View primeWidgetSeperatorBottom;

  @NonNull
  public final View primeWidgetSeperatorThick;

  @NonNull
  public final AppCompatImageView primeWidgetStoryEtPrimeLogo;

  @NonNull
  public final MontserratMediumTextView subscribeCta;

  /**
   * Last value passed to setCtaText, possibly null or empty; the fallback text shown on screen is
   * never stored here.
   */
  @Bindable
  protected String mCtaText;

  @Bindable
  protected String mHeadingText;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks, and the shown subclass passes 0.
   */
  public ViewItemStoryPrimeBenefitsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHScrollView benefitsList, MontserratMediumTextView heading,
      View primeWidgetSeperator, View primeWidgetSeperatorBottom, View primeWidgetSeperatorThick,
      AppCompatImageView primeWidgetStoryEtPrimeLogo, MontserratMediumTextView subscribeCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsList = benefitsList;
    this.heading = heading;
    this.primeWidgetSeperator = primeWidgetSeperator;
    this.primeWidgetSeperatorBottom = primeWidgetSeperatorBottom;
    this.primeWidgetSeperatorThick = primeWidgetSeperatorThick;
    this.primeWidgetStoryEtPrimeLogo = primeWidgetStoryEtPrimeLogo;
    this.subscribeCta = subscribeCta;
  }

  /**
   * Implementations must record the change and request a rebind, so the view is updated on the
   * next binding pass, not inside this call.
   */
  public abstract void setHeadingText(@Nullable String HeadingText);

  public abstract void setCtaText(@Nullable String CtaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  /**
   * Returns the raw value, so it can be null or empty while heading shows the default banner
   * heading string.
   */
  @Nullable
  public String getHeadingText() {
    return mHeadingText;
  }

  @NonNull
  public static ViewItemStoryPrimeBenefitsBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default, so inflations
    // share that component unless one is passed explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent (root null, attachToRoot false), so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBenefitsBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeBenefitsBannerBinding>inflateInternal(inflater, R.layout.view_item_story_prime_benefits_banner, null, false, component);
  }

  /**
   * Inflates into root; with attachToRoot true the inflated view is added to root during
   * inflation.
   */
  @NonNull
  public static ViewItemStoryPrimeBenefitsBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeBenefitsBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeBenefitsBannerBinding>inflateInternal(inflater, R.layout.view_item_story_prime_benefits_banner, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from view_item_story_prime_benefits_banner; the two-argument
   * overload casts the result to this type.
   */
  public static ViewItemStoryPrimeBenefitsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeBenefitsBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemStoryPrimeBenefitsBannerBinding)bind(component, view, R.layout.view_item_story_prime_benefits_banner);
  }
}
