/*
 * Declares the typed view handle for the layout fragment_email_login_otp_verify. It keeps final
 * references to nine of that layout's views and three bindable values: a background flag, a click
 * listener and an email string. The setters are abstract, so a subclass stores each value and
 * turns it into view updates on its next rebind. The static inflate and bind overloads all load or
 * attach that same layout and cast the ViewDataBinding result to this type.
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
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.taldevan.dashededittext.EditCodeView;

/**
 * Views are public final fields set once in the constructor, so callers reach them without
 * findViewById and the references stay valid for the life of the binding.
 */
public abstract class FragmentEmailLoginOtpVerifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView emailId;

    @NonNull
    public final MontserratBoldTextView inputEmailHeader;

    @NonNull
    public final TextView loginInputPwdHeader2;

    @NonNull
    public final EditCodeView otpInputCode;

    @NonNull
    public final MontserratMediumTextView tvEditEmail;

    @NonNull
    public final MontserratMediumTextView tvInvalidOtp;

    @NonNull
    public final MontserratSemiBoldTextView tvLoginWithPassword;

    @NonNull
    public final MontserratMediumTextView tvResendOtp;

    @NonNull
    public final TextView tvVerifyOtp;

    /**
     * Null is accepted; the implementing class unboxes it with safeUnbox, so null acts as false.
     */
    @Bindable
    protected Boolean mChangeBgColor;

    /**
     * One listener serves both clickable views in the implementing class, and it is read at click
     * time, so replacing it needs no view update.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mEmailId;

    /**
     * The view arguments must come in the same order as the casts in the subclass constructor;
     * several share a type, so a swap would still compile but put the wrong view in a field.
     */
    public FragmentEmailLoginOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emailId, MontserratBoldTextView inputEmailHeader, TextView loginInputPwdHeader2,
            EditCodeView otpInputCode, MontserratMediumTextView tvEditEmail, MontserratMediumTextView tvInvalidOtp,
            MontserratSemiBoldTextView tvLoginWithPassword, MontserratMediumTextView tvResendOtp,
            TextView tvVerifyOtp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailId = emailId;
        this.inputEmailHeader = inputEmailHeader;
        this.loginInputPwdHeader2 = loginInputPwdHeader2;
        this.otpInputCode = otpInputCode;
        this.tvEditEmail = tvEditEmail;
        this.tvInvalidOtp = tvInvalidOtp;
        this.tvLoginWithPassword = tvLoginWithPassword;
        this.tvResendOtp = tvResendOtp;
        this.tvVerifyOtp = tvVerifyOtp;
    }

    /**
     * Abstract so the subclass can mark a dirty bit and request a rebind along with storing the
     * value.
     */
    public abstract void setChangeBgColor(@Nullable Boolean ChangeBgColor);

    @Nullable
    public Boolean getChangeBgColor() {
        // Returns the last value stored by the setter, which is null until the setter runs, not
        // anything read back from the views.
        return mChangeBgColor;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setEmailId(@Nullable String EmailId);

    @Nullable
    public String getEmailId() {
        return mEmailId;
    }

    /**
     * Passes the component from DataBindingUtil instead of none, so adapters that depend
     * on that component still run.
     */
    @NonNull
    public static FragmentEmailLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmailLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmailLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads all end here or in the sibling below; inflateInternal returns a
        // ViewDataBinding that is cast to this type.
        return ((FragmentEmailLoginOtpVerifyBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_email_login_otp_verify, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentEmailLoginOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with root null and attachToRoot false.
        return ((FragmentEmailLoginOtpVerifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_email_login_otp_verify, null, false, component));
    }

    public static FragmentEmailLoginOtpVerifyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailLoginOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        return ((FragmentEmailLoginOtpVerifyBinding) bind(component, view, R.layout.fragment_email_login_otp_verify));
    }
}
