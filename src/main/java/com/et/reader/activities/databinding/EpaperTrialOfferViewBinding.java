/*
 * Declares the view fields of the e-paper trial offer layout and the static entry points that
 * inflate that layout or attach to an existing hierarchy. The inflate and bind overloads without a
 * component delegate to the overloads that take DataBindingUtil's default component. Those in turn
 * call ViewDataBinding's inflateInternal or bind with R.layout.epaper_trial_offer_view. The class
 * is abstract, so what comes back is a subclass instance whose constructor hands every view to
 * this class's constructor. No bindable variables exist, so callers configure the views directly
 * through these fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

/**
 * Base class for Binding for layout "epaper_trial_offer_view".
 */
public abstract class EpaperTrialOfferViewBinding extends ViewDataBinding {

    /**
     * Every field below is final and set once in the constructor, so it refers to the same view
     * for the whole life of this binding.
     */
    @NonNull
    public final AppCompatImageView bgImage;
    @NonNull
    public final CardView cardVideoContainer;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final MontserratBoldTextView cta;
    @NonNull
    public final FrameLayout flThumbnailContainer;
    @NonNull
    public final FrameLayout flVideoContainer;
    @NonNull
    public final AppCompatImageView ivGreenTick;
    @NonNull
    public final AppCompatImageView ivPlayButton;
    @NonNull
    public final AppCompatImageView ivPlayButtonVideo;
    @NonNull
    public final AppCompatImageView ivVideoShadow;
    @NonNull
    public final AppCompatImageView ivVideoThumbnail;
    @NonNull
    public final LinearLayout llCtaContainer;
    @NonNull
    public final LinearLayout llTimerContainer;
    @NonNull
    public final LinearLayout llTrustContainer;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final MontserratBoldTextView tvOfferText;
    @NonNull
    public final MontserratRegularTextView tvSubCta;
    @NonNull
    public final MontserratBoldTextView tvTimer;
    @NonNull
    public final MontserratBoldTextView tvTitle;
    @NonNull
    public final MontserratBoldTextView tvTrustText;
    /**
     * Typed as the slike PlayerView, so the layout must declare that class for this view or the
     * subclass's cast fails.
     */
    @NonNull
    public final PlayerView videoSurfaceView;

    /**
     * Takes the views in alphabetical field order, and the subclass passes them cast from its
     * bindings array, so reordering parameters here means reordering those casts too.
     * _localFieldCount is forwarded to ViewDataBinding for observable-field tracking.
     */
    public EpaperTrialOfferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView bgImage, CardView cardVideoContainer, ConstraintLayout clParent,
        MontserratBoldTextView cta, FrameLayout flThumbnailContainer,
        FrameLayout flVideoContainer, AppCompatImageView ivGreenTick,
        AppCompatImageView ivPlayButton, AppCompatImageView ivPlayButtonVideo,
        AppCompatImageView ivVideoShadow, AppCompatImageView ivVideoThumbnail,
        LinearLayout llCtaContainer, LinearLayout llTimerContainer, LinearLayout llTrustContainer,
        AppCompatImageView logo, MontserratBoldTextView tvOfferText,
        MontserratRegularTextView tvSubCta, MontserratBoldTextView tvTimer,
        MontserratBoldTextView tvTitle, MontserratBoldTextView tvTrustText,
        PlayerView videoSurfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.cardVideoContainer = cardVideoContainer;
        this.clParent = clParent;
        this.cta = cta;
        this.flThumbnailContainer = flThumbnailContainer;
        this.flVideoContainer = flVideoContainer;
        this.ivGreenTick = ivGreenTick;
        this.ivPlayButton = ivPlayButton;
        this.ivPlayButtonVideo = ivPlayButtonVideo;
        this.ivVideoShadow = ivVideoShadow;
        this.ivVideoThumbnail = ivVideoThumbnail;
        this.llCtaContainer = llCtaContainer;
        this.llTimerContainer = llTimerContainer;
        this.llTrustContainer = llTrustContainer;
        this.logo = logo;
        this.tvOfferText = tvOfferText;
        this.tvSubCta = tvSubCta;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
        this.tvTrustText = tvTrustText;
        this.videoSurfaceView = videoSurfaceView;
    }

    /**
     * Uses the shared component from DataBindingUtil. When attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static EpaperTrialOfferViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id, parent and attach flag straight to inflateInternal; the component is
     * accepted as an untyped Object here.
     */
    @NonNull
    @Deprecated
    public static EpaperTrialOfferViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpaperTrialOfferViewBinding>inflateInternal(inflater, R.layout.epaper_trial_offer_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static EpaperTrialOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EpaperTrialOfferViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EpaperTrialOfferViewBinding>inflateInternal(inflater, R.layout.epaper_trial_offer_view, null, false, component);
    }

    /**
     * Binds to a view already inflated from epaper_trial_offer_view, using the default component,
     * instead of inflating a new one.
     */
    public static EpaperTrialOfferViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpaperTrialOfferViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding is looked up by this layout's id.
        return (EpaperTrialOfferViewBinding)bind(component, view, R.layout.epaper_trial_offer_view);
    }
}
