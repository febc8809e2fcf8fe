/*
 * Declares the binding for the expanded story-comment block: three views exposed as final fields,
 * four bindable values in protected fields, and static factories that inflate or attach the
 * view_item_story_comment_new layout. A concrete subclass implements the abstract setters to store
 * each value and refresh the views, and the getters only return what was last stored. Each
 * overload that takes no component passes DataBindingUtil's default component to the overload that
 * takes one.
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryCommentNewBinding extends ViewDataBinding {
  /**
   * Tapping it, like tapping seeAllComment, calls viewAllComments in the subclass.
   */
  @NonNull
  public final MontserratMediumTextView addComment;

  /**
   * The subclass shows it only when the count is greater than three.
   */
  @NonNull
  public final MontserratMediumTextView seeAllComment;

  /**
   * Hidden together with the count text when isZeroComments is true.
   */
  @NonNull
  public final LinearLayout storyCommentContainer;

  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Boxed so it can be null; the subclass treats a null count as 0.
   */
  @Bindable
  protected Integer mCommentCount;

  /**
   * Handed to viewAllComments when a tap arrives; it has no effect on what is shown.
   */
  @Bindable
  protected GaModel mGaObj;

  /**
   * Kept separate from the count: the subclass bases the visibility of the count text and
   * container on this flag alone, and null reads as false, which leaves them shown.
   */
  @Bindable
  protected Boolean mIsZeroComments;

  /**
   * The three views arrive already located in the inflated layout and never change afterwards.
   */
  public ViewItemStoryCommentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView addComment,
      MontserratMediumTextView seeAllComment, LinearLayout storyCommentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.seeAllComment = seeAllComment;
    this.storyCommentContainer = storyCommentContainer;
  }

  public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

  @Nullable
  public StoryItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCommentCount(@Nullable Integer CommentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  public abstract void setGaObj(@Nullable GaModel GaObj);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setIsZeroComments(@Nullable Boolean IsZeroComments);

  @Nullable
  public Boolean getIsZeroComments() {
    return mIsZeroComments;
  }

  /**
   * Uses the default component from DataBindingUtil. The explicit-component overloads are
   * deprecated.
   */
  @NonNull
  public static ViewItemStoryCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ViewItemStoryCommentNewBinding>inflateInternal(inflater, R.layout.view_item_story_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ViewItemStoryCommentNewBinding>inflateInternal(inflater, R.layout.view_item_story_comment_new, null, false, component);
  }

  public static ViewItemStoryCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryCommentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id determines that the returned
    // binding is of this type.
    return (ViewItemStoryCommentNewBinding)bind(component, view, R.layout.view_item_story_comment_new);
  }
}
