package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binds R.layout.layout_error_podcast. ActivityPodcastBinding and FragmentPodcastDetailsBinding
 * call this bind on their included view, so its checks run inside theirs.
 */
public final class LayoutErrorPodcastBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRetryPodcast;

    @NonNull
    public final TextView tvErrorPodcast;

    private LayoutErrorPodcastBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRetryPodcast, @NonNull TextView tvErrorPodcast) {
        this.rootView = rootView;
        this.btnRetryPodcast = btnRetryPodcast;
        this.tvErrorPodcast = tvErrorPodcast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the root added by hand; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_error_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorPodcastBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is checked before the text view. If both are missing, only the button's
            // ID is reported.
            id = R.id.btn_retry_podcast;
            Button btnRetryPodcast = ViewBindings.findChildViewById(rootView, id);
            if (btnRetryPodcast == null) {
                break missingId;
            }

            id = R.id.tv_error_podcast;
            TextView tvErrorPodcast = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorPodcast == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a wrong root type is reported as
            // ClassCastException, not as a missing ID.
            return new LayoutErrorPodcastBinding((LinearLayout) rootView, btnRetryPodcast, tvErrorPodcast);
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
