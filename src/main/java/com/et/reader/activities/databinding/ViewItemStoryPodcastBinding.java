/*
 * Provides the typed binding for a podcast story row. It exposes eight views from the layout and
 * eight bindable values: click listener, date line, duration, headline, duration visibility,
 * listen label, podcast news item and title. Static factories either inflate the layout or attach
 * to an existing view. Getters read the protected fields directly, while every write goes through
 * an abstract setter so the subclass can flag the change and schedule a rebind. The subclass
 * decides which value goes into which view; the view names do not settle that.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;
import com.talrivo.model.dto.NewsItem;

public abstract class ViewItemStoryPodcastBinding extends ViewDataBinding {

  @NonNull
  public final MontserratMediumTextView addComment;

  /**
   * Both its text and its visibility are bound, from two separate values.
   */
  @NonNull
  public final MontserratRegularTextView durationTextView;

  @NonNull
  public final MontserratSemiBoldTextView listenTextView;

  /**
   * Has no bound value and is exposed only for direct access by callers.
   */
  @NonNull
  public final ImageView podcastListenIcon;

  /**
   * Shows the headline text and also acts as one of the two tap targets.
   */
  @NonNull
  public final FaustinaSemiBoldTextView podcastStoryTitle;

  @NonNull
  public final MontserratRegularTextView seeAllComment;

  /**
   * Has no bound value and is exposed only for direct access by callers.
   */
  @NonNull
  public final LinearLayout storyCommentContainer;

  /**
   * The second tap target; tapping it leads to the play or pause action.
   */
  @NonNull
  public final LinearLayout storyPodListenContainer;

  /**
   * Each bindable field holds the last value passed to its setter and is null until then.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  @Bindable
  protected String mDateLine;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mHeadLine;

  /**
   * This value is boxed, so it can be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsDurationVisible;

  @Bindable
  protected String mListen;

  /**
   * Appears in no view and is only handed to the listener when a bound view is tapped.
   */
  @Bindable
  protected NewsItem mNewsItemPodcast;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the views in this parameter order, taking them from its lookup array.
   */
  public ViewItemStoryPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView addComment, MontserratRegularTextView durationTextView,
      MontserratSemiBoldTextView listenTextView, ImageView podcastListenIcon,
      FaustinaSemiBoldTextView podcastStoryTitle, MontserratRegularTextView seeAllComment,
      LinearLayout storyCommentContainer, LinearLayout storyPodListenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.durationTextView = durationTextView;
    this.listenTextView = listenTextView;
    this.podcastListenIcon = podcastListenIcon;
    this.podcastStoryTitle = podcastStoryTitle;
    this.seeAllComment = seeAllComment;
    this.storyCommentContainer = storyCommentContainer;
    this.storyPodListenContainer = storyPodListenContainer;
  }

  /**
   * The setters are abstract so the subclass can set its dirty bit before requesting a rebind.
   */
  public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDateLine(@Nullable String dateLine);

  @Nullable
  public String getDateLine() {
    return mDateLine;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setHeadLine(@Nullable String headLine);

  @Nullable
  public String getHeadLine() {
    return mHeadLine;
  }

  public abstract void setIsDurationVisible(@Nullable Boolean isDurationVisible);

  @Nullable
  public Boolean getIsDurationVisible() {
    return mIsDurationVisible;
  }

  public abstract void setListen(@Nullable String listen);

  @Nullable
  public String getListen() {
    return mListen;
  }

  public abstract void setNewsItemPodcast(@Nullable NewsItem newsItemPodcast);

  @Nullable
  public NewsItem getNewsItemPodcast() {
    return mNewsItemPodcast;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewItemStoryPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil, so its binding adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller supply its own binding component; the layout is inflated with no
   * parent and is not attached.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemStoryPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_podcast, null, false, component);
  }

  /**
   * Passing root gives the new view the parent's layout params, and attachToRoot decides whether
   * it is also added to root.
   */
  @NonNull
  public static ViewItemStoryPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemStoryPodcastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_podcast, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static ViewItemStoryPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemStoryPodcastBinding)bind(component, view, R.layout.view_item_story_podcast);
  }
}
