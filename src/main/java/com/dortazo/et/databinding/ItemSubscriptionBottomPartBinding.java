/*
 * Declares the binding type for the item_subscription_bottom_part layout. Four views are exposed
 * as final fields fixed by the constructor. Four variables (prime-deal flag, selected plan, click
 * listener and deal code object) sit in public fields with getters, while their setters are left
 * to the subclass. The static inflate and bind overloads all use the item_subscription_bottom_part
 * layout id, and the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public abstract class ItemSubscriptionBottomPartBinding extends ViewDataBinding {
  public final MontserratBoldTextView continueWithTv;

  public final LinearLayout continueWithTvContainer;

  public final LinearLayout subscribeAmountContainer;

  public final MontserratBoldTextView subscribeAmountTv;

  /**
   * Primitive, so it reads false until it is assigned.
   */
  public boolean mIsPrimeDealApplied;

  /**
   * This and the two object fields below default to null until assigned.
   */
  public SubscriptionPlan mSelectedPlan;

  public SubscriptionClickListener mSubscriptionClickListener;

  public VerifyDealCode mVerifyDealCodeObj;

  /**
   * The four views are stored exactly as passed, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemSubscriptionBottomPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratBoldTextView continueWithTv,
      LinearLayout continueWithTvContainer, LinearLayout subscribeAmountContainer,
      MontserratBoldTextView subscribeAmountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithTv = continueWithTv;
    this.continueWithTvContainer = continueWithTvContainer;
    this.subscribeAmountContainer = subscribeAmountContainer;
    this.subscribeAmountTv = subscribeAmountTv;
  }

  /**
   * Abstract: the implementing class decides how storing the flag leads to a rebind.
   */
  public abstract void setIsPrimeDealApplied(boolean IsPrimeDealApplied);

  public boolean getIsPrimeDealApplied() {
    return mIsPrimeDealApplied;
  }

  public abstract void setSelectedPlan(SubscriptionPlan SelectedPlan);

  public SubscriptionPlan getSelectedPlan() {
    return mSelectedPlan;
  }

  public abstract void setSubscriptionClickListener(
      SubscriptionClickListener SubscriptionClickListener);

  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  public abstract void setVerifyDealCodeObj(VerifyDealCode verifyDealCodeObj);

  public VerifyDealCode getVerifyDealCodeObj() {
    return mVerifyDealCodeObj;
  }

  public static ItemSubscriptionBottomPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBottomPartBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ItemSubscriptionBottomPartBinding>inflateInternal(inflater, R.layout.item_subscription_bottom_part, null, false, bindingComponent);
  }

  public static ItemSubscriptionBottomPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBottomPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ItemSubscriptionBottomPartBinding>inflateInternal(inflater, R.layout.item_subscription_bottom_part, root, attachToRoot, bindingComponent);
  }

  public static ItemSubscriptionBottomPartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBottomPartBinding bind(View view,
      Object bindingComponent) {
    return (ItemSubscriptionBottomPartBinding)bind(bindingComponent, view, R.layout.item_subscription_bottom_part);
  }
}
