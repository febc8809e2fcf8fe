/*
 * Declares the binding for the guest login response layout. It holds the layout's views as public
 * final fields and three bindable values, an error model, an email and a title, which are read
 * through getters. The static bind and inflate entry points pass the layout resource to
 * ViewDataBinding and cast the result to this type. The setters are abstract, and the subclass
 * marks changes and refreshes the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.AlreadySubscriptionError;

public abstract class FragmentPrimeGuestLoginResponseBinding extends ViewDataBinding {

    /**
     * The error model whose help text, CTA text and description lines control which response views
     * are shown.
     */
    @Bindable
    protected AlreadySubscriptionError mData;
    @Bindable
    protected String mEmail;
    @Bindable
    protected String mTitle;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final MontserratRegularTextView btnHelp;
    @NonNull
    public final MontserratSemiBoldTextView btnLogin;
    @NonNull
    public final MontserratRegularTextView desc1;
    @NonNull
    public final MontserratRegularTextView desc2;
    @NonNull
    public final ConstraintLayout responseContainer;
    @NonNull
    public final MontserratRegularTextView responseEmail;
    @NonNull
    public final MontserratBoldTextView responseHeader;
    /**
     * Receives views the subclass has already pulled from the mapped bindings array and hands the
     * local field count to ViewDataBinding.
     */
    public FragmentPrimeGuestLoginResponseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnClose
            , MontserratRegularTextView btnHelp
            , MontserratSemiBoldTextView btnLogin
            , MontserratRegularTextView desc1
            , MontserratRegularTextView desc2
            , ConstraintLayout responseContainer
            , MontserratRegularTextView responseEmail
            , MontserratBoldTextView responseHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnHelp = btnHelp;
        this.btnLogin = btnLogin;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.responseContainer = responseContainer;
        this.responseEmail = responseEmail;
        this.responseHeader = responseHeader;
    }

    /**
     * Binds an already inflated fragment_prime_guest_login_response view using the app's default
     * component from DataBindingUtil.
     */
    public static FragmentPrimeGuestLoginResponseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrimeGuestLoginResponseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPrimeGuestLoginResponseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_prime_guest_login_response);
    }

    @NonNull
    public static FragmentPrimeGuestLoginResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrimeGuestLoginResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrimeGuestLoginResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPrimeGuestLoginResponseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_guest_login_response, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPrimeGuestLoginResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return (FragmentPrimeGuestLoginResponseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_guest_login_response, null, false, bindingComponent);
    }

    /**
     * The subclass stores the value, marks its dirty bit, notifies listeners and requests a
     * rebind.
     */
    public abstract void setData(@Nullable AlreadySubscriptionError data);

    @Nullable
    public AlreadySubscriptionError getData() {
        // Returns the last value passed to setData, or null before any call.
        return this.mData;
    }

    /**
     * Implemented by the subclass; a null or empty email hides the email view.
     */
    public abstract void setEmail(@Nullable String email);

    @Nullable
    public String getEmail() {
        return this.mEmail;
    }

    /**
     * Implemented by the subclass; a null or empty title hides the header view.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

}
