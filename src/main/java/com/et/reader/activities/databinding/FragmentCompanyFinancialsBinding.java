/*
 * Declares the views and bindable variables of the financials layout, along with the static entry
 * points that inflate or bind it; a subclass supplies the setters that store each variable and
 * schedule a rebind. Callers get a typed object with a LinearLayout container and an included
 * no-internet binding. Through it they set the fetch status, error type and retry listener, and
 * the getters read them back. Each factory casts the result of the framework's inflate or bind for
 * this layout resource to this type.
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
import com.et.reader.company.helper.Interfaces;

public abstract class FragmentCompanyFinancialsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;
    // variables
    @Bindable
    protected int mErrorType;
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    /**
     * The views arrive already looked up by the subclass and are kept as public final fields.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    public FragmentCompanyFinancialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContainer
        , LayoutCompanyNoInternetConnectionBinding llNoInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.llNoInternet = llNoInternet;
    }
    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);
    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setErrorType(int ErrorType);
    public int getErrorType() {
        return mErrorType;
    }
        /**
         * These overloads use the default component from DataBindingUtil.
         */
        @NonNull
        public static FragmentCompanyFinancialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static FragmentCompanyFinancialsBinding inflate(@NonNull LayoutInflater inflater) {
            // With no parent given, the root view is neither attached nor given parent layout
            // parameters, so the caller must add it to a container.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static FragmentCompanyFinancialsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentCompanyFinancialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return (FragmentCompanyFinancialsBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_financials, null, false, bindingComponent);
        }
        @Deprecated
        @NonNull
        public static FragmentCompanyFinancialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (FragmentCompanyFinancialsBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_company_financials, root, attachToRoot, bindingComponent);
        }
        @Deprecated
        public static FragmentCompanyFinancialsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The cast assumes the view was inflated from fragment_company_financials.
            return (FragmentCompanyFinancialsBinding)bind(bindingComponent, view, com.et.reader.activities.R.layout.fragment_company_financials);
        }
}
