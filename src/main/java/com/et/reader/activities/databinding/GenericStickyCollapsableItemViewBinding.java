/*
 * Declares the binding type for the sticky collapsable item layout, with seventeen non-null view
 * references. Among them are an expanded and a collapsed container, their title and call-to-action
 * texts, thumbnail and video frames, two play buttons and a PlayerView surface. The constructor
 * only stores views the subclass has already located. The static inflate and bind methods pass the
 * work to the data-binding library with generic_sticky_collapsable_item_view and return whichever
 * concrete binding it creates.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

public abstract class GenericStickyCollapsableItemViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final CardView cardVideoContainer;

    /**
     * Receives the layout root, which the subclass takes from slot 0.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * The collapsed and expanded containers are separate views, and nothing in this binding
     * changes their visibility.
     */
    @NonNull
    public final ConstraintLayout collapsedContainer;

    @NonNull
    public final MontserratBoldTextView cta;

    @NonNull
    public final MontserratBoldTextView ctaCollapsed;

    @NonNull
    public final ConstraintLayout expandedContainer;

    @NonNull
    public final FrameLayout flThumbnailContainer;

    @NonNull
    public final FrameLayout flVideoContainer;

    @NonNull
    public final AppCompatImageView ivPlayButton;

    @NonNull
    public final AppCompatImageView ivPlayButtonVideo;

    @NonNull
    public final AppCompatImageView ivVideoShadow;

    @NonNull
    public final AppCompatImageView ivVideoThumbnail;

    @NonNull
    public final MontserratBoldTextView tvOffer;

    @NonNull
    public final MontserratBoldTextView tvTitle;

    @NonNull
    public final MontserratBoldTextView tvTitleCollapsed;

    /**
     * Like every field here, this PlayerView is final and set only once, by the constructor.
     */
    @NonNull
    public final PlayerView videoSurfaceView;

    /**
     * Seventeen views arrive in field order, not layout order. Swapping two parameters of the same
     * type, such as the five image views, would still compile but would put the wrong view into a
     * field.
     */
    public GenericStickyCollapsableItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bgImage, CardView cardVideoContainer, ConstraintLayout clParent, ConstraintLayout collapsedContainer, MontserratBoldTextView cta, MontserratBoldTextView ctaCollapsed, ConstraintLayout expandedContainer, FrameLayout flThumbnailContainer, FrameLayout flVideoContainer, AppCompatImageView ivPlayButton, AppCompatImageView ivPlayButtonVideo, AppCompatImageView ivVideoShadow, AppCompatImageView ivVideoThumbnail, MontserratBoldTextView tvOffer, MontserratBoldTextView tvTitle, MontserratBoldTextView tvTitleCollapsed, PlayerView videoSurfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.cardVideoContainer = cardVideoContainer;
        this.clParent = clParent;
        this.collapsedContainer = collapsedContainer;
        this.cta = cta;
        this.ctaCollapsed = ctaCollapsed;
        this.expandedContainer = expandedContainer;
        this.flThumbnailContainer = flThumbnailContainer;
        this.flVideoContainer = flVideoContainer;
        this.ivPlayButton = ivPlayButton;
        this.ivPlayButtonVideo = ivPlayButtonVideo;
        this.ivVideoShadow = ivVideoShadow;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.tvOffer = tvOffer;
        this.tvTitle = tvTitle;
        this.tvTitleCollapsed = tvTitleCollapsed;
        this.videoSurfaceView = videoSurfaceView;
    }

    /**
     * Uses the default component, with no parent and without attaching the view.
     */
    @NonNull
    public static GenericStickyCollapsableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component, while the public overloads pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static GenericStickyCollapsableItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.generic_sticky_collapsable_item_view, null, false, component);
    }

    /**
     * The parent supplies layout parameters, and attachToRoot decides whether the view is also
     * added to it.
     */
    @NonNull
    public static GenericStickyCollapsableItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenericStickyCollapsableItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.generic_sticky_collapsable_item_view, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout, it wraps that view without inflating again.
     */
    public static GenericStickyCollapsableItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this abstract type, and the library picks the concrete binding from
     * the layout id passed here.
     */
    @Deprecated
    public static GenericStickyCollapsableItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (GenericStickyCollapsableItemViewBinding)bind(component, view, R.layout.generic_sticky_collapsable_item_view);
    }
}
