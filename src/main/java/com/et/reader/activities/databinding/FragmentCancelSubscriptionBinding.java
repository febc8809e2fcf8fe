/*
 * Declares the view handles and bindable state for the cancel-subscription layout and leaves every
 * setter to a concrete subclass. The static bind and inflate overloads all reach the base
 * ViewDataBinding helpers with R.layout.fragment_cancel_subscription, using DataBindingUtil's
 * default component unless a component is passed in. Views are fixed at construction and exposed
 * as final fields, including nested bindings for the included success, error and progress layouts.
 * The protected @Bindable fields hold the bound values, and the getters read them directly, so
 * they return null, or 0 for the fetch status, until set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.model.listener.RetryHandler;

import java.util.HashMap;

public abstract class FragmentCancelSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cancelContainer;
    @NonNull
    public final MontserratRegularTextView cancelDescription;
    @NonNull
    public final MontserratBoldTextView cancelTitle;
    /**
     * This is a nested binding for the included success layout, so its views are reached through
     * this object rather than as direct fields.
     */
    @NonNull
    public final FragmentCancelSubscriptionSuccessBinding fragmentCancelSuccessLayout;
    @NonNull
    public final LayoutErrorSubsBinding layoutError;
    @NonNull
    public final LayoutProgressSubsBinding layoutProgress;
    @NonNull
    public final RecyclerView rvPrimeBenefits;
    /**
     * These fields are protected so that implementing subclasses can assign them inside their
     * setters.
     */
    @Bindable
    protected android.view.View.OnClickListener mCancelClickListener;
    @Bindable
    protected in.til.subscription.model.feed.CancelReasonSubscriptionFeed mCancelSubscriptionFeed;
    @Bindable
    protected String mEMail;
    @Bindable
    protected String mErrorString;
    @Bindable
    protected String mExpirePlan;
    @Bindable
    protected String mExpiryDate;
    /**
     * Being a primitive int, this reads 0 before it is assigned, while the other bindable fields
     * start as null.
     */
    @Bindable
    protected int mFetchStatus;
    /**
     * Being a boxed Boolean, this can hold null as well as true or false.
     */
    @Bindable
    protected Boolean mIsInTrialPeriod;
    /**
     * The map is held by reference, and getMessageConfig returns this same instance, so a caller
     * that changes it also changes what later bindings read.
     */
    @Bindable
    protected HashMap<String, String> mMessageConfig;
    @Bindable
    protected String mRefundAmount;
    @Bindable
    protected RetryHandler mRetryHandler;
    @Bindable
    protected String mTrialDate;

    /**
     * Receives views already located in the inflated hierarchy. _localFieldCount goes straight to
     * the base class, which sizes its tracking of observable fields by it.
     */
    public FragmentCancelSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cancelContainer, MontserratRegularTextView cancelDescription, MontserratBoldTextView cancelTitle, FragmentCancelSubscriptionSuccessBinding fragmentCancelSuccessLayout, LayoutErrorSubsBinding layoutError, LayoutProgressSubsBinding layoutProgress, RecyclerView rvPrimeBenefits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelContainer = cancelContainer;
        this.cancelDescription = cancelDescription;
        this.cancelTitle = cancelTitle;
        this.fragmentCancelSuccessLayout = fragmentCancelSuccessLayout;
        this.layoutError = layoutError;
        this.layoutProgress = layoutProgress;
        this.rvPrimeBenefits = rvPrimeBenefits;
    }

    /**
     * Binds an existing hierarchy of this layout using DataBindingUtil's default component.
     */
    public static FragmentCancelSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCancelSubscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the matching binding, and the cast is needed because the base
        // helper returns the general ViewDataBinding type.
        return (FragmentCancelSubscriptionBinding) bind(bindingComponent, view, R.layout.fragment_cancel_subscription);
    }

    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the overload below, always with the fixed layout
        // id.
        return (FragmentCancelSubscriptionBinding) inflateInternal(inflater, R.layout.fragment_cancel_subscription, root, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This behaves like passing a null root with attachToParent set to false.
        return (FragmentCancelSubscriptionBinding) inflateInternal(inflater, R.layout.fragment_cancel_subscription, null, false, bindingComponent);
    }

    @Nullable
    public android.view.View.OnClickListener getCancelClickListener() {
        return this.mCancelClickListener;
    }

    /**
     * Setters are abstract, so the concrete binding decides how each value is stored and shown in
     * the views.
     */
    public abstract void setCancelClickListener(@Nullable android.view.View.OnClickListener cancelClickListener);

    @Nullable
    public in.til.subscription.model.feed.CancelReasonSubscriptionFeed getCancelSubscriptionFeed() {
        return this.mCancelSubscriptionFeed;
    }

    public abstract void setCancelSubscriptionFeed(@Nullable in.til.subscription.model.feed.CancelReasonSubscriptionFeed cancelSubscriptionFeed);

    @Nullable
    public String getEMail() {
        return this.mEMail;
    }

    public abstract void setEMail(@Nullable String eMail);

    @Nullable
    public String getErrorString() {
        return this.mErrorString;
    }

    public abstract void setErrorString(@Nullable String errorString);

    @Nullable
    public String getExpirePlan() {
        return this.mExpirePlan;
    }

    public abstract void setExpirePlan(@Nullable String expirePlan);

    @Nullable
    public String getExpiryDate() {
        return this.mExpiryDate;
    }

    public abstract void setExpiryDate(@Nullable String expiryDate);

    /**
     * Returns the primitive directly, so callers never see a null here.
     */
    public int getFetchStatus() {
        return this.mFetchStatus;
    }

    public abstract void setFetchStatus(int fetchStatus);

    @Nullable
    public Boolean getIsInTrialPeriod() {
        return this.mIsInTrialPeriod;
    }

    public abstract void setIsInTrialPeriod(@Nullable Boolean isInTrialPeriod);

    @Nullable
    public HashMap<String, String> getMessageConfig() {
        return this.mMessageConfig;
    }

    public abstract void setMessageConfig(@Nullable HashMap<String, String> messageConfig);

    @Nullable
    public String getRefundAmount() {
        return this.mRefundAmount;
    }

    public abstract void setRefundAmount(@Nullable String refundAmount);

    @Nullable
    public RetryHandler getRetryHandler() {
        return this.mRetryHandler;
    }

    public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

    @Nullable
    public String getTrialDate() {
        return this.mTrialDate;
    }

    public abstract void setTrialDate(@Nullable String trialDate);
}
