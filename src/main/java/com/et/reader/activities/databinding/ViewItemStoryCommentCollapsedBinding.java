/*
 * Declares the binding for the collapsed story-comment row: two text views exposed as final
 * fields, four bindable values held in protected fields, and static factories that inflate or
 * attach the view_item_story_comment_collapsed layout. The setters are abstract, so a concrete
 * subclass stores each value and refreshes the views, while the getters here only read back the
 * last stored value. Each inflate and bind overload that takes no component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryCommentCollapsedBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView addComment;

  @NonNull
  public final MontserratMediumTextView commentsCountBrief;

  /**
   * Receives both row taps through viewAllComments in the subclass; it may stay null, in which
   * case taps do nothing.
   */
  @Bindable
  protected StoryItemClickListener mClickListener;

  /**
   * Boxed so it can be null; the subclass unboxes null as 0, which it treats the same as having no
   * comments.
   */
  @Bindable
  protected Integer mCommentCount;

  /**
   * Passed unchanged as the second argument to viewAllComments when a tap arrives; it never
   * affects what the row shows.
   */
  @Bindable
  protected GaModel mGaObj;

  /**
   * Drives the three plain divider views together: true makes them VISIBLE, false makes them GONE
   * so they take no space.
   */
  @Bindable
  protected boolean mShowFooterDivider;

  /**
   * The two text views arrive already located in the inflated layout and stay fixed for the life
   * of the binding.
   */
  public ViewItemStoryCommentCollapsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView addComment,
      MontserratMediumTextView commentsCountBrief) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.commentsCountBrief = commentsCountBrief;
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

  public abstract void setShowFooterDivider(boolean showFooterDivider);

  public boolean getShowFooterDivider() {
    return mShowFooterDivider;
  }

  /**
   * Uses the default component from DataBindingUtil. The overloads that take an explicit
   * component are deprecated.
   */
  @NonNull
  public static ViewItemStoryCommentCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryCommentCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ViewItemStoryCommentCollapsedBinding>inflateInternal(inflater, R.layout.view_item_story_comment_collapsed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryCommentCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryCommentCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the row is
    // placed.
    return ViewDataBinding.<ViewItemStoryCommentCollapsedBinding>inflateInternal(inflater, R.layout.view_item_story_comment_collapsed, null, false, component);
  }

  public static ViewItemStoryCommentCollapsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryCommentCollapsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id is what makes the returned
    // binding castable to this type.
    return (ViewItemStoryCommentCollapsedBinding)bind(component, view, R.layout.view_item_story_comment_collapsed);
  }
}
