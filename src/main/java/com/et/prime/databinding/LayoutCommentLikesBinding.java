/*
 * Abstract binding for layout_comment_likes. It exposes the like, reply and total-likes image and
 * text views as public final fields. It also holds the variables a comment's action row is bound
 * with: comment id, timestamp, likes data, a hide-reply switch, add-comment click data, and the
 * comment and post-comment listeners. Setters are left abstract for the generated implementation,
 * and getters return the stored fields. The static inflate and bind methods target
 * R.layout.layout_comment_likes, using DataBindingUtil's default component in the short forms.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.model.pojo.Likes;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.widget.ArialCustomTextView;

public abstract class LayoutCommentLikesBinding extends ViewDataBinding {
  public final ImageView ivLike;

  public final ImageView ivReply;

  public final ImageView ivTotalLikes;

  public final ArialCustomTextView tvLike;

  public final ArialCustomTextView tvReply;

  public final ArialCustomTextView tvTotalLikes;

  /**
   * These are boxed Integers, so the id and timestamp read null until set.
   */
  protected Integer mCommentId;

  protected Integer mTimestampValue;

  protected Likes mLikes;

  /**
   * A primitive, so it reads false until setHideReply is called.
   */
  protected boolean mHideReply;

  protected AddCommentClickData mAddCommentClickData;

  protected CommentClickListener mClickListener;

  protected PostCommentDialog.OnPostCommentClickListener mPostCommentListener;

  /**
   * The six view references come from the implementation's constructor and are fixed for the
   * binding's life.
   */
  protected LayoutCommentLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivReply, ImageView ivTotalLikes, ArialCustomTextView tvLike,
      ArialCustomTextView tvReply, ArialCustomTextView tvTotalLikes) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivReply = ivReply;
    this.ivTotalLikes = ivTotalLikes;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvTotalLikes = tvTotalLikes;
  }

  public abstract void setCommentId(Integer commentId);

  public Integer getCommentId() {
    return mCommentId;
  }

  public abstract void setTimestampValue(Integer timestampValue);

  public Integer getTimestampValue() {
    return mTimestampValue;
  }

  public abstract void setLikes(Likes likes);

  public Likes getLikes() {
    return mLikes;
  }

  /**
   * Takes a primitive, so passing a null Boolean unboxes with NullPointerException at the call.
   */
  public abstract void setHideReply(boolean hideReply);

  public boolean getHideReply() {
    return mHideReply;
  }

  public abstract void setAddCommentClickData(AddCommentClickData addCommentClickData);

  public AddCommentClickData getAddCommentClickData() {
    return mAddCommentClickData;
  }

  public abstract void setClickListener(CommentClickListener clickListener);

  public CommentClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPostCommentListener(
      PostCommentDialog.OnPostCommentClickListener postCommentListener);

  public PostCommentDialog.OnPostCommentClickListener getPostCommentListener() {
    return mPostCommentListener;
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate, and the default component is added.
   */
  public static LayoutCommentLikesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, without a parent.
   */
  public static LayoutCommentLikesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static LayoutCommentLikesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentLikesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LayoutCommentLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_likes, root,
        attachToRoot, component);
  }

  @Deprecated
  public static LayoutCommentLikesBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LayoutCommentLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_likes, null, false, component);
  }

  @Deprecated
  public static LayoutCommentLikesBinding bind(View view, Object component) {
    return (LayoutCommentLikesBinding)bind(component, view, R.layout.layout_comment_likes);
  }
}
