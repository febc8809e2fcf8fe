/*
 * Declares the views and bindable values for the fragment_sp_overview_holdings_increase layout,
 * plus the factory methods that create a binding for it. Each static bind and inflate method ends
 * in ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one.
 * The concrete subclass that is returned implements the abstract setters, while this class holds
 * the fields the getters read. Values stay null until set.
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
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter;

public abstract class FragmentSpOverviewHoldingsIncreaseBinding extends ViewDataBinding {
    @NonNull
    public final HomeItemsAdErrorViewBinding emptyErrorLayout;
    @NonNull
    public final CorporateErrorLayoutBinding errorView;
    @NonNull
    public final RecyclerView investorListview;

    /**
     * The setters are abstract here; these protected fields are written by the implementing
     * subclass and read back by the getters.
     */
    @Bindable
    protected InvestorSeeMoreDataAdapter mAdapter;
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
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FragmentSpOverviewHoldingsIncreaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSpOverviewHoldingsIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpOverviewHoldingsIncreaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for the view; the
        // result is cast to this type.
        return (FragmentSpOverviewHoldingsIncreaseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_sp_overview_holdings_increase);
    }
    @Deprecated
    @NonNull
    public static FragmentSpOverviewHoldingsIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (FragmentSpOverviewHoldingsIncreaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_overview_holdings_increase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSpOverviewHoldingsIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpOverviewHoldingsIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentSpOverviewHoldingsIncreaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_overview_holdings_increase, null, false, bindingComponent);
    }
    public FragmentSpOverviewHoldingsIncreaseBinding(Object bindingComponent, View root, int localFieldCount
        , HomeItemsAdErrorViewBinding emptyErrorLayout
        , CorporateErrorLayoutBinding errorView
        , RecyclerView investorListview
        , ProgressBar progressBar
    ) {
        // localFieldCount is passed through to ViewDataBinding; the view references are final, so
        // they stay fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.investorListview = investorListview;
        this.progressBar = progressBar;
    }
    public abstract void setAdapter(@Nullable InvestorSeeMoreDataAdapter Adapter);
    @Nullable
    public InvestorSeeMoreDataAdapter getAdapter() {
            // Returns the last adapter stored through setAdapter, or null if none was set.
            return mAdapter;
    }
    public abstract void setIsError(@Nullable Boolean IsError);
    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }
    public abstract void setLoading(@Nullable Boolean Loading);
    /**
     * The Boolean getters return the stored object without unboxing, so a value that was never set
     * comes back as null.
     */
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setNoData(@Nullable String NoData);
    @Nullable
    public String getNoData() {
        return mNoData;
    }
    public abstract void setNoInternet(@Nullable Boolean NoInternet);
    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }
    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);
    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
}
