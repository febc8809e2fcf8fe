/*
 * Base type for the layout that holds the list of native plan items. It exposes the LinearLayout
 * planItemParent and four bindable values: the SkuDetails list, the click listener, the adapter
 * and the checked position. Getters return the stored fields, while the setters are abstract so
 * the implementing class can mark them dirty and schedule a rebind. The static inflate and bind
 * methods all resolve to R.layout.item_subscription_native_plans_parent, using the default binding
 * component when none is given.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.R;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter;

import java.util.ArrayList;

public abstract class ItemSubscriptionNativePlansParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout planItemParent;

  @Bindable
  public ArrayList<SkuDetails> mSkuDetails;

  @Bindable
  public SubscriptionClickListener mSubscriptionClickListener;

  @Bindable
  public SubscriptionPrimeGooglePlayNativeAdapter mAdapter;

  /**
   * A primitive int, so it reads 0 until setCheckedPosition is called.
   */
  @Bindable
  public int mCheckedPosition;

  public ItemSubscriptionNativePlansParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout planItemParent) {
    // The local field count is passed through for the base ViewDataBinding to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.planItemParent = planItemParent;
  }

  public abstract void setSkuDetails(ArrayList<SkuDetails> SkuDetails);

  public ArrayList<SkuDetails> getSkuDetails() {
    return mSkuDetails;
  }

  public abstract void setSubscriptionClickListener(@Nullable SubscriptionClickListener SubscriptionClickListener);

  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  public abstract void setAdapter(@Nullable SubscriptionPrimeGooglePlayNativeAdapter Adapter);

  public SubscriptionPrimeGooglePlayNativeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCheckedPosition(int CheckedPosition);

  public int getCheckedPosition() {
    return mCheckedPosition;
  }

  @NonNull
  public static ItemSubscriptionNativePlansParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so each inflate overload
    // ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionNativePlansParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionNativePlansParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionNativePlansParentBinding>inflateInternal(inflater, R.layout.item_subscription_native_plans_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionNativePlansParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemSubscriptionNativePlansParentBinding>inflateInternal(inflater, R.layout.item_subscription_native_plans_parent, null, false, component);
  }

  public static ItemSubscriptionNativePlansParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionNativePlansParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // item_subscription_native_plans_parent.
    return (ItemSubscriptionNativePlansParentBinding)bind(component, view, R.layout.item_subscription_native_plans_parent);
  }
}
