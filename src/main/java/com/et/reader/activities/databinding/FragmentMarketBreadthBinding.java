/*
 * Declares the binding type for the fragment_market_breadth layout. It holds the nested bindings
 * and views that a subclass passes to the constructor, and the @Bindable backing fields of five
 * variables with their getters. Its abstract setters are left for the subclass, which marks values
 * dirty. Static inflate and bind methods create or attach an instance through ViewDataBinding with
 * R.layout.fragment_market_breadth, and the result is cast to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMarketBreadthBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected Boolean mNoInternet;
    @Bindable
    protected String mNoData;
    @Bindable
    protected Boolean mIsError;

    /**
     * _localFieldCount sizes the table of observed fields; the subclass passes 2, one for each
     * nested binding.
     */
    public FragmentMarketBreadthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeItemsErrorView2Binding emptyErrorLayout, CorporateErrorLayoutBinding errorView, Group noDataGroup
        , ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.noDataGroup = noDataGroup;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setLoading(@Nullable Boolean Loading);
    /**
     * Returns the value last passed to setLoading, or null before any call; the getters below
     * behave the same way for their own variables.
     */
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);
    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setNoInternet(@Nullable Boolean NoInternet);
    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }

    public abstract void setNoData(@Nullable String NoData);
    @Nullable
    public String getNoData() {
        return mNoData;
    }

    public abstract void setIsError(@Nullable Boolean IsError);
    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }

    /**
     * These are bindings of included layouts: their views are reached through getRoot() and their
     * variables through their own setters.
     */
    @NonNull
    public final HomeItemsErrorView2Binding emptyErrorLayout;
    @NonNull
    public final CorporateErrorLayoutBinding errorView;
    @NonNull
    public final Group noDataGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static FragmentMarketBreadthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so binding adapters resolve
        // the same way for every caller of the short overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarketBreadthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the component decides which
        // binding adapters resolve.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_breadth, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMarketBreadthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMarketBreadthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_breadth, null, false, component);
    }

    public static FragmentMarketBreadthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMarketBreadthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_market_breadth layout for the cast to
        // hold.
        return (FragmentMarketBreadthBinding)ViewDataBinding.bind(component, view, R.layout.fragment_market_breadth);
    }

}
