/*
 * Holds direct references to the video paywall layout's root and its twenty-two views with ids, so
 * callers reach each view without their own lookups. Either inflate overload builds the view tree,
 * attaches it to the parent only on request and passes the root to bind. bind resolves the views
 * one by one in field order and hands them to the private constructor, which only stores them. A
 * view missing from the tree stops bind at that id and throws, so no partly filled binding is ever
 * returned.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

/**
 * View binding of bottom_sheet_video_paywall: the video paywall (background and start image,
 * header, description, two video options, offer countdown, CTA and skip link, and the player
 * that replaces the start image once the video runs). Used by the paywall bottom sheet and by
 * the print edition header.
 */
public final class BottomSheetVideoPaywallBinding implements ViewBinding {
    /**
     * Not looked up by id: it is the view passed to bind, cast to LinearLayout, and getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final FrameLayout startLayout;

    @NonNull
    public final AppCompatImageView startImage;

    /**
     * Typed as plain View, like hiddenView and timerSeparator, so any view class under this id
     * satisfies the binding.
     */
    @NonNull
    public final View startDivider;

    @NonNull
    public final AppCompatImageView startButton;

    @NonNull
    public final FrameLayout posterLayout;

    @NonNull
    public final FrameLayout videoHost;

    @NonNull
    public final FrameLayout videoLayout;

    /**
     * Its class comes from the player package imported above, so the view under player_view must
     * be of that class or bind fails with ClassCastException.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final View hiddenView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView option1Button;

    @NonNull
    public final TextView option2Button;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final View timerSeparator;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final LinearLayout ctaButton;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TextView skipButton;

    /**
     * Private, so bind is the only way to build an instance. The argument order must stay in step
     * with bind's call, because neighbouring parameters such as the two option buttons share a
     * type and a swap would still compile.
     */
    private BottomSheetVideoPaywallBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView bgImage,
            @NonNull AppCompatImageView closeButton,
            @NonNull TextView headerText,
            @NonNull ProgressBar progressView,
            @NonNull FrameLayout startLayout,
            @NonNull AppCompatImageView startImage,
            @NonNull View startDivider,
            @NonNull AppCompatImageView startButton,
            @NonNull FrameLayout posterLayout,
            @NonNull FrameLayout videoHost,
            @NonNull FrameLayout videoLayout,
            @NonNull PlayerView playerView,
            @NonNull View hiddenView,
            @NonNull TextView descText,
            @NonNull TextView option1Button,
            @NonNull TextView option2Button,
            @NonNull TextView offerText,
            @NonNull View timerSeparator,
            @NonNull TextView timerText,
            @NonNull LinearLayout ctaButton,
            @NonNull TextView ctaText,
            @NonNull TextView skipButton) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.progressView = progressView;
        this.startLayout = startLayout;
        this.startImage = startImage;
        this.startDivider = startDivider;
        this.startButton = startButton;
        this.posterLayout = posterLayout;
        this.videoHost = videoHost;
        this.videoLayout = videoLayout;
        this.playerView = playerView;
        this.hiddenView = hiddenView;
        this.descText = descText;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.offerText = offerText;
        this.timerSeparator = timerSeparator;
        this.timerText = timerText;
        this.ctaButton = ctaButton;
        this.ctaText = ctaText;
        this.skipButton = skipButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same view every call; the binding keeps no state beyond the stored references.
        return rootView;
    }

    @NonNull
    public static BottomSheetVideoPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params and
        // the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVideoPaywallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, then added by hand below; passing the parent still
        // lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.bottom_sheet_video_paywall, parent, false);
        if (attachToParent) {
            // With attachToParent true a parent is required; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in field order; the first missing one is reported by its resource name.
     */
    @NonNull
    public static BottomSheetVideoPaywallBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that was
        // not found.
        int id;
        // Each lookup that comes back null breaks out of this block, skipping the constructor and
        // falling through to the error path; later ids are never checked.
        missingId: {
            id = R.id.bg_image;
            // findChildViewById searches the children of rootView and their subtrees, so the
            // root's own id is never matched. A root that is not a ViewGroup yields null here, and
            // bind fails at the first id.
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

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.start_layout;
            FrameLayout startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.start_image;
            AppCompatImageView startImage = ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = R.id.start_divider;
            View startDivider = ViewBindings.findChildViewById(rootView, id);
            if (startDivider == null) {
                break missingId;
            }

            id = R.id.start_button;
            AppCompatImageView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.poster_layout;
            FrameLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
            if (posterLayout == null) {
                break missingId;
            }

            id = R.id.video_host;
            FrameLayout videoHost = ViewBindings.findChildViewById(rootView, id);
            if (videoHost == null) {
                break missingId;
            }

            id = R.id.video_layout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.player_view;
            // The lookup is generic and the cast happens at this assignment, so a view of another
            // class under this id throws ClassCastException rather than reaching the missing-id
            // path; the same holds for every typed lookup.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.hidden_view;
            View hiddenView = ViewBindings.findChildViewById(rootView, id);
            if (hiddenView == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.option1_button;
            TextView option1Button = ViewBindings.findChildViewById(rootView, id);
            if (option1Button == null) {
                break missingId;
            }

            id = R.id.option2_button;
            TextView option2Button = ViewBindings.findChildViewById(rootView, id);
            if (option2Button == null) {
                break missingId;
            }

            id = R.id.offer_text;
            TextView offerText = ViewBindings.findChildViewById(rootView, id);
            if (offerText == null) {
                break missingId;
            }

            id = R.id.timer_separator;
            View timerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (timerSeparator == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.cta_button;
            // The CTA is a container; its label is the separate ctaText view looked up next.
            LinearLayout ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.cta_text;
            TextView ctaText = ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            id = R.id.skip_button;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // Reached only when all twenty-two views were found; a root that is not a LinearLayout
            // still fails here with ClassCastException.
            return new BottomSheetVideoPaywallBinding((LinearLayout) rootView, bgImage, closeButton, headerText, progressView, startLayout, startImage, startDivider, startButton, posterLayout, videoHost, videoLayout, playerView, hiddenView, descText, option1Button, option2Button, offerText, timerSeparator, timerText, ctaButton, ctaText, skipButton);
        }
        // Reached only through a break. Example: if timer_text is absent, the first eighteen
        // lookups succeed, id still holds R.id.timer_text, and its full resource name goes into
        // the message. getResourceName throws Resources.NotFoundException for an id the resources
        // do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers catching by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
