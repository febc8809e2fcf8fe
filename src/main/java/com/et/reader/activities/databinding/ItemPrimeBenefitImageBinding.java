/*
 * Declares the typed binding for the item_prime_benefit_image layout, holding its root
 * RelativeLayout and a bindable image URL. The static inflate and bind helpers produce an instance
 * for that layout. The overloads without a component pass the default one on, and the rest call
 * ViewDataBinding.inflateInternal or the base bind with the layout id. Writing the URL and
 * rebinding are left to a subclass through setUrl.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemPrimeBenefitImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected String mUrl;

  public ItemPrimeBenefitImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations are expected to store the value in mUrl and schedule a rebind.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemPrimeBenefitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeBenefitImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimeBenefitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_benefit_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimeBenefitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_benefit_image, null, false, component);
  }

  public static ItemPrimeBenefitImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeBenefitImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast narrows that
    // result to this type.
    return (ItemPrimeBenefitImageBinding)bind(component, view, R.layout.item_prime_benefit_image);
  }
}
