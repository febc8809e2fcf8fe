/*
 * Declares the view fields and bindable state for the main watchlist layout: an included error
 * view, a progress bar and a container frame. The inflate and bind methods create or attach an
 * instance for R.layout.fragment_watchlist_main through ViewDataBinding. Subclasses implement the
 * three setters that carry the error type, the loading flag and the retry listener to the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentWatchlistMainBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included error layout rather than its root view, so the parent can
     * set that layout's variables.
     */
    @NonNull
    public final EtErrorLayoutBinding errorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout watchlistContainer;
    /**
     * These fields hold the last values given to the setters; each starts as null and the getters
     * return it unchanged.
     */
    @Bindable
    protected String mErrorType;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    public FragmentWatchlistMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EtErrorLayoutBinding errorView, ProgressBar progressBar, FrameLayout watchlistContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.watchlistContainer = watchlistContainer;
    }

    @NonNull
    public static FragmentWatchlistMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload, the three-argument inflate and the one-argument bind all use the default
        // component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWatchlistMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWatchlistMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates fragment_watchlist_main and attaches it to root only when attachToRoot is true;
        // the cast assumes that layout maps to this binding type.
        return (FragmentWatchlistMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watchlist_main, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentWatchlistMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object _bindingComponent) {
        return (FragmentWatchlistMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watchlist_main, null, false, _bindingComponent);
    }

    public static FragmentWatchlistMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWatchlistMainBinding bind(@NonNull View view
            , @Nullable Object _bindingComponent) {
        // The cast assumes the view is the root of an inflated fragment_watchlist_main.
        return (FragmentWatchlistMainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_watchlist_main);
    }

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    /**
     * Implementations store the value and schedule a rebind; a null value is passed through as is.
     */
    public abstract void setErrorType(@Nullable String ErrorType);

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
}
