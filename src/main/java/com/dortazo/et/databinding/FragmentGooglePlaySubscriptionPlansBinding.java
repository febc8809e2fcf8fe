/*
 * Defines the shared base for a subscription-plans screen binding: its three fixed child views,
 * the bindable state the layout reads, and static helpers that inflate or bind that layout. Each
 * @Bindable field holds the last value given to its setter, and its getter returns that value
 * unchanged. The setters are abstract, so marking dirty bits and scheduling a rebind are left to a
 * concrete subclass. The inflate and bind overloads either take a component or use
 * DataBindingUtil's default one, and all resolve to the same layout resource.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.R;
import com.dortazo.et.common.SubscriptionInterfaces;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.HashMap;
import java.util.List;

public abstract class FragmentGooglePlaySubscriptionPlansBinding extends ViewDataBinding {

    @NonNull
    public final SubsLayoutErrorBinding layoutError;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvPricingNew;

    @Bindable
    public HashMap<String, String> mMessageConfig;

    @Bindable
    public RetryHandler mRetryHandler;

    @Bindable
    public List<SkuDetails> mSubscriptionPlans;

    /**
     * Plain booleans default to false, so the restore option reads as off until setShowRestore is
     * called.
     */
    @Bindable
    public boolean mShowRestore;

    @Bindable
    public String mDimension;

    @Bindable
    public String mErrorString;

    /**
     * An int default of 0 is the starting status; no meaning is attached to its values in this
     * class.
     */
    @Bindable
    public int mFetchStatus;

    @Bindable
    public boolean mIsAdFreeUser;

    @Bindable
    public boolean mIsPrimeDealEnabled;

    @Bindable
    public boolean mIsPrimeDealApplied;

    @Bindable
    public String mBannerUrl;

    @Bindable
    public String mTncUrl;

    @Bindable
    public SubscriptionClickListener mSubscribeClickListener;

    @Bindable
    public SubscriptionInterfaces.OrderNowGooglePlayClickListener mGooglePlayOrderNowClickListener;

    /**
     * The views are fixed here and stay final, while the local field count tells ViewDataBinding
     * how many observed fields a subclass will track.
     */
    public FragmentGooglePlaySubscriptionPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsLayoutErrorBinding layoutError, ProgressBar progressbar, RecyclerView rvPricingNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutError = layoutError;
        this.progressbar = progressbar;
        this.rvPricingNew = rvPricingNew;
    }

    /**
     * Each abstract setter is expected to store into the matching field and request a rebind; the
     * getters read those fields straight back.
     */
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

    public abstract void setSubscriptionPlans(@Nullable List<SkuDetails> subscriptionPlans);

    @Nullable
    public List<SkuDetails> getSubscriptionPlans() {
        return mSubscriptionPlans;
    }

    public abstract void setShowRestore(boolean showRestore);

    public boolean getShowRestore() {
        return mShowRestore;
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

    public abstract void setIsAdFreeUser(boolean isAdFreeUser);

    public boolean getIsAdFreeUser() {
        return mIsAdFreeUser;
    }

    public abstract void setIsPrimeDealEnabled(boolean isPrimeDealEnabled);

    public boolean getIsPrimeDealEnabled() {
        return mIsPrimeDealEnabled;
    }

    public abstract void setIsPrimeDealApplied(boolean isPrimeDealApplied);

    public boolean getIsPrimeDealApplied() {
        return mIsPrimeDealApplied;
    }

    public abstract void setBannerUrl(@Nullable String bannerUrl);

    @Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }

    public abstract void setTncUrl(@Nullable String tncUrl);

    @Nullable
    public String getTncUrl() {
        return mTncUrl;
    }

    public abstract void setSubscribeClickListener(@Nullable SubscriptionClickListener subscribeClickListener);

    @Nullable
    public SubscriptionClickListener getSubscribeClickListener() {
        return mSubscribeClickListener;
    }

    public abstract void setGooglePlayOrderNowClickListener(@Nullable SubscriptionInterfaces.OrderNowGooglePlayClickListener googlePlayOrderNowClickListener);

    @Nullable
    public SubscriptionInterfaces.OrderNowGooglePlayClickListener getGooglePlayOrderNowClickListener() {
        return mGooglePlayOrderNowClickListener;
    }

    @NonNull
    public static FragmentGooglePlaySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; pass attachToRoot false when the caller adds the
        // view itself, as fragments usually do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGooglePlaySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this one layout and returns its binding, using root for layout
        // params and attaching only if attachToRoot is true.
        return ViewDataBinding.<FragmentGooglePlaySubscriptionPlansBinding>inflateInternal(inflater, R.layout.fragment_google_play_subscription_plans, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGooglePlaySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGooglePlaySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root view has no layout params from a
        // parent until it is added to one.
        return ViewDataBinding.<FragmentGooglePlaySubscriptionPlansBinding>inflateInternal(inflater, R.layout.fragment_google_play_subscription_plans, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, for example one returned by a fragment's
     * inflater.
     */
    public static FragmentGooglePlaySubscriptionPlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGooglePlaySubscriptionPlansBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base bind can check the view was inflated from this
        // layout before the cast.
        return (FragmentGooglePlaySubscriptionPlansBinding)bind(component, view, R.layout.fragment_google_play_subscription_plans);
    }
}
