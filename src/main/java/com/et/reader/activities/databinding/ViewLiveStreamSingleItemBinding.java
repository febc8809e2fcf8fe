/*
 * Declares the binding surface for the view_live_stream_single_item layout: five views, four
 * bindable values (mHeadingText, mWatchingText, mImageUrl and mHideRightSpace) with getters, and
 * abstract setters left to a concrete subclass. Static inflate and bind methods either create a
 * binding from the layout or attach one to an existing view. The shorter forms pass
 * DataBindingUtil's default component to the deprecated forms that take a component explicitly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewLiveStreamSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPlayIcon;

    @NonNull
    public final com.et.fonts.MontserratMediumTextView streamCount;

    @NonNull
    public final com.et.fonts.MontserratMediumTextView streamHeading;

    @NonNull
    public final AppCompatImageView streamImage;

    @NonNull
    public final CardView streamImageContainer;

    /**
     * Held for a subclass to read when it rebinds; each value is null until its setter runs, and
     * the getters return whatever was last stored.
     */
    @Bindable
    protected String mHeadingText;

    @Bindable
    protected Boolean mHideRightSpace;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mWatchingText;

    /**
     * Keeps the views the subclass has already located; _localFieldCount counts the observable
     * fields that subclass watches.
     */
    public ViewLiveStreamSingleItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivPlayIcon,
            com.et.fonts.MontserratMediumTextView streamCount,
            com.et.fonts.MontserratMediumTextView streamHeading, AppCompatImageView streamImage,
            CardView streamImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayIcon = ivPlayIcon;
        this.streamCount = streamCount;
        this.streamHeading = streamHeading;
        this.streamImage = streamImage;
        this.streamImageContainer = streamImageContainer;
    }

    /**
     * Abstract, so the implementing subclass decides how and when each value reaches the views.
     */
    public abstract void setHeadingText(@Nullable String headingText);

    public abstract void setHideRightSpace(@Nullable Boolean hideRightSpace);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setWatchingText(@Nullable String watchingText);

    @Nullable
    public String getHeadingText() {
        return mHeadingText;
    }

    @Nullable
    public Boolean getHideRightSpace() {
        return mHideRightSpace;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getWatchingText() {
        return mWatchingText;
    }

    /**
     * Uses the shared default binding component from DataBindingUtil.
     */
    @NonNull
    public static ViewLiveStreamSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveStreamSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveStreamSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLiveStreamSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.view_live_stream_single_item and returns its binding typed as this
        // class.
        return ViewDataBinding.<ViewLiveStreamSingleItemBinding>inflateInternal(inflater, R.layout.view_live_stream_single_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewLiveStreamSingleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewLiveStreamSingleItemBinding>inflateInternal(inflater, R.layout.view_live_stream_single_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewLiveStreamSingleItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the view really belongs
        // to it.
        return (ViewLiveStreamSingleItemBinding)bind(bindingComponent, view, R.layout.view_live_stream_single_item);
    }
}
