/*
 * Exposes the five id-bearing views of the view_crypto_markets_widget layout, including a
 * horizontal scroller, a header, a market-time text view and a logo image. It also holds three
 * bindable properties: two image URL strings and a PrimeHomeListingDivider type. Instances come
 * from the static bind and inflate methods, which resolve this layout id through ViewDataBinding
 * and use DataBindingUtil's default component unless one is given. Callers set the properties
 * through the abstract setters, and the getters return the protected backing fields as stored.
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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class ViewCryptoMarketsWidgetBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final CustomHScrollView hScrollView;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final MontserratRegularTextView marketTime;

  @NonNull
  public final AppCompatImageView widgetLogo;

  /**
   * Backing field for the imageUrl property. getImageUrl returns it unchanged, and it is null
   * until a value is assigned.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Second image URL, kept beside mImageUrl. getImageUrlDark returns it as stored.
   */
  @Bindable
  protected String mImageUrlDark;

  /**
   * Holds the PrimeHomeListingDivider given through setType, and is null until one is stored.
   */
  @Bindable
  protected PrimeHomeListingDivider mType;

  /**
   * Views arrive already found in the hierarchy, in the order divider, scroller, header, market
   * time, logo. Each is kept in a final field.
   */
  public ViewCryptoMarketsWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, CustomHScrollView hScrollView,
      MontserratBoldTextView header, MontserratRegularTextView marketTime,
      AppCompatImageView widgetLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hScrollView = hScrollView;
    this.header = header;
    this.marketTime = marketTime;
    this.widgetLogo = widgetLogo;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ViewCryptoMarketsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCryptoMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewCryptoMarketsWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCryptoMarketsWidgetBinding)ViewDataBinding.bind(component, view, R.layout.view_crypto_markets_widget);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewCryptoMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCryptoMarketsWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_markets_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCryptoMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewCryptoMarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCryptoMarketsWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_markets_widget, null, false, component);
  }

  /**
   * Declared abstract, so each concrete binding decides how the new URL is stored and when the
   * views refresh. null is accepted.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Same pattern as setImageUrl for the second URL. getImageUrlDark reflects it only once the
   * implementation assigns mImageUrlDark.
   */
  public abstract void setImageUrlDark(@Nullable String imageUrlDark);

  @Nullable
  public String getImageUrlDark() {
    return mImageUrlDark;
  }

  /**
   * Accepts null. getType returns whatever the implementation last stored in mType.
   */
  public abstract void setType(@Nullable PrimeHomeListingDivider type);

  @Nullable
  public PrimeHomeListingDivider getType() {
    return mType;
  }
}
