/*
 * Defines the view-binding base for the embed-image news row. It holds the image view and headline
 * view handed in by a subclass, and it keeps six bindable values: embed type, analytics object,
 * image URL, news item, headline text and click listener. Only getters are concrete; the setters
 * are abstract, so a subclass decides how a new value reaches the views. Static inflate and bind
 * overloads all lead to inflateInternal or ViewDataBinding.bind with
 * R.layout.item_view_embed_image_news_list, and the ones without a component fill it from
 * DataBindingUtil's default component.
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

public abstract class ItemViewEmbedImageNewsListBinding extends ViewDataBinding {
  /**
   * These references are fixed at construction and are the only direct handles on the row's views
   * that this class exposes.
   */
  @NonNull
  public final ImageView ivNewsList;

  @NonNull
  public final FaustinaSemiBoldTextView tvHeadline;

  /**
   * The getters return these fields as last assigned; nothing here refreshes them from the views.
   */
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
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  public ItemViewEmbedImageNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewsList, FaustinaSemiBoldTextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsList = ivNewsList;
    this.tvHeadline = tvHeadline;
  }

  /**
   * Abstract so that every assignment goes through a subclass, which can then schedule a view
   * update; writing the field directly would skip that step.
   */
  public abstract void setEmbedImageType(@Nullable String embedImageType);

  @Nullable
  public String getEmbedImageType() {
    return mEmbedImageType;
  }

  public abstract void setGaObj(@Nullable GaModel gaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setNewsImageUrl(@Nullable String newsImageUrl);

  @Nullable
  public String getNewsImageUrl() {
    return mNewsImageUrl;
  }

  public abstract void setNewsItem(@Nullable NewsItem newsItem);

  @Nullable
  public NewsItem getNewsItem() {
    return mNewsItem;
  }

  public abstract void setNewsText(@Nullable String newsText);

  @Nullable
  public String getNewsText() {
    return mNewsText;
  }

  public abstract void setStoryItemClickListener(
      @Nullable StoryItemClickListener storyItemClickListener);

  @Nullable
  public StoryItemClickListener getStoryItemClickListener() {
    return mStoryItemClickListener;
  }

  @NonNull
  public static ItemViewEmbedImageNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Overloads without a component use DataBindingUtil's default component. Any binding
    // adapters that need a component then resolve the same way on every path.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewEmbedImageNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewEmbedImageNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToParent false, the inflated layout is returned without being
    // attached to any parent.
    return ViewDataBinding.<ItemViewEmbedImageNewsListBinding>inflateInternal(inflater, R.layout.item_view_embed_image_news_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewEmbedImageNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemViewEmbedImageNewsListBinding>inflateInternal(inflater, R.layout.item_view_embed_image_news_list, root, attachToParent, component);
  }

  /**
   * Delegates with the default component, matching the inflate overloads.
   */
  public static ItemViewEmbedImageNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewEmbedImageNewsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_view_embed_image_news_list; bind is called
    // with that layout id.
    return (ItemViewEmbedImageNewsListBinding)bind(component, view, R.layout.item_view_embed_image_news_list);
  }
}
