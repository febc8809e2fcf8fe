/*
 * Gives typed access to the views of the story video item layout and declares the variables bound
 * to them, leaving every setter to a subclass. The bind and inflate helpers all reach
 * ViewDataBinding.bind or inflateInternal with R.layout.view_item_story_video. The forms without a
 * component pass DataBindingUtil's default component. Each getter only reads its protected field,
 * so the subclass setter decides whether a new value marks views dirty and schedules a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import in.slike.player.ui.views.PlayerView;

public abstract class ViewItemStoryVideoBinding extends ViewDataBinding {

    @NonNull
    public final FaustinaSemiBoldTextView heading;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final ImageView imgZoom;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final View seperator;
    @NonNull
    public final MontserratRegularTextView tvCaption;
    @NonNull
    public final RelativeLayout videoContainer;
    @NonNull
    public final PlayerView videoViewSlikePlayer;
    /**
     * These variables all start null, so each getter returns null until its setter has run. A
     * caller must not assume a value was bound just because the views exist.
     */
    @Bindable
    protected String mCaption;
    @Bindable
    protected String mHeading;
    @Bindable
    protected String mImageURL;
    @Bindable
    protected Boolean mShowPlayerView;
    @Bindable
    protected StoryItemClickListener mStoryItemClickListener;
    @Bindable
    protected String mValue;

    /**
     * Receives views the subclass has already looked up in the inflated hierarchy and keeps them
     * as final fields. The component, root and field count pass unchanged to ViewDataBinding.
     */
    public ViewItemStoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaSemiBoldTextView heading, ImageView imgView, ImageView imgZoom, ImageView ivShare, RelativeLayout rlImg, View seperator, MontserratRegularTextView tvCaption, RelativeLayout videoContainer, PlayerView videoViewSlikePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.imgView = imgView;
        this.imgZoom = imgZoom;
        this.ivShare = ivShare;
        this.rlImg = rlImg;
        this.seperator = seperator;
        this.tvCaption = tvCaption;
        this.videoContainer = videoContainer;
        this.videoViewSlikePlayer = videoViewSlikePlayer;
    }

    /**
     * Binds through the default component from DataBindingUtil. Binding adapters then
     * resolve against that component and not a null one.
     */
    public static ViewItemStoryVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is left
        // unattached. With true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class built a binding for R.layout.view_item_story_video,
        // which is the layout id passed here.
        return (ViewItemStoryVideoBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_video);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemStoryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_video, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the new view with no parent and no parent layout parameters
        // until the caller adds it somewhere.
        return (ViewItemStoryVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_video, null, false, component);
    }

    @Nullable
    public String getCaption() {
        return mCaption;
    }

    public abstract void setCaption(@Nullable String caption);

    @Nullable
    public String getHeading() {
        return mHeading;
    }

    public abstract void setHeading(@Nullable String heading);

    @Nullable
    public String getImageURL() {
        return mImageURL;
    }

    public abstract void setImageURL(@Nullable String imageURL);

    @Nullable
    public Boolean getShowPlayerView() {
        return mShowPlayerView;
    }

    /**
     * Boxed so it can be null; ViewItemStoryVideoBindingImpl unboxes a null value as false.
     */
    public abstract void setShowPlayerView(@Nullable Boolean showPlayerView);

    @Nullable
    public StoryItemClickListener getStoryItemClickListener() {
        return mStoryItemClickListener;
    }

    public abstract void setStoryItemClickListener(@Nullable StoryItemClickListener storyItemClickListener);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setValue(@Nullable String value);
}
