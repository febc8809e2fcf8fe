/*
 * Declares the binding type for one pager item layout, exposing two image views and two text views
 * plus three bindable variables: a news item, a click listener and a GaModel. Setters are
 * abstract, and getters return the last stored value, or null before any set. Static inflate and
 * bind methods either create the binding for view_item_story_prime_widget_pager_item or wrap a
 * view already inflated from it.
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

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryPrimeWidgetPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final ImageView primeWidgetImage;

  @NonNull
  public final MontserratRegularTextView primeWidgetMinRead;

  @NonNull
  public final FaustinaMediumTextView primeWidgetSynopsis;

  @Bindable
  protected NewsItem mNewsItem;

  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected GaModel mGaObj;

  /**
   * The four views arrive in field order from the implementation's mapped bindings array; this
   * class only stores them.
   */
  public ViewItemStoryPrimeWidgetPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookmarkIv, ImageView primeWidgetImage,
      MontserratRegularTextView primeWidgetMinRead, FaustinaMediumTextView primeWidgetSynopsis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkIv = bookmarkIv;
    this.primeWidgetImage = primeWidgetImage;
    this.primeWidgetMinRead = primeWidgetMinRead;
    this.primeWidgetSynopsis = primeWidgetSynopsis;
  }

  public abstract void setNewsItem(@Nullable NewsItem NewsItem);

  @Nullable
  public NewsItem getNewsItem() {
    return mNewsItem;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGaObj(@Nullable GaModel GaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  @NonNull
  public static ViewItemStoryPrimeWidgetPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeWidgetPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemStoryPrimeWidgetPagerItemBinding>inflateInternal(inflater, R.layout.view_item_story_prime_widget_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryPrimeWidgetPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPrimeWidgetPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ViewItemStoryPrimeWidgetPagerItemBinding>inflateInternal(inflater, R.layout.view_item_story_prime_widget_pager_item, null, false, component);
  }

  public static ViewItemStoryPrimeWidgetPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPrimeWidgetPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout id; the result is cast to this binding type.
    return (ViewItemStoryPrimeWidgetPagerItemBinding)bind(component, view, R.layout.view_item_story_prime_widget_pager_item);
  }
}
