/*
 * Declares the view references and bindable variables for a followed-topic row, along with the
 * static entry points that inflate or bind its layout. The three view fields are fixed at
 * construction. The five protected variables are written by the abstract setters, which a subclass
 * implements, and are read back by the getters. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed on the item_view_foryou_topic layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.bookmarks.models.FollowedTopicResponseItem;

public abstract class ItemViewForyouTopicBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat topicSwitch;
    @NonNull
    public final FaustinaRegularTextView tvTopicDesc;
    @NonNull
    public final FaustinaMediumTextView tvTopicHeading;

    /**
     * These fields hold the last values passed to the setters; the getters return them as stored,
     * and each is null until it is set.
     */
    @Bindable
    protected Boolean mIsLastItem;
    @Bindable
    protected FollowedTopicResponseItem mResponse;
    @Bindable
    protected Boolean mState;
    @Bindable
    protected String mTopicDesc;
    @Bindable
    protected String mTopicHeading;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the three views
     * come from the subclass's mapping of the inflated tree.
     */
    public ItemViewForyouTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat topicSwitch, FaustinaRegularTextView tvTopicDesc, FaustinaMediumTextView tvTopicHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicSwitch = topicSwitch;
        this.tvTopicDesc = tvTopicDesc;
        this.tvTopicHeading = tvTopicHeading;
    }

    public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }

    public abstract void setResponse(@Nullable FollowedTopicResponseItem Response);

    @Nullable
    public FollowedTopicResponseItem getResponse() {
        return mResponse;
    }

    public abstract void setState(@Nullable Boolean State);

    @Nullable
    public Boolean getState() {
        return mState;
    }

    public abstract void setTopicDesc(@Nullable String TopicDesc);

    @Nullable
    public String getTopicDesc() {
        return mTopicDesc;
    }

    public abstract void setTopicHeading(@Nullable String TopicHeading);

    @Nullable
    public String getTopicHeading() {
        return mTopicHeading;
    }

    @NonNull
    public static ItemViewForyouTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewForyouTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params in the XML are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewForyouTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemViewForyouTopicBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.item_view_foryou_topic, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewForyouTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ItemViewForyouTopicBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.item_view_foryou_topic, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated item_view_foryou_topic layout. The default
     * component from DataBindingUtil is used.
     */
    public static ItemViewForyouTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewForyouTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_view_foryou_topic, since the lookup is
        // keyed on that layout id.
        return (ItemViewForyouTopicBinding)ViewDataBinding.bind(bindingComponent, view, com.et.reader.activities.R.layout.item_view_foryou_topic);
    }
}
