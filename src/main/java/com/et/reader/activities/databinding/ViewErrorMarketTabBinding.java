/*
 * Typed holder for the views of the view_error_market_tab layout: an error icon, an error message
 * and a try-again button, exposed as final fields. The static bind and inflate methods are the
 * entry points. Each one passes this layout's resource id and the default or a given binding
 * component to ViewDataBinding and casts the result to this type. Callers then read the fields
 * directly, since this type declares no bindable variables.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewErrorMarketTabBinding extends ViewDataBinding {

  @NonNull
  public final MontserratRegularTextView buttonTryAgain;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final MontserratRegularTextView errorMessage;

  /**
   * Stores the three widgets as given. A subclass must pass them in this order (button, icon,
   * message), because the types alone do not tell the two text views apart.
   */
  public ViewErrorMarketTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView buttonTryAgain, AppCompatImageView errorIcon,
      MontserratRegularTextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTryAgain = buttonTryAgain;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
  }

  public static ViewErrorMarketTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorMarketTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from view_error_market_tab.
    return (ViewErrorMarketTabBinding)bind(component, view, R.layout.view_error_market_tab);
  }

  @NonNull
  public static ViewErrorMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view even when attachToRoot is false.
    // attachToRoot only decides whether the view is also added to root.
    return (ViewErrorMarketTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_market_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorMarketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a
    // container until the caller adds it somewhere.
    return (ViewErrorMarketTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_market_tab, null, false, component);
  }
}
