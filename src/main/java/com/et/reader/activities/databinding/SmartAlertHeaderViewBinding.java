/*
 * Declares the binding for the smart alert header layout, which has no bindable values and only
 * exposes three views: the header container, a heading text view and a lamp image. The constructor
 * stores them in argument order, so a subclass must pass them in that order. The inflate overloads
 * reach inflateInternal with the smart_alert_header_view layout id, and bind attaches to a view
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SmartAlertHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final MontserratRegularTextView noWatchlistHeading;

  @NonNull
  public final AppCompatImageView smartAlertLamp;

  public SmartAlertHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerContainer, MontserratRegularTextView noWatchlistHeading,
      AppCompatImageView smartAlertLamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.noWatchlistHeading = noWatchlistHeading;
    this.smartAlertLamp = smartAlertLamp;
  }

  /**
   * Passes the default component from DataBindingUtil.
   */
  @NonNull
  public static SmartAlertHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartAlertHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartAlertHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartAlertHeaderViewBinding>inflateInternal(inflater, R.layout.smart_alert_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmartAlertHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view where
    // needed.
    return ViewDataBinding.<SmartAlertHeaderViewBinding>inflateInternal(inflater, R.layout.smart_alert_header_view, null, false, component);
  }

  public static SmartAlertHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartAlertHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from smart_alert_header_view rather than inflating a new one.
    return (SmartAlertHeaderViewBinding)bind(component, view, R.layout.smart_alert_header_view);
  }
}
