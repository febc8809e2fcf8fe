/*
 * Declares the binding for the stock_report_fragment layout. It holds the progress and no-internet
 * include bindings, the report list, and four bindable variables that a subclass must update
 * through the abstract setters. The static inflate and bind methods build or attach a binding for
 * that layout resource, with overloads that fall back to DataBindingUtil's default component. The
 * getters read the stored fields directly, so they return whatever the last setter stored, even
 * before executeBindings has applied it.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.interfaces.StockReportClickListener;
import com.et.reader.models.StockReportFeed;

public abstract class StockReportFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LayoutProgressSrPlusBinding layoutProgress;
    @NonNull
    public final NoInternetLayoutNewBinding llNoInternet;
    @NonNull
    public final RecyclerView stockReportRecyclerView;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    @Bindable
    protected StockReportFeed mStockReportsData;
    /**
     * A plain int, so it reads 0 until a setter runs.
     */
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected StockReportClickListener mStockReportClickListener;

    /**
     * _localFieldCount tells the base class how many child observables it tracks. The three views
     * come from the subclass after it has mapped the tree.
     */
    public StockReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LayoutProgressSrPlusBinding layoutProgress, NoInternetLayoutNewBinding llNoInternet, RecyclerView stockReportRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
        this.llNoInternet = llNoInternet;
        this.stockReportRecyclerView = stockReportRecyclerView;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component, so
     * binding adapters resolve through it.
     */
    @NonNull
    public static StockReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.stock_report_fragment into root, attaches it only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<StockReportFragmentBinding>inflateInternal(inflater, R.layout.stock_report_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static StockReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<StockReportFragmentBinding>inflateInternal(inflater, R.layout.stock_report_fragment, null, false, component);
    }

    public static StockReportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from stock_report_fragment, using the
        // given component.
        return (StockReportFragmentBinding) ViewDataBinding.bind(component, view, R.layout.stock_report_fragment);
    }

    public int getFetchStatus() {
        return mFetchStatus;
    }

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    @Nullable
    public StockReportClickListener getStockReportClickListener() {
        return mStockReportClickListener;
    }

    @Nullable
    public StockReportFeed getStockReportsData() {
        return mStockReportsData;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind, so the views
     * change on the next binding pass rather than immediately.
     */
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    public abstract void setStockReportsData(@Nullable StockReportFeed data);

    public abstract void setFetchStatus(int fetchStatus);

    public abstract void setStockReportClickListener(@Nullable StockReportClickListener stockReportClickListener);

}
