/*
 * Abstract data binding for the select-payment layout, holding its two included payment-mode card
 * bindings and six bindable variables. Subclasses implement the abstract setters and getters
 * return the stored fields. Static inflate and bind methods create an instance from the layout,
 * either with the default binding component or with one the caller supplies.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.HashMap;

public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ItemSelectPaymentCardviewBinding includeCcPaymentMode;

  @NonNull
  public final ItemSelectPaymentCardviewBinding includeOthersPaymentMode;

  @Bindable
  public boolean mIsRecurring;

  @Bindable
  public boolean mIsSelected;

  @Bindable
  public boolean mIsTrial;

  @Bindable
  public HashMap<String, String> mMessageConfig;

  @Bindable
  public SubscriptionClickListener mSubscribeClickListener;

  @Bindable
  public SubscriptionPlan mSubscriptionPlan;

  public FragmentSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSelectPaymentCardviewBinding includeCcPaymentMode,
      ItemSelectPaymentCardviewBinding includeOthersPaymentMode) {
    // The local field count is set by the subclass and tells the base class how many observed
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCcPaymentMode = includeCcPaymentMode;
    this.includeOthersPaymentMode = includeOthersPaymentMode;
  }

  /**
   * Each abstract setter is expected to store its value in the matching field so that the getter
   * can return it.
   */
  public abstract void setIsRecurring(boolean isRecurring);

  public boolean getIsRecurring() {
    return mIsRecurring;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsTrial(boolean isTrial);

  public boolean getIsTrial() {
    return mIsTrial;
  }

  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public abstract void setSubscribeClickListener(SubscriptionClickListener subscribeClickListener);

  public SubscriptionClickListener getSubscribeClickListener() {
    return mSubscribeClickListener;
  }

  public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload and the other two below fill in DataBindingUtil's default
    // component and delegate to the deprecated overloads taking an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout using the given binding component.
   * @param inflater non null Layout Inflater
   * @param component Data binding component
   * @return Fragment Select payment binding
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view somewhere.
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind checks the view against this layout id, and the result is cast to this
    // binding type.
    return (FragmentSelectPaymentBinding)bind(component, view, R.layout.fragment_select_payment);
  }
}
