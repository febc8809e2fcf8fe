/*
 * Defines the binding for the no-internet layout: a retry button, an error text view, and two
 * bindable variables, the error message and a RetryHandler. The static bind and inflate overloads
 * create or attach the binding for layout_no_internet_new through ViewDataBinding. The short forms
 * delegate to the deprecated ones using DataBindingUtil.getDefaultComponent(). The setters are
 * abstract; the concrete binding implements them, updates the text and forwards button clicks.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.bookmarks.RetryHandler;

public abstract class LayoutNoInternetNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button buttonTryAgain;
    @NonNull
    public final FaustinaRegularTextView tvNoInternet;
    // variables
    @Bindable
    protected String mErrorMessage;
    /**
     * Read when the retry button is clicked, not when it is bound, so replacing it takes effect on
     * the next click.
     */
    @Bindable
    protected RetryHandler mRetryHandler;

    /**
     * Views arrive already resolved by the subclass; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public LayoutNoInternetNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button buttonTryAgain, FaustinaRegularTextView tvNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.tvNoInternet = tvNoInternet;
    }

    public static LayoutNoInternetNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoInternetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoInternetNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from layout_no_internet_new, cast to
        // this type.
        return (LayoutNoInternetNewBinding) ViewDataBinding.bind(component, view, R.layout.layout_no_internet_new);
    }

    @Deprecated
    @NonNull
    public static LayoutNoInternetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (LayoutNoInternetNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_internet_new,
                root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoInternetNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNoInternetNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutNoInternetNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_internet_new, null,
                false, component);
    }

    /**
     * The implementation passes the message unchanged, null included, to
     * TextBindingAdapter.setPreComputedText.
     */
    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * With a null handler, retry clicks do nothing.
     */
    public abstract void setRetryHandler(@Nullable RetryHandler RetryHandler);

    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }
}
