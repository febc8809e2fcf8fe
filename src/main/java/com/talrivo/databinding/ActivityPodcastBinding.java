/*
 * Binds the activity_podcast layout for data binding. It keeps final references to the root
 * CoordinatorLayout, a RecyclerView, a SwipeRefreshLayout, a Toolbar and the bindings of two
 * included layouts, and it declares three bindable variables whose setters a concrete subclass
 * supplies. Every way of getting an instance, through inflate or bind, ends in
 * ViewDataBinding.bind or inflateInternal. Those choose the subclass for this layout, whose
 * constructor then fills the fields. After that the variables are read through the getters and
 * changed through the abstract setters.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrivo.R;
import com.talrivo.view.RetryHandler;

import unnamed.RootViewProvider;

public abstract class ActivityPodcastBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final LayoutErrorPodcastBinding layoutErrorPodcast;

    @NonNull
    public final LayoutProgressPodcastBinding layoutProgressPodcast;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolBarPodcast;

    @Bindable
    protected RetryHandler mRetryHandler;

    @Bindable
    protected String mErrorString;

    @Bindable
    protected Integer mFetchStatus;

    protected ActivityPodcastBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull CoordinatorLayout coordinator, @NonNull LayoutErrorPodcastBinding layoutErrorPodcast,
            @NonNull LayoutProgressPodcastBinding layoutProgressPodcast,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolBarPodcast) {
        // The base class is set up first; _localFieldCount tells it how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        // Throws ClassCastException unless the activity_podcast root is a CoordinatorLayout.
        this.rootView = (CoordinatorLayout) _root;
        this.coordinator = coordinator;
        this.layoutErrorPodcast = layoutErrorPodcast;
        this.layoutProgressPodcast = layoutProgressPodcast;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
        this.toolBarPodcast = toolBarPodcast;
    }

    @Nullable
    public RetryHandler getRetryHandler() {
        return mRetryHandler;
    }

    public abstract void setRetryHandler(@Nullable RetryHandler retryHandler);

    @Nullable
    public String getErrorString() {
        return mErrorString;
    }

    public abstract void setErrorString(@Nullable String errorString);

    @Nullable
    public Integer getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setFetchStatus(@Nullable Integer fetchStatus);

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build fitting layout params, while false keeps it from
        // attaching; attaching is done below instead. parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_podcast, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityPodcastBinding bind(@NonNull View rootView) {
        // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be
        // null.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks ActivityPodcastBindingImpl from the root tag "layout/activity_podcast_0".
        return (ActivityPodcastBinding) ViewDataBinding.bind(component, view, R.layout.activity_podcast);
    }
}
