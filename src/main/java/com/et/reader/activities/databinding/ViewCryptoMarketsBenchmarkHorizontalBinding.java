/*
 * Holds typed references to the four views of the view_crypto_markets_benchmark_horizontal layout:
 * a header, a value, a change text view and a vertical divider. The layout declares no bindable
 * variables. The class therefore offers only bind and inflate entry points, each resolving this
 * layout id through ViewDataBinding, and callers fill the text views directly through the public
 * fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewCryptoMarketsBenchmarkHorizontalBinding extends ViewDataBinding {

  @NonNull
  public final MontserratMediumTextView change;

  @NonNull
  public final MontserratRegularTextView header;

  @NonNull
  public final MontserratSemiBoldTextView value;

  @NonNull
  public final View verticalDivider;

  /**
   * The subclass supplies the views in the order change, header, value, divider, and each is
   * stored once in a final field.
   */
  public ViewCryptoMarketsBenchmarkHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView change, MontserratRegularTextView header,
      MontserratSemiBoldTextView value, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.header = header;
    this.value = value;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ViewCryptoMarketsBenchmarkHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is true the inflated view is added to root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static ViewCryptoMarketsBenchmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewCryptoMarketsBenchmarkHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCryptoMarketsBenchmarkHorizontalBinding)ViewDataBinding.bind(component, view, R.layout.view_crypto_markets_benchmark_horizontal);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewCryptoMarketsBenchmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCryptoMarketsBenchmarkHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_markets_benchmark_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters until the caller
   * adds it to a container.
   */
  @NonNull
  public static ViewCryptoMarketsBenchmarkHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewCryptoMarketsBenchmarkHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false makes this the same as the attaching form with no parent.
    return (ViewCryptoMarketsBenchmarkHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_crypto_markets_benchmark_horizontal, null, false, component);
  }
}
