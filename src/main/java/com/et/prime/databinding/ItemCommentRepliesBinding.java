/*
 * Binding for one reply row built from the item_comment_replies layout. It exposes the row's views
 * and the nested likes footer as public final fields. Its six bound variables are the reply, the
 * add-comment click data, two listeners, and the hide-reply and load-more flags. Setters are
 * abstract and left to the concrete subclass, while getters return the stored fields. The static
 * inflate and bind factories create the binding through the Data Binding library, using the
 * default component when none is supplied.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.model.pojo.RepliesList;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;

public abstract class ItemCommentRepliesBinding extends ViewDataBinding {
    /**
     * ivComment is a LinearLayout here, not an image view; the user's picture is viewUserImage.
     */
    public final LinearLayout ivComment;
    public final LayoutCommentLikesBinding layoutCommentFooter;
    public final LinearLayout rlCommentHeader;
    public final MerriWSansRegularCustomTextView tvAuthorDesignation;
    public final MerriWSansRegularCustomTextView tvComment;
    public final MerriWSansBoldCustomTextView tvCommentAuthor;
    public final PrimeCircularImageView viewUserImage;
    public final View viewVerticalLine;
    /**
     * Protected backing fields that the subclass fills in its setters. They hold null or false
     * until set, and the getters below return them unchanged.
     */
    protected AddCommentClickData mAddCommentClickData;
    protected CommentClickListener mCommentClickListener;
    protected boolean mHideReply;
    protected boolean mIsLoadMore;
    protected PostCommentDialog.OnPostCommentClickListener mPostCommentListener;
    protected RepliesList mReply;

    /**
     * Receives views already found in the inflated tree by the subclass. _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected ItemCommentRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout ivComment, LayoutCommentLikesBinding layoutCommentFooter,
                                        LinearLayout rlCommentHeader,
                                        MerriWSansRegularCustomTextView tvAuthorDesignation,
                                        MerriWSansRegularCustomTextView tvComment,
                                        MerriWSansBoldCustomTextView tvCommentAuthor,
                                        PrimeCircularImageView viewUserImage,
                                        View viewVerticalLine
                                        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.layoutCommentFooter = layoutCommentFooter;
        // Links the footer as a child binding so it is tied to this binding. This must follow the
        // assignment, since it uses the field.
        setContainedBinding(this.layoutCommentFooter);
        this.rlCommentHeader = rlCommentHeader;
        this.tvAuthorDesignation = tvAuthorDesignation;
        this.tvComment = tvComment;
        this.tvCommentAuthor = tvCommentAuthor;
        this.viewUserImage = viewUserImage;
        this.viewVerticalLine = viewVerticalLine;


    }

    /**
     * Abstract setters; the implementing binding records each value and schedules the views to
     * update.
     */
    public abstract void setAddCommentClickData(AddCommentClickData addCommentClickData);

    public abstract void setCommentClickListener(CommentClickListener commentClickListener);

    public abstract void setHideReply(boolean hideReply);

    /**
     * Declares the load-more flag; what it changes in the row is decided by the implementing
     * binding.
     */
    public abstract void setIsLoadMore(boolean isLoadMore);

    public abstract void setPostCommentListener(PostCommentDialog.OnPostCommentClickListener postCommentListener);

    public abstract void setReply(RepliesList reply);

    public AddCommentClickData getAddCommentClickData() {
        return mAddCommentClickData;
    }

    public CommentClickListener getCommentClickListener() {
        return mCommentClickListener;
    }

    public boolean getHideReply() {
        return mHideReply;
    }

    /**
     * Returns the last load-more value stored, false until it is set.
     */
    public boolean getIsLoadMore() {
        return mIsLoadMore;
    }

    public PostCommentDialog.OnPostCommentClickListener getPostCommentListener() {
        return mPostCommentListener;
    }

    /**
     * Returns the last reply stored, which may be null.
     */
    public RepliesList getReply() {
        return mReply;
    }

    /**
     * Inflates item_comment_replies with the default component, optionally attaching it to root.
     */
    public static ItemCommentRepliesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    public static ItemCommentRepliesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate paths reach inflateInternal, which inflates item_comment_replies and returns
     * the binding for it, cast to this type.
     */
    @Deprecated
    public static ItemCommentRepliesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCommentRepliesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_replies, root, attachToRoot, component);
    }

    /**
     * A null parent means the row's layout params are not resolved against a container.
     */
    @Deprecated
    public static ItemCommentRepliesBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCommentRepliesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_replies, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_comment_replies, with the default
     * component.
     */
    public static ItemCommentRepliesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentRepliesBinding bind(View view, Object component) {
        // The cast holds only if the view's layout is item_comment_replies.
        return (ItemCommentRepliesBinding) bind(component, view, R.layout.item_comment_replies);
    }
}
