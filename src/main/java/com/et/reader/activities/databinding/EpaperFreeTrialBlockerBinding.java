/*
 * Holds direct references to the views of a free-trial offer layout whose root is a LinearLayout,
 * found once by id so callers avoid repeated lookups. Callers get an instance through inflate,
 * which creates the layout and passes its root to bind, or through bind on a view tree that is
 * already inflated. bind either finds all seventeen child views or throws. Every field is final
 * and set only by the private constructor, so a binding always refers to one fixed view tree.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

/**
 * View binding of epaper_free_trial_blocker: the free-trial offer the print edition shows in its
 * header (background and start image, header, landscape video player, offer countdown, CTA with
 * sub text, skip link and close button). PrintViewFragment inflates it and CountdownTextUpdater
 * updates its offer and timer texts.
 */
public final class EpaperFreeTrialBlockerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final FrameLayout startContainer;

    @NonNull
    public final AppCompatImageView startImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout timerContainer;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final LinearLayout ctaButton;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TextView ctaSubText;

    @NonNull
    public final LinearLayout skipContainer;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView skipButton;

    /**
     * Private, so instances come only from bind, after it has found every view.
     */
    private EpaperFreeTrialBlockerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView bgImage,
            @NonNull AppCompatImageView closeButton,
            @NonNull TextView headerText,
            @NonNull FrameLayout videoContainer,
            @NonNull FrameLayout startContainer,
            @NonNull AppCompatImageView startImage,
            @NonNull PlayerView playerView,
            @NonNull View divider,
            @NonNull LinearLayout timerContainer,
            @NonNull TextView offerText,
            @NonNull TextView timerText,
            @NonNull LinearLayout ctaButton,
            @NonNull TextView ctaText,
            @NonNull TextView ctaSubText,
            @NonNull LinearLayout skipContainer,
            @NonNull TextView skipText,
            @NonNull TextView skipButton) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.videoContainer = videoContainer;
        this.startContainer = startContainer;
        this.startImage = startImage;
        this.playerView = playerView;
        this.divider = divider;
        this.timerContainer = timerContainer;
        this.offerText = offerText;
        this.timerText = timerText;
        this.ctaButton = ctaButton;
        this.ctaText = ctaText;
        this.ctaSubText = ctaSubText;
        this.skipContainer = skipContainer;
        this.skipText = skipText;
        this.skipButton = skipButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpaperFreeTrialBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpaperFreeTrialBlockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards: inflating with
        // true would return the parent, and bind needs the layout's own LinearLayout root.
        View root = inflater.inflate(R.layout.epaper_free_trial_blocker, parent, false);
        // Passing attachToParent as true requires a non-null parent, because parent.addView is
        // called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first missing one is reported by its resource name.
     */
    @NonNull
    public static EpaperFreeTrialBlockerBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the view that was not found.
        int id;
        // Each lookup breaks out of this labeled block on a miss. The block ends in a return, so
        // the code after it runs only when a view is missing.
        missingId: {
            id = R.id.bg_image;
            // findChildViewById searches the root's descendants. A view with the right id but a
            // different class fails the assignment's cast with ClassCastException instead of
            // producing null.
            AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.start_container;
            FrameLayout startContainer = ViewBindings.findChildViewById(rootView, id);
            if (startContainer == null) {
                break missingId;
            }

            id = R.id.start_image;
            AppCompatImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.timer_container;
            LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
            if (timerContainer == null) {
                break missingId;
            }

            id = R.id.offer_text;
            TextView offerText = ViewBindings.findChildViewById(rootView, id);
            if (offerText == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.cta_button;
            LinearLayout ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.cta_text;
            TextView ctaText = ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            id = R.id.cta_sub_text;
            TextView ctaSubText = ViewBindings.findChildViewById(rootView, id);
            if (ctaSubText == null) {
                break missingId;
            }

            id = R.id.skip_container;
            LinearLayout skipContainer = ViewBindings.findChildViewById(rootView, id);
            if (skipContainer == null) {
                break missingId;
            }

            id = R.id.skip_text;
            TextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.skip_button;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so binding a tree with a different root
            // type throws ClassCastException.
            return new EpaperFreeTrialBlockerBinding((LinearLayout) rootView, bgImage, closeButton, headerText, videoContainer, startContainer, startImage, playerView, divider, timerContainer, offerText, timerText, ctaButton, ctaText, ctaSubText, skipContainer, skipText, skipButton);
        }
        // getResourceName returns the full package:id/name form, so the message points at the
        // exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
