package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binds R.layout.item_load_more_podcast: a RelativeLayout root holding one ProgressBar.
 */
public final class ItemLoadMorePodcastBinding implements RootViewProvider {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressLoadMorePodcast;

    private ItemLoadMorePodcastBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressLoadMorePodcast) {
        this.rootView = rootView;
        this.progressLoadMorePodcast = progressLoadMorePodcast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMorePodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadMorePodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout params come from parent but the root is returned. The
        // root is then added only if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_load_more_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadMorePodcastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single required child. If it is absent, the break skips the RelativeLayout cast
            // entirely.
            id = R.id.progress_load_more_podcast;
            ProgressBar progressLoadMorePodcast = ViewBindings.findChildViewById(rootView, id);
            if (progressLoadMorePodcast == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the child
            // check has passed.
            return new ItemLoadMorePodcastBinding((RelativeLayout) rootView, progressLoadMorePodcast);
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
