/*
 * Typed handle on the gifting footer banner layout. It exposes five views as final fields and
 * holds two bindable strings, the headline text and the share button's call-to-action. The setters
 * are abstract, so the subclass decides how a new value is recorded and shown, while the getters
 * return the protected fields. Instances come from the inflate overloads or from bind on an
 * existing view, and the shorter forms fall back to DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class GiftingFooterBannerBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView btnShareGift;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RelativeLayout giftingFooterRoot;

  @NonNull
  public final AppCompatImageView giftingLogo;

  @NonNull
  public final MontserratBoldTextView tvHeadline;

  /**
   * Last call-to-action passed to setCtaText. It may be null, and GiftingFooterBannerBindingImpl
   * shows a default label for null or empty values.
   */
  @Bindable
  protected String mCtaText;

  /**
   * Last headline passed to setText. It may be null, and GiftingFooterBannerBindingImpl shows a
   * default headline for null or empty values.
   */
  @Bindable
  protected String mText;

  /**
   * Stores the five views after ViewDataBinding has taken the component, the root and the observed
   * field count.
   */
  public GiftingFooterBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView btnShareGift, AppCompatImageView closeBtn,
      RelativeLayout giftingFooterRoot, AppCompatImageView giftingLogo,
      MontserratBoldTextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareGift = btnShareGift;
    this.closeBtn = closeBtn;
    this.giftingFooterRoot = giftingFooterRoot;
    this.giftingLogo = giftingLogo;
    this.tvHeadline = tvHeadline;
  }

  /**
   * In GiftingFooterBannerBindingImpl this stores the value, sets dirty bit 0x2 and requests a
   * rebind of the share button.
   */
  public abstract void setCtaText(@Nullable String ctaText);

  @Nullable
  public String getCtaText() {
    return mCtaText;
  }

  /**
   * In GiftingFooterBannerBindingImpl this stores the value, sets dirty bit 0x1 and requests a
   * rebind of the headline.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default component from DataBindingUtil. The result is not attached to any
   * parent.
   */
  @NonNull
  public static GiftingFooterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller picks the container for layout params and whether the view is attached to it.
   */
  @NonNull
  public static GiftingFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftingFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.gifting_footer_banner through inflateInternal and casts the result to this
    // type.
    return ViewDataBinding.<GiftingFooterBannerBinding>inflateInternal(inflater, R.layout.gifting_footer_banner, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GiftingFooterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<GiftingFooterBannerBinding>inflateInternal(inflater, R.layout.gifting_footer_banner, null, false, _bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static GiftingFooterBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftingFooterBannerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GiftingFooterBannerBinding)ViewDataBinding.<GiftingFooterBannerBinding>bind(_bindingComponent, view, R.layout.gifting_footer_banner);
  }
}
