/*
 * Binding for one subscription plan row in a list. It holds typed references to the plan name and
 * price text views, the plans container and the selection checkbox, plus six bindable values. The
 * subclass implements the abstract setters, and only it decides how a change reaches the views.
 * The static inflate and bind helpers all resolve to the item_subscription_free_trial layout, and
 * the shorter overloads fill in DataBindingUtil's default component.
 */
package com.dortazo.et.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dortazo.et.SubscriptionResources;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPlansAdapter;
import com.dortazo.et.view.widget.ArialBoldCustomTextView;

public abstract class ItemSubscriptionFreeTrialBinding extends android.databinding.ViewDataBinding {
  public final ArialBoldCustomTextView planShortName;

  public final ArialBoldCustomTextView pricePlan;

  public final LinearLayout subPlansContainer;

  public final CheckBox subsPlanDot;

  protected Boolean mIsSelected;

  protected int mPosition;

  protected SubscriptionClickListener mItemSelectionListener;

  protected SubscriptionPlan mSubscriptionPlan;

  protected Boolean mShowSeperator;

  protected SubscriptionPlansAdapter mAdapter;

  /**
   * Subclasses pass in the views they located in the inflated layout, and this stores them as
   * public final fields. _localFieldCount is the number of observable fields the binding tracks,
   * which is passed straight to ViewDataBinding.
   */
  protected ItemSubscriptionFreeTrialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArialBoldCustomTextView planShortName,
      ArialBoldCustomTextView pricePlan, LinearLayout subPlansContainer, CheckBox subsPlanDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planShortName = planShortName;
    this.pricePlan = pricePlan;
    this.subPlansContainer = subPlansContainer;
    this.subsPlanDot = subsPlanDot;
  }

  /**
   * Boolean rather than boolean, so a row can be given null. How null is treated is left to the
   * implementing setter.
   */
  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setItemSelectionListener(
      SubscriptionClickListener itemSelectionListener);

  public SubscriptionClickListener getItemSelectionListener() {
    return mItemSelectionListener;
  }

  public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  public abstract void setShowSeperator(Boolean showSeperator);

  public Boolean getShowSeperator() {
    return mShowSeperator;
  }

  public abstract void setAdapter(SubscriptionPlansAdapter adapter);

  public SubscriptionPlansAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which suits list rows that the
   * list itself attaches later.
   */
  public static ItemSubscriptionFreeTrialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubscriptionFreeTrialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_subscription_free_trial layout, because
   * ViewDataBinding.bind looks up the binding class by that layout id.
   */
  public static ItemSubscriptionFreeTrialBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because DataBindingUtil maps this layout resource to a subclass of this type.
    return (ItemSubscriptionFreeTrialBinding) ViewDataBinding.inflateInternal(inflater, SubscriptionResources.layout.item_subscription_free_trial, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToRoot false returns a detached root whose layout
    // parameters are not resolved against any parent.
    return (ItemSubscriptionFreeTrialBinding) ViewDataBinding.inflateInternal(inflater, SubscriptionResources.layout.item_subscription_free_trial, null, false, component);
  }

  @Deprecated
  public static ItemSubscriptionFreeTrialBinding bind(View view, Object component) {
    return (ItemSubscriptionFreeTrialBinding)ViewDataBinding.bind(component, view, SubscriptionResources.layout.item_subscription_free_trial);
  }
}
