/*
 * Declares the binding type for the restore-purchase row layout. It keeps the restorePurchase text
 * view, holds a click listener and a show flag for a subclass to bind, and offers inflate and bind
 * factories that all resolve to R.layout.item_subscription_restore_purchase.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;

public abstract class ItemSubscriptionRestorePurchaseBinding extends ViewDataBinding {

  @NonNull
  public final MontserratSemiBoldTextView restorePurchase;

  /**
   * Null until it is set. The getter below returns whatever the subclass setter last stored.
   */
  @Bindable
  public SubscriptionInterfaces.OrderNowGooglePlayClickListener mGooglePlayOrderNowClickListener;

  /**
   * A primitive, so it reads false until setShowRestore is called.
   */
  @Bindable
  public boolean mShowRestore;

  /**
   * The view arrives already located in the inflated tree. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ItemSubscriptionRestorePurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratSemiBoldTextView restorePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restorePurchase = restorePurchase;
  }

  @NonNull
  public static ItemSubscriptionRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns its
    // binding cast to this type.
    return ViewDataBinding.<ItemSubscriptionRestorePurchaseBinding>inflateInternal(inflater, R.layout.item_subscription_restore_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemSubscriptionRestorePurchaseBinding>inflateInternal(inflater, R.layout.item_subscription_restore_purchase, null, false, component);
  }

  public static ItemSubscriptionRestorePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionRestorePurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The binding returned by the base bind is cast to
    // this type.
    return (ItemSubscriptionRestorePurchaseBinding)bind(component, view, R.layout.item_subscription_restore_purchase);
  }

  public abstract void setGooglePlayOrderNowClickListener(
      @Nullable SubscriptionInterfaces.OrderNowGooglePlayClickListener googlePlayOrderNowClickListener);

  @Nullable
  public SubscriptionInterfaces.OrderNowGooglePlayClickListener getGooglePlayOrderNowClickListener(
      ) {
    return mGooglePlayOrderNowClickListener;
  }

  public abstract void setShowRestore(boolean showRestore);

  public boolean getShowRestore() {
    return mShowRestore;
  }
}
