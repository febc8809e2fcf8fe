/*
 * Declares the binding for the generic web-view fragment layout. It holds the parent LinearLayout,
 * an included error layout with its own binding, and three bindable values (error type, fetch
 * status and a retry listener) that subclasses apply in their abstract setters. Static inflate and
 * bind factories create the concrete binding for R.layout.fragment_generic_webview through
 * ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentGenericWebviewBinding extends ViewDataBinding {

    /**
     * The included error layout is exposed as its own binding object rather than as a plain view.
     */
    @NonNull
    public final GenericErrorLayoutBinding llNoInternet;

    @NonNull
    public final LinearLayout llParent;

    @Bindable
    protected String mErrorType;

    /**
     * This is a primitive int, so its getter returns 0 before any set rather than null.
     */
    @Bindable
    protected int mFetchStatus;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * Both views arrive already resolved by the subclass; they are stored once and never
     * reassigned.
     */
    public FragmentGenericWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GenericErrorLayoutBinding llNoInternet, LinearLayout llParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoInternet = llNoInternet;
        this.llParent = llParent;
    }

    public abstract void setErrorType(@Nullable String ErrorType);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    public abstract void setFetchStatus(int FetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    @NonNull
    public static FragmentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is inflated detached and gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static FragmentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGenericWebviewBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_generic_webview, null, false, component);
    }

    @NonNull
    public static FragmentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload delegates here with DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static FragmentGenericWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentGenericWebviewBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_generic_webview, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a fragment_generic_webview layout. The default component comes
     * from DataBindingUtil.
     */
    public static FragmentGenericWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGenericWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast narrows the result to this type.
        return (FragmentGenericWebviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_generic_webview);
    }
}
