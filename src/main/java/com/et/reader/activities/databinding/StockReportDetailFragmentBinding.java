/*
 * Declares the typed view references and bindable state for the stock report detail screen, plus
 * static factories that inflate the stock_report_detail_fragment layout or bind it to an existing
 * view. The constructor receives views that have already been resolved, including two nested
 * bindings, and stores them in final public fields. Seven variables sit in protected fields with
 * public getters. Their setters are abstract, so the concrete binding decides how a change reaches
 * the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

public abstract class StockReportDetailFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final LinearLayout ctaContainer;

    @NonNull
    public final MontserratBoldTextView ctaValue;

    @NonNull
    public final View divider1;

    /**
     * A nested binding for an included layout, not a plain view; its own views are reached through
     * this object.
     */
    @NonNull
    public final GenericErrorLayoutBinding errorLayout;

    @NonNull
    public final InvestmentDisclaimerView flDisclaimer;

    @NonNull
    public final ConstraintLayout layoutActions;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final LottieAnimationView loaderView;

    /**
     * A second nested binding, distinct from errorLayout, with its own separate view tree.
     */
    @NonNull
    public final ErrorViewListItemBinding noDataLayout;

    @NonNull
    public final AppCompatImageView offerDataIcon;

    @NonNull
    public final MontserratMediumTextView offerDataText;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CustSwipeToRefreshHRV swipeRefresh;

    @NonNull
    public final MaterialTextView tvFilter;

    @NonNull
    public final MontserratRegularTextView tvSort;

    // variables
    @Bindable
    protected String mCtaText;

    @Bindable
    protected String mDataText;

    @Bindable
    protected String mErrorMessage;

    /**
     * A primitive int, so unlike the other variables it has no null state and reads 0 until it is
     * set.
     */
    @Bindable
    protected int mFetchStatus;

    @Bindable
    protected String mFilterName;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * A boxed Boolean, so it can be null as well as true or false; code that reads it must handle
     * all three.
     */
    @Bindable
    protected Boolean mShowBottomBlocker;

    /**
     * _localFieldCount is passed on to ViewDataBinding for its tracking of observable fields. The
     * view arguments arrive in alphabetical order, matching the field list.
     */
    public StockReportDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowIcon, LinearLayout ctaContainer, MontserratBoldTextView ctaValue,
        View divider1, GenericErrorLayoutBinding errorLayout, InvestmentDisclaimerView flDisclaimer,
        ConstraintLayout layoutActions, ConstraintLayout llBottom, LottieAnimationView loaderView,
        ErrorViewListItemBinding noDataLayout, AppCompatImageView offerDataIcon,
        MontserratMediumTextView offerDataText, RecyclerView rvList, CustSwipeToRefreshHRV swipeRefresh,
        MaterialTextView tvFilter, MontserratRegularTextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.ctaContainer = ctaContainer;
        this.ctaValue = ctaValue;
        this.divider1 = divider1;
        this.errorLayout = errorLayout;
        this.flDisclaimer = flDisclaimer;
        this.layoutActions = layoutActions;
        this.llBottom = llBottom;
        this.loaderView = loaderView;
        this.noDataLayout = noDataLayout;
        this.offerDataIcon = offerDataIcon;
        this.offerDataText = offerDataText;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tvFilter = tvFilter;
        this.tvSort = tvSort;
    }

    /**
     * The getters only return the protected field, so they reflect whatever the concrete setter
     * last stored there; before any setter runs, they return null.
     */
    public abstract void setCtaText(@Nullable String CtaText);
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setDataText(@Nullable String DataText);
    @Nullable
    public String getDataText() {
        return mDataText;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);
    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setFilterName(@Nullable String FilterName);
    @Nullable
    public String getFilterName() {
        return mFilterName;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);
    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setShowBottomBlocker(@Nullable Boolean ShowBottomBlocker);
    @Nullable
    public Boolean getShowBottomBlocker() {
        return mShowBottomBlocker;
    }

    @NonNull
    public static StockReportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload without an explicit component falls back to
        // DataBindingUtil.getDefaultComponent(), so the layout's adapters resolve through
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockReportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root view is unattached and
        // is inflated without a parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StockReportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.stock_report_detail_fragment, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StockReportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or at the overload above, and both hand the fixed
        // layout resource to inflateInternal.
        return inflateInternal(inflater, R.layout.stock_report_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static StockReportDetailFragmentBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StockReportDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from stock_report_detail_fragment, the layout id that is
        // passed to bind explicitly.
        return (StockReportDetailFragmentBinding)bind(bindingComponent, view, R.layout.stock_report_detail_fragment);
    }
}
