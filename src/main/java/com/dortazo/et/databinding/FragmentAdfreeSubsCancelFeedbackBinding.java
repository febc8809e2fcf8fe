/*
 * Declares the abstract binding for a subscription-cancel feedback layout: it holds final
 * references to the layout's views and to two nested bindings of types LayoutErrorSubsBinding and
 * LayoutProgressSubsBinding. It keeps each layout variable in a public field with a getter and
 * leaves the setters abstract for a subclass. The static inflate and bind methods all end in
 * ViewDataBinding calls with R.layout.fragment_adfree_subs_cancel_feedback. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.HindVadodraBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.feed.CancelReasonSubscriptionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.fragment.AdFreeSubscriptionCancellationFragment;
import com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener;
import com.dortazo.et.view.widget.ArialCustomTextInputEditText;

import java.util.HashMap;

public abstract class FragmentAdfreeSubsCancelFeedbackBinding extends ViewDataBinding {

    public View.OnClickListener mCancelClickListener;

    public CancelReasonSubscriptionFeed mCancelSubscriptionFeed;

    public AdFreeSubscriptionCancellationFragment mCancellationFragment1;

    public SubscriptionCancellationListener mContinueReadingListener;

    public String mEMail;

    public String mErrorString;

    public String mExpiryDate;

    /**
     * A primitive int, so it reads 0 until some value is stored, while the object-typed fields
     * start as null.
     */
    public int mFetchStatus;

    /**
     * Boxed Boolean, so it has three states, true, false and null; null is its value before
     * anything is stored.
     */
    public Boolean mIsInTrialPeriod;

    public HashMap<String, String> mMessageConfig;

    public String mRefundAmount;

    public RetryHandler mRetryHandler;

    public String mTrialDate;

    public final FrameLayout cancelContainer;

    public final HindVadodraBoldTextView cancelTitle;

    public final LinearLayout cancellationReasonsContainer;

    public final ArialCustomTextInputEditText etSuggestions;

    /**
     * A nested binding rather than a plain view; the views inside it are reached through this
     * object.
     */
    public final LayoutErrorSubsBinding layoutError;

    public final LayoutProgressSubsBinding layoutProgress;

    public final HindVadodraBoldTextView proceedWithCancellation;

    public final RadioGroup radioGroupCancellationReason;

    public final HindVadodraBoldTextView suggestions;

    /**
     * Each view reference is assigned exactly once here; _localFieldCount goes straight to
     * ViewDataBinding as the number of observable fields the subclass tracks.
     */
    public FragmentAdfreeSubsCancelFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount,FrameLayout cancelContainer
            , HindVadodraBoldTextView cancelTitle, LinearLayout cancellationReasonsContainer
            , ArialCustomTextInputEditText etSuggestions, LayoutErrorSubsBinding layoutError
            , LayoutProgressSubsBinding layoutProgress, HindVadodraBoldTextView proceedWithCancellation
            , RadioGroup radioGroupCancellationReason, HindVadodraBoldTextView suggestions ) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.cancelContainer = cancelContainer;
                        this.cancelTitle = cancelTitle;
                        this.cancellationReasonsContainer = cancellationReasonsContainer;
                        this.etSuggestions = etSuggestions;
                        this.layoutError = layoutError;
                        this.layoutProgress = layoutProgress;
                        this.proceedWithCancellation = proceedWithCancellation;
                        this.radioGroupCancellationReason = radioGroupCancellationReason;
                        this.suggestions = suggestions;
            }

    /**
     * Left to the subclass; the matching getter below only returns mCancelClickListener and
     * triggers no binding work.
     */
    public abstract void setCancelClickListener(View.OnClickListener CancelClickListener);

    public View.OnClickListener getCancelClickListener() {
        return mCancelClickListener;
    }

    public abstract void setCancelSubscriptionFeed(CancelReasonSubscriptionFeed CancelSubscriptionFeed);

    public CancelReasonSubscriptionFeed getCancelSubscriptionFeed() {
        return mCancelSubscriptionFeed;
    }

    public abstract void setCancellationFragment1(AdFreeSubscriptionCancellationFragment CancellationFragment1);

    public AdFreeSubscriptionCancellationFragment getCancellationFragment1() {
        return mCancellationFragment1;
    }

    public abstract void setContinueReadingListener(SubscriptionCancellationListener ContinueReadingListener);

    public SubscriptionCancellationListener getContinueReadingListener() {
        return mContinueReadingListener;
    }

    public abstract void setEMail(String EMail);

    public String getEMail() {
        return mEMail;
    }

    public abstract void setErrorString(String ErrorString);

    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setExpiryDate(String ExpiryDate);

    public String getExpiryDate() {
        return mExpiryDate;
    }

    public abstract void setFetchStatus(int FetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setIsInTrialPeriod(Boolean IsInTrialPeriod);

    public Boolean getIsInTrialPeriod() {
        return mIsInTrialPeriod;
    }

    public abstract void setMessageConfig(HashMap<String, String> MessageConfig);

    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public abstract void setRefundAmount(String RefundAmount);

    public String getRefundAmount() {
        return mRefundAmount;
    }

    public abstract void setRetryHandler(RetryHandler RetryHandler);

    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public abstract void setTrialDate(String TrialDate);

    public String getTrialDate() {
        return mTrialDate;
    }

    /**
     * Inflates with no parent, the same as the four-argument overload with root null and
     * attachToRoot false, using the default component.
     */
    public static FragmentAdfreeSubsCancelFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the tree stays detached.
     */
    public static FragmentAdfreeSubsCancelFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdfreeSubsCancelFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, and the cast holds only because the layout id
        // passed is the one this class binds.
        return (FragmentAdfreeSubsCancelFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adfree_subs_cancel_feedback, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentAdfreeSubsCancelFeedbackBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false yields a detached tree without parent layout
        // parameters.
        return (FragmentAdfreeSubsCancelFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adfree_subs_cancel_feedback, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that has already been inflated, using the default component instead of a
     * caller-supplied one.
     */
    public static FragmentAdfreeSubsCancelFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdfreeSubsCancelFeedbackBinding bind(View view, Object bindingComponent) {
        // The view passed should be the root of a fragment_adfree_subs_cancel_feedback tree; the
        // layout id tells ViewDataBinding which binding to build for it.
        return (FragmentAdfreeSubsCancelFeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_adfree_subs_cancel_feedback);
    }
}
