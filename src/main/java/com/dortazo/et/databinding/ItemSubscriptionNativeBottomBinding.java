/*
 * Declares the binding type for the item_subscription_native_bottom layout. It holds the two views
 * that have ids, the three variables the layout uses, and static factories that inflate or bind
 * the layout. The setters are abstract, so the concrete binding returned by the factories decides
 * how a new value reaches the views.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.et.fonts.MontserratBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;

public abstract class ItemSubscriptionNativeBottomBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Inflates into root using the default binding component set through DataBindingUtil.
   */
  public static ItemSubscriptionNativeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

  }
  @Deprecated
  public static ItemSubscriptionNativeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.item_subscription_native_bottom resolving to a binding of this
    // type.
    return (ItemSubscriptionNativeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_native_bottom, root, attachToRoot, bindingComponent);

  }
  public static ItemSubscriptionNativeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

  }
  @Deprecated
  public static ItemSubscriptionNativeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a view that is not attached; the caller must
    // add it to a parent.
    return (ItemSubscriptionNativeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_native_bottom, null, false, bindingComponent);

  }
  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSubscriptionNativeBottomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

  }
  @Deprecated
  public static ItemSubscriptionNativeBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSubscriptionNativeBottomBinding)bind(bindingComponent, view, R.layout.item_subscription_native_bottom);

  }
  /**
   * Returns the last value given to the setter, or null if none has been set.
   */
  @Nullable
  public String getCancellationRefundText() {
    return mCancellationRefundText;
  }
  public abstract void setCancellationRefundText(@Nullable String cancellationRefundText);

  @Nullable
  public SubscriptionInterfaces.OrderNowGooglePlayClickListener getOrderNowClickListener() {
    return mOrderNowClickListener;
  }
  public abstract void setOrderNowClickListener(@Nullable SubscriptionInterfaces.OrderNowGooglePlayClickListener orderNowClickListener);

  @Nullable
  public SkuDetails getSubscriptionPlan() {
    return mSubscriptionPlan;
  }
  public abstract void setSubscriptionPlan(@Nullable SkuDetails subscriptionPlan);

  /**
   * Subclasses pass the two views already found in the inflated layout. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public ItemSubscriptionNativeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratBoldTextView continueWithTv, LinearLayout continueWithTvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithTv = continueWithTv;
    this.continueWithTvContainer = continueWithTvContainer;
  }

  /**
   * These public fields are written by the subclass setters. Assigning them directly bypasses the
   * setters, so no dirty bit is set and the views are not updated.
   */
  public String mCancellationRefundText;
  public SubscriptionInterfaces.OrderNowGooglePlayClickListener mOrderNowClickListener;
  public SkuDetails mSubscriptionPlan;
  @NonNull
  public final com.et.fonts.MontserratBoldTextView continueWithTv;
  @NonNull
  public final android.widget.LinearLayout continueWithTvContainer;
}
