/*
 * Concrete binding for the comment row that pushes the bound comment and listeners into the views.
 * Construction locates 11 views through mapBindings: tagged views at indices 0–7, the included
 * likes footer at 8, and the id-only header and tag container at 9 and 10. Each setter ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and applies only the groups whose bit or the invalidate-all bit 0x40 is set. Comment
 * data goes to the row's views and the footer, while the other variables are only forwarded to the
 * footer, whose bindings are run at the end of the same pass.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.Likes;
import com.et.prime.model.pojo.Replies;
import com.et.prime.view.dataBindingAdapters.CommentsBinding;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;

public class ItemCommentNewsBindingImpl extends ItemCommentNewsBinding  {

    /**
     * sIncludes has room for 11 bound views. Slot 8 receives the footer included at root index 0
     * from layout_comment_likes. sViewsWithIds gives the header and tag container, which carry ids
     * but no expressions, their indices 9 and 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"layout_comment_likes"},
                new int[] {8},
                new int[] {R.layout.layout_comment_likes});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment_header, 9);
        sViewsWithIds.put(R.id.ll_tags, 10);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Bound views without an id, kept private: index 6 shows the comment text and index 7 is the
     * reply list.
     */
    private final MerriWSansRegularCustomTextView mboundView6;
    private final RecyclerView mboundView7;

    /**
     * mapBindings walks the root once and returns an 11-element array whose indices match those
     * used in the private constructor.
     */
    public ItemCommentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields; the only one is the footer, local field id 0 in
     * onFieldChange.
     */
    private ItemCommentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PrimeCircularImageView) bindings[3]
            , (LayoutCommentLikesBinding) bindings[8]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (MerriWSansRegularCustomTextView) bindings[5]
            , (MerriWSansBoldCustomTextView) bindings[4]
            , (MerriWSansBoldCustomTextView) bindings[1]
            , (MerriWSansBoldCustomTextView) bindings[2]
            );
        // Clears the tags that marked these views in the layout once they have been found, leaving
        // each view's tag free.
        this.ivComment.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (MerriWSansRegularCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAuthorDesignation.setTag(null);
        this.tvCommentAuthor.setTag(null);
        this.tvIsAuthor.setTag(null);
        this.tvIsFeatured.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40, which every mask in executeBindings includes, so the next pass
     * rebinds each group. The footer is invalidated too because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutCommentFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the footer still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter and returns false for an id this layout does not
     * declare. hideReply must be a non-null Boolean because it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.hideReply == variableId) {
            setHideReply((boolean) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.et.prime.model.pojo.Comment) variable);
        }
        else if (BR.addCommentClickData == variableId) {
            setAddCommentClickData((com.et.prime.model.pojo.AddCommentClickData) variable);
        }
        else if (BR.commentClickListener == variableId) {
            setCommentClickListener((com.et.prime.view.fragment.listener.CommentClickListener) variable);
        }
        else if (BR.postCommentListener == variableId) {
            setPostCommentListener((com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field before setting its bit, so a rebind triggered by the bit reads
     * the new value. Notifying BR.hideReply lets observers of this binding see the change.
     */
    @Override
    public void setHideReply(boolean HideReply) {
        this.mHideReply = HideReply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideReply);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the whole comment group: image, texts, replies, visibility and three footer
     * values.
     */
    @Override
    public void setComment(com.et.prime.model.pojo.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only re-forwards the value to the footer.
     */
    @Override
    public void setAddCommentClickData(com.et.prime.model.pojo.AddCommentClickData AddCommentClickData) {
        this.mAddCommentClickData = AddCommentClickData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addCommentClickData);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only re-forwards the listener to the footer as its click listener.
     */
    @Override
    public void setCommentClickListener(com.et.prime.view.fragment.listener.CommentClickListener CommentClickListener) {
        this.mCommentClickListener = CommentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only re-forwards the listener to the footer.
     */
    @Override
    public void setPostCommentListener(com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener PostCommentListener) {
        this.mPostCommentListener = PostCommentListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.postCommentListener);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down so the footer uses the same owner as this row.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommentFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the footer. Any other id returns false, meaning nothing here changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommentFooter((com.et.prime.databinding.LayoutCommentLikesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Other property ids of the footer are
     * ignored and return false.
     */
    private boolean onChangeLayoutCommentFooter(LayoutCommentLikesBinding LayoutCommentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter called while views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so one pass works from a consistent set of values.
        boolean hideReply = mHideReply;
        Comment comment = mComment;
        AddCommentClickData addCommentClickData = mAddCommentClickData;
        CommentClickListener commentClickListener = mCommentClickListener;
        PostCommentDialog.OnPostCommentClickListener postCommentListener = mPostCommentListener;
        Integer commentAuthorId = null;
        String commentProfilePicture = null;
        String commentName = null;
        String commentText = null;
        String commentCompany = null;
        String commentDesignation = null;
        Likes commentLikes = null;
        Integer commentId = null;
        Replies commentReplies = null;
        Integer commentTimestamp = null;
        String commentImageType = null;
        int tvIsAuthorVisibility = 0;
        int tvIsFeaturedVisibility = 0;

        // 0x44 is comment (0x4) or invalidate-all (0x40). For example, after only setComment the
        // flags are 0x4: this block runs, but 0x4 & 0x48 is 0, so the click data is not re-sent.
        if ((dirtyFlags & 0x44L) != 0) {
            Integer commentIsFeatured = null;

            // With a null comment every local stays null. Texts, image and footer values are then
            // set to null, and both badges end up GONE.
            if (comment != null) {
                commentAuthorId = comment.getAuthorId();
                commentName = comment.getName();
                commentText = comment.getComment();
                commentImageType = comment.getImageType();
                commentCompany = comment.getCompany();
                commentIsFeatured = comment.getIsFeatured();
                commentDesignation = comment.getDesignation();
                commentProfilePicture = comment.getProfilePicture();
                commentLikes = comment.getLikes();
                commentId = comment.getId();
                commentReplies = comment.getReplies();
                commentTimestamp = comment.getTimestamp();
            }

            // safeUnbox turns a null Integer into 0. So an authorId of 17 makes the author badge
            // VISIBLE, while null, 0 or any negative id makes it GONE; isFeatured works the same
            // way.
            boolean commentAuthorIdPositive = ViewDataBinding.safeUnbox(commentAuthorId) > 0;
            boolean commentIsFeaturedPositive = ViewDataBinding.safeUnbox(commentIsFeatured) > 0;
            // Records which visibility branch was taken in the local copy of the flags only;
            // mDirtyFlags is not changed.
            if ((dirtyFlags & 0x44L) != 0) {
                if (commentAuthorIdPositive) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (commentIsFeaturedPositive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            tvIsAuthorVisibility = commentAuthorIdPositive ? View.VISIBLE : View.GONE;
            tvIsFeaturedVisibility = commentIsFeaturedPositive ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // The image adapter receives both the picture URL and the image type, and both may be
            // null.
            ImageDataBindingAdapter.loadCircularImageWithTypo(this.ivComment, commentProfilePicture, commentImageType);
            // Setting footer variables only marks the footer dirty; the executeBindingsOn call at
            // the end applies them.
            this.layoutCommentFooter.setCommentId(commentId);
            this.layoutCommentFooter.setLikes(commentLikes);
            this.layoutCommentFooter.setTimestampValue(commentTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentText);
            // The reply list view gets the Replies object through the comments adapter rather than
            // a direct setter.
            CommentsBinding.bindReplies(this.mboundView7, commentReplies);
            TextViewBindingAdapter.bindDesignationAndCompany(this.tvAuthorDesignation, commentDesignation, commentCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentAuthor, commentName);
            this.tvIsAuthor.setVisibility(tvIsAuthorVisibility);
            this.tvIsFeatured.setVisibility(tvIsFeaturedVisibility);
        }
        // 0x48 is addCommentClickData or invalidate-all.
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutCommentFooter.setAddCommentClickData(addCommentClickData);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutCommentFooter.setClickListener(commentClickListener);
        }
        // 0x42 is hideReply or invalidate-all.
        if ((dirtyFlags & 0x42L) != 0) {
            this.layoutCommentFooter.setHideReply(hideReply);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutCommentFooter.setPostCommentListener(postCommentListener);
        }
        // Runs the footer's pending bindings now, so the footer changes in the same pass as the
        // row rather than on a later frame.
        executeBindingsOn(layoutCommentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommentFooter
        flag 1 (0x2L): hideReply
        flag 2 (0x4L): comment
        flag 3 (0x8L): addCommentClickData
        flag 4 (0x10L): commentClickListener
        flag 5 (0x20L): postCommentListener
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): comment.authorId > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): comment.authorId > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): comment.isFeatured > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): comment.isFeatured > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
