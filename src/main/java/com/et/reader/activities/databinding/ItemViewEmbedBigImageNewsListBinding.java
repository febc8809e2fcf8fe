/*
 * Declares the holder for a news item shown as a big embedded image with a headline. It keeps six
 * bindable inputs: image type, analytics object, image URL, news item, text and a click listener.
 * It exposes getters for these inputs and leaves their setters to a subclass. The factory methods
 * inflate or bind the item_view_embed_big_image_news_list layout, using the default component when
 * none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ItemViewEmbedBigImageNewsListBinding extends ViewDataBinding {

    @Bindable
    protected String mEmbedImageType;
    @Bindable
    protected GaModel mGaObj;
    @Bindable
    protected String mNewsImageUrl;
    @Bindable
    protected NewsItem mNewsItem;
    @Bindable
    protected String mNewsText;
    @Bindable
    protected StoryItemClickListener mStoryItemClickListener;

    /**
     * The views are passed in already resolved by the subclass; the argument order is image first,
     * then headline.
     */
    public ItemViewEmbedBigImageNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNewsList, FaustinaSemiBoldTextView tvHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewsList = ivNewsList;
        this.tvHeadline = tvHeadline;
    }

    @NonNull
    public final FaustinaSemiBoldTextView tvHeadline;
    @NonNull
    public final android.widget.ImageView ivNewsList;

    @Nullable
    public StoryItemClickListener getStoryItemClickListener() {
        return mStoryItemClickListener;
    }

    @Nullable
    public NewsItem getNewsItem() {
        return mNewsItem;
    }

    @Nullable
    public String getNewsText() {
        return mNewsText;
    }
    /**
     * Abstract setters are implemented by the concrete binding, which stores the value into the
     * matching protected field.
     */
    public abstract void setNewsImageUrl(@Nullable String newsImageUrl);
    public abstract void setStoryItemClickListener(@Nullable StoryItemClickListener storyItemClickListener);
    @Nullable
    public String getEmbedImageType() {
        return mEmbedImageType;
    }
    public abstract void setNewsText(@Nullable String newsText);
    public abstract void setEmbedImageType(@Nullable String embedImageType);
    @Nullable
    public String getNewsImageUrl() {
        return mNewsImageUrl;
    }

    @Nullable
    public GaModel getGaObj() {
        return mGaObj;
    }
    public abstract void setGaObj(@Nullable GaModel gaObj);

    public abstract void setNewsItem(@Nullable NewsItem newsItem);

    @NonNull
    public static ItemViewEmbedBigImageNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewEmbedBigImageNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout's inflation returns this binding type.
        return ((ItemViewEmbedBigImageNewsListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_embed_big_image_news_list, root, attachToRoot, component)));
    }

    @Deprecated
    public static ItemViewEmbedBigImageNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewEmbedBigImageNewsListBinding) bind(component, view, R.layout.item_view_embed_big_image_news_list);
    }

    @NonNull
    public static ItemViewEmbedBigImageNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewEmbedBigImageNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemViewEmbedBigImageNewsListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_view_embed_big_image_news_list, null, false, component)));
    }

    /**
     * Uses the default component, matching the inflate overloads above.
     */
    public static ItemViewEmbedBigImageNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
