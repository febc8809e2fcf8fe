package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binds R.layout.layout_progress_podcast, which exposes only its LinearLayout root and no child
 * views.
 */
public final class LayoutProgressPodcastBinding implements RootViewProvider {
    @NonNull
    private final LinearLayout rootView;

    private LayoutProgressPodcastBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_progress_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressPodcastBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only place a null rootView is caught
        // before the cast.
        if (rootView == null) {
            ErrorHelper.nullPointer("rootView");
            return null;
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new LayoutProgressPodcastBinding((LinearLayout) rootView);
    }
}
