/*
 * Declares the error layout's binding: the retry button and error text view, the retry-handler and
 * error-string variables, and static factories that inflate or bind R.layout.subs_layout_error.
 * The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding. Getters return the stored fields.
 * Setters are abstract, so the concrete binding decides how a new value reaches the views.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public abstract class SubsLayoutErrorBinding extends ViewDataBinding {
    public final MontserratSemiBoldTextView btnRetry;
    public final FaustinaBoldTextView tvError;
    /**
     * Set these through the setters: in the concrete binding only the setters mark the view dirty,
     * so a direct field write is not shown until something else triggers a rebind.
     */
    public RetryHandler mRetryHandler;
    public String mErrorString;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; it is
     * passed straight to ViewDataBinding.
     */
    public SubsLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MontserratSemiBoldTextView btnRetry, FaustinaBoldTextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.tvError = tvError;
    }


    public static SubsLayoutErrorBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubsLayoutErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SubsLayoutErrorBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters, and the caller adds
        // the view itself.
        return ViewDataBinding.<SubsLayoutErrorBinding>inflateInternal
                (inflater, R.layout.subs_layout_error, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static SubsLayoutErrorBinding inflate(LayoutInflater inflater
            , Object bindingComponent) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<SubsLayoutErrorBinding>inflateInternal
                (inflater, R.layout.subs_layout_error, null, false, bindingComponent);
    }

    public static SubsLayoutErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static SubsLayoutErrorBinding bind(View view, Object bindingComponent) {
        return (SubsLayoutErrorBinding) bind(bindingComponent, view, R.layout.subs_layout_error);
    }

    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public abstract void setRetryHandler(RetryHandler RetryHandler);

    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setErrorString(String ErrorString);
}
