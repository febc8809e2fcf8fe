/*
 * Declares the binding for the smart alert search layout: a header container, a search text view
 * and one bindable Boolean, showHeader. The constructor stores the views in argument order. The
 * setter is abstract and left to a subclass, while the getter returns the stored value. The
 * inflate and bind overloads all use the smart_alert_search_view layout id and use
 * DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class SmartAlertSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final MontserratRegularTextView searchAlerts;

  /**
   * This is a nullable Boolean, so it may be null as well as true or false, and readers should not
   * unbox it without a check.
   */
  @Bindable
  protected Boolean mShowHeader;

  public SmartAlertSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerContainer, MontserratRegularTextView searchAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.searchAlerts = searchAlerts;
  }

  /**
   * Only declared here; what a change does to the views depends on the subclass.
   */
  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  @NonNull
  public static SmartAlertSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartAlertSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartAlertSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartAlertSearchViewBinding>inflateInternal(inflater, R.layout.smart_alert_search_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmartAlertSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned view
    // itself.
    return ViewDataBinding.<SmartAlertSearchViewBinding>inflateInternal(inflater, R.layout.smart_alert_search_view, null, false, component);
  }

  public static SmartAlertSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartAlertSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from smart_alert_search_view instead of inflating a new one.
    return (SmartAlertSearchViewBinding)bind(component, view, R.layout.smart_alert_search_view);
  }
}
