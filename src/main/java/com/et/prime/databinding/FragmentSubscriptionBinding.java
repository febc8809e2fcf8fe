/*
 * Declares the binding for the subscription screen layout: it holds the layout's public child
 * views and the values the screen is driven by, such as the SKU list, fetch status, message texts,
 * URLs and click listeners. Each value has a getter here, while every setter is abstract so that
 * an implementing class can record which value changed and rebind only the affected views. The
 * static inflate and bind factories build an instance from the fragment_subscription layout,
 * either by inflating it or by wrapping an already inflated view.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.billingclient.api.SkuDetails;
import com.et.prime.R;
import com.et.prime.payment.OrderNowClickListener;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.fragment.listener.SubscribeClickListener;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;

import java.util.HashMap;
import java.util.List;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  /**
   * Child views and included bindings are fixed in the constructor and never reassigned, so a
   * holder can cache them for the life of the binding.
   */
  public final LinearLayout layBottom;

  public final LayoutErrorBinding layoutError;

  public final LayoutProgressBinding layoutProgress;

  public final MerriWSansRegularCustomTextView restorePurchase;

  public final RecyclerView rvPricing;

  /**
   * Backing fields for the bound variables; they are written only through the abstract setters, so
   * the getters return the value that was last set.
   */
  protected String mBannerUrl;

  protected View.OnClickListener mClickListener;

  protected String mDimension;

  protected String mErrorString;

  /**
   * Read by the implementing class as a state code that picks which of the progress, content and
   * error views is visible.
   */
  protected int mFetchStatus;

  protected boolean mIsAdFreeUser;

  protected boolean mIsPrimeDealEnabled;

  /**
   * Keyed text lookup for the screen's message strings; a null map leaves those texts unset.
   */
  protected HashMap<String, String> mMessageConfig;

  protected OrderNowClickListener mOrderNowClickListener;

  protected RetryHandler mRetryHandler;

  protected SubscribeClickListener mSubscribeClickListner;

  protected List<SkuDetails> mSubscription;

  protected String mTncUrl;

  /**
   * Registers both included layouts as contained bindings, so their pending changes are tracked
   * and executed together with this binding; layBottom, restorePurchase and rvPricing are plain
   * views and are not registered.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layBottom, LayoutErrorBinding layoutError, LayoutProgressBinding layoutProgress,
      MerriWSansRegularCustomTextView restorePurchase, RecyclerView rvPricing) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.layBottom = layBottom;
    this.layoutError = layoutError;
    setContainedBinding(this.layoutError);
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.restorePurchase = restorePurchase;
    this.rvPricing = rvPricing;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind; the getters below
   * only read the stored field.
   */
  public abstract void setBannerUrl(String bannerUrl);

  public String getBannerUrl() {
    return mBannerUrl;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDimension(String dimension);

  public String getDimension() {
    return mDimension;
  }

  public abstract void setErrorString(String errorString);

  public String getErrorString() {
    return mErrorString;
  }

  public abstract void setFetchStatus(int fetchStatus);

  public int getFetchStatus() {
    return mFetchStatus;
  }

  public abstract void setIsAdFreeUser(boolean isAdFreeUser);

  public boolean getIsAdFreeUser() {
    return mIsAdFreeUser;
  }

  public abstract void setIsPrimeDealEnabled(boolean isPrimeDealEnabled);

  public boolean getIsPrimeDealEnabled() {
    return mIsPrimeDealEnabled;
  }

  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public abstract void setOrderNowClickListener(
      OrderNowClickListener orderNowClickListener);

  public OrderNowClickListener getOrderNowClickListener() {
    return mOrderNowClickListener;
  }

  public abstract void setRetryHandler(RetryHandler retryHandler);

  public RetryHandler getRetryHandler() {
    return mRetryHandler;
  }

  public abstract void setSubscribeClickListner(
      SubscribeClickListener subscribeClickListner);

  public SubscribeClickListener getSubscribeClickListner() {
    return mSubscribeClickListner;
  }

  public abstract void setSubscription(List<SkuDetails> subscription);

  public List<SkuDetails> getSubscription() {
    return mSubscription;
  }

  public abstract void setTncUrl(String tncUrl);

  public String getTncUrl() {
    return mTncUrl;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, and root still supplies layout params either way.
   */
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflating fragment_subscription; the cast holds because the layout maps to
   * this binding type.
   */
  @Deprecated
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_subscription, using the default
   * component.
   */
  public static FragmentSubscriptionBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must come from the fragment_subscription layout, since the lookup is keyed
   * on that layout id.
   */
  @Deprecated
  public static FragmentSubscriptionBinding bind(View view,
      Object bindingComponent) {
    return (FragmentSubscriptionBinding)bind(bindingComponent, view, R.layout.fragment_subscription);
  }
}
