/*
 * Abstract data-binding class for the item_subscription_free_trial_no layout. It holds the three
 * bound views of one plan row, the row's six binding variables with their getters, and static
 * factories that inflate or bind the layout. Setters are abstract, so a concrete subclass decides
 * which variables cause a view refresh. Callers get an instance only through inflate or bind, then
 * push the plan, selection state, position, adapter and listener in through the setters.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;

import java.util.HashMap;

public abstract class ItemSubscriptionFreeTrialNoBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor from views the subclass has already
   * located and cast.
   */
  public final ArialBoldCustomTextView subsPlanAmount;

  public final AppCompatCheckBox subsPlanDot;

  public final MaterialCardView subscriptionItemCardView;

  public SubscriptionPlansAdapter mAdapter;

  /**
   * Boxed, so it is null until set, and code that unboxes it must allow for that.
   */
  public Boolean mIsSelected;

  public SubscriptionClickListener mItemSelectionListener;

  public HashMap<String, String> mMessageConfig;

  /**
   * Primitive, so it reads 0 before setPosition is called.
   */
  public int mPosition;

  public SubscriptionPlan mSubscriptionPlan;

  public ItemSubscriptionFreeTrialNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArialBoldCustomTextView subsPlanAmount,
      AppCompatCheckBox subsPlanDot, MaterialCardView subscriptionItemCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subsPlanAmount = subsPlanAmount;
    this.subsPlanDot = subsPlanDot;
    this.subscriptionItemCardView = subscriptionItemCardView;
  }

  public abstract void setAdapter(SubscriptionPlansAdapter adapter);

  public SubscriptionPlansAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItemSelectionListener(
      SubscriptionClickListener itemSelectionListener);

  public SubscriptionClickListener getItemSelectionListener() {
    return mItemSelectionListener;
  }

  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public static ItemSubscriptionFreeTrialNoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; either way root supplies the layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialNoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemSubscriptionFreeTrialNoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_free_trial_no, root, attachToRoot, component);
  }

  public static ItemSubscriptionFreeTrialNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialNoBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and false, so the row is inflated detached and without parent-derived
    // layout parameters; the caller must add it to a container itself.
    return (ItemSubscriptionFreeTrialNoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_free_trial_no, null, false, component);
  }

  public static ItemSubscriptionFreeTrialNoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialNoBinding bind(View view,
      Object component) {
    // The view must be the root of an item_subscription_free_trial_no layout; the returned binding
    // is cast to this type.
    return (ItemSubscriptionFreeTrialNoBinding)bind(component, view, R.layout.item_subscription_free_trial_no);
  }
}
