/*
 * Exposes the image and text views of the layout_upgrade_extension_error layout together with one
 * bindable message string. Instances come from the static inflate or bind methods. Callers set the
 * message through the abstract setter, and the getter reads back the last stored value from the
 * public field.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;

public abstract class LayoutUpgradeExtensionErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MontserratRegularTextView errorText;

  /**
   * Holds the last value given to setUpgradeErrorMsg; the setter, not a direct write to this
   * field, is what schedules the rebind.
   */
  @Bindable
  public String mUpgradeErrorMsg;

  public LayoutUpgradeExtensionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImage, MontserratRegularTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorText = errorText;
  }

  public abstract void setUpgradeErrorMsg(@Nullable String upgradeErrorMsg);

  @Nullable
  public String getUpgradeErrorMsg() {
    return mUpgradeErrorMsg;
  }

  @NonNull
  public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutUpgradeExtensionErrorBinding>inflateInternal(inflater, R.layout.layout_upgrade_extension_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeExtensionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller must place the root view.
    return ViewDataBinding.<LayoutUpgradeExtensionErrorBinding>inflateInternal(inflater, R.layout.layout_upgrade_extension_error, null, false, component);
  }

  public static LayoutUpgradeExtensionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeExtensionErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUpgradeExtensionErrorBinding)bind(component, view, R.layout.layout_upgrade_extension_error);
  }
}
