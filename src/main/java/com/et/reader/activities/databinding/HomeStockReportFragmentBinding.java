/*
 * Typed handle for the home_stock_report_fragment layout. It holds six views, one of them an
 * included error layout binding. It also declares four @Bindable values (a String error type, the
 * fetch status, a retry listener and the view-all text), with getters and abstract setters. The
 * static bind and inflate overloads pair the layout id with a binding component and delegate to
 * ViewDataBinding. The implementing constructor supplies the views and decides which setters mark
 * views dirty.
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

public abstract class HomeStockReportFragmentBinding extends ViewDataBinding {
    public static HomeStockReportFragmentBinding bind(@NonNull View view) {
        // Takes the default component from DataBindingUtil, as inflate(inflater) does further
        // down.
        return HomeStockReportFragmentBinding.bind(view,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeStockReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static HomeStockReportFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general binding that bind returns to this type.
        return (HomeStockReportFragmentBinding)bind(bindingComponent, view, R.layout.home_stock_report_fragment);
    }

    
    @Deprecated
    @NonNull
    public static HomeStockReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<HomeStockReportFragmentBinding>inflateInternal(inflater, R.layout.home_stock_report_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeStockReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return HomeStockReportFragmentBinding.inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static HomeStockReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the tree detached: the parent is null and nothing is attached.
        return ViewDataBinding.<HomeStockReportFragmentBinding>inflateInternal(inflater,  R.layout.home_stock_report_fragment, null, false, bindingComponent);
    }
    @NonNull
    public final android.widget.LinearLayout dataContainer;
    /**
     * This is a binding rather than a view, because this part comes from an included layout with a
     * binding class of its own.
     */
    @NonNull
    public final com.et.reader.activities.databinding.EtErrorLayoutBinding errorLayout;
    @NonNull
    public final com.et.reader.views.InvestmentDisclaimerView flDisclaimer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout primeHomeItemContainer;
    @NonNull
    public final android.widget.ProgressBar shimmerView;
    @NonNull
    public final com.et.fonts.MontserratSemiBoldTextView viewAllContainer;
    /**
     * Held as a String here, whereas HomeStockRecosHeaderBinding keeps errorType as an int, so
     * values cannot be passed between the two unchanged.
     */
    @Bindable
    protected String mErrorType;
    /**
     * A primitive int, so getFetchStatus returns 0 until a value is stored.
     */
    @Bindable
    protected int mFetchStatus;
    /**
     * Nullable; getRetryClickListener returns whatever the setter stored, including null.
     */
    @Bindable
    protected com.et.reader.interfaces.OnRetryPageRefreshListener mRetryClickListener;
    @Bindable
    protected String mViewAllText;

    /**
     * The views arrive already cast from the implementing class's bindings array; localFieldCount
     * is the number of observed fields it registers.
     */
    public HomeStockReportFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout dataContainer, com.et.reader.activities.databinding.EtErrorLayoutBinding errorLayout, com.et.reader.views.InvestmentDisclaimerView flDisclaimer, androidx.constraintlayout.widget.ConstraintLayout primeHomeItemContainer, android.widget.ProgressBar shimmerView, com.et.fonts.MontserratSemiBoldTextView viewAllContainer) {
        super(bindingComponent, root, localFieldCount);
        this.dataContainer = dataContainer;
        this.errorLayout = errorLayout;
        this.flDisclaimer = flDisclaimer;
        this.primeHomeItemContainer = primeHomeItemContainer;
        this.shimmerView = shimmerView;
        this.viewAllContainer = viewAllContainer;
    }
    /**
     * Abstract: the implementation stores the value and chooses whether to schedule a rebind.
     */
    public abstract void setErrorType(@Nullable String ErrorType);
    @Nullable
    public String getErrorType() {
        return mErrorType;
    }
    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener);
    @Nullable
    public com.et.reader.interfaces.OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }
    public abstract void setViewAllText(@Nullable String ViewAllText);
    @Nullable
    public String getViewAllText() {
        return mViewAllText;
    }
}
