/*
 * Abstract binding for the watchlist_corporate_actions_recycler_view layout. It exposes a duration
 * text view, an included error layout reached through its own EtErrorLayoutBinding, a ProgressBar,
 * a RecyclerView, a SwipeRefreshLayout and a header ConstraintLayout. It stores ten nullable
 * bindable values: a category count, strings for the heading, subtitle, duration, exchange, filter
 * and error type, a loading flag, a filter click listener and a retry listener. Each setter is
 * abstract, so a subclass decides how a value reaches the views, while each getter only returns
 * its stored field. The static inflate and bind overloads pass the layout id to ViewDataBinding
 * and cast the result, defaulting the component to DataBindingUtil's.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class WatchlistCorporateActionsRecyclerViewBinding extends ViewDataBinding {
    
    @NonNull
    public final MontserratMediumTextView caDuration;
    
    /**
     * A nested binding object rather than a view; its own views are reached through it, for
     * example errorView.getRoot() for its container.
     */
    @NonNull
    public final EtErrorLayoutBinding errorView;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final RecyclerView recyclerVIew;
    
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    
    @NonNull
    public final ConstraintLayout topHeaderContainer;

    /**
     * Boxed and nullable, so code that unboxes it must handle null.
     */
    @Bindable
    protected Integer mCategoryCount;

    @Bindable
    protected String mDuration;

    @Bindable
    protected String mErrorType;

    @Bindable
    protected String mExchange;

    @Bindable
    protected String mFilter;

    /**
     * Only stored here; attaching it to a view is left to the subclass.
     */
    @Bindable
    protected View.OnClickListener mFilterListener;

    @Bindable
    protected String mHeading;

    /**
     * A boxed Boolean, so it can be true, false or null.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * Kept as the listener interface itself; this class never calls it.
     */
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    @Bindable
    protected String mSubTitle;

    
    
    /**
     * Keeps the resolved views and the nested error binding in final fields; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public WatchlistCorporateActionsRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView caDuration, EtErrorLayoutBinding errorView, ProgressBar progressBar, RecyclerView recyclerVIew, SwipeRefreshLayout swipeRefresh, ConstraintLayout topHeaderContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.caDuration = caDuration;
        
        this.errorView = errorView;
        
        this.progressBar = progressBar;
        
        this.recyclerVIew = recyclerVIew;
        
        this.swipeRefresh = swipeRefresh;
        
        this.topHeaderContainer = topHeaderContainer;
    }

    /**
     * Each abstract setter pairs with a getter over one protected field. The getters never compute
     * anything, so they return whatever the subclass last stored, or null before any store.
     */
    public abstract void setCategoryCount(@Nullable Integer CategoryCount);

    @Nullable
    public Integer getCategoryCount() { return mCategoryCount; }

    public abstract void setDuration(@Nullable String Duration);

    @Nullable
    public String getDuration() { return mDuration; }

    public abstract void setErrorType(@Nullable String ErrorType);

    @Nullable
    public String getErrorType() { return mErrorType; }

    public abstract void setExchange(@Nullable String Exchange);

    @Nullable
    public String getExchange() { return mExchange; }

    public abstract void setFilter(@Nullable String Filter);

    @Nullable
    public String getFilter() { return mFilter; }

    public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);

    @Nullable
    public View.OnClickListener getFilterListener() { return mFilterListener; }

    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getHeading() { return mHeading; }

    public abstract void setLoading(@Nullable Boolean Loading);

    @Nullable
    public Boolean getLoading() { return mLoading; }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() { return mRetryClickListener; }

    public abstract void setSubTitle(@Nullable String SubTitle);

    @Nullable
    public String getSubTitle() { return mSubTitle; }

    

    
    @NonNull
    public static WatchlistCorporateActionsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, the same one the other
        // overloads fall back to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateActionsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the returned root.
        return (WatchlistCorporateActionsRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_actions_recycler_view, null, false, component);
    }

        @NonNull
    public static WatchlistCorporateActionsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WatchlistCorporateActionsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the view is
        // also added to it.
        return (WatchlistCorporateActionsRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.watchlist_corporate_actions_recycler_view, root, attachToRoot, component);
    }

        public static WatchlistCorporateActionsRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static WatchlistCorporateActionsRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from watchlist_corporate_actions_recycler_view.
        return (WatchlistCorporateActionsRecyclerViewBinding)bind(component, view, R.layout.watchlist_corporate_actions_recycler_view);
    }
}
