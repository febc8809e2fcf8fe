/*
 * Declares the fields and static factories of the binding for the fund-house recommendation list
 * layout, and leaves the variable setters abstract for the implementing class. A subclass passes
 * in the views it found, including three included layouts that arrive as their own binding
 * objects. The constructor stores them in final public fields. The inflate overloads inflate the
 * layout by its resource id through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class BrRecosByFundHouseRecycleBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setHeader; getHeader returns it.
     */
    @Bindable
    protected String mHeader;
    /**
     * Holds the last value given to setTableheaderwidth; getTableheaderwidth returns it.
     */
    @Bindable
    protected String mTableheaderwidth;

    /**
     * Included layouts come in as binding objects rather than views, so their own views stay
     * reachable through listHeaderTV, llNoInternet and noRecommendation.
     */
    public BrRecosByFundHouseRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerSeparator
        , com.et.fonts.MontserratBoldTextView headerText
        , com.et.reader.activities.databinding.BrRecosFundHouseItemHeaderBinding listHeaderTV
        , com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding llNoInternet
        , com.et.reader.activities.databinding.BrNoRecommendationFoundBinding noRecommendation
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        // The local field count tells the base class how many observed slots to track; the
        // subclass passes 3, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSeparator = headerSeparator;
        this.headerText = headerText;
        this.listHeaderTV = listHeaderTV;
        this.llNoInternet = llNoInternet;
        this.noRecommendation = noRecommendation;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Implemented by the subclass, which stores the value and schedules a rebind of the header
     * text.
     */
    public abstract void setHeader(@Nullable String Header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }
    public abstract void setTableheaderwidth(@Nullable String Tableheaderwidth);
    @Nullable
    public String getTableheaderwidth() {
        return mTableheaderwidth;
    }
    /**
     * Final and public so callers can reach each view directly without calling findViewById.
     */
    @NonNull
    public final android.view.View headerSeparator;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView headerText;
    @NonNull
    public final com.et.reader.activities.databinding.BrRecosFundHouseItemHeaderBinding listHeaderTV;
    @NonNull
    public final com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding llNoInternet;
    @NonNull
    public final com.et.reader.activities.databinding.BrNoRecommendationFoundBinding noRecommendation;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Uses the default component from DataBindingUtil, so binding adapters resolve the
     * same way in all overloads without a component argument.
     */
    @NonNull
    public static BrRecosByFundHouseRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BrRecosByFundHouseRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Resolves the layout by its resource id and casts the result. If attachToRoot is true,
        // the inflated view is also added to root.
        return (BrRecosByFundHouseRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_recos_by_fund_house_recycle, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static BrRecosByFundHouseRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrRecosByFundHouseRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is returned without being attached and
        // without layout parameters from a parent.
        return (BrRecosByFundHouseRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_recos_by_fund_house_recycle, null, false, bindingComponent);
    }
    public static BrRecosByFundHouseRecycleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrRecosByFundHouseRecycleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the view must be the root of this layout for the cast to
        // succeed.
        return (BrRecosByFundHouseRecycleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.br_recos_by_fund_house_recycle);
    }

}
