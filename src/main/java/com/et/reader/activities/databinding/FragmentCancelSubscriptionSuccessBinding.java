/*
 * Declares the base binding for the cancellation-success layout: final references to four text
 * views, storage for the layout's bindable variables, abstract setters that a subclass implements,
 * and plain getters. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding and cast the result to this type. They use the default binding component unless
 * the caller passes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.subscription.model.listener.RetryHandler;

import java.util.HashMap;

public abstract class FragmentCancelSubscriptionSuccessBinding extends ViewDataBinding {
    /**
     * Each view is set once by the constructor from the subclass's bindings array and is never
     * reassigned.
     */
    @NonNull
    public final com.et.fonts.MontserratRegularTextView backToPrime;
    @NonNull
    public final com.et.fonts.MontserratRegularTextView confirmation;
    @NonNull
    public final com.et.fonts.MontserratMediumTextView email;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView paymentMsg;

     /**
      * Backing fields for the layout variables: the subclass setters write them, and its
      * executeBindings reads them.
      */
     @Bindable
     protected Boolean mIsInTrialPeriod;
     @Bindable
     protected String mRefundAmount;
     @Bindable
     protected String mExpiryDate;
     @Bindable
     protected View.OnClickListener mClickListener;
     @Bindable
     protected RetryHandler mRetryHandler;
     @Bindable
     protected String mExpirePlan;
     @Bindable
     protected String mErrorString;
     @Bindable
     protected HashMap<String, String> mMessageConfig;
     @Bindable
     protected String mEMail;
     @Bindable
     protected int mStatus;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * the subclass may register; the views are stored as given.
     */
    public FragmentCancelSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratRegularTextView backToPrime
        , com.et.fonts.MontserratRegularTextView confirmation
        , com.et.fonts.MontserratMediumTextView email
        , com.et.fonts.MontserratBoldTextView paymentMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToPrime = backToPrime;
        this.confirmation = confirmation;
        this.email = email;
        this.paymentMsg = paymentMsg;
    }
    /**
     * The setters are abstract, so the subclass decides whether a new value marks a dirty bit and
     * schedules a rebind.
     */
    public abstract void setIsInTrialPeriod(@Nullable Boolean IsInTrialPeriod);

    public abstract void setRefundAmount(@Nullable String RefundAmount);

    public abstract void setExpiryDate(@Nullable String ExpiryDate);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public abstract void setRetryHandler(@Nullable RetryHandler RetryHandler);

    public abstract void setExpirePlan(@Nullable String ExpirePlan);

    public abstract void setErrorString(@Nullable String ErrorString);

    public abstract void setMessageConfig(@Nullable HashMap<String, String> MessageConfig);

    public abstract void setEMail(@Nullable String EMail);

    public abstract void setStatus(int Status);

    /**
     * Returns null until set; the subclass reads it through safeUnbox, so null counts as false
     * when it picks the payment text.
     */
    @Nullable
    public Boolean getIsInTrialPeriod() {
        return mIsInTrialPeriod;
    }

    @Nullable
    public String getRefundAmount() {
        return mRefundAmount;
    }

    @Nullable
    public String getExpiryDate() {
        return mExpiryDate;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    @Nullable
    public String getExpirePlan() {
        return mExpirePlan;
    }

    @Nullable
    public String getErrorString() {
        return mErrorString;
    }

    @Nullable
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    @Nullable
    public String getEMail() {
        return mEMail;
    }

    /**
     * Returns 0 until setStatus runs, the default for an int field.
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any view.
     */
    @NonNull
    public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static FragmentCancelSubscriptionSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding for this layout resource; the cast to this type is
        // checked at run time.
        return (FragmentCancelSubscriptionSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_subscription_success, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCancelSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCancelSubscriptionSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_subscription_success, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCancelSubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCancelSubscriptionSuccessBinding)bind(component, view, R.layout.fragment_cancel_subscription_success);
    }
}
