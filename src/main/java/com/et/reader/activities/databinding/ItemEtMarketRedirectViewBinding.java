/*
 * Binding for the item_et_market_redirect_view layout. It has no bindable variables and only hands
 * out three views: a description text, a header text and an icon, which callers fill themselves.
 * The static inflate and bind helpers all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil's default component when none
 * is supplied, and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemEtMarketRedirectViewBinding extends ViewDataBinding {

  /**
   * No binding expression writes this view, so any text it shows is set by the caller after
   * inflation.
   */
  @NonNull
  public final MontserratRegularTextView itemDesc;

  /**
   * Header text view, filled by callers in the same way as the description.
   */
  @NonNull
  public final MontserratSemiBoldTextView itemHeader;

  /**
   * Icon view, assigned once here; its image is set by callers.
   */
  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * The three views must come in this order, description, header and icon, which differs from
   * their order in the subclass's bindings array.
   */
  public ItemEtMarketRedirectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView itemDesc, MontserratSemiBoldTextView itemHeader,
      AppCompatImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDesc = itemDesc;
    this.itemHeader = itemHeader;
    this.itemIcon = itemIcon;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemEtMarketRedirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEtMarketRedirectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static ItemEtMarketRedirectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding built for this layout id is of this type.
   */
  @Deprecated
  @NonNull
  public static ItemEtMarketRedirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEtMarketRedirectViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_et_market_redirect_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEtMarketRedirectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEtMarketRedirectViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_et_market_redirect_view, null, false, component);
  }

  @Deprecated
  public static ItemEtMarketRedirectViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEtMarketRedirectViewBinding)ViewDataBinding.bind(component, view, R.layout.item_et_market_redirect_view);
  }
}
