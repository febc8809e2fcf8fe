/*
 * Declares the binding type for the item_subscription_native_plans layout, which shows one
 * subscription plan row. It exposes the plan name view, the plans container and a check box. It
 * also holds eight variables: the plan's name, price and duration, its position, the checked
 * position, its selection state, a listener and an adapter. Static factories inflate or bind the
 * layout and return the concrete subclass. Every setter is abstract; the getters read the public
 * fields directly.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratExtraBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.listadapters.SubscriptionPrimeGooglePlayNativeAdapter;

public abstract class ItemSubscriptionNativePlansBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Delegates to the deprecated overload, passing the default binding component from
   * DataBindingUtil.
   */
  public static ItemSubscriptionNativePlansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

  }
  @Deprecated
  public static ItemSubscriptionNativePlansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSubscriptionNativePlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_native_plans, root, attachToRoot, bindingComponent);

  }
  public static ItemSubscriptionNativePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

  }
  @Deprecated
  public static ItemSubscriptionNativePlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a view that is not attached, so the caller
    // must add it to a parent.
    return (ItemSubscriptionNativePlansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_native_plans, null, false, bindingComponent);

  }
  public static ItemSubscriptionNativePlansBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

  }
  @Deprecated
  public static ItemSubscriptionNativePlansBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view; the cast requires that the view was inflated from
    // R.layout.item_subscription_native_plans.
    return (ItemSubscriptionNativePlansBinding)bind(bindingComponent, view, R.layout.item_subscription_native_plans);

  }
  @Nullable
  public SubscriptionPrimeGooglePlayNativeAdapter getAdapter() {
    return mAdapter;
  }
  public abstract void setAdapter(@Nullable SubscriptionPrimeGooglePlayNativeAdapter adapter);

  /**
   * Returns 0 until a value is set, because an int field defaults to 0; getPosition behaves the
   * same way.
   */
  public int getCheckedPosition() {
    return mCheckedPosition;
  }
  public abstract void setCheckedPosition(int checkedPosition);

  @Nullable
  public String getDuration() {
    return mDuration;
  }
  public abstract void setDuration(@Nullable String duration);

  /**
   * Because this is a boxed Boolean, it can be null before it is set, unlike the int variables.
   */
  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public SubscriptionClickListener getItemSelectionListener() {
    return mItemSelectionListener;
  }
  public abstract void setItemSelectionListener(@Nullable SubscriptionClickListener itemSelectionListener);

  public int getPosition() {
    return mPosition;
  }
  public abstract void setPosition(int position);

  @Nullable
  public String getSubscriptionPlanName() {
    return mSubscriptionPlanName;
  }
  public abstract void setSubscriptionPlanName(@Nullable String subscriptionPlanName);

  @Nullable
  public String getSubscriptionPrice() {
    return mSubscriptionPrice;
  }
  public abstract void setSubscriptionPrice(@Nullable String subscriptionPrice);

  /**
   * Subclasses pass the three views already located in the inflated layout; _localFieldCount goes
   * to the superclass unchanged.
   */
  public ItemSubscriptionNativePlansBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratExtraBoldTextView planName, LinearLayout subPlansContainer, AppCompatCheckBox subsPlanDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planName = planName;
    this.subPlansContainer = subPlansContainer;
    this.subsPlanDot = subsPlanDot;
  }

  /**
   * The subclass setters write these public fields. Assigning a field directly bypasses its
   * setter, so nothing else that setter does takes place.
   */
  public SubscriptionPrimeGooglePlayNativeAdapter mAdapter;
  public int mCheckedPosition;
  public String mDuration;
  public Boolean mIsSelected;
  public SubscriptionClickListener mItemSelectionListener;
  public int mPosition;
  public String mSubscriptionPlanName;
  public String mSubscriptionPrice;
  @NonNull
  public final com.et.fonts.MontserratExtraBoldTextView planName;
  @NonNull
  public final android.widget.LinearLayout subPlansContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox subsPlanDot;
}
