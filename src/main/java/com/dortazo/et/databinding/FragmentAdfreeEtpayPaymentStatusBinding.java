/*
 * Abstract data-binding class for the layout fragment_adfree_etpay_payment_status. It holds final
 * references to that layout's views, received once in the constructor, plus a set of variable
 * fields. Each variable has an abstract setter that a concrete subclass implements and a getter
 * that simply returns the backing field. The static inflate and bind factories build instances
 * through ViewDataBinding with this layout's id, using either the default DataBindingUtil
 * component or one passed in, and cast the result to this type.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.HindVadodraBoldTextView;
import com.et.fonts.HindVadodraTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;
import com.dortazo.et.view.widget.ArialCustomTextView;

public abstract class FragmentAdfreeEtpayPaymentStatusBinding extends ViewDataBinding {
    /**
     * The three reminder containers pair with tvFriendlyReminders1 to tvFriendlyReminders3, while
     * tvFriendlyReminders heads the group.
     */
    public final LinearLayout llFriendlyReminders1;
    public final LinearLayout llFriendlyReminders2;
    public final LinearLayout llFriendlyReminders3;
    public final ImageView paymentSuccessfulIv;
    public final ProgressBar progressbar;
    public final HindVadodraBoldTextView tvFriendlyReminders;
    public final HindVadodraTextView tvFriendlyReminders1;
    public final HindVadodraTextView tvFriendlyReminders2;
    public final HindVadodraTextView tvFriendlyReminders3;
    public final HindVadodraTextView tvPaymentDesc;
    public final ArialCustomTextView tvPaymentDescOthers;
    public final ArialCustomTextView tvPaymentExtraDesc;
    public final HindVadodraBoldTextView tvPaymentHeader;
    public final HindVadodraBoldTextView tvPaymentStatus;

    /**
     * Each m-prefixed field backs the getter of the same name and holds whatever the subclass
     * setter last stored there. Writing the public field directly bypasses that setter.
     */
    public SubscriptionClickListener mClickListener;

    public SubscriptionActivity mActivity;

    public String mHeaderMessage;

    public String mPaymentExtraDescOthers;

    public String mPaymentDescOthers;

    public String mPaymentDesc;

    public String mFriendlyReminder1;

    public String mFriendlyReminder2;

    public String mFriendlyReminder3;

    public String mFriendlyReminder;

    public String mClickText;

    public String mDeductedAmount;

    /**
     * These booleans start as false, so getIsRecurring, getIsAutoRenew and getTrial return false
     * until their setters run. The String and object variables likewise start as null.
     */
    public boolean mIsRecurring;

    public boolean mIsAutoRenew;

    public String mEtpaystatusCode;

    public String mEmailid;

    public String mNonRecurringFriendlyReminder1;

    public String mNonRecurringFriendlyReminder2;

    public String mNonRecurringFriendlyReminder3;

    public SubscriptionPlan mSubscriptionPlan;

    public boolean mTrial;

    /**
     * The view arguments are stored unchanged and must belong to the same inflated root as _root.
     * _localFieldCount goes straight to the ViewDataBinding constructor.
     */
    public FragmentAdfreeEtpayPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFriendlyReminders1, LinearLayout llFriendlyReminders2, LinearLayout llFriendlyReminders3, ImageView paymentSuccessfulIv, ProgressBar progressbar, HindVadodraBoldTextView tvFriendlyReminders, HindVadodraTextView tvFriendlyReminders1, HindVadodraTextView tvFriendlyReminders2, HindVadodraTextView tvFriendlyReminders3, HindVadodraTextView tvPaymentDesc, ArialCustomTextView tvPaymentDescOthers, ArialCustomTextView tvPaymentExtraDesc, HindVadodraBoldTextView tvPaymentHeader, HindVadodraBoldTextView tvPaymentStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFriendlyReminders1 = llFriendlyReminders1;
        this.llFriendlyReminders2 = llFriendlyReminders2;
        this.llFriendlyReminders3 = llFriendlyReminders3;
        this.paymentSuccessfulIv = paymentSuccessfulIv;
        this.progressbar = progressbar;
        this.tvFriendlyReminders = tvFriendlyReminders;
        this.tvFriendlyReminders1 = tvFriendlyReminders1;
        this.tvFriendlyReminders2 = tvFriendlyReminders2;
        this.tvFriendlyReminders3 = tvFriendlyReminders3;
        this.tvPaymentDesc = tvPaymentDesc;
        this.tvPaymentDescOthers = tvPaymentDescOthers;
        this.tvPaymentExtraDesc = tvPaymentExtraDesc;
        this.tvPaymentHeader = tvPaymentHeader;
        this.tvPaymentStatus = tvPaymentStatus;
    }

    /**
     * Setters are abstract so the concrete subclass decides how each value reaches the views.
     * Getters never read the views, only the backing fields.
     */
    public abstract void setClickListener(SubscriptionClickListener clickListener);

    public SubscriptionClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setActivity(SubscriptionActivity activity);

    public SubscriptionActivity getActivity() {
        return mActivity;
    }

    public abstract void setHeaderMessage(String headerMessage);

    public String getHeaderMessage() {
        return mHeaderMessage;
    }

    public abstract void setPaymentExtraDescOthers(String paymentExtraDescOthers);

    public String getPaymentExtraDescOthers() {
        return mPaymentExtraDescOthers;
    }

    public abstract void setPaymentDescOthers(String paymentDescOthers);

    public String getPaymentDescOthers() {
        return mPaymentDescOthers;
    }

    public abstract void setPaymentDesc(String paymentDesc);

    public String getPaymentDesc() {
        return mPaymentDesc;
    }

    public abstract void setFriendlyReminder1(String friendlyReminder1);

    public String getFriendlyReminder1() {
        return mFriendlyReminder1;
    }

    public abstract void setFriendlyReminder2(String friendlyReminder2);

    public String getFriendlyReminder2() {
        return mFriendlyReminder2;
    }

    public abstract void setFriendlyReminder3(String friendlyReminder3);

    public String getFriendlyReminder3() {
        return mFriendlyReminder3;
    }

    public abstract void setFriendlyReminder(String friendlyReminder);

    public String getFriendlyReminder() {
        return mFriendlyReminder;
    }

    public abstract void setClickText(String clickText);

    public String getClickText() {
        return mClickText;
    }

    public abstract void setDeductedAmount(String deductedAmount);

    public String getDeductedAmount() {
        return mDeductedAmount;
    }

    /**
     * The boolean setters follow the same rule as the String ones. Only the subclass sets
     * mIsRecurring, mIsAutoRenew and mTrial, and the getters return those fields.
     */
    public abstract void setIsRecurring(boolean isRecurring);

    public boolean getIsRecurring() {
        return mIsRecurring;
    }

    public abstract void setIsAutoRenew(boolean isAutoRenew);

    public boolean getIsAutoRenew() {
        return mIsAutoRenew;
    }

    public abstract void setEtpaystatusCode(String etpaystatusCode);

    public String getEtpaystatusCode() {
        return mEtpaystatusCode;
    }

    public abstract void setEmailid(String emailid);

    public String getEmailid() {
        return mEmailid;
    }

    public abstract void setNonRecurringFriendlyReminder1(String nonRecurringFriendlyReminder1);

    public String getNonRecurringFriendlyReminder1() {
        return mNonRecurringFriendlyReminder1;
    }

    public abstract void setNonRecurringFriendlyReminder2(String nonRecurringFriendlyReminder2);

    public String getNonRecurringFriendlyReminder2() {
        return mNonRecurringFriendlyReminder2;
    }

    public abstract void setNonRecurringFriendlyReminder3(String nonRecurringFriendlyReminder3);

    public String getNonRecurringFriendlyReminder3() {
        return mNonRecurringFriendlyReminder3;
    }

    public abstract void setSubscriptionPlan(SubscriptionPlan subscriptionPlan);

    public SubscriptionPlan getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    public abstract void setTrial(boolean trial);

    public boolean getTrial() {
        return mTrial;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(), with no parent and without attaching.
     */
    public static FragmentAdfreeEtpayPaymentStatusBinding inflate(LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the deprecated overload below, with DataBindingUtil.getDefaultComponent() as the component. With attachToRoot
     * true, root must be non-null to attach to.
     */
    public static FragmentAdfreeEtpayPaymentStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                  boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdfreeEtpayPaymentStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                  boolean attachToRoot, Object component) {
        // The layout id is fixed, so every overload inflates this one layout. The cast succeeds
        // only if the binding made for that layout is a subclass of this type.
        return (FragmentAdfreeEtpayPaymentStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adfree_etpay_payment_status, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentAdfreeEtpayPaymentStatusBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false returns a detached view. LayoutInflater
        // then ignores the layout's root layout parameters, because it has no parent to build them
        // from.
        return (FragmentAdfreeEtpayPaymentStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_adfree_etpay_payment_status, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentAdfreeEtpayPaymentStatusBinding bind(View view) {
        // The view must be a root inflated from this layout. Otherwise the cast in the overload
        // below will not match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdfreeEtpayPaymentStatusBinding bind(View view, Object component) {
        // The argument order here is component first, then view and layout id, unlike the inflate
        // calls, which take the inflater first.
        return (FragmentAdfreeEtpayPaymentStatusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_adfree_etpay_payment_status);
    }
}
