/*
 * Declares the abstract binding for layout_add_comment. It holds the four variables the layout
 * uses: comment click data, a comment click listener, a post-comment listener and a message map.
 * It exposes getters for them and leaves the setters to the generated implementation. Every static
 * inflate and bind method ends in inflateInternal or bind with R.layout.layout_add_comment, and
 * the short forms supply DataBindingUtil's default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;

import java.util.HashMap;

public abstract class LayoutAddCommentBinding extends ViewDataBinding {
  protected AddCommentClickData mAddCommentClickData;

  protected CommentClickListener mClickListener;

  protected PostCommentDialog.OnPostCommentClickListener mPostCommentListener;

  /**
   * Keys map to display text; LayoutAddCommentBindingImpl reads the "comment_on_this_article"
   * entry from it.
   */
  protected HashMap<String, String> mMessageConfig;

  /**
   * _bindingComponent arrives as Object and is cast here, so a non-null value of another type
   * throws ClassCastException.
   */
  protected LayoutAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }

  /**
   * LayoutAddCommentBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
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

  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public static LayoutAddCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  public static LayoutAddCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static LayoutAddCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (LayoutAddCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_comment, root,
        attachToRoot, component);
  }

  @Deprecated
  public static LayoutAddCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LayoutAddCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_comment, null, false, component);
  }

  @Deprecated
  public static LayoutAddCommentBinding bind(View view, Object component) {
    return (LayoutAddCommentBinding)bind(component, view, R.layout.layout_add_comment);
  }
}
