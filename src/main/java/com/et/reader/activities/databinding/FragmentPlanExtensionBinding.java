/*
 * Base binding for the plan extension layout, holding final references to its text views, card and
 * four included layouts, plus the backing fields of nine bindable properties. Getters return those
 * fields directly, while every setter is abstract, so the values change only through the concrete
 * binding. The static inflate and bind methods build an instance from
 * R.layout.fragment_plan_extension. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.model.listener.RetryHandler;

import in.til.subscription.model.feed.PrimePlanExtensionFeed;

public abstract class FragmentPlanExtensionBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final MontserratRegularTextView header;

  /**
   * Each included layout is exposed as its own binding object rather than as a view, so its views
   * and variables are reached through that object.
   */
  @NonNull
  public final LayoutUpgradeExtensionErrorBinding layoutExtensionError;

  @NonNull
  public final FragmentUpgradeExtensionLoginBinding layoutLogin;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final FragmentUpgradeStatusBinding layoutSuccessFailure;

  @NonNull
  public final MontserratMediumTextView payableAmountValue;

  @NonNull
  public final MontserratBoldTextView tvAcceptOffer;

  @NonNull
  public final MontserratRegularTextView tvCancel;

  @NonNull
  public final MontserratRegularTextView tvPlanValue;

  /**
   * Bindable fields are protected so the concrete subclass can assign them inside its setters
   * before scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mErrorString;

  @Bindable
  protected PrimePlanExtensionFeed mExtensionObj;

  /**
   * A primitive int, so it reads 0 until set, while the Boolean and String properties can be null.
   */
  @Bindable
  protected int mFetchStatus;

  /**
   * Boxed Boolean, so callers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsDeeplink;

  @Bindable
  protected String mNewExpiryDate;

  @Bindable
  protected RetryHandler mRetryHandler;

  @Bindable
  protected Boolean mShowOnlyErrorMessage;

  @Bindable
  protected String mUpgradeErrorMsg;

  /**
   * The child views are passed in already resolved; _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  public FragmentPlanExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, MontserratRegularTextView header,
      LayoutUpgradeExtensionErrorBinding layoutExtensionError,
      FragmentUpgradeExtensionLoginBinding layoutLogin, LayoutProgressSubsBinding layoutProgress,
      FragmentUpgradeStatusBinding layoutSuccessFailure,
      MontserratMediumTextView payableAmountValue, MontserratBoldTextView tvAcceptOffer,
      MontserratRegularTextView tvCancel, MontserratRegularTextView tvPlanValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.header = header;
    this.layoutExtensionError = layoutExtensionError;
    this.layoutLogin = layoutLogin;
    this.layoutProgress = layoutProgress;
    this.layoutSuccessFailure = layoutSuccessFailure;
    this.payableAmountValue = payableAmountValue;
    this.tvAcceptOffer = tvAcceptOffer;
    this.tvCancel = tvCancel;
    this.tvPlanValue = tvPlanValue;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so the concrete binding decides how a new value marks itself dirty and triggers a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public PrimePlanExtensionFeed getExtensionObj() {
    return mExtensionObj;
  }

  public abstract void setExtensionObj(@Nullable PrimePlanExtensionFeed extensionObj);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setFetchStatus(int fetchStatus);

  @Nullable
  public Boolean getIsDeeplink() {
    return mIsDeeplink;
  }

  public abstract void setIsDeeplink(@Nullable Boolean isDeeplink);

  @Nullable
  public String getNewExpiryDate() {
    return mNewExpiryDate;
  }

  public abstract void setNewExpiryDate(@Nullable String newExpiryDate);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public Boolean getShowOnlyErrorMessage() {
    return mShowOnlyErrorMessage;
  }

  public abstract void setShowOnlyErrorMessage(@Nullable Boolean showOnlyErrorMessage);

  @Nullable
  public String getUpgradeErrorMsg() {
    return mUpgradeErrorMsg;
  }

  public abstract void setUpgradeErrorMsg(@Nullable String upgradeErrorMsg);

  @NonNull
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not added to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied to the root.
    return ViewDataBinding.<FragmentPlanExtensionBinding>inflateInternal(inflater, R.layout.fragment_plan_extension, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlanExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<FragmentPlanExtensionBinding>inflateInternal(inflater, R.layout.fragment_plan_extension, root, attachToRoot, component);
  }

  public static FragmentPlanExtensionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_plan_extension,
    // which is the layout id passed to bind.
    return (FragmentPlanExtensionBinding)bind(component, view, R.layout.fragment_plan_extension);
  }
}
