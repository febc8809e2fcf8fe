/*
 * Binds one comment's like-and-reply row. Seven variables feed the text, visibility and click
 * handling of the row's views. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings then takes and clears those bits under the lock
 * on this object and updates only the views whose bit, or the 0x80 all-views bit, is set. Clicks
 * on the like and reply texts arrive as callback ids 1 and 2 in _internalCallbackOnClick, which
 * forwards them to the CommentClickListener using the variable values current at click time.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;

public class LayoutCommentLikesBindingImpl extends LayoutCommentLikesBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 6 and 7 of the bindings
     * array, while the bound views fill slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.iv_total_likes, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.et.prime.view.widget.ArialCustomTextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback58;

    public LayoutCommentLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root (0), the five bound children (1 to 5) and the two id-only
        // images (6 and 7), and the resulting array is handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCommentLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange never has
        // anything to react to. Each cast must match the slot its view was mapped to; for example,
        // slot 3 is the reply image and slot 4 the total-likes text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[1]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[2]
            , (com.et.prime.view.widget.ArialCustomTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view no longer
        // carries it after mapping.
        this.ivReply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.et.prime.view.widget.ArialCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLike.setTag(null);
        this.tvReply.setTag(null);
        this.tvTotalLikes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 1);
        // Leaves only the 0x80 bit set. Every mask in executeBindings includes that bit, so the
        // first pass fills all views and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every branch and any
                // pending per-variable bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails its cast with ClassCastException, and a null
        // hideReply fails the unboxing cast with NullPointerException.
        boolean variableSet = true;
        if (BR.hideReply == variableId) {
            setHideReply((boolean) variable);
        }
        else if (BR.commentId == variableId) {
            setCommentId((java.lang.Integer) variable);
        }
        else if (BR.timestampValue == variableId) {
            setTimestampValue((java.lang.Integer) variable);
        }
        else if (BR.addCommentClickData == variableId) {
            setAddCommentClickData((com.et.prime.model.pojo.AddCommentClickData) variable);
        }
        else if (BR.likes == variableId) {
            setLikes((com.et.prime.model.pojo.Likes) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.et.prime.view.fragment.listener.CommentClickListener) variable);
        }
        else if (BR.postCommentListener == variableId) {
            setPostCommentListener((com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideReply(boolean HideReply) {
        this.mHideReply = HideReply;
        synchronized(this) {
            // Setter bits are 0x1 hideReply, 0x2 commentId, 0x4 timestampValue, 0x8
            // addCommentClickData, 0x10 likes, 0x20 clickListener and 0x40 postCommentListener.
            // Only 0x1, 0x4 and 0x10 change views; the rest matter only when a click reads the
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideReply);
        // The bit is set before the rebind request so that the scheduled pass sees it.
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
    public void setTimestampValue(java.lang.Integer TimestampValue) {
        this.mTimestampValue = TimestampValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timestampValue);
        super.requestRebind();
    }
    @Override
    public void setAddCommentClickData(com.et.prime.model.pojo.AddCommentClickData AddCommentClickData) {
        this.mAddCommentClickData = AddCommentClickData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addCommentClickData);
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
    public void setPostCommentListener(com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener PostCommentListener) {
        this.mPostCommentListener = PostCommentListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.postCommentListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A setter that runs during the pass
        // sets its bit in the cleared field, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideReply = false;
        java.lang.Integer commentId = null;
        java.lang.Integer timestampValue = null;
        com.et.prime.model.pojo.AddCommentClickData addCommentClickData = null;
        com.et.prime.model.pojo.Likes likes = null;
        com.et.prime.view.fragment.listener.CommentClickListener clickListener = null;
        com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener postCommentListener = null;
        int ivReplyViewGONEViewVISIBLE = 0;
        int safeUnboxTimestampValue = 0;
        java.lang.Integer LikesUserlikesthis = null;
        java.lang.Integer LikesTotal = null;
        int safeUnboxLikesUserlikesthis = 0;
        int safeUnboxLikesTotal = 0;
        boolean likesUserlikesthisEquals0 = false;
        boolean likesTotalGreaterThan1 = false;
        java.lang.String tvLikeText = null;
        java.lang.String tvTotalLikesText = null;

        hideReply = mHideReply;
        commentId = mCommentId;
        timestampValue = mTimestampValue;
        addCommentClickData = mAddCommentClickData;
        likes = mLikes;
        clickListener = mClickListener;
        postCommentListener = mPostCommentListener;

        // Mask 0x81 means hideReply changed or a full refresh is running. hideReply true gives
        // View.GONE and hides both the reply image and the reply text, which also removes the
        // reply click; false gives View.VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                if(hideReply) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read hideReply ? View.GONE : View.VISIBLE
            ivReplyViewGONEViewVISIBLE = ((hideReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on a timestampValue change (0x4) or a full refresh. A null timestamp unboxes to 0
        // before it reaches setNoOfDaysForTimestamp.
        if ((dirtyFlags & 0x84L) != 0) {
            safeUnboxTimestampValue = ViewDataBinding.safeUnbox(timestampValue);
        }
        // Runs on a likes change (0x10) or a full refresh. When likes is null, both counts stay
        // null and safeUnbox turns them into 0 for the comparisons.
        if ((dirtyFlags & 0x90L) != 0) {

            if (likes != null) {
                // read likes.userlikesthis
                LikesUserlikesthis = likes.getUserlikesthis();
                // read likes.total
                LikesTotal = likes.getTotal();
            }


            safeUnboxLikesUserlikesthis = ViewDataBinding.safeUnbox(LikesUserlikesthis);
            safeUnboxLikesTotal = ViewDataBinding.safeUnbox(LikesTotal);
            likesUserlikesthisEquals0 = (safeUnboxLikesUserlikesthis == 0);
            likesTotalGreaterThan1 = (safeUnboxLikesTotal > 1);
            if((dirtyFlags & 0x90L) != 0) {
                if(likesUserlikesthisEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(likesTotalGreaterThan1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // Example: userlikesthis 0 and total 1 give "Like" and "1 Like", while userlikesthis 1
            // and total 3 give "Liked" and "3 Likes". Any nonzero userlikesthis counts as liked,
            // and a total of 1 or less takes the singular.
            tvLikeText = ((likesUserlikesthisEquals0) ? ("Like") : ("Liked"));
            tvTotalLikesText = LikesTotal + ((likesTotalGreaterThan1) ? (" Likes") : (" Like"));
        }

        if ((dirtyFlags & 0x81L) != 0) {

            this.ivReply.setVisibility(ivReplyViewGONEViewVISIBLE);
            this.tvReply.setVisibility(ivReplyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setNoOfDaysForTimestamp(this.mboundView5, safeUnboxTimestampValue);
        }
        // Only the full-refresh bit attaches the listeners, and no setter sets 0x80, so they are
        // attached once. Later listener changes still take effect because the click path reads the
        // fields.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvLike.setOnClickListener(mCallback58);
            this.tvReply.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLikeText);
            // The style adapter receives the unboxed userlikesthis count itself, not the
            // likesUserlikesthisEquals0 boolean.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setTextStyle(this.tvLike, safeUnboxLikesUserlikesthis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLikes, tvTotalLikesText);
        }
    }
    /**
     * Reads every variable when the click happens, so values set after the last binding pass are
     * used. A null clickListener makes both clicks do nothing, and an unknown sourceId matches no
     * case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // postCommentListener
        com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener postCommentListener = mPostCommentListener;
        // clickListener
        com.et.prime.view.fragment.listener.CommentClickListener clickListener = mClickListener;
        // likes
        com.et.prime.model.pojo.Likes likes = mLikes;
        // addCommentClickData
        com.et.prime.model.pojo.AddCommentClickData addCommentClickData = mAddCommentClickData;
        // commentId
        java.lang.Integer commentId = mCommentId;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Reply click passes the clicked view, the stored reply data and the
                    // post-comment listener; the code does not check the last two for null.
                    clickListener.onAddCommentClick(callbackArg_0, addCommentClickData, postCommentListener);
                }
                break;
            }
            case 1: {

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Like click also hands over tvTotalLikes, which gives the listener direct
                    // access to the total-likes text view.
                    clickListener.onLikeClick(callbackArg_0, commentId, likes, tvTotalLikes);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
