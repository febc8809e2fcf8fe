/*
 * Declares the views and bindable state for the list_item_player_view layout. The layout holds
 * fifteen views, among them a PlayerView, a ProgressBar, a FrameLayout and several custom-font
 * text views, plus the binding of an included divider layout. It keeps three nullable Boolean
 * display flags and two text values. Each is read back through a getter and written through an
 * abstract setter, which a subclass implements to store the value and schedule a rebind. The
 * constructor only stores what the subclass passes in. Static inflate and bind factories build the
 * binding from list_item_player_view, with the plain overloads handing DataBindingUtil's default
 * component to the deprecated overloads that do the work.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ListItemPlayerViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The three display flags are nullable Booleans; each getter returns whatever the setter
     * stored, null included.
     */
    @Bindable
    protected Boolean mShowDescription;
    @Bindable
    protected Boolean mShowPlayer;
    @Bindable
    protected Boolean mShowProgress;
    /**
     * These text values are read back unchanged by getHeadLineText and getDateText.
     */
    @Bindable
    protected String mHeadLineText;
    @Bindable
    protected String mDateText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDescription;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlayerView;
    @androidx.annotation.NonNull
    public final com.et.fonts.MontserratRegularTextView date;
    @androidx.annotation.NonNull
    public final com.et.fonts.FaustinaRegularTextView description;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flPlayerView;
    @androidx.annotation.NonNull
    public final com.et.fonts.FaustinaBoldTextView headLine;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    /**
     * llDivider is the binding object of an included layout rather than a view. Its views are
     * reached through its own fields, and its root view through getRoot.
     */
    @androidx.annotation.NonNull
    public final com.et.reader.activities.databinding.SectionDividerItemBinding llDivider;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlDescription;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlOverlay;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlPlayerView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareArticle;
    @androidx.annotation.NonNull
    public final com.et.fonts.FaustinaMediumTextView tvMore;
    @androidx.annotation.NonNull
    public final in.slike.player.ui.views.PlayerView videoSurfaceView;

    /**
     * Sixteen references arrive in a fixed order and are stored exactly as passed. A subclass that
     * swaps two arguments of the same type would bind the wrong view with no error.
     */
    public ListItemPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDescription
        , androidx.constraintlayout.widget.ConstraintLayout clPlayerView
        , com.et.fonts.MontserratRegularTextView date
        , com.et.fonts.FaustinaRegularTextView description
        , android.widget.FrameLayout flPlayerView
        , com.et.fonts.FaustinaBoldTextView headLine
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , androidx.appcompat.widget.AppCompatImageView ivThumb
        , com.et.reader.activities.databinding.SectionDividerItemBinding llDivider
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlDescription
        , android.widget.RelativeLayout rlOverlay
        , android.widget.RelativeLayout rlPlayerView
        , androidx.appcompat.widget.AppCompatImageView shareArticle
        , com.et.fonts.FaustinaMediumTextView tvMore
        , in.slike.player.ui.views.PlayerView videoSurfaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDescription = clDescription;
        this.clPlayerView = clPlayerView;
        this.date = date;
        this.description = description;
        this.flPlayerView = flPlayerView;
        this.headLine = headLine;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.llDivider = llDivider;
        this.progressBar = progressBar;
        this.rlDescription = rlDescription;
        this.rlOverlay = rlOverlay;
        this.rlPlayerView = rlPlayerView;
        this.shareArticle = shareArticle;
        this.tvMore = tvMore;
        this.videoSurfaceView = videoSurfaceView;
    }

    /**
     * This class only declares the setter; what the flag does to the views is decided by the
     * implementing subclass.
     */
    public abstract void setShowDescription(@androidx.annotation.Nullable java.lang.Boolean showDescription);
    @androidx.annotation.Nullable
    public java.lang.Boolean getShowDescription() {
        return mShowDescription;
    }

    public abstract void setShowPlayer(@androidx.annotation.Nullable java.lang.Boolean showPlayer);
    @androidx.annotation.Nullable
    public java.lang.Boolean getShowPlayer() {
        return mShowPlayer;
    }

    /**
     * Null is accepted; as with the other flags, its effect on the views is defined by the
     * implementation.
     */
    public abstract void setShowProgress(@androidx.annotation.Nullable java.lang.Boolean showProgress);
    @androidx.annotation.Nullable
    public java.lang.Boolean getShowProgress() {
        return mShowProgress;
    }

    /**
     * Implementations store the value in mHeadLineText so that getHeadLineText can return it.
     */
    public abstract void setHeadLineText(@androidx.annotation.Nullable java.lang.String headLineText);
    @androidx.annotation.Nullable
    public java.lang.String getHeadLineText() {
        return mHeadLineText;
    }

    /**
     * Implementations store the value in mDateText so that getDateText can return it.
     */
    public abstract void setDateText(@androidx.annotation.Nullable java.lang.String dateText);
    @androidx.annotation.Nullable
    public java.lang.String getDateText() {
        return mDateText;
    }

    @androidx.annotation.NonNull
    public static ListItemPlayerViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories all fall back to the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ListItemPlayerViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates list_item_player_view into root and attaches the result only
        // when attachToRoot is true. Both root and component may be null.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerViewBinding>inflateInternal(inflater, R.layout.list_item_player_view, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ListItemPlayerViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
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
    public static ListItemPlayerViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached, so the caller
        // has to add it to a parent.
        return androidx.databinding.ViewDataBinding.<ListItemPlayerViewBinding>inflateInternal(inflater, R.layout.list_item_player_view, null, false, component);
    }
    public static ListItemPlayerViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // bind wraps a view already inflated from list_item_player_view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ListItemPlayerViewBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this layout's binding type.
        return (ListItemPlayerViewBinding)bind(component, view, R.layout.list_item_player_view);
    }
}
