/*
 * Declares the handles for a slideshow container layout, made of a LinearLayout and a
 * ViewPagerWrapContent pager, together with six bindable values: click listener, analytics
 * dimension map, date-time, item list, share URL and title. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views, while the getters return the stored
 * field, null until set. Static inflate and bind methods tie instances to
 * view_item_story_slideshow_embed.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.SlideshowItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public abstract class ViewItemStorySlideshowEmbedBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout storySlideShowContainer;

  /**
   * The pager that hosts the slides; ViewItemStorySlideEmbedBinding.setViewPager accepts this same
   * type.
   */
  @NonNull
  public final ViewPagerWrapContent viewPagerSlideshowStory;

  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Both keys and values are strings, and the map stays null until its setter runs.
   */
  @Bindable
  protected Map<String, String> mGaDimension;

  @Bindable
  protected String mSlideShowDateTime;

  /**
   * Items for the pager; null until a subclass setter stores a list.
   */
  @Bindable
  protected ArrayList<SlideshowItem> mSlideShowItems;

  @Bindable
  protected String mSlideShowShareUrl;

  @Bindable
  protected String mSlideShowTitle;

  /**
   * Only the two views are passed in, and every bindable value starts null.
   */
  public ViewItemStorySlideshowEmbedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout storySlideShowContainer,
      ViewPagerWrapContent viewPagerSlideshowStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storySlideShowContainer = storySlideShowContainer;
    this.viewPagerSlideshowStory = viewPagerSlideshowStory;
  }

  /**
   * Implementations decide whether and when views refresh; this class only declares the setter.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGaDimension(@Nullable Map<String, String> GaDimension);

  @Nullable
  public Map<String, String> getGaDimension() {
    return mGaDimension;
  }

  public abstract void setSlideShowDateTime(@Nullable String SlideShowDateTime);

  @Nullable
  public String getSlideShowDateTime() {
    return mSlideShowDateTime;
  }

  public abstract void setSlideShowItems(@Nullable ArrayList<SlideshowItem> SlideShowItems);

  @Nullable
  public ArrayList<SlideshowItem> getSlideShowItems() {
    return mSlideShowItems;
  }

  public abstract void setSlideShowShareUrl(@Nullable String SlideShowShareUrl);

  @Nullable
  public String getSlideShowShareUrl() {
    return mSlideShowShareUrl;
  }

  public abstract void setSlideShowTitle(@Nullable String SlideShowTitle);

  @Nullable
  public String getSlideShowTitle() {
    return mSlideShowTitle;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ViewItemStorySlideshowEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStorySlideshowEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStorySlideshowEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_slideshow_embed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemStorySlideshowEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_slideshow_embed, null, false, component);
  }

  /**
   * Expects a view inflated from view_item_story_slideshow_embed and uses the default component.
   */
  public static ViewItemStorySlideshowEmbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStorySlideshowEmbedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if that layout id maps to this binding type.
    return (ViewItemStorySlideshowEmbedBinding)bind(component, view, R.layout.view_item_story_slideshow_embed);
  }
}
