/*
 * Binds one reply in a comment thread to its views and to an included footer binding,
 * layoutCommentFooter. Each of the six variable setters stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, and updates only the views whose bits are set. It reads the reply's fields into the
 * author, designation, comment and image views, and passes ids, likes, listeners and flags into
 * the footer, which it executes last. The footer shares this binding's lifecycle owner,
 * invalidation and pending state, and whole-object changes to it are tracked as local field 0.
 */
package com.et.prime.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class ItemCommentRepliesBindingImpl extends ItemCommentRepliesBinding {

    /**
     * The include table has 9 binding slots. Slot 3, the reply container, holds one
     * layout_comment_likes include whose binding lands in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_comment_likes"},
            new int[] {7},
            new int[] {R.layout.layout_comment_likes});
        sViewsWithIds = new SparseIntArray();
        // iv_comment has an id but no binding expression, so it is mapped by id to slot 8 and
        // handed to the superclass as the first view.
        sViewsWithIds.put(R.id.iv_comment, 8);
    }
    private final android.widget.LinearLayout replyContainer;

    public ItemCommentRepliesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 9-element array, using the slot numbers from
        // the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentRepliesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the footer binding, local field 0, is observed for
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.et.prime.databinding.LayoutCommentLikesBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[5]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[6]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[4]
            , (com.et.prime.view.widget.PrimeCircularImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.replyContainer = (android.widget.LinearLayout) bindings[3];
        // mapBindings has finished reading the views' tags, so the tags are cleared and the views
        // are left with no tag.
        this.replyContainer.setTag(null);
        this.rlCommentHeader.setTag(null);
        this.tvAuthorDesignation.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentAuthor.setTag(null);
        this.viewUserImage.setTag(null);
        this.viewVerticalLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0x88, 0x90, 0x84,
                // 0xa0, 0x82, 0xc0), so a full invalidation rebinds all views. It also overwrites
                // rather than ORs, dropping any single-variable bits.
                mDirtyFlags = 0x80L;
        }
        // The footer is invalidated too, so executeBindingsOn at the end of executeBindings
        // rebinds it completely as well.
        layoutCommentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has any dirty bit, including flag 0 from a footer
        // change, or the footer still has its own pending work.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not matched below leave variableSet false, so the caller can tell the variable does
        // not belong to this layout. Passing null for hideReply or isLoadMore throws a
        // NullPointerException when it is unboxed to boolean.
        boolean variableSet = true;
        if (BR.hideReply == variableId) {
            setHideReply((boolean) variable);
        }
        else if (BR.addCommentClickData == variableId) {
            setAddCommentClickData((com.et.prime.model.pojo.AddCommentClickData) variable);
        }
        else if (BR.reply == variableId) {
            setReply((com.et.prime.model.pojo.RepliesList) variable);
        }
        else if (BR.isLoadMore == variableId) {
            setIsLoadMore((boolean) variable);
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
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. The bit chooses which blocks of executeBindings run;
     * hideReply's bit 0x2 matches only the 0x82 block.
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
     * Bit 0x4 matches only the 0x84 block, which forwards the data to the footer.
     */
    @Override
    public void setAddCommentClickData(com.et.prime.model.pojo.AddCommentClickData AddCommentClickData) {
        this.mAddCommentClickData = AddCommentClickData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addCommentClickData);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches the 0x88 blocks, which reread every reply field and refresh the author,
     * comment, image and footer id, timestamp and likes.
     */
    @Override
    public void setReply(com.et.prime.model.pojo.RepliesList Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches the 0x90 blocks, which recompute and apply the vertical line's visibility.
     */
    @Override
    public void setIsLoadMore(boolean IsLoadMore) {
        this.mIsLoadMore = IsLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoadMore);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only the 0xa0 block, which passes the listener on to the footer.
     */
    @Override
    public void setCommentClickListener(com.et.prime.view.fragment.listener.CommentClickListener CommentClickListener) {
        this.mCommentClickListener = CommentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.commentClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x40 matches only the 0xc0 block, which passes the listener on to the footer.
     */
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommentFooter((com.et.prime.databinding.LayoutCommentLikesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommentFooter(com.et.prime.databinding.LayoutCommentLikesBinding LayoutCommentFooter, int fieldId) {
        // Only a change of the whole footer object (BR._all) sets flag 0 and returns true. Changes
        // to single footer properties return false here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideReply = mHideReply;
        com.et.prime.model.pojo.AddCommentClickData addCommentClickData = mAddCommentClickData;
        java.lang.Integer replyId = null;
        java.lang.String replyComment = null;
        com.et.prime.model.pojo.RepliesList reply = mReply;
        java.lang.String userDesignation = null;
        java.lang.String userProfilePicUrl = null;
        boolean isLoadMore = mIsLoadMore;
        int verticalLineVisibility = 0;
        java.lang.String userCompany = null;
        java.lang.String userName = null;
        java.lang.Integer replyTimestamp = null;
        java.lang.String userImgType = null;
        com.et.prime.view.fragment.listener.CommentClickListener commentClickListener = mCommentClickListener;
        com.et.prime.view.fragment.dialogFragments.PostCommentDialog.OnPostCommentClickListener postCommentListener = mPostCommentListener;
        com.et.prime.model.pojo.Likes reportLikes = null;

        // Mask 0x88 means the reply changed or everything is invalidated. With a null reply all
        // the locals stay null, so the views get null text and the footer gets null id, timestamp
        // and likes.
        if ((dirtyFlags & 0x88L) != 0) {



                if (reply != null) {
                    // read reply::likes
                    reportLikes = reply.getLikes();
                    // read reply.name
                    userName = reply.getName();
                    // read reply::imgType
                    userImgType = reply.getImgType();
                    // read reply::profilePicture
                    userProfilePicUrl = reply.getProfilePicture();
                    // read reply.designation
                    userDesignation = reply.getDesignation();
                    // read reply.company
                    userCompany = reply.getCompany();
                    // read reply::id
                    replyId = reply.getId();
                    // read reply.timestamp
                    replyTimestamp = reply.getTimestamp();
                    // read reply::comment
                    replyComment = reply.getComment();
                }
        }
        // Mask 0x90 means isLoadMore changed or everything is invalidated. For example, isLoadMore
        // true gives View.VISIBLE (the line shows), and false gives View.GONE (it takes no space).
        if ((dirtyFlags & 0x90L) != 0) {



                if (isLoadMore) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read isLoadMore ? View.VISIBLE : View.GONE
                verticalLineVisibility = ((isLoadMore) ? (View.VISIBLE) : (View.GONE));


        }

        // Mask 0x84 means addCommentClickData changed or everything is invalidated.
        if ((dirtyFlags & 0x84L) != 0) {

            this.layoutCommentFooter.setAddCommentClickData(addCommentClickData);
        }
        // Mask 0xa0 means commentClickListener changed or everything is invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutCommentFooter.setClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutCommentFooter.setCommentId(replyId);
            this.layoutCommentFooter.setTimestampValue(replyTimestamp);
            this.layoutCommentFooter.setLikes(reportLikes);
            // Designation and company go into the single tvAuthorDesignation view, combined by
            // bindDesignationAndCompany.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.tvAuthorDesignation, userDesignation, userCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, replyComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentAuthor, userName);
            // The picture url and imgType are both passed to loadCircularImageWithTypo, which
            // chooses how viewUserImage is filled.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.viewUserImage, userProfilePicUrl, userImgType);
        }
        // Mask 0x82 means hideReply changed or everything is invalidated.
        if ((dirtyFlags & 0x82L) != 0) {

            this.layoutCommentFooter.setHideReply(hideReply);
        }
        // Mask 0xc0 means postCommentListener changed or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutCommentFooter.setPostCommentListener(postCommentListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.viewVerticalLine.setVisibility(verticalLineVisibility);
        }
        // Runs last so that the footer variables set above are applied in this same pass, rather
        // than waiting for a separate rebind of the footer.
        executeBindingsOn(layoutCommentFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommentFooter
        flag 1 (0x2L): hideReply
        flag 2 (0x4L): addCommentClickData
        flag 3 (0x8L): reply
        flag 4 (0x10L): isLoadMore
        flag 5 (0x20L): commentClickListener
        flag 6 (0x40L): postCommentListener
        flag 7 (0x80L): null
        flag 8 (0x100L): isLoadMore ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isLoadMore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
