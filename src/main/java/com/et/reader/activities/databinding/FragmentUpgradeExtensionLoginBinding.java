/*
 * Declares a binding type for the layout fragment_upgrade_extension_login that exposes three of
 * its views as final fields. Static inflate and bind factories either inflate the layout or wrap
 * an existing view, then return it cast to this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Declares no bindable variables, so a concrete subclass only has to supply the views.
 */
public abstract class FragmentUpgradeExtensionLoginBinding extends ViewDataBinding {

  @NonNull
  public final MontserratBoldTextView tvLoginProceed;

  @NonNull
  public final ImageView unlockIv;

  @NonNull
  public final MontserratSemiBoldTextView unlockUpgradeExtensionOffer;

  /**
   * Receives views already found by a subclass and stores them. The superclass gets the component,
   * the root and the count of observed local fields.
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
  public static FragmentUpgradeExtensionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters resolve without the
    // caller supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through inflateInternal with the given component. Whether the result is
   * attached to root follows attachToRoot.
   */
  @Deprecated
  @NonNull
  public static FragmentUpgradeExtensionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeExtensionLoginBinding>inflateInternal(inflater, R.layout.fragment_upgrade_extension_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeExtensionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the component overload below inflates detached with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeExtensionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeExtensionLoginBinding>inflateInternal(inflater, R.layout.fragment_upgrade_extension_login, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static FragmentUpgradeExtensionLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeExtensionLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (FragmentUpgradeExtensionLoginBinding)bind(component, view, R.layout.fragment_upgrade_extension_login);
  }
}
