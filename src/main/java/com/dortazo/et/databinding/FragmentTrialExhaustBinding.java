/*
 * Binding type for the fragment_trial_exhaust layout. It exposes no view references and carries
 * eight bound variables. Setters are abstract, so a concrete subclass decides how each value
 * reaches the views, while the getters return the stored fields. The static inflate and bind
 * methods go through ViewDataBinding with the fragment_trial_exhaust layout id, using the default
 * component unless one is given.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.HashMap;

public abstract class FragmentTrialExhaustBinding extends ViewDataBinding {

  public SubscriptionClickListener mSubscribeClickListener;

  public String mDescriptionMsg;

  public String mEmailid;

  /**
   * The getter returns this field's reference, not a copy of the map.
   */
  public HashMap<String, String> mMessageConfig;

  public boolean mAdFree;

  public boolean mIsRecurring;

  public String mFirstName;

  public SubscriptionPlan mSubscriptionPlan;

  /**
   * No view references are passed in; _localFieldCount is forwarded so the parent can reserve that
   * many observable slots.
   */
  public FragmentTrialExhaustBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubscribeClickListener(
      SubscriptionClickListener subscribeClickListener);

  /**
   * Each getter returns the value last stored in its field, or the field default (null or false)
   * if nothing has been stored.
   */
  public SubscriptionClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  public abstract void setDescriptionMsg(String descriptionMsg);

  public String getDescriptionMsg() {
    return mDescriptionMsg;
  }

  public abstract void setEmailid(String emailid);

  public String getEmailid() {
    return mEmailid;
  }

  public abstract void setMessageConfig(
      HashMap<String, String> MessageConfig);

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public abstract void setAdFree(boolean adFree);

  public boolean getAdFree() {
    return mAdFree;
  }

  public abstract void setIsRecurring(boolean isRecurring);

  public boolean getIsRecurring() {
    return mIsRecurring;
  }

  public abstract void setFirstName(String firstName);

  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static FragmentTrialExhaustBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the overload that takes the default
   * component.
   */
  public static FragmentTrialExhaustBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. The shorter overloads pass DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  public static FragmentTrialExhaustBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentTrialExhaustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trial_exhaust, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTrialExhaustBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentTrialExhaustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trial_exhaust, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_trial_exhaust and casts the result to this
   * type.
   */
  public static FragmentTrialExhaustBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialExhaustBinding bind(View view, Object component) {
    return (FragmentTrialExhaustBinding)bind(component, view, R.layout.fragment_trial_exhaust);
  }
}
