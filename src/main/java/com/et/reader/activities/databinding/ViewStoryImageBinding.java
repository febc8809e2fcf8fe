/*
 * Declares the views and variables of the story image layout: eight view references passed in at
 * construction and four bindable values (agency text, image URL, a related video and a click
 * listener). Each value has a getter and an abstract setter, and writing the values into the views
 * is left to a subclass. Static inflate and bind factories create or attach an instance for
 * view_story_image. The overloads without a component forward to the ones that take one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.RelatedVideos;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

/**
 * View fields are public and final and are set once in the constructor. The bindable fields are
 * protected, so only subclasses write them.
 */
public abstract class ViewStoryImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agencyTv;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageZoom;

  @NonNull
  public final TextView imgAgency;

  @NonNull
  public final CustomImageView imgView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatTextView slideshowTitle;

  @Bindable
  protected String mAgency;

  @Bindable
  protected String mImageURL;

  @Bindable
  protected RelatedVideos mRelatedVideo;

  /**
   * Holds the listener object itself; nothing in this class registers it on a view.
   */
  @Bindable
  protected StoryItemClickListener mStoryItemClickListener;

  public ViewStoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agencyTv, TextView headlineText, ConstraintLayout imageContainer,
      ImageView imageZoom, TextView imgAgency, CustomImageView imgView, ImageView ivShare,
      AppCompatTextView slideshowTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyTv = agencyTv;
    this.headlineText = headlineText;
    this.imageContainer = imageContainer;
    this.imageZoom = imageZoom;
    this.imgAgency = imgAgency;
    this.imgView = imgView;
    this.ivShare = ivShare;
    this.slideshowTitle = slideshowTitle;
  }

  /**
   * Setters are abstract. The getters read the protected fields directly and start no binding
   * work.
   */
  public abstract void setAgency(@Nullable String Agency);

  @Nullable
  public String getAgency() {
    return mAgency;
  }

  public abstract void setImageURL(@Nullable String ImageURL);

  @Nullable
  public String getImageURL() {
    return mImageURL;
  }

  public abstract void setRelatedVideo(@Nullable RelatedVideos RelatedVideo);

  @Nullable
  public RelatedVideos getRelatedVideo() {
    return mRelatedVideo;
  }

  public abstract void setStoryItemClickListener(
      @Nullable StoryItemClickListener StoryItemClickListener);

  @Nullable
  public StoryItemClickListener getStoryItemClickListener() {
    return mStoryItemClickListener;
  }

  @NonNull
  public static ViewStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(),
    // so every entry point binds with the same adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater applies no parent layout params to
    // the inflated root.
    return ViewDataBinding.<ViewStoryImageBinding>inflateInternal(inflater, R.layout.view_story_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding class to view_story_image, and inflateInternal builds the
    // binding for that layout.
    return ViewDataBinding.<ViewStoryImageBinding>inflateInternal(inflater, R.layout.view_story_image, root, attachToRoot, component);
  }

  public static ViewStoryImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for the view is of this type, which is the case
    // when the view came from view_story_image.
    return (ViewStoryImageBinding)bind(component, view, R.layout.view_story_image);
  }
}
