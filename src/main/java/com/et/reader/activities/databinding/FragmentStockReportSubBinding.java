/*
 * Declares the typed binding for the fragment_stock_report_sub layout. The error layout, loader
 * and report list are fixed at construction. Five bindable values (error message, fetch status,
 * report click listener, report feed and retry listener) are kept in protected fields that a
 * subclass sets and the getters return. The static inflate and bind methods create the binding
 * from the layout resource or from an existing view. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.StockReportFeed;

public abstract class FragmentStockReportSubBinding extends ViewDataBinding {

    /**
     * This is the binding of the included error layout rather than a view, and its root view is
     * reached through getRoot.
     */
    @NonNull
    public final GenericErrorLayoutBinding errorLayout;

    @NonNull
    public final LottieAnimationView loaderView;

    @NonNull
    public final RecyclerView stockReportRecyclerView;

    /**
     * The subclass setters write these fields, and the getters below return them unchanged.
     * mFetchStatus stays 0 until it is set.
     */
    @Bindable
    protected String mErrorMessage;

    @Bindable
    protected int mFetchStatus;

    @Bindable
    protected StockReportClickListener mStockReportClickListener;

    @Bindable
    protected StockReportFeed mStockReportsData;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks. The
     * subclass passes 1.
     */
    public FragmentStockReportSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GenericErrorLayoutBinding errorLayout, LottieAnimationView loaderView, RecyclerView stockReportRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.loaderView = loaderView;
        this.stockReportRecyclerView = stockReportRecyclerView;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);
    public abstract void setFetchStatus(int FetchStatus);
    public abstract void setStockReportClickListener(@Nullable StockReportClickListener StockReportClickListener);
    public abstract void setStockReportsData(@Nullable StockReportFeed StockReportsData);
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }
    public int getFetchStatus() {
        return mFetchStatus;
    }
    @Nullable
    public StockReportClickListener getStockReportClickListener() {
        return mStockReportClickListener;
    }
    @Nullable
    public StockReportFeed getStockReportsData() {
        return mStockReportsData;
    }
    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    @NonNull
    public static FragmentStockReportSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockReportSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockReportSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStockReportSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_report_sub, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStockReportSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStockReportSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_report_sub, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from fragment_stock_report_sub. The cast assumes the
     * binding returned for that layout is of this type.
     */
    public static FragmentStockReportSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockReportSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStockReportSubBinding)bind(component, view, R.layout.fragment_stock_report_sub);
    }
}
