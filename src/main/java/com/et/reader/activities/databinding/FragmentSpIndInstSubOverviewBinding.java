/*
 * Declares the bound views and observable inputs of an investor overview screen. The views are an
 * empty-state include, an error include, a RecyclerView and a progress bar. The inputs are an
 * adapter and loading, error, no-data, no-internet and retry-listener values. The views are public
 * final and fixed at construction. The inputs are protected fields that the getters read, while
 * the setters are abstract and left to a subclass. Static inflate and bind methods produce
 * instances for layout fragment_sp_ind_inst_sub_overview, and the overloads that take a component
 * argument do the work through ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.InvestorOverviewAdapter;

public abstract class FragmentSpIndInstSubOverviewBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a plain view, so the include's own variables
     * are set through it.
     */
    @NonNull
    public final HomeItemsAdErrorViewBinding emptyErrorLayout;

    @NonNull
    public final CorporateErrorLayoutBinding errorView;

    @NonNull
    public final RecyclerView investorListview;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected InvestorOverviewAdapter mAdapter;

    @Bindable
    protected Boolean mIsError;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected String mNoData;

    @Bindable
    protected Boolean mNoInternet;

    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    /**
     * _localFieldCount tells the base class how many observed local fields to track. The four
     * views are stored as given.
     */
    public FragmentSpIndInstSubOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HomeItemsAdErrorViewBinding emptyErrorLayout, CorporateErrorLayoutBinding errorView,
        RecyclerView investorListview, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.investorListview = investorListview;
        this.progressBar = progressBar;
    }

    public abstract void setAdapter(@Nullable InvestorOverviewAdapter adapter);

    @Nullable
    public InvestorOverviewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setIsError(@Nullable Boolean isError);

    /**
     * The Boolean getters return the boxed field, so they return null until a setter has stored a
     * value.
     */
    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setNoData(@Nullable String noData);

    @Nullable
    public String getNoData() {
        return mNoData;
    }

    public abstract void setNoInternet(@Nullable Boolean noInternet);

    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }

    public abstract void setRetryClickListener(
        @Nullable Interfaces.OnRetryClickListener retryClickListener);

    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }

    /**
     * The overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentSpIndInstSubOverviewBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the inflated root is not attached to
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpIndInstSubOverviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpIndInstSubOverviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentSpIndInstSubOverviewBinding>inflateInternal(
                inflater, R.layout.fragment_sp_ind_inst_sub_overview, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSpIndInstSubOverviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The layout id is fixed here; root and attachToRoot go straight to the inflater.
        return ViewDataBinding.<FragmentSpIndInstSubOverviewBinding>inflateInternal(
                inflater, R.layout.fragment_sp_ind_inst_sub_overview, root, attachToRoot, dataBindingComponent);
    }

    public static FragmentSpIndInstSubOverviewBinding bind(@NonNull View view) {
        // The view is expected to be the root of fragment_sp_ind_inst_sub_overview.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpIndInstSubOverviewBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast relies on the base bind returning a binding made for this layout id.
        return (FragmentSpIndInstSubOverviewBinding)bind(dataBindingComponent, view, R.layout.fragment_sp_ind_inst_sub_overview);
    }
}
