/*
 * Declares the popular-stories item binding: three views (headline, image, number) and three
 * String values, plus static factories that inflate or bind item_story_popular_stories. Values go
 * in through abstract setters that the concrete binding implements and come back through getters
 * that return the stored field. The number is held as a String, so any formatting must happen
 * before it is set.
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
import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemStoryPopularStoriesBinding extends ViewDataBinding {
    /**
     * Views handed in once by the constructor and never reassigned.
     */
    @NonNull
    public final FaustinaMediumTextView headlineTv;
    @NonNull
    public final AppCompatImageView imgView;
    @NonNull
    public final FaustinaBoldTextView numberTv;
    /**
     * Backing fields for the bindable values; they stay null until a setter runs.
     */
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mNumber;

    /**
     * Uses the shared default component from DataBindingUtil instead of passing none.
     */
    public static ItemStoryPopularStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryPopularStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoryPopularStoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_story_popular_stories.
        return (ItemStoryPopularStoriesBinding) ViewDataBinding.bind(component, view, R.layout.item_story_popular_stories);
    }

    @Deprecated
    @NonNull
    public static ItemStoryPopularStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStoryPopularStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_popular_stories, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoryPopularStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStoryPopularStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStoryPopularStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_popular_stories, null, false, component);
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding; this constructor only stores the three
     * views.
     */
    public ItemStoryPopularStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaMediumTextView headlineTv, AppCompatImageView imgView, FaustinaBoldTextView numberTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headlineTv = headlineTv;
        this.imgView = imgView;
        this.numberTv = numberTv;
    }
    public abstract void setHeadline(@Nullable String Headline);
    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);
    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    /**
     * setNumber takes a String, so the caller converts any numeric position before passing it.
     */
    public abstract void setNumber(@Nullable String Number);
    @Nullable
    public String getNumber() {
        return mNumber;
    }
}
