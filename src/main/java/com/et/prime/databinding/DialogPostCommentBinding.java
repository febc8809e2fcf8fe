/*
 * Declares the view references and bound variables for the post-comment dialog layout: fourteen
 * views plus AddCommentClickData, a click listener and a message map. Every inflate overload ends
 * in inflateInternal with R.layout.dialog_post_comment, and the bind overloads wrap a view tree
 * already built from that layout. In both cases the binding is then fed through the three abstract
 * setters, which the subclass implements to store each value and refresh the views.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.HashMap;

public abstract class DialogPostCommentBinding extends ViewDataBinding {
  public final MerriWSansBoldCustomTextView buttonPostComment;

  /**
   * Held only so callers can reach them; the subclass binds no data or listener to this view,
   * dividerTitle, llFooterAddComment or llNewsTitle.
   */
  public final View dividerHeader;

  public final View dividerTitle;

  /**
   * Only the hint of this input is bound, from the message map; the typed text is not bound, so
   * callers read it from this field directly.
   */
  public final EditText etAddComment;

  public final ImageButton ibCloseAddComment;

  public final PrimeCircularImageView ivComment;

  public final RoundedImageView ivNews;

  public final PrimeCircularImageView ivUser;

  public final LinearLayout llFooterAddComment;

  public final ScrollView llNewsTitle;

  public final RelativeLayout rlCommentHeader;

  public final MerriWSansRegularCustomTextView tvAuthorDesignation;

  public final MerriWSansBoldCustomTextView tvCommentAuthor;

  public final MerriWBoldCustomTextView tvTitleNews;

  /**
   * These three are written only by the subclass setters; each getter returns the last value set,
   * or null before any set.
   */
  protected AddCommentClickData mAddCommentClickData;

  protected View.OnClickListener mClickListener;

  protected HashMap<String, String> mMessageConfig;

  /**
   * Views arrive found and cast by the subclass in this parameter order; _localFieldCount is
   * passed on to ViewDataBinding for its observed-field tracking.
   */
  protected DialogPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MerriWSansBoldCustomTextView buttonPostComment, View dividerHeader, View dividerTitle,
                                     EditText etAddComment, ImageButton ibCloseAddComment, PrimeCircularImageView ivComment,
                                     RoundedImageView ivNews, PrimeCircularImageView ivUser, LinearLayout llFooterAddComment,
                                     ScrollView llNewsTitle, RelativeLayout rlCommentHeader,
                                     MerriWSansRegularCustomTextView tvAuthorDesignation,
                                     MerriWSansBoldCustomTextView tvCommentAuthor, MerriWBoldCustomTextView tvTitleNews) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.buttonPostComment = buttonPostComment;
    this.dividerHeader = dividerHeader;
    this.dividerTitle = dividerTitle;
    this.etAddComment = etAddComment;
    this.ibCloseAddComment = ibCloseAddComment;
    this.ivComment = ivComment;
    this.ivNews = ivNews;
    this.ivUser = ivUser;
    this.llFooterAddComment = llFooterAddComment;
    this.llNewsTitle = llNewsTitle;
    this.rlCommentHeader = rlCommentHeader;
    this.tvAuthorDesignation = tvAuthorDesignation;
    this.tvCommentAuthor = tvCommentAuthor;
    this.tvTitleNews = tvTitleNews;
  }

  /**
   * Uses the default component registered with DataBindingUtil; a parent given as root can supply
   * layout params even when attachToRoot is false.
   */
  public static DialogPostCommentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public AddCommentClickData getAddCommentClickData() {
    return mAddCommentClickData;
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  /**
   * In the subclass, the isComment value of this object decides which of two sections of the
   * dialog is visible.
   */
  public abstract void setAddCommentClickData(AddCommentClickData addCommentClickData);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * The subclass reads only the "comment_on_this_article" entry of this map, and uses it as the
   * input hint.
   */
  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  @Deprecated
  public static DialogPostCommentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot,
                                                 Object bindingComponent) {
    return inflateInternal(inflater, R.layout.dialog_post_comment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DialogPostCommentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is passed, so the returned root is detached and the caller must place it into a
    // container itself.
    return inflateInternal(inflater, R.layout.dialog_post_comment, null, false, bindingComponent);
  }

  public static DialogPostCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostCommentBinding bind(View view, Object bindingComponent) {
    // Wraps a view tree already inflated from dialog_post_comment instead of inflating a new one,
    // and casts the result to this type.
    return (DialogPostCommentBinding)bind(bindingComponent, view, R.layout.dialog_post_comment);
  }

  public static DialogPostCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
