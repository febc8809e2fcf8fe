/*
 * Abstract data-binding base for the comment header item layout. It holds the included add-comment
 * layout's binding and seven bindable variables, including two flags. A subclass's abstract
 * setters write the protected fields, and the getters here return them. The constructor registers
 * the included binding as contained in this one. The static inflate and bind factories use
 * R.layout.item_comment_header, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;

import java.util.HashMap;

public abstract class ItemCommentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutAddCommentBinding layoutAddComment;
  protected AddCommentClickData mAddCommentClickData;
  protected String mCommentHeader;
  protected CommentClickListener mCommentClickListener;
  /**
   * Primitive flags default to false until their setters run.
   */
  protected boolean mIsContributor;
  protected PostCommentDialog.OnPostCommentClickListener mPostCommentListener;
  protected boolean mIsCommentHeaderVisibile;
  /**
   * Keyed string map that the subclass passes to the included layout as its message config.
   */
  protected HashMap<String, String> mMessageConfig;

  protected ItemCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddCommentBinding layoutAddComment) {
    // A non-DataBindingComponent component object fails with a ClassCastException at this cast.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.layoutAddComment = layoutAddComment;
    // Registers the included binding as contained by this one, so the child's rebind requests go
    // through this parent.
    setContainedBinding(this.layoutAddComment);
  }

  public abstract void setAddCommentClickData(@Nullable AddCommentClickData addCommentClickData);

  @Nullable
  public AddCommentClickData getAddCommentClickData() {
    return mAddCommentClickData;
  }

  public abstract void setCommentHeader(@Nullable String commentHeader);

  @Nullable
  public String getCommentHeader() {
    return mCommentHeader;
  }

  public abstract void setCommentClickListener(@Nullable CommentClickListener commentClickListener);

  @Nullable
  public CommentClickListener getCommentClickListener() {
    return mCommentClickListener;
  }

  /**
   * Takes a primitive, so this setter cannot receive null directly.
   */
  public abstract void setIsContributor(boolean isContributor);

  public boolean getIsContributor() {
    return mIsContributor;
  }

  public abstract void setPostCommentListener(@Nullable PostCommentDialog.OnPostCommentClickListener postCommentListener);

  @Nullable
  public PostCommentDialog.OnPostCommentClickListener getPostCommentListener() {
    return mPostCommentListener;
  }

  public abstract void setIsCommentHeaderVisibile(boolean isCommentHeaderVisibile);

  public boolean getIsCommentHeaderVisibile() {
    return mIsCommentHeaderVisibile;
  }

  public abstract void setMessageConfig(@Nullable HashMap<String, String> messageConfig);

  @Nullable
  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that inflates item_comment_header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, optionally
    // attached to root.
    return ViewDataBinding.<ItemCommentHeaderBinding>inflateInternal(inflater, R.layout.item_comment_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached.
    return ViewDataBinding.<ItemCommentHeaderBinding>inflateInternal(inflater, R.layout.item_comment_header, null, false, component);
  }

  public static ItemCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (ItemCommentHeaderBinding)bind(component, view, R.layout.item_comment_header);
  }
}
