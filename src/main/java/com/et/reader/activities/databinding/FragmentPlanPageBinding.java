/*
 * Declares the typed view references and bindable variables for the plan page layout, plus static
 * helpers that inflate R.layout.fragment_plan_page or bind a view already built from it. Callers
 * get an instance through inflate or bind, which delegate to ViewDataBinding and return the
 * layout-specific subclass. They then push state through the abstract setters. Each setter writes
 * one of the protected m-fields that the getters here return, and the subclass decides whether
 * that write triggers a view update. The view fields are final and assigned once in the
 * constructor, so they stay valid for the life of the binding.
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
import com.et.reader.subscription.viewmodel.SubscriptionViewModel;

import in.til.subscription.plans.model.BFFSubscriptionPlan;

/**
 * Abstract so that the subclass for this layout owns dirty tracking, setVariable and
 * executeBindings; this class only holds the state callers read and write.
 */
public abstract class FragmentPlanPageBinding extends ViewDataBinding {
  /**
   * Bottom subscribe banner; the subclass sets its visibility from the showBottomBanner variable.
   */
  @NonNull
  public final ConstraintLayout btnSubscribe;

  /**
   * A nested binding for the included error layout, not a plain View. Its root is shown or hidden,
   * and it receives errorType and the retry listener.
   */
  @NonNull
  public final EtErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout layoutSelected;

  /**
   * Progress indicator whose visibility the subclass derives from fetchStatus.
   */
  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final MontserratMediumTextView selectedDiscount;

  @NonNull
  public final MontserratBoldTextView selectedPrice;

  @Bindable
  protected String mErrorType;

  /**
   * Integer state code that the subclass compares with 0, 1 and 2 to choose which view is visible.
   * Being a primitive, it reads 0 until a setter runs.
   */
  @Bindable
  protected int mFetchStatus;

  @Bindable
  protected String mPlanDiscount;

  @Bindable
  protected String mPlanPrice;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  @Bindable
  protected BFFSubscriptionPlan mSelectedPlanData;

  /**
   * Boxed so it may be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mShowBottomBanner;

  @Bindable
  protected SubscriptionViewModel mSubscriptionViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * come from the slot array the subclass fills by mapping the inflated hierarchy.
   */
  public FragmentPlanPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSubscribe, EtErrorLayoutBinding errorLayout,
      ConstraintLayout layoutSelected, ProgressBar loaderView, RecyclerView rvSubscription,
      MontserratMediumTextView selectedDiscount, MontserratBoldTextView selectedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.errorLayout = errorLayout;
    this.layoutSelected = layoutSelected;
    this.loaderView = loaderView;
    this.rvSubscription = rvSubscription;
    this.selectedDiscount = selectedDiscount;
    this.selectedPrice = selectedPrice;
  }

  public abstract void setErrorType(@Nullable String errorType);

  @Nullable
  public String getErrorType() {
    return mErrorType;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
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

  public abstract void setShowBottomBanner(@Nullable Boolean showBottomBanner);

  @Nullable
  public Boolean getShowBottomBanner() {
    return mShowBottomBanner;
  }

  public abstract void setSubscriptionViewModel(
      @Nullable SubscriptionViewModel subscriptionViewModel);

  @Nullable
  public SubscriptionViewModel getSubscriptionViewModel() {
    return mSubscriptionViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has its usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument variant below, and both name
    // the same layout resource.
    return ViewDataBinding.<FragmentPlanPageBinding>inflateInternal(inflater, R.layout.fragment_plan_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanPageBinding>inflateInternal(inflater, R.layout.fragment_plan_page, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_plan_page instead of inflating a new
   * one.
   */
  public static FragmentPlanPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by layout id returning this binding type for the given view.
    return (FragmentPlanPageBinding)bind(component, view, R.layout.fragment_plan_page);
  }
}
