/*
 * Declares the no-internet layout's two view handles and its retry handler variable. It also holds
 * the static bind and inflate entry points that create a binding from a view or by inflating
 * layout_no_internet. Every entry point ends in ViewDataBinding with this layout id, and the
 * non-deprecated ones supply DataBindingUtil's default component. The retry handler is read here
 * and written through the subclass's setRetryHandler, and the subclass also reads it when the
 * try-again button is clicked.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.R;
import com.et.search.view.fragment.RetryHandler;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonTryAgain;
    @NonNull
    public final MontserratRegularTextView tvNoInternet;
    /**
     * Null until a handler is set. While it is null, a click on the try-again button does nothing.
     */
    @Bindable
    protected RetryHandler mRetryHandler;

    public LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonTryAgain, MontserratRegularTextView tvNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.tvNoInternet = tvNoInternet;
    }

    /**
     * Uses the component from DataBindingUtil. The deprecated overloads accept a
     * caller-supplied one, or null.
     */
    public static LayoutNoInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNoInternetBinding) bind(component, view, R.layout.layout_no_internet);
    }

    @Deprecated
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutNoInternetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
    }

    /**
     * Returns a detached root, because no parent is passed and attachToRoot is false.
     */
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutNoInternetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
    }

    @Nullable
    public RetryHandler getRetryHandler() {
        return this.mRetryHandler;
    }

    /**
     * The subclass stores the handler and schedules a rebind. Its click callback reads the field
     * at click time, so a later change takes effect without rebinding the button.
     */
    public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);
}
