/*
 * Declares the binding for the fragment_company_news layout. It has a public LinearLayout
 * container, an included no-internet binding, and bindable retry listener, fetch status and
 * integer error type fields. A subclass must implement the three setters to store and apply these
 * values, and the getters read them back. The static factories inflate the layout or bind an
 * existing view; the non-deprecated ones delegate with DataBindingUtil's default component.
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
import com.et.reader.company.helper.Interfaces;

public abstract class FragmentCompanyNewsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;
    /**
     * Written by the subclass setters and read by the getters.
     */
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected int mErrorType;
    /**
     * _localFieldCount is passed to the base class as the number of observed fields the subclass
     * will track.
     */
    public FragmentCompanyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContainer, LayoutCompanyNoInternetConnectionBinding llNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.llNoInternet = llNoInternet;
    }
    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);
    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
    public abstract void setFetchStatus(int fetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setErrorType(int errorType);
    public int getErrorType() {
        return mErrorType;
    }
    @NonNull
    public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil instead of taking one from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view.
     */
    @NonNull
    public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_company_news instead of inflating a new one.
     */
    public static FragmentCompanyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyNewsBinding>inflateInternal(inflater, R.layout.fragment_company_news, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyNewsBinding>inflateInternal(inflater, R.layout.fragment_company_news, null, false, component);
    }
    @Deprecated
    public static FragmentCompanyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for fragment_company_news from the base class and casts it to this
        // type.
        return (FragmentCompanyNewsBinding)bind(component, view, R.layout.fragment_company_news);
    }
}
