/*
 * Abstract binding for the OTP verification layout. It holds nine views of that layout as public
 * fields and six values that can be bound, each with a getter. Setting those values is left to a
 * subclass that implements the abstract setters. The static inflate and bind methods build an
 * instance through ViewDataBinding from the fragment_login_otp_verify layout and cast it to this
 * type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.taldevan.dashededittext.EditCodeView;

public abstract class FragmentLoginOtpVerifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView emailId;

    @NonNull
    public final MontserratBoldTextView inputEmailHeader;

    @NonNull
    public final MontserratRegularTextView inputEmailMessage;

    @NonNull
    public final EditCodeView otpInputCode;

    @NonNull
    public final MontserratMediumTextView tvEditMobileNo;

    @NonNull
    public final MontserratMediumTextView tvInvalidOtp;

    @NonNull
    public final MontserratSemiBoldTextView tvLoginWithPassword;

    @NonNull
    public final MontserratMediumTextView tvResendMobileOtp;

    @NonNull
    public final TextView tvVerifyOtp;

    /**
     * The six values are protected so that the subclass's setters can store them. The getters
     * below return whatever was stored last and never read from the views.
     */
    @Bindable
    protected Boolean mChangeBgColor;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mEditText;

    @Bindable
    protected String mHeaderText;

    @Bindable
    protected String mHeadline;

    @Bindable
    protected String mMobileNo;

    /**
     * The subclass passes its views in this parameter order, together with the count of observed
     * local fields, which goes straight to ViewDataBinding.
     */
    public FragmentLoginOtpVerifyBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextView emailId, MontserratBoldTextView inputEmailHeader, MontserratRegularTextView inputEmailMessage, EditCodeView otpInputCode, MontserratMediumTextView tvEditMobileNo, MontserratMediumTextView tvInvalidOtp, MontserratSemiBoldTextView tvLoginWithPassword, MontserratMediumTextView tvResendMobileOtp, TextView tvVerifyOtp) {
        super(bindingComponent, root, localFieldCount);
        this.emailId = emailId;
        this.inputEmailHeader = inputEmailHeader;
        this.inputEmailMessage = inputEmailMessage;
        this.otpInputCode = otpInputCode;
        this.tvEditMobileNo = tvEditMobileNo;
        this.tvInvalidOtp = tvInvalidOtp;
        this.tvLoginWithPassword = tvLoginWithPassword;
        this.tvResendMobileOtp = tvResendMobileOtp;
        this.tvVerifyOtp = tvVerifyOtp;
    }

    /**
     * The abstract setters leave to the subclass how each value reaches the views and when they
     * are refreshed; the getter only returns the stored value.
     */
    public abstract void setChangeBgColor(@Nullable Boolean changeBgColor);

    @Nullable
    public Boolean getChangeBgColor() {
        return mChangeBgColor;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setEditText(@Nullable String editText);

    @Nullable
    public String getEditText() {
        return mEditText;
    }

    public abstract void setHeaderText(@Nullable String headerText);

    @Nullable
    public String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setHeadline(@Nullable String headline);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setMobileNo(@Nullable String mobileNo);

    @Nullable
    public String getMobileNo() {
        return mMobileNo;
    }

    /**
     * Uses the app-wide binding component from DataBindingUtil, so callers need not
     * supply one.
     */
    @NonNull
    public static FragmentLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree from fragment_login_otp_verify under the given parent and returns
        // the binding for it. attachToRoot decides whether the view is added to that parent.
        return (FragmentLoginOtpVerifyBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_login_otp_verify, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the app's default binding component, like the three-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot of false leave the view detached, so the caller must
        // add it to a hierarchy.
        return (FragmentLoginOtpVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_otp_verify
                , (ViewGroup) null, false, component);
    }

    public static FragmentLoginOtpVerifyBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that ViewDataBinding can check that the view belongs to this
        // layout before it casts the result.
        return (FragmentLoginOtpVerifyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_otp_verify);
    }
}
