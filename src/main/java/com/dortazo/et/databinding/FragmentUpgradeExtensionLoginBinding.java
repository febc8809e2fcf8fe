/*
 * Abstract binding for the fragment_upgrade_extension_login layout: it holds three public view
 * references and offers static factories that inflate or bind that layout. It declares no bindable
 * variables. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or the library bind with this
 * layout's resource id.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;

public abstract class FragmentUpgradeExtensionLoginBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView tvLoginProceed;

  @NonNull
  public final ImageView unlockIv;

  @NonNull
  public final MontserratSemiBoldTextView unlockUpgradeExtensionOffer;

  /**
   * The views arrive already located and cast by the generated subclass; the field count passes
   * straight to ViewDataBinding.
   */
  public FragmentUpgradeExtensionLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView tvLoginProceed, ImageView unlockIv,
      MontserratSemiBoldTextView unlockUpgradeExtensionOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginProceed = tvLoginProceed;
    this.unlockIv = unlockIv;
    this.unlockUpgradeExtensionOffer = unlockUpgradeExtensionOffer;
  }

  @NonNull
  public static FragmentUpgradeExtensionLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpgradeExtensionLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeExtensionLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upgrade_extension_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeExtensionLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upgrade_extension_login, null, false, component);
  }

  public static FragmentUpgradeExtensionLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeExtensionLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated and casts the returned ViewDataBinding
    // to this type.
    return (FragmentUpgradeExtensionLoginBinding)bind(component, view, R.layout.fragment_upgrade_extension_login);
  }
}
