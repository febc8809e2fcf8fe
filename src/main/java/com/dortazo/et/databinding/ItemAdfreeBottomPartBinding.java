/*
 * Defines the binding type for the item_adfree_bottom_part layout. It holds one view reference,
 * restoreSubsPurchase, and six variables, each pairing a getter here with an abstract setter that
 * a subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_adfree_bottom_part.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Callers
 * get an instance from these factories and push values through the setters; the getters only
 * return what the last setter stored.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.model.pojo.SubscriptionPlan;

public abstract class ItemAdfreeBottomPartBinding extends ViewDataBinding {
  /**
   * Final reference handed in by the subclass constructor, so it stays the same view for the
   * binding's whole lifetime.
   */
  public final TextView restoreSubsPurchase;

  /**
   * Boxed Boolean that stays null until a setter stores a value, so readers must not unbox it
   * directly.
   */
  public Boolean mIsGooglePlayFlow;

  public String mSelectedPlanCode;

  public String mSubscribeAmount;

  public SubscriptionInterfaces.OrderNowClickListener mSubscribeClickListener;

  public String mSubscribeValidity;

  public SubscriptionPlan mSubscriptionPlan;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it tracks;
   * ItemAdfreeBottomPartBindingImpl passes 0.
   */
  public ItemAdfreeBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView restoreSubsPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreSubsPurchase = restoreSubsPurchase;
  }

  public abstract void setIsGooglePlayFlow(Boolean isGooglePlayFlow);

  public Boolean getIsGooglePlayFlow() {
    return mIsGooglePlayFlow;
  }

  public abstract void setSelectedPlanCode(String selectedPlanCode);

  public String getSelectedPlanCode() {
    return mSelectedPlanCode;
  }

  public abstract void setSubscribeAmount(String subscribeAmount);

  public String getSubscribeAmount() {
    return mSubscribeAmount;
  }

  public abstract void setSubscribeClickListener(
      SubscriptionInterfaces.OrderNowClickListener subscribeClickListener);

  public SubscriptionInterfaces.OrderNowClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  public abstract void setSubscribeValidity(String subscribeValidity);

  public String getSubscribeValidity() {
    return mSubscribeValidity;
  }

  public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public static ItemAdfreeBottomPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * to a container itself.
   */
  public static ItemAdfreeBottomPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdfreeBottomPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAdfreeBottomPartBinding>inflateInternal(inflater, R.layout.item_adfree_bottom_part, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAdfreeBottomPartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemAdfreeBottomPartBinding>inflateInternal(inflater, R.layout.item_adfree_bottom_part, null, false, component);
  }

  public static ItemAdfreeBottomPartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdfreeBottomPartBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_adfree_bottom_part.
    return (ItemAdfreeBottomPartBinding)bind(component, view, R.layout.item_adfree_bottom_part);
  }
}
