/*
 * Implements the add-comment row: a circular profile image, a prompt text and a click target on
 * the whole row. Setters store a variable, set its dirty bit and ask for a rebind. executeBindings
 * copies and clears the bits and updates only the views whose inputs changed, with 0x10 standing
 * for a full refresh. The prompt comes from the message map's "comment_on_this_article" entry,
 * with built-in text as the fallback. A tap reads the current click data and both listeners at
 * that moment and hands them to the comment click listener.
 */
package com.et.prime.databinding;

import android.view.View;

import com.et.prime.BR;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;

import java.util.HashMap;

public class LayoutAddCommentBindingImpl extends LayoutAddCommentBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.LinearLayout mboundView0;

  private final com.et.prime.view.widget.PrimeCircularImageView mboundView1;

  private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView2;

  // listeners
  private final View.OnClickListener mCallback44;

  public LayoutAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three bound views, indices 0 to 2, are gathered from root; none has an id, so sViewsWithIds
    // is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.et.prime.view.widget.PrimeCircularImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback44 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x10. Every mask in executeBindings includes 0x10, so this one bit
      // redraws every view and reinstalls the click listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.addCommentClickData == variableId) {
      setAddCommentClickData((AddCommentClickData) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((CommentClickListener) variable);
    }
    else if (BR.postCommentListener == variableId) {
      setPostCommentListener((PostCommentDialog.OnPostCommentClickListener) variable);
    }
    else if (BR.messageConfig == variableId) {
      setMessageConfig((HashMap<String, String>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddCommentClickData(AddCommentClickData AddCommentClickData) {
    this.mAddCommentClickData = AddCommentClickData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.addCommentClickData);
    super.requestRebind();
  }
  @Override
  public void setClickListener(CommentClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Neither bit 0x2 nor bit 0x4 feeds a view; both listeners are read only when a tap arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setPostCommentListener(PostCommentDialog.OnPostCommentClickListener PostCommentListener) {
    this.mPostCommentListener = PostCommentListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.postCommentListener);
    super.requestRebind();
  }
  @Override
  public void setMessageConfig(HashMap<String, String> MessageConfig) {
    this.mMessageConfig = MessageConfig;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.messageConfig);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock means a setter running during this pass queues its bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    com.et.prime.model.pojo.AddCommentClickData addCommentClickData = mAddCommentClickData;
    com.et.prime.view.fragment.listener.CommentClickListener clickListener = mClickListener;
    com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener postCommentListener = mPostCommentListener;
    java.lang.String userProfileImageType = null;
    java.lang.String userProfileImageUrl = null;
    java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
    boolean messageConfigJavaLangObjectNull = false;
    java.lang.String messageConfigTostringCommentOnThisArticle = null;
    java.lang.String messageConfigJavaLangObjectNullMessageConfigTostringCommentOnThisArticleMessageConfigCommentOnThisArticleJavaLangObjectNull = null;

    // 0x11 is the click data bit 0x1 plus the full-refresh bit 0x10.
    if ((dirtyFlags & 0x11L) != 0) {



        // Without click data, both image arguments stay null and the image adapter is called with
        // nulls.
        if (addCommentClickData != null) {
          // read addCommentClickData.userProfileImageUrl
          userProfileImageUrl = addCommentClickData.userProfileImageUrl;
          // read addCommentClickData.userProfileImageType
          userProfileImageType = addCommentClickData.userProfileImageType;
        }
    }
    // 0x18 is the message map bit 0x8 plus full refresh. For example, a map without the key, or no
    // map at all, gives null here, so the fallback text is chosen. A map holding the key shows its
    // value instead.
    if ((dirtyFlags & 0x18L) != 0) {

          // read messageConfig["comment_on_this_article"]
        messageConfigTostringCommentOnThisArticle = (messageConfig!=null) ? messageConfig.get("comment_on_this_article") : null;


        messageConfigJavaLangObjectNull = (messageConfigTostringCommentOnThisArticle) != (null);
      if((dirtyFlags & 0x18L) != 0) {
        if(messageConfigJavaLangObjectNull) {
            // These bits go only into the local copy and record which branch was picked, as listed
            // in the flag mapping.
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // configured text, or the default text when none is configured
        messageConfigJavaLangObjectNullMessageConfigTostringCommentOnThisArticleMessageConfigCommentOnThisArticleJavaLangObjectNull = (messageConfigJavaLangObjectNull) ? (messageConfigTostringCommentOnThisArticle) : ("Comment on this article…");
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The row keeps the same wrapper for its lifetime, so it is set on a full refresh only.
      this.mboundView0.setOnClickListener(mCallback44);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // URL and type come from the same click data snapshot and are passed as a pair.
      com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, userProfileImageUrl, userProfileImageType);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageConfigJavaLangObjectNullMessageConfigTostringCommentOnThisArticleMessageConfigCommentOnThisArticleJavaLangObjectNull);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    com.et.prime.view.fragment.listener.CommentClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // addCommentClickData
    com.et.prime.model.pojo.AddCommentClickData addCommentClickData = mAddCommentClickData;
    // postCommentListener
    com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener postCommentListener = mPostCommentListener;





    // A null click listener makes the tap do nothing. The click data and post-comment listener are
    // passed on even when they are null.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

      // sourceId is not checked since there is a single callback.
      clickListener.onAddCommentClick(callbackArg_0, addCommentClickData, postCommentListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): addCommentClickData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): postCommentListener
        flag 3 (0x8L): messageConfig
        flag 4 (0x10L): null
        flag 5 (0x20L): messageConfig.get("comment_on_this_article") == null
        flag 6 (0x40L): messageConfig.get("comment_on_this_article") != null
    flag mapping end*/
}
