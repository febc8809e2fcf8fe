/*
 * Abstract binding for the view_crypto_single_item layout. It holds that layout's four views
 * (indicator, name, net change and price) as final fields, along with four bindable values whose
 * setters are left to a subclass. The static inflate and bind helpers build instances through
 * ViewDataBinding for this layout. The overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil's default component.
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
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewCryptoSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coinIndicator;

  @NonNull
  public final MontserratSemiBoldTextView coinName;

  @NonNull
  public final MontserratRegularTextView coinNetChange;

  @NonNull
  public final MontserratMediumTextView coinPrice;

  /**
   * Bindable values written by the subclass setters and returned unchanged by the getters below.
   * mCoinNetChangeText holds a Double, not a String.
   */
  @Bindable
  protected String mCoinNameText;

  @Bindable
  protected Double mCoinNetChangeText;

  @Bindable
  protected String mCoinPriceText;

  @Bindable
  protected Boolean mHideDivider;

  /**
   * The subclass passes in views it has already looked up, and this constructor only stores them.
   * _localFieldCount goes to ViewDataBinding as it is.
   */
  public ViewCryptoSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coinIndicator, MontserratSemiBoldTextView coinName,
      MontserratRegularTextView coinNetChange, MontserratMediumTextView coinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIndicator = coinIndicator;
    this.coinName = coinName;
    this.coinNetChange = coinNetChange;
    this.coinPrice = coinPrice;
  }

  public abstract void setCoinNameText(@Nullable String coinNameText);

  @Nullable
  public String getCoinNameText() {
    return mCoinNameText;
  }

  public abstract void setCoinNetChangeText(@Nullable Double coinNetChangeText);

  @Nullable
  public Double getCoinNetChangeText() {
    return mCoinNetChangeText;
  }

  public abstract void setCoinPriceText(@Nullable String coinPriceText);

  @Nullable
  public String getCoinPriceText() {
    return mCoinPriceText;
  }

  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  @NonNull
  public static ViewCryptoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the new view is not attached anywhere.
   */
  @NonNull
  public static ViewCryptoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCryptoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which XML file is inflated. The result is returned as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_single_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewCryptoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_single_item, root, attachToRoot, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one. The view is expected to
   * come from view_crypto_single_item.
   */
  public static ViewCryptoSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCryptoSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCryptoSingleItemBinding)ViewDataBinding.bind(component, view, R.layout.view_crypto_single_item);
  }
}
