/*
 * Declares the view fields and bindable state for the watchlist edit layout: an apply button, an
 * included error layout, an action card, a progress bar and a stock list. Static inflate and bind
 * methods build an instance from a LayoutInflater or from an existing view through
 * ViewDataBinding. A concrete subclass supplies the setters that push the loading, retry and error
 * values to the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentWatchlistEditBinding extends ViewDataBinding {

    @NonNull
    public final MontserratSemiBoldTextView applyBtn;
    /**
     * Holds the binding of the included error layout rather than a plain view, so the parent can
     * set that layout's own variables.
     */
    @NonNull
    public final EtErrorLayoutBinding errorLayout;
    @NonNull
    public final CardView layoutAction;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvStocks;
    /**
     * These fields hold the last values handed to the setters; each starts as null and the getters
     * below return it unchanged.
     */
    @Bindable
    protected Boolean mCtaRetry;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    @Bindable
    protected String mErrorType;

    /**
     * The views arrive already found and cast by the subclass; this constructor only stores them
     * and passes the local field count on.
     */
    public FragmentWatchlistEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MontserratSemiBoldTextView applyBtn, EtErrorLayoutBinding errorLayout, CardView layoutAction
            , ProgressBar progressBar, RecyclerView rvStocks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.errorLayout = errorLayout;
        this.layoutAction = layoutAction;
        this.progressBar = progressBar;
        this.rvStocks = rvStocks;
    }

    @NonNull
    public static FragmentWatchlistEditBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the ones below that take no component use the default component from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWatchlistEditBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWatchlistEditBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.fragment_watchlist_edit and attaches the result to root only when
        // attachToRoot is true; the cast assumes that layout maps to this binding class.
        return (FragmentWatchlistEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watchlist_edit, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentWatchlistEditBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        // With no parent given, nothing is attached and the root's layout parameters are not
        // produced by a container.
        return (FragmentWatchlistEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watchlist_edit, null, false, _bindingComponent);
    }

    public static FragmentWatchlistEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWatchlistEditBinding bind(@NonNull View view
            , @Nullable Object _bindingComponent) {
        // The cast assumes the view is the root of a view inflated from fragment_watchlist_edit.
        return (FragmentWatchlistEditBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_watchlist_edit);
    }

    @Nullable
    public Boolean getCtaRetry() {
        return mCtaRetry;
    }

    /**
     * Implementations store the value and schedule a rebind; a null value is passed through as is.
     */
    public abstract void setCtaRetry(@Nullable Boolean CtaRetry);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    public abstract void setErrorType(@Nullable String ErrorType);
}
