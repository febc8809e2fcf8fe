/*
 * Concrete binding for the comment header item. It places the root LinearLayout, the header text
 * view and the included add-comment layout into fields, then updates them from a dirty-bit mask in
 * executeBindings. Each setter sets one bit from 0x2 to 0x80. Bit 0x1 records change notifications
 * from the included binding, and 0x100 means a full refresh. Visibilities come from the two flags,
 * four variables are forwarded to the included binding, and the header text view gets its text and
 * a fixed drawable. The pass ends by running the included binding's own pending work. Invalidation
 * and the lifecycle owner are forwarded to the child as well.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;

import java.util.HashMap;

public class ItemCommentHeaderBindingImpl extends ItemCommentHeaderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root (index 0) holds one include, layout_add_comment, whose binding goes into slot 2 of
    // a three-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_add_comment"}, 
            new int[] {2}, 
            new int[] {R.layout.layout_add_comment});
    // No views are located by id alone; every bound view carries a binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView1;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemCommentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the header text view and 2 the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCommentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field, the included binding, is tracked as local field 0; onFieldChange
    // matches it in case 0.
    super(bindingComponent, root, 1
        , (com.et.prime.databinding.LayoutAddCommentBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every update block in executeBindings includes 0x100 in its mask, so a full refresh runs
        // all of them.
        mDirtyFlags = 0x100L;
    }
    // Invalidates the child too, so its own bindings are fully redone.
    layoutAddComment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when only the child has changes, even if this mask is clear.
    if (layoutAddComment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. For the two flags, a null value throws a NullPointerException when
    // the Boolean is unboxed.
    boolean variableSet = true;
    if (BR.addCommentClickData == variableId) {
      setAddCommentClickData((AddCommentClickData) variable);
    }
    else if (BR.commentHeader == variableId) {
      setCommentHeader((String) variable);
    }
    else if (BR.commentClickListener == variableId) {
      setCommentClickListener((CommentClickListener) variable);
    }
    else if (BR.isContributor == variableId) {
      setIsContributor((Boolean) variable);
    }
    else if (BR.postCommentListener == variableId) {
      setPostCommentListener((PostCommentDialog.OnPostCommentClickListener) variable);
    }
    else if (BR.isCommentHeaderVisibile == variableId) {
      setIsCommentHeaderVisibile((Boolean) variable);
    }
    else if (BR.messageConfig == variableId) {
      // Unchecked cast: a map with other key or value types is not caught here.
      setMessageConfig((HashMap<String, String>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddCommentClickData(@Nullable AddCommentClickData AddCommentClickData) {
    this.mAddCommentClickData = AddCommentClickData;
    synchronized(this) {
        // Variable bits: 0x2 addCommentClickData, 0x4 commentHeader, 0x8 commentClickListener,
        // 0x10 isContributor, 0x20 postCommentListener, 0x40 isCommentHeaderVisibile, 0x80
        // messageConfig.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.addCommentClickData);
    super.requestRebind();
  }
  @Override
  public void setCommentHeader(@Nullable String CommentHeader) {
    this.mCommentHeader = CommentHeader;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.commentHeader);
    super.requestRebind();
  }
  @Override
  public void setCommentClickListener(@Nullable CommentClickListener CommentClickListener) {
    this.mCommentClickListener = CommentClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.commentClickListener);
    super.requestRebind();
  }
  @Override
  public void setIsContributor(boolean IsContributor) {
    this.mIsContributor = IsContributor;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isContributor);
    super.requestRebind();
  }
  @Override
  public void setPostCommentListener(@Nullable PostCommentDialog.OnPostCommentClickListener PostCommentListener) {
    this.mPostCommentListener = PostCommentListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.postCommentListener);
    super.requestRebind();
  }
  @Override
  public void setIsCommentHeaderVisibile(boolean IsCommentHeaderVisibile) {
    this.mIsCommentHeaderVisibile = IsCommentHeaderVisibile;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.isCommentHeaderVisibile);
    super.requestRebind();
  }
  @Override
  public void setMessageConfig(@Nullable HashMap<String, String> MessageConfig) {
    this.mMessageConfig = MessageConfig;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.messageConfig);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    layoutAddComment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included add-comment binding that the constructor registered.
        return onChangeLayoutAddComment((com.et.prime.databinding.LayoutAddCommentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutAddComment(LayoutAddCommentBinding LayoutAddComment, int fieldId) {
    // Only a whole-object change of the child is handled; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 marks the child as changed, and returning true lets the base class request a
          // rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // field availability
        AddCommentClickData AddCommentClickData = mAddCommentClickData;
        String CommentHeader = mCommentHeader;
        CommentClickListener CommentClickListener = mCommentClickListener;
        boolean IsContributor = mIsContributor;
        PostCommentDialog.OnPostCommentClickListener PostCommentListener = mPostCommentListener;
        boolean IsCommentHeaderVisibile = mIsCommentHeaderVisibile;
        HashMap<String, String> MessageConfig = mMessageConfig;

        // 0x110 covers a full refresh or a change to isContributor.
        if ((dirtyFlags & 0x110L) != 0) {

            if((dirtyFlags & 0x110L) != 0) {
                if(IsContributor) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x140 covers a full refresh or a change to isCommentHeaderVisibile.
        if ((dirtyFlags & 0x140L) != 0) {

            if((dirtyFlags & 0x140L) != 0) {
                if(IsCommentHeaderVisibile) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // A zero default equals View.VISIBLE, but each value is only written under the same mask
        // that computes it.
        int layoutAddCommentVisibility = 0;
        int headerVisibility = 0;

        // For example, setIsContributor(false) sets 0x10, and 0x10 & 0x110 is non-zero, so the
        // value becomes GONE.
        if ((dirtyFlags & 0x110L) != 0) {

                // read IsContributor ? View.VISIBLE : View.GONE
                layoutAddCommentVisibility = IsContributor ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read IsCommentHeaderVisibile ? View.VISIBLE : View.GONE
                headerVisibility = IsCommentHeaderVisibile ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x110L) != 0) {

            // Hides or shows the whole included layout, not a single view inside it.
            this.layoutAddComment.getRoot().setVisibility(layoutAddCommentVisibility);
        }
        // Each mask below is 0x100 plus one variable bit, so a value is pushed into the child on a
        // full refresh or when it changes.
        if ((dirtyFlags & 0x102L) != 0) {

            this.layoutAddComment.setAddCommentClickData(AddCommentClickData);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.layoutAddComment.setClickListener(CommentClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutAddComment.setMessageConfig(MessageConfig);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutAddComment.setPostCommentListener(PostCommentListener);
        }
        // Applies to this item's root, so GONE hides the whole header, including the add-comment
        // layout.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView0.setVisibility(headerVisibility);
        }
        // 0x104 covers a full refresh or a change to commentHeader; a null header is handed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CommentHeader);
        }
        // Tested against 0x100 alone, so the drawable is set only on a full refresh and never on a
        // single-variable change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The drawable is the adapter's first drawable argument, and the other three are null.
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView1, ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.ic_et_prime_icon),null,null,null);
        }
        // Runs after the values above have been set on the child, so its own pending bindings take
        // them in this same pass.
        executeBindingsOn(layoutAddComment);
  }
}
