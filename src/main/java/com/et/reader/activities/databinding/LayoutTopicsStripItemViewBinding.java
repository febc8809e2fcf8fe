/*
 * Declares the views and bindable state of the layout_topics_strip_item_view layout: twelve view
 * fields, a topic name and two nullable Boolean flags for watchlist and follow state. The
 * constructor only stores views handed in by a subclass. That subclass also supplies the setters,
 * which store a value and schedule a rebind, while the getters here simply return the stored
 * fields. Static inflate and bind factories create the binding in one of two ways: by inflating
 * the layout, or by attaching to a view already inflated from it. The plain overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual work.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutTopicsStripItemViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These fields are protected so that subclass setters can write them; the getters below return
     * them unchanged, null included.
     */
    @Bindable
    protected String mTopicName;
    @Bindable
    protected Boolean mAddedToWatchlist;
    @Bindable
    protected Boolean mIsTopicFollowed;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopicName;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAction;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlus;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWatchlist;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFolloTopic;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llFollowingTopic;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlFollowTopic;
    @androidx.annotation.NonNull
    public final com.et.fonts.MontserratSemiBoldTextView tvAction;
    @androidx.annotation.NonNull
    public final com.et.fonts.MontserratMediumTextView tvAddedToWatchlist;
    @androidx.annotation.NonNull
    public final com.et.fonts.MontserratSemiBoldTextView tvFollow;
    @androidx.annotation.NonNull
    public final com.et.fonts.MontserratMediumTextView tvRecommendedTopics;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The views arrive already cast by
     * the subclass in this fixed order. Because each one is stored exactly as passed, swapping two
     * arguments of the same type would bind the wrong view with no error.
     */
    public LayoutTopicsStripItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTopicName
        , View divider
        , androidx.appcompat.widget.AppCompatImageView ivAction
        , androidx.appcompat.widget.AppCompatImageView ivPlus
        , androidx.appcompat.widget.AppCompatImageView ivWatchlist
        , android.widget.LinearLayout llFolloTopic
        , android.widget.LinearLayout llFollowingTopic
        , androidx.constraintlayout.widget.ConstraintLayout rlFollowTopic
        , com.et.fonts.MontserratSemiBoldTextView tvAction
        , com.et.fonts.MontserratMediumTextView tvAddedToWatchlist
        , com.et.fonts.MontserratSemiBoldTextView tvFollow
        , com.et.fonts.MontserratMediumTextView tvRecommendedTopics
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopicName = clTopicName;
        this.divider = divider;
        this.ivAction = ivAction;
        this.ivPlus = ivPlus;
        this.ivWatchlist = ivWatchlist;
        this.llFolloTopic = llFolloTopic;
        this.llFollowingTopic = llFollowingTopic;
        this.rlFollowTopic = rlFollowTopic;
        this.tvAction = tvAction;
        this.tvAddedToWatchlist = tvAddedToWatchlist;
        this.tvFollow = tvFollow;
        this.tvRecommendedTopics = tvRecommendedTopics;
    }

    /**
     * Implementations store the name in mTopicName and request a rebind. Null is accepted and is
     * passed on to the text view as is.
     */
    public abstract void setTopicName(@androidx.annotation.Nullable java.lang.String topicName);
    @androidx.annotation.Nullable
    public java.lang.String getTopicName() {
        return mTopicName;
    }

    /**
     * Null is accepted; the implementation in this document unboxes null as false, which hides the
     * watchlist container.
     */
    public abstract void setAddedToWatchlist(@androidx.annotation.Nullable java.lang.Boolean addedToWatchlist);
    @androidx.annotation.Nullable
    public java.lang.Boolean getAddedToWatchlist() {
        return mAddedToWatchlist;
    }

    /**
     * Null is accepted; the implementation in this document unboxes null as false, which shows the
     * not-followed layout.
     */
    public abstract void setIsTopicFollowed(@androidx.annotation.Nullable java.lang.Boolean isTopicFollowed);
    @androidx.annotation.Nullable
    public java.lang.Boolean getIsTopicFollowed() {
        return mIsTopicFollowed;
    }

    /**
     * The non-deprecated factories all fall back to the component from
     * DataBindingUtil.getDefaultComponent().
     */
    @androidx.annotation.NonNull
    public static LayoutTopicsStripItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutTopicsStripItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates layout_topics_strip_item_view into root and attaches the result
        // only when attachToRoot is true. Both root and component may be null.
        return androidx.databinding.ViewDataBinding.<LayoutTopicsStripItemViewBinding>inflateInternal(inflater, R.layout.layout_topics_strip_item_view, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutTopicsStripItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This delegates to the two-argument factory, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutTopicsStripItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached, so
        // the caller must add it to a parent itself.
        return androidx.databinding.ViewDataBinding.<LayoutTopicsStripItemViewBinding>inflateInternal(inflater, R.layout.layout_topics_strip_item_view, null, false, component);
    }
    public static LayoutTopicsStripItemViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static LayoutTopicsStripItemViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind creates the binding for a view already inflated from
        // layout_topics_strip_item_view, and the cast narrows its general result to this type.
        return (LayoutTopicsStripItemViewBinding)bind(component, view, R.layout.layout_topics_strip_item_view);
    }
}
