/*
 * Declares the views and bindable values of the story pager item layout, plus static factories
 * that inflate or bind item_story_pager_stories and return the matching binding. Callers supply
 * category, headline, image URL, the two prime flags and bookmark visibility through abstract
 * setters, whose implementation marks the affected views for refresh. Each getter returns whatever
 * was last stored in its protected field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemStoryPagerStoriesBinding extends ViewDataBinding {
    /**
     * Eight views, assigned once by the constructor and never reassigned; the implementation
     * passes slot 0 of its mapped array as relativeLayout2.
     */
    @NonNull
    public final ImageView bookmarkIv;
    @NonNull
    public final MontserratRegularTextView categoryTV;
    @NonNull
    public final FaustinaSemiBoldTextView headlineTv;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final AppCompatImageView imgView;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout relativeLayout2;
    /**
     * Backing fields for the setters; they stay null until set, and a getter returns them even
     * before any rebind has run.
     */
    @Bindable
    protected String mCategory;
    @Bindable
    protected String mHeadline;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected Boolean mIsPrime;
    @Bindable
    protected Boolean mIsPrimePlus;
    @Bindable
    protected Boolean mShowBookmarkIcon;

    /**
     * Uses the shared default component from DataBindingUtil instead of passing none.
     */
    public static ItemStoryPagerStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryPagerStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoryPagerStoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_story_pager_stories; the cast relies on that
        // layout producing this binding type.
        return (ItemStoryPagerStoriesBinding) ViewDataBinding.bind(component, view, R.layout.item_story_pager_stories);
    }

    @Deprecated
    @NonNull
    public static ItemStoryPagerStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStoryPagerStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_pager_stories, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoryPagerStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, as the overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStoryPagerStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStoryPagerStoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_story_pager_stories, null, false, component);
    }

    /**
     * Only stores the views; _localFieldCount, the number of observable fields the subclass
     * tracks, goes straight to ViewDataBinding.
     */
    public ItemStoryPagerStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookmarkIv, MontserratRegularTextView categoryTV, FaustinaSemiBoldTextView headlineTv, ImageView imageView3, AppCompatImageView imgView, ImageView ivGift, ImageView ivShare, RelativeLayout relativeLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIv = bookmarkIv;
        this.categoryTV = categoryTV;
        this.headlineTv = headlineTv;
        this.imageView3 = imageView3;
        this.imgView = imgView;
        this.ivGift = ivGift;
        this.ivShare = ivShare;
        this.relativeLayout2 = relativeLayout2;
    }
    /**
     * The setters are abstract so the implementation can raise its dirty bit and request a rebind
     * after storing the value.
     */
    public abstract void setCategory(@Nullable String Category);
    @Nullable
    public String getCategory() {
        return mCategory;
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
     * The flags are boxed Booleans, so these getters return null when nothing was set.
     */
    public abstract void setIsPrime(@Nullable Boolean IsPrime);
    @Nullable
    public Boolean getIsPrime() {
        return mIsPrime;
    }

    public abstract void setIsPrimePlus(@Nullable Boolean IsPrimePlus);
    @Nullable
    public Boolean getIsPrimePlus() {
        return mIsPrimePlus;
    }

    public abstract void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon);
    @Nullable
    public Boolean getShowBookmarkIcon() {
        return mShowBookmarkIcon;
    }
}
