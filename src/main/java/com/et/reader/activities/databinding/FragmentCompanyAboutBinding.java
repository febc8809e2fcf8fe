/*
 * Declares the typed binding for the company about layout. It holds a content container, an
 * included no-internet layout and three bindable inputs (error type, fetch status and retry
 * listener), whose setters are left to subclasses. Static factories inflate the layout or bind an
 * existing view to it, passing a data-binding component through to the library.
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

public abstract class FragmentCompanyAboutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    /**
     * This is the binding of the included layout, not a view; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

    /**
     * The int inputs read 0 until their setters run.
     */
    @Bindable
    protected int mErrorType;

    @Bindable
    protected int mFetchStatus;

    /**
     * Null until set, so getRetryClickListener can return null.
     */
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    public FragmentCompanyAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer, LayoutCompanyNoInternetConnectionBinding llNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.llNoInternet = llNoInternet;
    }

    public int getErrorType() {
        return this.mErrorType;
    }

    public abstract void setErrorType(int errorType);

    public int getFetchStatus() {
        return this.mFetchStatus;
    }

    public abstract void setFetchStatus(int fetchStatus);

    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return this.mRetryClickListener;
    }

    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

    @NonNull
    public static FragmentCompanyAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component, so this layout binds with that
        // component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_company_about and creates its binding; with
        // attachToParent false, the root stays unattached even when viewGroup is given.
        return ViewDataBinding.<FragmentCompanyAboutBinding>inflateInternal(inflater, R.layout.fragment_company_about, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root is inflated without a container's layout params.
        return ViewDataBinding.<FragmentCompanyAboutBinding>inflateInternal(inflater, R.layout.fragment_company_about, null, false, component);
    }

    public static FragmentCompanyAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view assumes it was inflated from the company about layout, as the
        // cast requires.
        return (FragmentCompanyAboutBinding)bind(component, view, R.layout.fragment_company_about);
    }
}
