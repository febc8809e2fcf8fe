/*
 * Declares the binding for a rounded tab indicator layout that exposes a single text view,
 * tabText, and no bindable variables. The bind and inflate overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads. Those bind or inflate
 * custom_rounded_tab_indicator and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CustomRoundedTabIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView tabText;

  /**
   * Keeps the one located view in a final NonNull field.
   */
  public CustomRoundedTabIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  public static CustomRoundedTabIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomRoundedTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomRoundedTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRoundedTabIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomRoundedTabIndicatorBinding)bind(component, view, R.layout.custom_rounded_tab_indicator);
  }

  @Deprecated
  @NonNull
  public static CustomRoundedTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomRoundedTabIndicatorBinding)inflateInternal(inflater, R.layout.custom_rounded_tab_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomRoundedTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached.
    return (CustomRoundedTabIndicatorBinding)inflateInternal(inflater, R.layout.custom_rounded_tab_indicator, null, false, component);
  }
}
