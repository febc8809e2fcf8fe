/*
 * Declares the views and four string properties of the fragment_phone_number layout, along with
 * the static ways to create a binding for it. A subclass receives the views already located and
 * cast, stores them in the public final fields, and implements the abstract setters; the getters
 * here read only the backing fields those setters write. Each non-deprecated factory passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_phone_number.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextInputEditText;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView btnSubmitPhone;
    @NonNull
    public final MontserratMediumTextInputEditText etPhoneNumber;
    @NonNull
    public final LinearLayout llSubheading;
    @NonNull
    public final RelativeLayout rlPhoneNumber;
    @NonNull
    public final FaustinaSemiBoldTextView tvEnrollHeader;
    @NonNull
    public final MontserratMediumTextView tvNineOne;
    @NonNull
    public final MontserratRegularTextView tvPhoneError;

    /**
     * Backing fields hold each value exactly as last set; the subclass swaps in fallback text only
     * on the views, so the getters never return that substitute.
     */
    @Bindable
    protected String mButtonText;

    @Bindable
    protected String mErrorMessage;

    @Bindable
    protected String mHeader;

    @Bindable
    protected String mSubHeader;

    /**
     * Uses the default component from DataBindingUtil; the deprecated overload takes one
     * explicitly. The view must be the root of a fragment_phone_number layout.
     */
    public static FragmentPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The views arrive already located and cast by the subclass, and _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MontserratBoldTextView btnSubmitPhone, MontserratMediumTextInputEditText etPhoneNumber,
            LinearLayout llSubheading, RelativeLayout rlPhoneNumber,
            FaustinaSemiBoldTextView tvEnrollHeader,
            MontserratMediumTextView tvNineOne, MontserratRegularTextView tvPhoneError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitPhone = btnSubmitPhone;
        this.etPhoneNumber = etPhoneNumber;
        this.llSubheading = llSubheading;
        this.rlPhoneNumber = rlPhoneNumber;
        this.tvEnrollHeader = tvEnrollHeader;
        this.tvNineOne = tvNineOne;
        this.tvPhoneError = tvPhoneError;
    }

    /**
     * Abstract so the subclass can set its own dirty bit and schedule a rebind along with storing
     * the value.
     */
    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public abstract void setHeader(@Nullable String header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setSubHeader(@Nullable String subHeader);

    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }

    /**
     * Inflates with the default component. attachToRoot follows LayoutInflater rules: when true
     * the new view is added to root, and the returned binding is the same either way.
     */
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root view, cast to
        // this type.
        return (FragmentPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the view is not attached, and the root element's layout attributes
        // are not applied as layout params.
        return (FragmentPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_number, null, false, component);
    }

    @NonNull
    public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument deprecated form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was inflated without data binding; the layout id tells the
        // library which binding to build for it.
        return (FragmentPhoneNumberBinding) ViewDataBinding.bind(component, view, R.layout.fragment_phone_number);
    }
}
