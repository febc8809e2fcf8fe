/*
 * Binds the comment-likes contribution row: a comment's date and view-more-replies text, the like
 * label and style, and the total likes, plus two click paths. Six setters each store a variable,
 * set one dirty bit and request a rebind. executeBindings snapshots and clears the bits under the
 * lock on this object and redraws only the views tied to set bits, with 0x40 meaning refresh
 * everything. Like clicks and view-more clicks reach _internalCallbackOnClick as ids 1 and 2,
 * which forward them to the current CommentClickListener or RepliesClickListener.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;

public class LayoutCommentLikesContributionBindingImpl extends LayoutCommentLikesContributionBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views get fixed slots: the like image takes slot 5 and the date image slot 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.iv_date, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback36;

    public LayoutCommentLikesContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root (0), tvLike (1), tvTotalLikes (2), tvDate (3), tvViewmoreReply
        // (4) and the two id-only images (5 and 6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCommentLikesContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to handle. The
        // casts must line up with the slot layout above, in the base constructor's order ivDate,
        // ivLike, tvDate, tvLike, tvTotalLikes, tvViewmoreReply.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[3]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[1]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[2]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvLike.setTag(null);
        this.tvTotalLikes.setTag(null);
        this.tvViewmoreReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 1);
        // Leaves only the 0x40 bit set. Every mask in executeBindings includes that bit, so the
        // first pass binds all views, both listeners and the arrow drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch.
                mDirtyFlags = 0x40L;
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
        // Ids that do not belong to this layout return false. A value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.repliesClickListener == variableId) {
            setRepliesClickListener((com.et.prime.view.fragment.listener.RepliesClickListener) variable);
        }
        else if (BR.commentId == variableId) {
            setCommentId((java.lang.Integer) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.et.prime.model.pojo.Comment) variable);
        }
        else if (BR.showHideRepliesListener == variableId) {
            setShowHideRepliesListener((com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener) variable);
        }
        else if (BR.likes == variableId) {
            setLikes((com.et.prime.model.pojo.Likes) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.CommentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepliesClickListener(com.et.prime.view.fragment.listener.RepliesClickListener RepliesClickListener) {
        this.mRepliesClickListener = RepliesClickListener;
        synchronized(this) {
            // Setter bits are 0x1 repliesClickListener, 0x2 commentId, 0x4 comment, 0x8
            // showHideRepliesListener, 0x10 likes and 0x20 clickListener. Only 0x4 and 0x10 redraw
            // views; the other four are read from the fields at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repliesClickListener);
        super.requestRebind();
    }
    @Override
    public void setCommentId(java.lang.Integer CommentId) {
        this.mCommentId = CommentId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentId);
        super.requestRebind();
    }
    @Override
    public void setComment(com.et.prime.model.pojo.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setShowHideRepliesListener(com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener ShowHideRepliesListener) {
        this.mShowHideRepliesListener = ShowHideRepliesListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showHideRepliesListener);
        super.requestRebind();
    }
    @Override
    public void setLikes(com.et.prime.model.pojo.Likes Likes) {
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.likes);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.et.prime.view.fragment.listener.CommentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock means a setter that runs mid-pass leaves its
        // bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.listener.RepliesClickListener repliesClickListener = null;
        java.lang.Integer commentId = null;
        com.et.prime.model.pojo.Comment comment = null;
        com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener showHideRepliesListener = null;
        com.et.prime.model.pojo.Likes likes = null;
        com.et.prime.view.fragment.listener.CommentClickListener clickListener = null;
        java.lang.String tvLikeText = null;
        java.lang.Integer LikesUserlikesthis = null;
        java.lang.Integer LikesTotal = null;
        int safeUnboxLikesUserlikesthis = 0;
        int safeUnboxLikesTotal = 0;
        boolean likesUserlikesthisEquals0 = false;
        java.lang.Integer CommentTimestamp = null;
        int safeUnboxCommentTimestamp = 0;

        repliesClickListener = mRepliesClickListener;
        commentId = mCommentId;
        comment = mComment;
        showHideRepliesListener = mShowHideRepliesListener;
        likes = mLikes;
        clickListener = mClickListener;

        // Runs on a comment change (0x4) or a full refresh. A null comment leaves the timestamp
        // null, so the date adapter receives 0 from safeUnbox.
        if ((dirtyFlags & 0x44L) != 0) {
            if (comment != null) {
                // read comment.timestamp
                CommentTimestamp = comment.getTimestamp();
            }


            safeUnboxCommentTimestamp = ViewDataBinding.safeUnbox(CommentTimestamp);
        }
        // Runs on a likes change (0x10) or a full refresh. Example: userlikesthis 0 and total 5
        // give "Like", with setLikes receiving 5, while userlikesthis 1 gives "Liked". Null likes
        // unbox to 0 and 0, so the label reads "Like".
        if ((dirtyFlags & 0x50L) != 0) {

            if (likes != null) {
                // read likes.userlikesthis
                LikesUserlikesthis = likes.getUserlikesthis();
                // read likes.total
                LikesTotal = likes.getTotal();
            }


            safeUnboxLikesUserlikesthis = ViewDataBinding.safeUnbox(LikesUserlikesthis);
            safeUnboxLikesTotal = ViewDataBinding.safeUnbox(LikesTotal);
            likesUserlikesthisEquals0 = (safeUnboxLikesUserlikesthis == 0);
            if((dirtyFlags & 0x50L) != 0) {
                if(likesUserlikesthisEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            tvLikeText = ((likesUserlikesthisEquals0) ? ("Like") : ("Liked"));
        }

        if ((dirtyFlags & 0x44L) != 0) {

            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setNoOfDaysForTimestamp(this.tvDate, safeUnboxCommentTimestamp);
            // The view-more text depends on the whole comment object, which may be null, so every
            // setComment call refreshes it together with the date.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setViewMoreTextView(this.tvViewmoreReply, comment);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLikeText);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setTextStyle(this.tvLike, safeUnboxLikesUserlikesthis);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setLikes(this.tvTotalLikes, safeUnboxLikesTotal);
        }
        // Only invalidateAll sets 0x40, so the listeners and the down-arrow drawable are applied
        // on the first pass, and setter-driven rebinds never reapply them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvLike.setOnClickListener(mCallback36);
            this.tvViewmoreReply.setOnClickListener(mCallback37);
            com.et.prime.view.widget.MerriWSansRegularCustomTextView viewDataBindingGetValue0 = this.tvViewmoreReply;
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCompoundDrawableCompat(viewDataBindingGetValue0, null, null, ViewDataBinding.getDrawableFromResource(viewDataBindingGetValue0, R.drawable.ic_show_replies_down_arrow), null);
        }
    }
    /**
     * Reads the variables at click time. The view-more click needs a non-null repliesClickListener
     * and the like click needs a non-null clickListener; otherwise the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // showHideRepliesListener
        com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener showHideRepliesListener = mShowHideRepliesListener;
        // clickListener
        com.et.prime.view.fragment.listener.CommentClickListener clickListener = mClickListener;
        // likes
        com.et.prime.model.pojo.Likes likes = mLikes;
        // repliesClickListener
        com.et.prime.view.fragment.listener.RepliesClickListener repliesClickListener = mRepliesClickListener;
        // commentId
        java.lang.Integer commentId = mCommentId;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // repliesClickListener != null
        boolean repliesClickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {

                repliesClickListenerJavaLangObjectNull = (repliesClickListener) != (null);
                if (repliesClickListenerJavaLangObjectNull) {




                    // Passes the show/hide listener exactly as stored, which can be null if it was
                    // never set.
                    repliesClickListener.onShowMoreReplisClick(showHideRepliesListener);
                }
                break;
            }
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Passes tvTotalLikes along, so the listener has the total-likes view to
                    // update after a like.
                    clickListener.onLikeClick(callbackArg_0, commentId, likes, tvTotalLikes);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
