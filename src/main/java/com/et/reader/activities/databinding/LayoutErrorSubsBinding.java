/*
 * Declares the error-view binding: public fields for a retry button and an error text view, and
 * three bindable values. The values are an error string, a retry handler and a flag for showing
 * only the message. The setters are abstract; the implementing binding stores each value, marks it
 * dirty and requests a rebind, while the getters here only return the stored fields. The static
 * inflate and bind methods produce instances for R.layout.layout_error_subs.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.subscription.model.listener.RetryHandler;

abstract public class LayoutErrorSubsBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView btnRetry;
    @NonNull
    public final FaustinaBoldTextView tvError;

    @Bindable
    protected String mErrorString;
    @Bindable
    protected RetryHandler mRetryHandlerSubs;
    @Bindable
    protected Boolean mShowOnlyErrorMessage;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The concrete
     * binding passes 0.
     */
    public LayoutErrorSubsBinding(Object _bindingComponent, View root, int _localFieldCount
            , MontserratSemiBoldTextView btnRetry, FaustinaBoldTextView tvError) {
        super(_bindingComponent, root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.tvError = tvError;
    }

    public abstract void setErrorString(@Nullable String ErrorString);

    @Nullable
    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setRetryHandlerSubs(@Nullable RetryHandler RetryHandlerSubs);

    @Nullable
    public RetryHandler getRetryHandlerSubs() {
        return mRetryHandlerSubs;
    }

    public abstract void setShowOnlyErrorMessage(@Nullable Boolean ShowOnlyErrorMessage);

    @Nullable
    public Boolean getShowOnlyErrorMessage() {
        return mShowOnlyErrorMessage;
    }

    @NonNull
    public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutErrorSubsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_subs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutErrorSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached.
        return (LayoutErrorSubsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_subs, null, false, bindingComponent);
    }
    public static LayoutErrorSubsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutErrorSubsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the layout id to create or look up the binding for a view already inflated from
        // this layout.
        return (LayoutErrorSubsBinding)bind(bindingComponent, view, R.layout.layout_error_subs);
    }
}
