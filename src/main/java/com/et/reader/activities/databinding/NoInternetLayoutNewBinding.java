/*
 * Declares the binding for the no_internet_layout_new layout: a try-again button, a no-internet
 * text view and a bindable retry listener. The subclass implements the setter, which stores
 * mRetryClickListener, and the getter returns that stored value. The static inflate and bind
 * overloads fill in defaults and end in inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class NoInternetLayoutNewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonTryAgain;

    @NonNull
    public final TextView tvNoInternet;

    /**
     * Kept in this base type so the getter can read it while the concrete setter writes it.
     */
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * Both views come from the subclass after it maps the inflated layout.
     */
    public NoInternetLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton buttonTryAgain
        , TextView tvNoInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.tvNoInternet = tvNoInternet;
    }

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    /**
     * The implementation marks the value dirty and notifies observers as well as storing it.
     */
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @NonNull
    public static NoInternetLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads supply DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NoInternetLayoutNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoInternetLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoInternetLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only sized by it.
        return inflateInternal(inflater, R.layout.no_internet_layout_new, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NoInternetLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a view that is not attached to any parent.
        return inflateInternal(inflater, R.layout.no_internet_layout_new, null, false, component);
    }
    @Deprecated
    public static NoInternetLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id being registered to this binding type.
        return (NoInternetLayoutNewBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.no_internet_layout_new);
    }
}
