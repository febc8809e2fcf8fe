/*
 * Exposes the single ProgressBar of the wealth_ed_loading layout and has no bindable variables.
 * Static factories either inflate that layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which delegate
 * to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class WealthEdLoadingBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass's constructor from the views it has mapped, so it is set once and
   * never reassigned.
   */
  @NonNull
  public final ProgressBar progress;

  public WealthEdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static WealthEdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<WealthEdLoadingBinding>inflateInternal(inflater, R.layout.wealth_ed_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WealthEdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthEdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<WealthEdLoadingBinding>inflateInternal(inflater, R.layout.wealth_ed_loading, null, false, component);
  }

  public static WealthEdLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthEdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view of wealth_ed_loading to this type.
    return (WealthEdLoadingBinding)bind(component, view, R.layout.wealth_ed_loading);
  }
}
