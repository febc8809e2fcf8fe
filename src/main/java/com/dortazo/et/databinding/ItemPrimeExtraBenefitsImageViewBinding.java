/*
 * Declares the typed binding for a layout with one RelativeLayout container and a single url
 * string variable. Subclasses implement setUrl. The static inflate and bind overloads all resolve
 * the same layout resource, and the shorter forms supply DataBindingUtil's default component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;

public abstract class ItemPrimeExtraBenefitsImageViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Written by the subclass setter and read back by getUrl.
   */
  public String mUrl;

  public ItemPrimeExtraBenefitsImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Abstract so the implementation decides how a new url marks the binding for rebinding.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPrimeExtraBenefitsImageViewBinding>inflateInternal(inflater, R.layout.item_prime_extra_benefits_image_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrimeExtraBenefitsImageViewBinding>inflateInternal(inflater, R.layout.item_prime_extra_benefits_image_view, null, false, component);
  }

  public static ItemPrimeExtraBenefitsImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeExtraBenefitsImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this binding type for the given view.
    return (ItemPrimeExtraBenefitsImageViewBinding)bind(component, view, R.layout.item_prime_extra_benefits_image_view);
  }
}
