/*
 * Declares the typed binding for the corporate actions layout. It holds an expandable list, an
 * included no-internet layout and three bindable inputs (error type, fetch status and retry
 * listener), whose setters subclasses implement. Static factories inflate the layout or bind an
 * existing view, handing a data-binding component through to the library.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public abstract class FragmentCompanyCorporateActionsBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableListView listView;

    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;

    /**
     * These bindable fields are read through their getters; the ints start at 0 and the listener
     * at null until a setter runs.
     */
    @Bindable
    protected int mErrorType;

    @Bindable
    protected int mFetchStatus;

    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    /**
     * Receives the views and the included binding already located in the inflated tree;
     * _localFieldCount tells the base class how many observed fields to track.
     */
    public FragmentCompanyCorporateActionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExpandableListView listView,
            LayoutCompanyNoInternetConnectionBinding llNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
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
    public static FragmentCompanyCorporateActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component, so any binding adapters it supplies
        // apply to this layout.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyCorporateActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyCorporateActionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_company_corporate_actions and builds its
        // binding; with attachToParent false, the root stays detached even when a viewGroup is
        // given.
        return ViewDataBinding.<FragmentCompanyCorporateActionsBinding>inflateInternal(inflater, R.layout.fragment_company_corporate_actions, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCompanyCorporateActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout params apply to the root.
        return ViewDataBinding.<FragmentCompanyCorporateActionsBinding>inflateInternal(inflater, R.layout.fragment_company_corporate_actions, null, false, component);
    }

    public static FragmentCompanyCorporateActionsBinding bind(@NonNull View view) {
        // Binds with the default component, as the inflate overloads above do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyCorporateActionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from the corporate actions layout.
        return (FragmentCompanyCorporateActionsBinding)bind(component, view, R.layout.fragment_company_corporate_actions);
    }
}
