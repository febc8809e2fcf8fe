/*
 * Declares typed references to the views of a podcast article block: a custom animated border
 * frame, two ConstraintLayouts, three images, a plain View and two texts. It also offers static
 * inflate and bind methods for R.layout.item_view_ai_podcast_article_show. No bindable values or
 * setters are declared, so the class only gives typed access to the views once the layout is
 * inflated or bound.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.articleShow.AnimatedBorderFrameLayout;

public abstract class ItemViewAiPodcastArticleShowBinding extends ViewDataBinding {

    /**
     * Typed as AnimatedBorderFrameLayout, so callers can use that class's own methods without a
     * cast.
     */
    @NonNull
    public final AnimatedBorderFrameLayout abflAiPodcast;

    @NonNull
    public final ConstraintLayout clAiPodcast;

    @NonNull
    public final ConstraintLayout clPlayerControl;

    @NonNull
    public final AppCompatImageView ivAiPodcast;

    @NonNull
    public final AppCompatImageView ivAiPodcastLogo;

    @NonNull
    public final AppCompatImageView ivPlayerControl;

    /**
     * Declared as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View midDummy;

    @NonNull
    public final MontserratRegularTextView tvAiPodcastListenArticle;

    @NonNull
    public final MontserratSemiBoldTextView tvPlayerControl;

    /**
     * Takes the nine views in a fixed order. Several share a type (two ConstraintLayouts and three
     * AppCompatImageViews), so swapping two of them would still compile but wire the wrong view to
     * a field.
     */
    public ItemViewAiPodcastArticleShowBinding(Object obj, View view, int i, AnimatedBorderFrameLayout animatedBorderFrameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, View view2, MontserratRegularTextView montserratRegularTextView, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        super(obj, view, i);
        this.abflAiPodcast = animatedBorderFrameLayout;
        this.clAiPodcast = constraintLayout;
        this.clPlayerControl = constraintLayout2;
        this.ivAiPodcast = appCompatImageView;
        this.ivAiPodcastLogo = appCompatImageView2;
        this.ivPlayerControl = appCompatImageView3;
        this.midDummy = view2;
        this.tvAiPodcastListenArticle = montserratRegularTextView;
        this.tvPlayerControl = montserratSemiBoldTextView;
    }

    @NonNull
    public static ItemViewAiPodcastArticleShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // This overload uses DataBindingUtil.getDefaultComponent() for binding adapters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAiPodcastArticleShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemViewAiPodcastArticleShowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_view_ai_podcast_article_show, viewGroup, z, obj);
    }

    @NonNull
    public static ItemViewAiPodcastArticleShowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewAiPodcastArticleShowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemViewAiPodcastArticleShowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_view_ai_podcast_article_show, (ViewGroup) null, false, obj);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ItemViewAiPodcastArticleShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAiPodcastArticleShowBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemViewAiPodcastArticleShowBinding) ViewDataBinding.bind(obj, view, R.layout.item_view_ai_podcast_article_show);
    }
}
