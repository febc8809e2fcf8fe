/*
 * Declares the binding type for item_adfree_plans_view. It exposes three views as final fields:
 * cardviewSubscriptionItem, subPlansContainer and subsPlanDot. It also has five variables: the
 * plan, an AdFreePlansAdapter, a selection flag, a selection listener and an int position. Each
 * variable pairs a getter with an abstract setter left to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_adfree_plans_view.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.listadapters.AdFreePlansAdapter;

public abstract class ItemAdfreePlansViewBinding extends ViewDataBinding {
  public final MaterialCardView cardviewSubscriptionItem;

  public final LinearLayout subPlansContainer;

  public final CheckBox subsPlanDot;

  public SubscriptionPlan mAdFreePlan;

  public AdFreePlansAdapter mAdapter;

  /**
   * Boxed, so it is null until set, unlike mPosition, which always holds an int.
   */
  public Boolean mIsSelected;

  public SubscriptionInterfaces.OrderNowClickListener mItemSelectionListener;

  /**
   * Primitive int, so it reads 0 before any setter runs rather than null.
   */
  public int mPosition;

  /**
   * The three views arrive from the subclass constructor and stay fixed; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemAdfreePlansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardviewSubscriptionItem, LinearLayout subPlansContainer,
      CheckBox subsPlanDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSubscriptionItem = cardviewSubscriptionItem;
    this.subPlansContainer = subPlansContainer;
    this.subsPlanDot = subsPlanDot;
  }

  public abstract void setAdFreePlan(SubscriptionPlan adFreePlan);

  public SubscriptionPlan getAdFreePlan() {
    return mAdFreePlan;
  }

  public abstract void setAdapter(AdFreePlansAdapter adapter);

  public AdFreePlansAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItemSelectionListener(
      SubscriptionInterfaces.OrderNowClickListener itemSelectionListener);

  public SubscriptionInterfaces.OrderNowClickListener getItemSelectionListener() {
    return mItemSelectionListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Attaches to root only when attachToRoot is true; a non-null root still supplies layout params
   * when it is not attached.
   */
  public static ItemAdfreePlansViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a parent's layout
   * params.
   */
  public static ItemAdfreePlansViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdfreePlansViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAdfreePlansViewBinding>inflateInternal(inflater, R.layout.item_adfree_plans_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAdfreePlansViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemAdfreePlansViewBinding>inflateInternal(inflater, R.layout.item_adfree_plans_view, null, false, component);
  }

  public static ItemAdfreePlansViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdfreePlansViewBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_adfree_plans_view.
    return (ItemAdfreePlansViewBinding)bind(component, view, R.layout.item_adfree_plans_view);
  }
}
