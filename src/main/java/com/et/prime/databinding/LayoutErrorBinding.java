/*
 * Declares the typed handle for the error layout. It exposes a retry button and a message text
 * view as final fields, and keeps an error string and a retry handler in protected fields. The
 * setters are abstract, so a subclass must store each value and schedule the view update; the
 * getters only read the fields back. Every static inflate and bind entry point hands layout_error
 * to the data binding library, and the short overloads fill in the default binding component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.widget.MerriWRegularCustomTextView;

public abstract class LayoutErrorBinding extends ViewDataBinding {
    public final Button btnRetry;
    public final MerriWRegularCustomTextView tvError;
    protected String mErrorString;
    protected RetryHandler mRetryHandler;

    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRetry, MerriWRegularCustomTextView tvError) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.tvError = tvError;
    }

    public abstract void setErrorString(String errorString);

    /**
     * Returns whatever the last setErrorString call stored, and null before any call.
     */
    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setRetryHandler(RetryHandler retryHandler);

    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public static LayoutErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static LayoutErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, com.et.prime.R.layout.layout_error, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutErrorBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, com.et.prime.R.layout.layout_error, null, false, component);
    }

    @Deprecated
    public static LayoutErrorBinding bind(View view, Object component) {
        return (LayoutErrorBinding)bind(component, view, com.et.prime.R.layout.layout_error);
    }
}
