/*
 * Abstract data-binding class for the item_subscription_free_trial_parent layout, which holds a
 * container view and a select-plan heading. It declares the variables the layout binds: plan list,
 * adapter, two click listeners, deal code state, and refresh and position values. Each variable
 * has a getter over a public field and an abstract setter that a concrete subclass implements.
 * Instances come only from the static inflate and bind factories, after which callers push the
 * variables in through the setters.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.MontserratExtraBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.VerifyDealCode;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.interfaces.SubscriptionInterfaces;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;

import java.util.ArrayList;

public abstract class ItemSubscriptionFreeTrialParentBinding extends ViewDataBinding {
  /**
   * Final view references, passed in by the subclass once the layout's views are mapped and
   * assigned only in the constructor.
   */
  public final LinearLayout plansContainer;

  public final MontserratExtraBoldTextView tvSelectPlan;

  public SubscriptionPlansAdapter mAdapter;

  /**
   * Primitive booleans here default to false, while the boxed mIsRefresh and mPosition stay null
   * until set, so code that unboxes them must check for null first.
   */
  public boolean mIsPrimeDealApplied;

  public Boolean mIsRefresh;

  /**
   * Same type as mSubscriptionClickListener but a separate variable with its own setter; setting
   * one does not set the other.
   */
  public SubscriptionClickListener mItemSelectionListener;

  public String mMoreOffersAvailable;

  public SubscriptionInterfaces.OnDealCodeDialogClosed mOnDealDialogClosed;

  public Integer mPosition;

  public boolean mShowDealCodeCancel;

  public SubscriptionClickListener mSubscriptionClickListener;

  public ArrayList<SubscriptionPlan> mSubscriptionPlanList;

  public VerifyDealCode mVerifyDealCodeObj;

  public ItemSubscriptionFreeTrialParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout plansContainer,
      MontserratExtraBoldTextView tvSelectPlan) {
    // The local field count comes from the subclass and sets how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.plansContainer = plansContainer;
    this.tvSelectPlan = tvSelectPlan;
  }

  public abstract void setAdapter(SubscriptionPlansAdapter adapter);

  public SubscriptionPlansAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsPrimeDealApplied(boolean IsPrimeDealApplied);

  public boolean getIsPrimeDealApplied() {
    return mIsPrimeDealApplied;
  }

  public abstract void setIsRefresh(Boolean isRefresh);

  public Boolean getIsRefresh() {
    return mIsRefresh;
  }

  public abstract void setItemSelectionListener(
      SubscriptionClickListener itemSelectionListener);

  public SubscriptionClickListener getItemSelectionListener() {
    return mItemSelectionListener;
  }

  public abstract void setMoreOffersAvailable(String moreOffersAvailable);

  public String getMoreOffersAvailable() {
    return mMoreOffersAvailable;
  }

  public abstract void setOnDealDialogClosed(SubscriptionInterfaces.OnDealCodeDialogClosed OnDealDialogClosed);

  public SubscriptionInterfaces.OnDealCodeDialogClosed getOnDealDialogClosed() {
    return mOnDealDialogClosed;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowDealCodeCancel(boolean ShowDealCodeCancel);

  public boolean getShowDealCodeCancel() {
    return mShowDealCodeCancel;
  }

  public abstract void setSubscriptionClickListener(
      SubscriptionClickListener subscriptionClickListener);

  public SubscriptionClickListener getSubscriptionClickListener() {
    return mSubscriptionClickListener;
  }

  public abstract void setSubscriptionPlanList(
      ArrayList<SubscriptionPlan> subscriptionPlanList);

  public ArrayList<SubscriptionPlan> getSubscriptionPlanList() {
    return mSubscriptionPlanList;
  }

  public abstract void setVerifyDealCodeObj(VerifyDealCode verifyDealCodeObj);

  public VerifyDealCode getVerifyDealCodeObj() {
    return mVerifyDealCodeObj;
  }

  public static ItemSubscriptionFreeTrialParentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component. root supplies layout
    // parameters, and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The overloads without one pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ItemSubscriptionFreeTrialParentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemSubscriptionFreeTrialParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_free_trial_parent, root, attachToRoot, component);
  }

  public static ItemSubscriptionFreeTrialParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialParentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return (ItemSubscriptionFreeTrialParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_free_trial_parent, null, false, component);
  }

  public static ItemSubscriptionFreeTrialParentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialParentBinding bind(View view,
      Object component) {
    // The view must be the root of an item_subscription_free_trial_parent layout; the bound object
    // is cast to this type.
    return (ItemSubscriptionFreeTrialParentBinding)bind(component, view, R.layout.item_subscription_free_trial_parent);
  }
}
