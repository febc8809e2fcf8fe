/*
 * Declares the typed binding for the item_prime_extra_benefits_image_view layout, exposing its
 * root RelativeLayout as container and a bindable URL string. Its inflate and bind helpers build
 * an instance for that layout id. Plain overloads supply the default component, while the
 * component overloads call inflateInternal or the base bind directly. A subclass supplies setUrl,
 * which is expected to store mUrl and trigger a rebind.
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

public abstract class ItemPrimeExtraBenefitsImageViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected String mUrl;

  public ItemPrimeExtraBenefitsImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a view tree
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_extra_benefits_image_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimeExtraBenefitsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_prime_extra_benefits_image_view, null, false, component);
  }

  public static ItemPrimeExtraBenefitsImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrimeExtraBenefitsImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the base bind result into this type; the layout id selects which binding is
    // built for the view.
    return (ItemPrimeExtraBenefitsImageViewBinding)bind(component, view, R.layout.item_prime_extra_benefits_image_view);
  }
}
