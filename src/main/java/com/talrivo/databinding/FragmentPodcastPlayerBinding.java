package com.talrivo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.talrivo.R;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Binds R.layout.fragment_podcast_player: twenty views found by ID, plus the root, which is
 * exposed both through getRoot and as flPodcast. All twenty lookups must succeed for a binding to
 * be built.
 */
public final class FragmentPodcastPlayerBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPause;

    @NonNull
    public final ImageView btnPauseSmall;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPlaySmall;

    @NonNull
    public final ImageView btnRestart;

    @NonNull
    public final FrameLayout flBigPlayer;

    /**
     * Same object as rootView. No child with its own ID backs this field.
     */
    @NonNull
    public final FrameLayout flPodcast;

    @NonNull
    public final FrameLayout flSmallPlayer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCompress;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final MaterialCardView largeView;

    @NonNull
    public final SeekBar podCastSeekBar;

    @NonNull
    public final TextView podCastSeekBarTextView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProgressBar progressSmall;

    @NonNull
    public final MaterialCardView smallView;

    @NonNull
    public final TextView tvDurationSmall;

    @NonNull
    public final TextView tvTitle;

    private FragmentPodcastPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnNext,
            @NonNull ImageView btnPause, @NonNull ImageView btnPauseSmall, @NonNull ImageView btnPlay,
            @NonNull ImageView btnPlaySmall, @NonNull ImageView btnRestart,
            @NonNull FrameLayout flBigPlayer, @NonNull FrameLayout flPodcast,
            @NonNull FrameLayout flSmallPlayer, @NonNull ImageView ivClose,
            @NonNull ImageView ivCompress, @NonNull ImageView ivExpand,
            @NonNull MaterialCardView largeView, @NonNull SeekBar podCastSeekBar,
            @NonNull TextView podCastSeekBarTextView, @NonNull ProgressBar progress,
            @NonNull ProgressBar progressSmall, @NonNull MaterialCardView smallView,
            @NonNull TextView tvDurationSmall, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPause = btnPause;
        this.btnPauseSmall = btnPauseSmall;
        this.btnPlay = btnPlay;
        this.btnPlaySmall = btnPlaySmall;
        this.btnRestart = btnRestart;
        this.flBigPlayer = flBigPlayer;
        this.flPodcast = flPodcast;
        this.flSmallPlayer = flSmallPlayer;
        this.ivClose = ivClose;
        this.ivCompress = ivCompress;
        this.ivExpand = ivExpand;
        this.largeView = largeView;
        this.podCastSeekBar = podCastSeekBar;
        this.podCastSeekBarTextView = podCastSeekBarTextView;
        this.progress = progress;
        this.progressSmall = progressSmall;
        this.smallView = smallView;
        this.tvDurationSmall = tvDurationSmall;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added manually, so the inflated root is what gets
        // bound. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_podcast_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPodcastPlayerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the first view that was
        // not found.
        int id;
        missingId: {
            // Lookups run in field order, and the first null breaks out. Later views are not
            // searched, so a layout missing several IDs reports only the earliest in this
            // sequence.
            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_pause;
            ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.btn_pause_small;
            ImageView btnPauseSmall = ViewBindings.findChildViewById(rootView, id);
            if (btnPauseSmall == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_play_small;
            ImageView btnPlaySmall = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaySmall == null) {
                break missingId;
            }

            id = R.id.btn_restart;
            ImageView btnRestart = ViewBindings.findChildViewById(rootView, id);
            if (btnRestart == null) {
                break missingId;
            }

            id = R.id.fl_big_player;
            FrameLayout flBigPlayer = ViewBindings.findChildViewById(rootView, id);
            if (flBigPlayer == null) {
                break missingId;
            }

            // Cast of the root, not a lookup. It sits between two checks but can only fail with
            // ClassCastException, and it does so before fl_small_player is searched.
            FrameLayout flPodcast = (FrameLayout) rootView;

            id = R.id.fl_small_player;
            FrameLayout flSmallPlayer = ViewBindings.findChildViewById(rootView, id);
            if (flSmallPlayer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_compress;
            ImageView ivCompress = ViewBindings.findChildViewById(rootView, id);
            if (ivCompress == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.large_view;
            MaterialCardView largeView = ViewBindings.findChildViewById(rootView, id);
            if (largeView == null) {
                break missingId;
            }

            id = R.id.pod_cast_seek_bar;
            SeekBar podCastSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (podCastSeekBar == null) {
                break missingId;
            }

            id = R.id.pod_cast_seek_bar_text_view;
            TextView podCastSeekBarTextView = ViewBindings.findChildViewById(rootView, id);
            if (podCastSeekBarTextView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_small;
            ProgressBar progressSmall = ViewBindings.findChildViewById(rootView, id);
            if (progressSmall == null) {
                break missingId;
            }

            id = R.id.small_view;
            MaterialCardView smallView = ViewBindings.findChildViewById(rootView, id);
            if (smallView == null) {
                break missingId;
            }

            id = R.id.tv_duration_small;
            TextView tvDurationSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationSmall == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters exactly. Many neighbours
            // share a type, such as six ImageViews in a row, so swapping two of them still
            // compiles but binds the wrong view to a field.
            return new FragmentPodcastPlayerBinding((FrameLayout) rootView, btnNext, btnPause, btnPauseSmall, btnPlay, btnPlaySmall, btnRestart, flBigPlayer, flPodcast, flSmallPlayer, ivClose, ivCompress, ivExpand, largeView, podCastSeekBar, podCastSeekBarTextView, progress, progressSmall, smallView, tvDurationSmall, tvTitle);
        }
        // Reached only by a break; the message uses the resource name of the ID held at that
        // moment.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
