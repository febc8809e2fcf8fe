package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Holds the views of R.layout.fragment_podcast_details: two included layouts with their own
 * bindings and one RecyclerView. The root must be a FrameLayout.
 */
public final class FragmentPodcastDetailsBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutErrorPodcastBinding layoutErrorPodcast;

    @NonNull
    public final LayoutProgressPodcastBinding layoutProgressPodcast;

    @NonNull
    public final RecyclerView rvPodcastDetails;

    private FragmentPodcastDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutErrorPodcastBinding layoutErrorPodcast,
            @NonNull LayoutProgressPodcastBinding layoutProgressPodcast,
            @NonNull RecyclerView rvPodcastDetails) {
        this.rootView = rootView;
        this.layoutErrorPodcast = layoutErrorPodcast;
        this.layoutProgressPodcast = layoutProgressPodcast;
        this.rvPodcastDetails = rvPodcastDetails;
    }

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
        // Inflated unattached so the root is returned. It is added to parent only on request,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_podcast_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPodcastDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.layout_error_podcast;
            View layoutErrorPodcast = ViewBindings.findChildViewById(rootView, id);
            if (layoutErrorPodcast == null) {
                break missingId;
            }
            // Nested bind checks the included layout's own children. It reuses the same ID as
            // ActivityPodcastBinding, so the layout is shared.
            LayoutErrorPodcastBinding binding_layoutErrorPodcast = LayoutErrorPodcastBinding.bind(layoutErrorPodcast);

            id = R.id.layout_progress_podcast;
            View layoutProgressPodcast = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressPodcast == null) {
                break missingId;
            }
            LayoutProgressPodcastBinding binding_layoutProgressPodcast = LayoutProgressPodcastBinding.bind(layoutProgressPodcast);

            id = R.id.rv_podcast_details;
            RecyclerView rvPodcastDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvPodcastDetails == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all three lookups succeed. A wrong root type
            // therefore surfaces as ClassCastException, not as a missing-ID report.
            return new FragmentPodcastDetailsBinding((FrameLayout) rootView, binding_layoutErrorPodcast, binding_layoutProgressPodcast, rvPodcastDetails);
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
