/*
 * Declares the binding for a paywall plan row and exposes five views as public final fields: plan
 * name, price, save-percent text, sub-plan container and selection checkbox. It also holds eight
 * bindable values (adapter, click listener, subscription plan, selection, position, reward text
 * and type, prime-deal flag) in protected fields. Each value has a getter here, but its setter is
 * abstract, so only the concrete binding decides how a change updates the views. The static
 * inflate and bind overloads create or attach an instance for view_item_paywall_plan, and those
 * without a component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.adapter.SubscriptionPaywallAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.til.subscription.model.pojo.SubscriptionPlan;

public abstract class ViewItemPaywallPlanBinding extends ViewDataBinding {
  @NonNull
  public final MontserratBoldTextView planShortName;

  @NonNull
  public final MontserratBoldTextView pricePlan;

  @NonNull
  public final MontserratMediumTextView savePercentTv;

  @NonNull
  public final LinearLayout subPlansContainer;

  @NonNull
  public final AppCompatCheckBox subsPlanDot;

  @Bindable
  protected SubscriptionPaywallAdapter mAdapter;

  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * A primitive boolean, so it defaults to false and cannot be null, unlike mIsSelected.
   */
  @Bindable
  protected boolean mIsPrimeDealApplied;

  /**
   * Boxed and nullable: a selection that was never set reads back as null, not false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Defaults to 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mRewardText;

  @Bindable
  protected String mRewardType;

  @Bindable
  protected SubscriptionPlan mSubscriptionPlan;

  /**
   * Receives the views already resolved by the concrete binding; the local field count is passed
   * to ViewDataBinding unchanged.
   */
  public ViewItemPaywallPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratBoldTextView planShortName, MontserratBoldTextView pricePlan,
      MontserratMediumTextView savePercentTv, LinearLayout subPlansContainer,
      AppCompatCheckBox subsPlanDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planShortName = planShortName;
    this.pricePlan = pricePlan;
    this.savePercentTv = savePercentTv;
    this.subPlansContainer = subPlansContainer;
    this.subsPlanDot = subsPlanDot;
  }

  @Nullable
  public SubscriptionPaywallAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public boolean getIsPrimeDealApplied() {
    return mIsPrimeDealApplied;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public String getRewardText() {
    return mRewardText;
  }

  @Nullable
  public String getRewardType() {
    return mRewardType;
  }

  @Nullable
  public SubscriptionPlan getSubscriptionPlan() {
    return mSubscriptionPlan;
  }

  /**
   * The setters are abstract because only the concrete binding knows which dirty bits and views
   * each value affects.
   */
  public abstract void setAdapter(@Nullable SubscriptionPaywallAdapter adapter);

  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  public abstract void setIsPrimeDealApplied(boolean isPrimeDealApplied);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setPosition(int position);

  public abstract void setRewardText(@Nullable String rewardText);

  public abstract void setRewardType(@Nullable String rewardType);

  public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan subscriptionPlan);

  /**
   * Inflates with no parent and no attaching, using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ViewItemPaywallPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPaywallPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal, so the row comes back
    // detached.
    return (ViewItemPaywallPlanBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.view_item_paywall_plan, null, false, component);
  }

  @NonNull
  public static ViewItemPaywallPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemPaywallPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout, but with the caller's parent and attach choice; the parent's layout params are
    // applied to the root when it is given.
    return (ViewItemPaywallPlanBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.view_item_paywall_plan, root, attachToRoot, component);
  }

  public static ViewItemPaywallPlanBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPaywallPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_item_paywall_plan.
    return (ViewItemPaywallPlanBinding)bind(component, view, com.et.reader.activities.R.layout.view_item_paywall_plan);
  }
}
