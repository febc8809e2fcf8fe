/*
 * Binds the activity_podcast_details layout by plain view lookup rather than data binding. It
 * holds the root CoordinatorLayout plus an AppBarLayout, a ViewPager and a Toolbar found under it.
 * inflate creates the views and passes the root to bind, which looks up each required child and
 * only then calls the private constructor.
 */
package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class ActivityPodcastDetailsBinding implements RootViewProvider {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ViewPager container;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final Toolbar toolbar;

    private ActivityPodcastDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ViewPager container,
            @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_podcast_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a view is missing the break
        // leaves id naming that view. For example, with appbar found and no container, id is
        // R.id.container when the message below is built.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.container;
            ViewPager container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // mainContent is the root itself, not a child, so it needs no lookup and is the same
            // object as rootView.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityPodcastDetailsBinding((CoordinatorLayout) rootView, appbar, container, mainContent, toolbar);
        }
        // getResourceName turns the failing ID into its full resource name for the message given
        // to ErrorHelper.nullPointer.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
