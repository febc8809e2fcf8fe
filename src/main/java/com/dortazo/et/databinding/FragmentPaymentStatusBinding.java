/*
 * Base type for binding the payment status layout: it holds the eleven views of
 * fragment_payment_status as final fields and the fourteen bound variables as public fields with
 * getters. The static bind and inflate methods create the binding through ViewDataBinding for that
 * layout id and cast the result to this type. The setters are abstract, so a subclass decides how
 * each value is stored and applied.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.view.activity.SubscriptionActivity;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public abstract class FragmentPaymentStatusBinding extends ViewDataBinding {

    public final LinearLayout llWhatsApp;
    public final ImageView paymentSuccessfulIv;
    public final ProgressBar progressbar;
    public final MontserratMediumTextView tvOptWhatsapp;
    public final MontserratRegularTextView tvPaymentDesc;
    public final MontserratRegularTextView tvPaymentDescLine3;
    public final MontserratRegularTextView tvPaymentDescLine4;
    public final MontserratRegularTextView tvPaymentExtraDesc;
    public final FaustinaBoldTextView tvPaymentHeader;
    public final MontserratMediumTextView tvPaymentStatus;
    public final MontserratMediumTextView tvPaymentStatus1;
    /**
     * Variable fields start as null or false and change only through subclass setters; the getters
     * below return them unchanged.
     */
    public SubscriptionActivity mActivity;
    public SubscriptionClickListener mClickListener;
    public String mClickText;
    public String mEtpaystatusCode;
    public String mHeaderMessage;
    public boolean mIsETPaySubsRecurringMode;
    public String mPaymentDesc;
    public String mPaymentDescLine3;
    public String mPaymentDescLine4;
    public String mPaymentExtraDesc;
    public String mSelectedPlan;
    public boolean mShowWhatsApp;
    public SubscriptionPlan mSubscriptionPlan;
    public String mWhatsAppText;

    public FragmentPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWhatsApp, ImageView paymentSuccessfulIv, ProgressBar progressbar, MontserratMediumTextView tvOptWhatsapp, MontserratRegularTextView tvPaymentDesc, MontserratRegularTextView tvPaymentDescLine3, MontserratRegularTextView tvPaymentDescLine4, MontserratRegularTextView tvPaymentExtraDesc, FaustinaBoldTextView tvPaymentHeader, MontserratMediumTextView tvPaymentStatus, MontserratMediumTextView tvPaymentStatus1) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llWhatsApp = llWhatsApp;
        this.paymentSuccessfulIv = paymentSuccessfulIv;
        this.progressbar = progressbar;
        this.tvOptWhatsapp = tvOptWhatsapp;
        this.tvPaymentDesc = tvPaymentDesc;
        this.tvPaymentDescLine3 = tvPaymentDescLine3;
        this.tvPaymentDescLine4 = tvPaymentDescLine4;
        this.tvPaymentExtraDesc = tvPaymentExtraDesc;
        this.tvPaymentHeader = tvPaymentHeader;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPaymentStatus1 = tvPaymentStatus1;
    }

    public static FragmentPaymentStatusBinding bind(View view) {
        // Uses the default component from DataBindingUtil in place of an explicit one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component object explicitly. The others pass DataBindingUtil.getDefaultComponent() in
     * its place.
     */
    @Deprecated
    public static FragmentPaymentStatusBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding registered for fragment_payment_status, and
        // the cast requires that binding to extend this class.
        return (FragmentPaymentStatusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payment_status);
    }

    public static FragmentPaymentStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or only uses it for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same layout id and cast as bind, but the view tree is inflated first.
        return (FragmentPaymentStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_status, root, attachToRoot, component);
    }

    public static FragmentPaymentStatusBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentStatusBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, no parent layout parameters are applied to the inflated
        // root.
        return (FragmentPaymentStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_status, null, false, component);
    }

    /**
     * Each abstract setter below is implemented by a subclass, which decides whether the value
     * triggers a rebind.
     */
    public abstract void setActivity(@Nullable SubscriptionActivity Activity);

    public abstract void setClickListener(@Nullable SubscriptionClickListener ClickListener);

    public abstract void setClickText(@Nullable String ClickText);

    public abstract void setEtpaystatusCode(@Nullable String EtpaystatusCode);

    public abstract void setHeaderMessage(@Nullable String HeaderMessage);

    public abstract void setIsETPaySubsRecurringMode(boolean IsETPaySubsRecurringMode);

    public abstract void setPaymentDesc(@Nullable String PaymentDesc);

    public abstract void setPaymentDescLine3(@Nullable String PaymentDescLine3);

    public abstract void setPaymentDescLine4(@Nullable String PaymentDescLine4);

    public abstract void setPaymentExtraDesc(@Nullable String PaymentExtraDesc);

    public abstract void setSelectedPlan(@Nullable String SelectedPlan);

    public abstract void setShowWhatsApp(boolean ShowWhatsApp);

    public abstract void setSubscriptionPlan(@Nullable SubscriptionPlan SubscriptionPlan);

    public abstract void setWhatsAppText(@Nullable String WhatsAppText);

    @Nullable
    public SubscriptionActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public SubscriptionClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public String getClickText() {
        return mClickText;
    }

    @Nullable
    public String getEtpaystatusCode() {
        return mEtpaystatusCode;
    }

    @Nullable
    public String getHeaderMessage() {
        return mHeaderMessage;
    }

    public boolean getIsETPaySubsRecurringMode() {
        // Returns false until setIsETPaySubsRecurringMode has run.
        return mIsETPaySubsRecurringMode;
    }

    @Nullable
    public String getPaymentDesc() {
        return mPaymentDesc;
    }

    @Nullable
    public String getPaymentDescLine3() {
        return mPaymentDescLine3;
    }

    @Nullable
    public String getPaymentDescLine4() {
        return mPaymentDescLine4;
    }

    @Nullable
    public String getPaymentExtraDesc() {
        return mPaymentExtraDesc;
    }

    @Nullable
    public String getSelectedPlan() {
        return mSelectedPlan;
    }

    public boolean getShowWhatsApp() {
        // Returns false until setShowWhatsApp has run.
        return mShowWhatsApp;
    }

    @Nullable
    public SubscriptionPlan getSubscriptionPlan() {
        return mSubscriptionPlan;
    }

    @Nullable
    public String getWhatsAppText() {
        return mWhatsAppText;
    }

}
