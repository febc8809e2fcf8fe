/*
 * Declares the binding for the Google Play subscription layout. It holds the five views the layout
 * exposes, two of them included error and progress layouts, plus a public @Bindable field for each
 * layout variable. The setters are abstract and the getters just return those fields. The static
 * inflate and bind methods resolve the layout through ViewDataBinding. The non-deprecated ones
 * pass the default binding component to the deprecated overloads, which take the component
 * directly.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.HashMap;
import java.util.List;

public abstract class FragmentPrimeGoogleplaySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final SubsLayoutErrorBinding layoutError;

  @NonNull
  public final LayoutProgressSubsBinding layoutProgress;

  @NonNull
  public final MontserratRegularTextView restorePurchase;

  @NonNull
  public final RecyclerView rvPricing;

  /**
   * Each m-prefixed field backs one layout variable. Being public, it can be read directly, but
   * assigning it does not go through the setter.
   */
  @Bindable
  public String mBannerUrl;

  @Bindable
  public String mDimension;

  @Bindable
  public String mErrorString;

  /**
   * An int, so it reads 0 until setFetchStatus is called.
   */
  @Bindable
  public int mFetchStatus;

  @Bindable
  public OrderNowGooglePlayClickListener mGooglePlayOrderNowClickListener;

  /**
   * Like the other booleans here, it reads false until set.
   */
  @Bindable
  public boolean mIsAdFreeUser;

  @Bindable
  public boolean mIsPrimeDealEnabled;

  @Bindable
  public HashMap<String, String> mMessageConfig;

  @Bindable
  public RetryHandler mRetryHandler;

  @Bindable
  public boolean mShowRestore;

  @Bindable
  public List<SkuDetails> mSubscriptionPlans;

  @Bindable
  public SubscriptionClickListener mSubsriptionClickListener;

  @Bindable
  public String mTncUrl;

  /**
   * _localFieldCount goes to the superclass and sets how many observed fields may be tracked. The
   * view references are stored as given.
   */
  public FragmentPrimeGoogleplaySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layBottom, SubsLayoutErrorBinding layoutError,
      LayoutProgressSubsBinding layoutProgress, MontserratRegularTextView restorePurchase,
      RecyclerView rvPricing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBottom = layBottom;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.restorePurchase = restorePurchase;
    this.rvPricing = rvPricing;
  }

  /**
   * The setters are abstract. The getters return the field as last stored, which is null for an
   * object variable that was never set.
   */
  public abstract void setBannerUrl(@Nullable String bannerUrl);

  @Nullable
  public String getBannerUrl() {
    return mBannerUrl;
  }

  public abstract void setDimension(@Nullable String dimension);

  @Nullable
  public String getDimension() {
    return mDimension;
  }

  public abstract void setErrorString(@Nullable String errorString);

  @Nullable
  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setGooglePlayOrderNowClickListener(
      @Nullable OrderNowGooglePlayClickListener googlePlayOrderNowClickListener);

  @Nullable
  public OrderNowGooglePlayClickListener getGooglePlayOrderNowClickListener() {
    return mGooglePlayOrderNowClickListener;
  }

  public abstract void setIsAdFreeUser(boolean isAdFreeUser);

  public boolean getIsAdFreeUser() {
    return mIsAdFreeUser;
  }

  public abstract void setIsPrimeDealEnabled(boolean isPrimeDealEnabled);

  public boolean getIsPrimeDealEnabled() {
    return mIsPrimeDealEnabled;
  }

  public abstract void setMessageConfig(@Nullable HashMap<String, String> messageConfig);

  @Nullable
  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

  @Nullable
  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setShowRestore(boolean showRestore);

  public boolean getShowRestore() {
    return mShowRestore;
  }

  public abstract void setSubscriptionPlans(@Nullable List<SkuDetails> subscriptionPlans);

  @Nullable
  public List<SkuDetails> getSubscriptionPlans() {
    return mSubscriptionPlans;
  }

  public abstract void setSubsriptionClickListener(
      @Nullable SubscriptionClickListener subsriptionClickListener);

  @Nullable
  public SubscriptionClickListener getSubsriptionClickListener() {
    return mSubsriptionClickListener;
  }

  public abstract void setTncUrl(@Nullable String tncUrl);

  @Nullable
  public String getTncUrl() {
    return mTncUrl;
  }

  @NonNull
  public static FragmentPrimeGoogleplaySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimeGoogleplaySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimeGoogleplaySubscriptionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeGoogleplaySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; the given component is
    // used in place of the default.
    return ViewDataBinding.<FragmentPrimeGoogleplaySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_prime_googleplay_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeGoogleplaySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrimeGoogleplaySubscriptionBinding>inflateInternal(inflater, R.layout.fragment_prime_googleplay_subscription, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeGoogleplaySubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout id, hence the cast.
    return (FragmentPrimeGoogleplaySubscriptionBinding)bind(component, view, R.layout.fragment_prime_googleplay_subscription);
  }
}
