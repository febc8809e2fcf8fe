/*
 * Declares the binding for the deals banner item. It holds the tnc text view and four variables (a
 * listener, a dimension, a terms URL and a banner URL), with each setter left abstract for a
 * subclass to supply. The static inflate and bind methods build an instance from the
 * item_subscription_deals_banner layout, and the shorter overloads fill in the default component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dortazo.et.R;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.widget.ArialCustomTextView;

public abstract class ItemSubscriptionDealsBannerBinding extends ViewDataBinding {
  @NonNull
  public final ArialCustomTextView tnc;

  /**
   * These variable fields are public, not final and returned unchanged by the getters below; each
   * is null until assigned.
   */
  public SubscriptionClickListener mItemSelectionListener;

  public String mDimension;

  public String mTncUrl;

  public String mBannerUrl;

  public ItemSubscriptionDealsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArialCustomTextView tnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tnc = tnc;
  }

  public abstract void setItemSelectionListener(@Nullable SubscriptionClickListener itemSelectionListener);

  @Nullable
  public SubscriptionClickListener getItemSelectionListener() {
    return mItemSelectionListener;
  }

  public abstract void setDimension(@Nullable String dimension);

  @Nullable
  public String getDimension() {
    return mDimension;
  }

  public abstract void setTncUrl(@Nullable String tncUrl);

  @Nullable
  public String getTncUrl() {
    return mTncUrl;
  }

  public abstract void setBannerUrl(@Nullable String bannerUrl);

  @Nullable
  public String getBannerUrl() {
    return mBannerUrl;
  }

  @NonNull
  public static ItemSubscriptionDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload below; the layout id handed to
   * inflateInternal decides what is inflated.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionDealsBannerBinding>inflateInternal(inflater, R.layout.item_subscription_deals_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionDealsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionDealsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionDealsBannerBinding>inflateInternal(inflater, R.layout.item_subscription_deals_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemSubscriptionDealsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_subscription_deals_banner, the id passed to
   * bind.
   */
  @Deprecated
  public static ItemSubscriptionDealsBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubscriptionDealsBannerBinding)bind(component, view, R.layout.item_subscription_deals_banner);
  }
}
