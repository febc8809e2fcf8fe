/*
 * Declares the binding contract for the company detail fragment layout. It exposes the included
 * no-internet binding, a tab layout and a view pager, holds bindable retry listener, fetch status
 * and error type values, and offers static bind and inflate entry points. The plain bind and
 * inflate overloads pass the default binding component to the deprecated overloads, which give the
 * layout resource to the ViewDataBinding base to map or inflate. Setters are abstract so the
 * subclass schedules a rebind when a value changes, and each getter only returns the protected
 * field its setter writes.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewCompanyDetailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * This listener type is different from the one the newsletter binding uses. On rebind it is
     * forwarded into the included no-internet binding.
     */
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected int mFetchStatus;
    /**
     * Error type is an int here, whereas the newsletter binding carries it as a String. It is
     * passed unchanged to the included layout.
     */
    @Bindable
    protected int mErrorType;

    /**
     * Stores the three views as final fields after the base constructor runs, so subclasses can
     * use them once this constructor returns.
     */
    public FragmentNewCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCompanyNoInternetConnectionBinding llNoInternet, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoInternet = llNoInternet;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentNewCompanyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentNewCompanyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewCompanyDetailBinding) bind(component, view, R.layout.fragment_new_company_detail);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentNewCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewCompanyDetailBinding) inflateInternal(inflater, R.layout.fragment_new_company_detail,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentNewCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root view
        // itself.
        return (FragmentNewCompanyDetailBinding) inflateInternal(inflater, R.layout.fragment_new_company_detail, null,
                false, component);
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
}
