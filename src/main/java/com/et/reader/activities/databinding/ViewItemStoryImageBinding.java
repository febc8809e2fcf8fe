/*
 * Abstract binding for the view_item_story_image layout. It holds the final references to four
 * views and six @Bindable fields read through getters, while subclasses implement the setters.
 * Static inflate and bind methods create or attach instances by passing
 * R.layout.view_item_story_image to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryImageBinding extends ViewDataBinding {

  @NonNull
  public final TextView agencyTv;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivShare;

  @Bindable
  protected String mAgency;

  @Bindable
  protected String mCaption;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected String mImageURL;

  @Bindable
  protected StoryItemClickListener mStoryItemClickListener;

  @Bindable
  protected String mWebURL;

  @NonNull
  public final MontserratRegularTextView tvCaption;

  /**
   * Subclasses pass the views found in the layout, and the binding keeps them final for its whole
   * life.
   */
  public ViewItemStoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agencyTv, ImageView imgView, ImageView ivShare, MontserratRegularTextView tvCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyTv = agencyTv;
    this.imgView = imgView;
    this.ivShare = ivShare;
    this.tvCaption = tvCaption;
  }

  public abstract void setAgency(@Nullable String agency);

  @Nullable
  public String getAgency() {
    return mAgency;
  }

  public abstract void setCaption(@Nullable String caption);

  @Nullable
  public String getCaption() {
    return mCaption;
  }

  public abstract void setHeadline(@Nullable String headline);

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  public abstract void setImageURL(@Nullable String ImageURL);

  @Nullable
  public String getImageURL() {
    return mImageURL;
  }

  public abstract void setStoryItemClickListener(
      @Nullable StoryItemClickListener storyItemClickListener);

  @Nullable
  public StoryItemClickListener getStoryItemClickListener() {
    return mStoryItemClickListener;
  }

  public abstract void setWebURL(@Nullable String webURL);

  @Nullable
  public String getWebURL() {
    return mWebURL;
  }

  @NonNull
  public static ViewItemStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers without a custom component can skip that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ViewItemStoryImageBinding>inflateInternal(inflater, R.layout.view_item_story_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<ViewItemStoryImageBinding>inflateInternal(inflater, R.layout.view_item_story_image, null, false, component);
  }

  public static ViewItemStoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewItemStoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view checked against this layout id, then casts the result to this
    // type.
    return (ViewItemStoryImageBinding)bind(component, view, R.layout.view_item_story_image);
  }
}
