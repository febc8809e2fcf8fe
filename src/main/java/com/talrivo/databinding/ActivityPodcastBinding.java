package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Holds the views of R.layout.activity_podcast, each looked up once in bind so callers read fields
 * instead of searching the view tree again.
 */
public final class ActivityPodcastBinding implements RootViewProvider {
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

    private ActivityPodcastBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinator, @NonNull LayoutErrorPodcastBinding layoutErrorPodcast,
            @NonNull LayoutProgressPodcastBinding layoutProgressPodcast,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolBarPodcast) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.layoutErrorPodcast = layoutErrorPodcast;
        this.layoutProgressPodcast = layoutProgressPodcast;
        this.rv = rv;
        this.swipeRefresh = swipeRefresh;
        this.toolBarPodcast = toolBarPodcast;
    }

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
        // Inflates with attach set to false even when attachToParent is true. The parent's layout
        // params still apply, but the inflated root is returned rather than the parent, and it is
        // added by hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, after a break out of missingId, it still holds
        // the ID that was not found and the message can name it.
        int id;
        missingId: {
            // coordinator is the root itself, not a child lookup, so it can never take the
            // missing-ID path. A root that is not a CoordinatorLayout throws ClassCastException
            // here, before any child is searched.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.layout_error_podcast;
            View layoutErrorPodcast = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorPodcast == null) {
                break missingId;
            }
            // The included error layout is bound through its own bind, so its button and text view
            // are checked as part of this bind.
            LayoutErrorPodcastBinding binding_layoutErrorPodcast = LayoutErrorPodcastBinding.bind(layoutErrorPodcast);

            id = R.id.layout_progress_podcast;
            View layoutProgressPodcast = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressPodcast == null) {
                break missingId;
            }
            LayoutProgressPodcastBinding binding_layoutProgressPodcast = LayoutProgressPodcastBinding.bind(layoutProgressPodcast);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolBar_podcast;
            Toolbar toolBarPodcast = ViewBindings.findChildViewById(rootView, id);
            if (toolBarPodcast == null) {
                break missingId;
            }

            return new ActivityPodcastBinding((CoordinatorLayout) rootView, coordinator, binding_layoutErrorPodcast, binding_layoutProgressPodcast, rv, swipeRefresh, toolBarPodcast);
        }
        // Reached only through a break. Views are checked in field order, so only the first absent
        // one is reported.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
