/*
 * Declares the fields and factories for the binding of the fragment_investor_holdings layout. It
 * holds public view references for a list, a progress bar, an action row, count and sort labels
 * and two included error layouts, plus seven bindable variables. The inflate and bind methods hand
 * the layout id to ViewDataBinding, which creates the matching subclass. Setters are abstract so
 * that subclass can mark its dirty state and rebind, while getters only return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.InvestorDetailDataAdapter;

/**
 * Callers hold this abstract type; the view fields are final and fixed at construction.
 */
public abstract class FragmentInvestorHoldingsBinding extends ViewDataBinding {

    @NonNull
    public final HomeItemsAdErrorViewBinding emptyErrorLayout;
    @NonNull
    public final CorporateErrorLayoutBinding errorView;
    @NonNull
    public final RecyclerView holdingsListview;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected Boolean mNoInternet;
    @Bindable
    protected String mNoData;
    @Bindable
    protected InvestorDetailDataAdapter mAdapter;
    @Bindable
    protected Boolean mIsError;
    @NonNull
    public final ConstraintLayout layoutActions;
    @NonNull
    public final MontserratRegularTextView tvCount;
    @NonNull
    public final MontserratRegularTextView tvSort;
    @Bindable
    protected Integer mCount;

    /**
     * Receives views already found in the inflated tree and stores each one in its field. The
     * local field count goes to ViewDataBinding, which uses it to track observed fields.
     */
    public FragmentInvestorHoldingsBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeItemsAdErrorViewBinding emptyErrorLayout, CorporateErrorLayoutBinding errorView, RecyclerView holdingsListview, ConstraintLayout layoutActions, ConstraintLayout parentLayout, ProgressBar progressBar, MontserratRegularTextView tvCount, MontserratRegularTextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.holdingsListview = holdingsListview;
        this.layoutActions = layoutActions;
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
        this.tvSort = tvSort;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentInvestorHoldingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads always use the default component from
        // DataBindingUtil.
        return FragmentInvestorHoldingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestorHoldingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's id so inflateInternal builds a binding for it, and the result is
        // cast to this type.
        return (FragmentInvestorHoldingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_investor_holdings, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentInvestorHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentInvestorHoldingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInvestorHoldingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentInvestorHoldingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_investor_holdings, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentInvestorHoldingsBinding bind(@NonNull View view) {
        return FragmentInvestorHoldingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvestorHoldingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInvestorHoldingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_investor_holdings);
    }

    /**
     * Returns the last value given to setLoading, or null if none was set. The other getters
     * follow the same rule.
     */
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }

    public abstract void setNoInternet(@Nullable Boolean noInternet);

    @Nullable
    public String getNoData() {
        return mNoData;
    }

    public abstract void setNoData(@Nullable String noData);

    @Nullable
    public InvestorDetailDataAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable InvestorDetailDataAdapter adapter);

    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }

    public abstract void setIsError(@Nullable Boolean isError);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    /**
     * Like the other setters, it is left to the subclass, which decides how the count reaches the
     * views.
     */
    public abstract void setCount(@Nullable Integer count);

}
