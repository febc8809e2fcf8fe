/*
 * Declares the typed views and seven bindable values of the home live-news item layout and leaves
 * applying them to a subclass. The static inflate and bind helpers get the binding from
 * ViewDataBinding, either by inflating item_view_live_news_home or by wrapping an existing view,
 * and cast the result to this type. Callers set values through the abstract setters and read them
 * back through the getters. A getter returns the last stored value, or null before any set.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

public abstract class ItemViewLiveNewsHomeBinding extends ViewDataBinding {

    /**
     * The view references are final and supplied by the subclass constructor, so they stay fixed
     * for the binding's life. The layout's root and user-name view are held as private fields of
     * the subclass instead.
     */
    @NonNull
    public final View border;
    @NonNull
    public final MontserratSemiBoldTextView btnLive;
    @NonNull
    public final CircularImageViewNew expertImage;
    @NonNull
    public final AppCompatImageView groupIcon;
    @NonNull
    public final View liveImage;
    @NonNull
    public final FaustinaBoldTextView liveTitle;
    @NonNull
    public final AppCompatImageView streamImage;
    @NonNull
    public final MontserratRegularTextView tvViews;
    @NonNull
    public final MontserratMediumTextView tvWatchNow;
    // variables
    @Bindable
    protected Boolean mStatusLive;
    @Bindable
    protected String mStreamTitle;
    @Bindable
    protected String mStreamUrl;
    @Bindable
    protected String mUserImageUrl;
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mViews;
    @Bindable
    protected String mWatchText;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
     * arguments must arrive in exactly this order.
     */
    public ItemViewLiveNewsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View border, MontserratSemiBoldTextView btnLive, CircularImageViewNew expertImage,
                                          AppCompatImageView groupIcon, View liveImage, FaustinaBoldTextView liveTitle, AppCompatImageView streamImage, MontserratRegularTextView tvViews, MontserratMediumTextView tvWatchNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.btnLive = btnLive;
        this.expertImage = expertImage;
        this.groupIcon = groupIcon;
        this.liveImage = liveImage;
        this.liveTitle = liveTitle;
        this.streamImage = streamImage;
        this.tvViews = tvViews;
        this.tvWatchNow = tvWatchNow;
    }

    /**
     * The getters only return the stored value and start no binding pass, so right after a setter
     * call they already show the new value, even before the views update.
     */
    @Nullable
    public Boolean getStatusLive() {
        return mStatusLive;
    }

    @Nullable
    public String getStreamTitle() {
        return mStreamTitle;
    }

    @Nullable
    public String getStreamUrl() {
        return mStreamUrl;
    }

    @Nullable
    public String getUserImageUrl() {
        return mUserImageUrl;
    }

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    @Nullable
    public String getViews() {
        return mViews;
    }

    @Nullable
    public String getWatchText() {
        return mWatchText;
    }

    /**
     * In the implementation, each setter stores the value, sets that value's own dirty bit and
     * schedules a rebind.
     */
    public abstract void setStatusLive(@Nullable Boolean statusLive);

    public abstract void setStreamTitle(@Nullable String streamTitle);

    public abstract void setStreamUrl(@Nullable String streamUrl);

    public abstract void setUserImageUrl(@Nullable String userImageUrl);

    public abstract void setUserName(@Nullable String userName);

    public abstract void setViews(@Nullable String views);

    public abstract void setWatchText(@Nullable String watchText);

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static ItemViewLiveNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewLiveNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which the cast assumes to
        // be this type.
        return (ItemViewLiveNewsHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_live_news_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewLiveNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewLiveNewsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view is not attached and gets no layout params from a
        // parent.
        return (ItemViewLiveNewsHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_live_news_home, null, false, component);
    }

    /**
     * The view must come from item_view_live_news_home so that the binding found for it matches
     * this type.
     */
    public static ItemViewLiveNewsHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewLiveNewsHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewLiveNewsHomeBinding) ViewDataBinding.bind(component, view, R.layout.item_view_live_news_home);
    }
}
