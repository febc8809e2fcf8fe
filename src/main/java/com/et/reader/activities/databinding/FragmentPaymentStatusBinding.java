/*
 * Declares the typed binding for the payment status layout. It holds eleven views as final fields,
 * plus nine @Bindable values that each have a getter and an abstract setter. The getters only read
 * the protected fields, so what they return depends on what the implementing setters store. Every
 * static inflate and bind overload resolves layout fragment_payment_status through
 * ViewDataBinding. The overloads that take no component use DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.subscription.view.itemviews.ETProgressLoader;

public abstract class FragmentPaymentStatusBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llWhatsApp;

    @NonNull
    public final ETProgressLoader loaderView;

    @NonNull
    public final ImageView paymentSuccessfulIv;

    @NonNull
    public final MontserratMediumTextView tvContinueReading;

    @NonNull
    public final MontserratMediumTextView tvContinueReading1;

    @NonNull
    public final MontserratMediumTextView tvOptWhatsapp;

    @NonNull
    public final MontserratRegularTextView tvPaymentDesc;

    @NonNull
    public final MontserratRegularTextView tvPaymentDescLine3;

    @NonNull
    public final MontserratRegularTextView tvPaymentDescLine4;

    @NonNull
    public final MontserratRegularTextView tvPaymentExtraDesc;

    @NonNull
    public final FaustinaBoldTextView tvPaymentHeader;

    @Bindable
    protected String mClickText;

    @Bindable
    protected String mEtpaystatusCode;

    @Bindable
    protected String mHeaderMessage;

    @Bindable
    protected String mPaymentDesc;

    @Bindable
    protected String mPaymentDescLine3;

    @Bindable
    protected String mPaymentDescLine4;

    @Bindable
    protected String mPaymentExtraDesc;

    /**
     * This field is a primitive, so it reads false until a setter stores a value. The String
     * fields start as null instead.
     */
    @Bindable
    protected boolean mShowWhatsApp;

    @Bindable
    protected String mWhatsAppText;

    /**
     * The views are stored as given and stay final. The bindable values start at their defaults
     * and change only through the setters.
     */
    public FragmentPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout llWhatsApp, ETProgressLoader loaderView, ImageView paymentSuccessfulIv,
                                           MontserratMediumTextView tvContinueReading, MontserratMediumTextView tvContinueReading1,
                                           MontserratMediumTextView tvOptWhatsapp, MontserratRegularTextView tvPaymentDesc,
                                           MontserratRegularTextView tvPaymentDescLine3, MontserratRegularTextView tvPaymentDescLine4,
                                           MontserratRegularTextView tvPaymentExtraDesc, FaustinaBoldTextView tvPaymentHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWhatsApp = llWhatsApp;
        this.loaderView = loaderView;
        this.paymentSuccessfulIv = paymentSuccessfulIv;
        this.tvContinueReading = tvContinueReading;
        this.tvContinueReading1 = tvContinueReading1;
        this.tvOptWhatsapp = tvOptWhatsapp;
        this.tvPaymentDesc = tvPaymentDesc;
        this.tvPaymentDescLine3 = tvPaymentDescLine3;
        this.tvPaymentDescLine4 = tvPaymentDescLine4;
        this.tvPaymentExtraDesc = tvPaymentExtraDesc;
        this.tvPaymentHeader = tvPaymentHeader;
    }

    /**
     * Each setter is abstract, so the implementing class decides how storing a value marks the
     * binding dirty and schedules a rebind.
     */
    public abstract void setClickText(@Nullable String clickText);

    @Nullable
    public String getClickText() {
        // Returns the stored field unchanged, which is null if no value has been set.
        return mClickText;
    }

    public abstract void setEtpaystatusCode(@Nullable String etpaystatusCode);

    @Nullable
    public String getEtpaystatusCode() {
        return mEtpaystatusCode;
    }

    public abstract void setHeaderMessage(@Nullable String headerMessage);

    @Nullable
    public String getHeaderMessage() {
        return mHeaderMessage;
    }

    public abstract void setPaymentDesc(@Nullable String paymentDesc);

    @Nullable
    public String getPaymentDesc() {
        return mPaymentDesc;
    }

    public abstract void setPaymentDescLine3(@Nullable String paymentDescLine3);

    @Nullable
    public String getPaymentDescLine3() {
        return mPaymentDescLine3;
    }

    public abstract void setPaymentDescLine4(@Nullable String paymentDescLine4);

    @Nullable
    public String getPaymentDescLine4() {
        return mPaymentDescLine4;
    }

    public abstract void setPaymentExtraDesc(@Nullable String paymentExtraDesc);

    @Nullable
    public String getPaymentExtraDesc() {
        return mPaymentExtraDesc;
    }

    public abstract void setShowWhatsApp(boolean showWhatsApp);

    public boolean getShowWhatsApp() {
        return mShowWhatsApp;
    }

    public abstract void setWhatsAppText(@Nullable String whatsAppText);

    @Nullable
    public String getWhatsAppText() {
        return mWhatsAppText;
    }

    @NonNull
    public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component from DataBindingUtil, as do the other
        // overloads that take no component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the payment status layout id.
        return ViewDataBinding.<FragmentPaymentStatusBinding>inflateInternal(inflater, R.layout.fragment_payment_status, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentStatusBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from fragment_payment_status, which is the layout id passed
        // to bind.
        return (FragmentPaymentStatusBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payment_status);
    }
}
