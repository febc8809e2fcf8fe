/*
 * Declares the typed view references and bindable variables for the plan upgrade layout, with
 * static helpers that inflate R.layout.fragment_plan_upgrade or bind an existing view of it.
 * Callers go through inflate or bind, which delegate to ViewDataBinding and return the
 * layout-specific subclass. They then set variables through the abstract setters, and the getters
 * return the protected fields those setters write. Unlike the plan page, the error region here is
 * a GenericErrorLayoutBinding. The variables add isPlayStoreFlow and showSubscribeCTA and have no
 * error type, banner flag or view model.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

/**
 * Abstract: the subclass for this layout implements dirty tracking, setVariable and
 * executeBindings.
 */
public abstract class FragmentPlanUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSubscribe;

  @NonNull
  public final MontserratBoldTextView ctaButton1;

  @NonNull
  public final MontserratMediumTextView ctaButton2;

  /**
   * A nested binding, not a View; its views are reached through getRoot() or its own fields.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final MontserratMediumTextView infoText;

  @NonNull
  public final ConstraintLayout layoutSelected;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final RecyclerView rvSubscription;

  /**
   * A primitive, so it reads 0 until a setter runs.
   */
  @Bindable
  protected int mFetchStatus;

  /**
   * This and the other boxed Boolean fields may be null, and their getters return null until set.
   */
  @Bindable
  protected Boolean mIsPlayStoreFlow;

  @Bindable
  protected String mPlanDiscount;

  @Bindable
  protected String mPlanPrice;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @Bindable
  protected BFFSubscriptionPlan mSelectedPlanData;

  @Bindable
  protected Boolean mShowSubscribeCTA;

  /**
   * The view arguments arrive from the subclass in declaration order; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  public FragmentPlanUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnSubscribe, MontserratBoldTextView ctaButton1,
      MontserratMediumTextView ctaButton2, GenericErrorLayoutBinding errorLayout,
      MontserratMediumTextView infoText, ConstraintLayout layoutSelected, ProgressBar loaderView,
      RecyclerView rvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.ctaButton1 = ctaButton1;
    this.ctaButton2 = ctaButton2;
    this.errorLayout = errorLayout;
    this.infoText = infoText;
    this.layoutSelected = layoutSelected;
    this.loaderView = loaderView;
    this.rvSubscription = rvSubscription;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsPlayStoreFlow(@Nullable Boolean isPlayStoreFlow);

  @Nullable
  public Boolean getIsPlayStoreFlow() {
    return mIsPlayStoreFlow;
  }

  public abstract void setPlanDiscount(@Nullable String planDiscount);

  @Nullable
  public String getPlanDiscount() {
    return mPlanDiscount;
  }

  public abstract void setPlanPrice(@Nullable String planPrice);

  @Nullable
  public String getPlanPrice() {
    return mPlanPrice;
  }

  public abstract void setRetryClickListener(
      @Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setSelectedPlanData(@Nullable BFFSubscriptionPlan selectedPlanData);

  @Nullable
  public BFFSubscriptionPlan getSelectedPlanData() {
    return mSelectedPlanData;
  }

  public abstract void setShowSubscribeCTA(@Nullable Boolean showSubscribeCTA);

  @Nullable
  public Boolean getShowSubscribeCTA() {
    return mShowSubscribeCTA;
  }

  /**
   * Uses the default DataBindingComponent; the four-argument overload does the work.
   */
  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate paths end in inflateInternal with the same layout id.
    return ViewDataBinding.<FragmentPlanUpgradeBinding>inflateInternal(inflater, R.layout.fragment_plan_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlanUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanUpgradeBinding>inflateInternal(inflater, R.layout.fragment_plan_upgrade, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_plan_upgrade instead of inflating a new one.
   */
  public static FragmentPlanUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id returning this binding type for the given view.
    return (FragmentPlanUpgradeBinding)bind(component, view, R.layout.fragment_plan_upgrade);
  }
}
