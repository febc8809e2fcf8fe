/*
 * Declares the forecast layout's binding: an included error-layout binding, a LinearLayout
 * container and a ProgressBar, all public, plus three bindable variables. Unlike the financials
 * binding, the error type is a String and the retry listener is an OnRetryPageRefreshListener, so
 * callers pass those types to the setters. A subclass implements the setters and the getters
 * return the stored values. The static methods inflate or bind the forecast layout resource and
 * cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentCompanyForecastBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EtErrorLayoutBinding errorLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ProgressBar loaderView;
    // variables
    @Bindable
    protected String mErrorType;
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * The three views arrive already looked up by the subclass and are stored as public final
     * fields, so callers reach them without ids.
     */
    public FragmentCompanyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EtErrorLayoutBinding errorLayout
        , LinearLayout llContainer
        , ProgressBar loaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.llContainer = llContainer;
        this.loaderView = loaderView;
    }
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);
    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }
    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    /**
     * null is accepted for the error type, so getErrorType may return null.
     */
    public abstract void setErrorType(@Nullable String ErrorType);
    @Nullable
    public String getErrorType() {
        return mErrorType;
    }
        /**
         * These overloads take their component from DataBindingUtil and delegate to the
         * deprecated ones.
         */
        @NonNull
        public static FragmentCompanyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentCompanyForecastBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentCompanyForecastBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentCompanyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Without a parent, the root view is neither attached nor given parent layout
            // parameters, so the caller must add it to a container.
            return (FragmentCompanyForecastBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_forecast, null, false, bindingComponent);
        }
        @Deprecated
        @NonNull
        public static FragmentCompanyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (FragmentCompanyForecastBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_forecast, root, attachToRoot, bindingComponent);
        }
        @Deprecated
        public static FragmentCompanyForecastBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The cast assumes the view was inflated from fragment_company_forecast.
            return (FragmentCompanyForecastBinding)bind(bindingComponent, view, com.et.reader.activities.R.layout.fragment_company_forecast);
        }
}
