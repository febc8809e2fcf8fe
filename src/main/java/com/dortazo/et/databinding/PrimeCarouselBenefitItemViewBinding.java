/*
 * Declares the typed binding for prime_carousel_benefit_item_view, whose only input is an image
 * URL string. setImgUrl is left to the implementation, and getImgUrl returns the stored mImgUrl.
 * The inflate and bind factories resolve the layout through the ViewDataBinding helpers with the
 * default component unless one is given. No views are exposed as fields, so callers reach the
 * layout only through getRoot().
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;

public abstract class PrimeCarouselBenefitItemViewBinding extends ViewDataBinding {
  /**
   * Stored by setImgUrl and null until then; assigning it directly does not schedule a rebind.
   */
  public String mImgUrl;

  public PrimeCarouselBenefitItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgUrl(String imgUrl);

  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static PrimeCarouselBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the caller attaches
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeCarouselBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimeCarouselBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrimeCarouselBenefitItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prime_carousel_benefit_item_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PrimeCarouselBenefitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrimeCarouselBenefitItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prime_carousel_benefit_item_view, root, attachToRoot, component);
  }

  public static PrimeCarouselBenefitItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeCarouselBenefitItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrimeCarouselBenefitItemViewBinding)bind(component, view, R.layout.prime_carousel_benefit_item_view);
  }
}
