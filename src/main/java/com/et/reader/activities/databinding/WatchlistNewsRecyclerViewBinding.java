/*
 * Declares the typed binding for the watchlist news list layout. That layout is a swipe-refresh
 * container holding a frame, a recycler, a progress bar and an included error layout, and each of
 * these is kept as a final public field. Four bindable values (adapter, error type, loading flag
 * and retry listener) live in protected fields with plain getters, and their setters are left
 * abstract for the concrete class. Static bind and inflate methods resolve
 * R.layout.watchlist_news_recycler_view through ViewDataBinding and cast the result. The shorter
 * overloads pass the DataBindingUtil default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.WatchlistNewsAdapter;

public abstract class WatchlistNewsRecyclerViewBinding extends ViewDataBinding {

    /**
     * Written only by the concrete setAdapter; the getter returns null until then.
     */
    @Bindable
    protected WatchlistNewsAdapter mAdapter;

    @NonNull
    public final EtErrorLayoutBinding errorView;

    @NonNull
    public final FrameLayout parentView;

    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected String mErrorType;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView watchlistNewsRecycler;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the concrete class
     * passes 1, for the included error binding.
     */
    public WatchlistNewsRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EtErrorLayoutBinding errorView,
                                            FrameLayout parentView,
                                            ProgressBar progressBar,
                                            SwipeRefreshLayout swipeRefresh,
                                            RecyclerView watchlistNewsRecycler

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.parentView = parentView;

        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.watchlistNewsRecycler = watchlistNewsRecycler;

    }

    /**
     * Abstract, so the concrete class can pair the assignment with its own dirty bit and rebind
     * request.
     */
    public abstract void setAdapter(@Nullable WatchlistNewsAdapter Adapter);

    @Nullable
    public WatchlistNewsAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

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

    public static WatchlistNewsRecyclerViewBinding bind(@NonNull View view) {
        // Uses the shared default component from DataBindingUtil, so callers never pass a
        // component themselves.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WatchlistNewsRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding registered for this layout over an existing
        // view, and the cast assumes that view came from this layout.
        return (WatchlistNewsRecyclerViewBinding) ViewDataBinding.bind(component, view, R.layout.watchlist_news_recycler_view);
    }

    @NonNull
    public static WatchlistNewsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistNewsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return (WatchlistNewsRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_news_recycler_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static WatchlistNewsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistNewsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WatchlistNewsRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_news_recycler_view,
                null, false, component);
    }


}
