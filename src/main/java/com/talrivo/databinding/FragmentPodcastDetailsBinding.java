/*
 * Binds the fragment_podcast_details layout for data binding. It holds the root FrameLayout, a
 * RecyclerView and the bindings of the included error and progress layouts, plus three bindable
 * variables: a retry handler, an error string and a fetch status. Instances come from inflate or
 * bind, which hand the view to ViewDataBinding so the subclass registered for this layout is
 * built. The abstract setters belong to that subclass, and the getters read the stored values
 * back.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrivo.R;
import com.talrivo.view.RetryHandler;

import unnamed.RootViewProvider;

public abstract class FragmentPodcastDetailsBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutErrorPodcastBinding layoutErrorPodcast;

    @NonNull
    public final LayoutProgressPodcastBinding layoutProgressPodcast;

    @NonNull
    public final RecyclerView rvPodcastDetails;

    /**
     * These variables stay null until set. getFetchStatus returns a boxed Integer, so unboxing a
     * never-set status throws NullPointerException.
     */
    @Bindable
    protected RetryHandler mRetryHandler;

    @Bindable
    protected String mErrorString;

    @Bindable
    protected Integer mFetchStatus;

    protected FragmentPodcastDetailsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull LayoutErrorPodcastBinding layoutErrorPodcast,
            @NonNull LayoutProgressPodcastBinding layoutProgressPodcast,
            @NonNull RecyclerView rvPodcastDetails) {
        // _localFieldCount goes to the base class, which is fully constructed before any of the
        // fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The layout root must be a FrameLayout or this cast throws ClassCastException.
        this.rootView = (FrameLayout) _root;
        this.layoutErrorPodcast = layoutErrorPodcast;
        this.layoutProgressPodcast = layoutProgressPodcast;
        this.rvPodcastDetails = rvPodcastDetails;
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
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the binding is made from the detached root. When
        // attachToParent is true the root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_podcast_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes attachToParent straight to the library, unlike the three-argument overload, which
        // attaches by hand.
        return (FragmentPodcastDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_podcast_details, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentPodcastDetailsBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks FragmentPodcastDetailsBindingImpl from the root tag "layout/fragment_podcast_details_0".
        return (FragmentPodcastDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_podcast_details);
    }
}
