/*
 * Declares the views and variables of the layout_comment_likes_contribution layout, plus static
 * factories that return a binding for it. Every inflate and bind overload goes through
 * ViewDataBinding with that layout id and casts the result. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. Getters return the protected fields,
 * while the setters are abstract: LayoutCommentLikesContributionBindingImpl implements them so
 * that each stores its value, marks a dirty bit and requests a rebind.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;

public abstract class LayoutCommentLikesContributionBinding extends ViewDataBinding {
    /**
     * The view references are final and assigned once in the constructor, so each keeps pointing
     * to the same view for the life of the binding.
     */
    public final android.widget.ImageView ivDate;
    public final android.widget.ImageView ivLike;
    public final com.et.prime.view.widget.ArialCustomTextView tvDate;
    public final com.et.prime.view.widget.ArialCustomTextView tvLike;
    public final com.et.prime.view.widget.ArialCustomTextView tvTotalLikes;
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvViewmoreReply;

    /**
     * Variable fields start as null and change only through the setters; each getter returns
     * whatever was last set.
     */
    protected com.et.prime.view.fragment.listener.CommentClickListener mClickListener;
    protected com.et.prime.model.pojo.Comment mComment;
    protected java.lang.Integer mCommentId;
    protected com.et.prime.model.pojo.Likes mLikes;
    protected com.et.prime.view.fragment.listener.RepliesClickListener mRepliesClickListener;
    protected com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener mShowHideRepliesListener;

    protected LayoutCommentLikesContributionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivDate
        , android.widget.ImageView ivLike
        , com.et.prime.view.widget.ArialCustomTextView tvDate
        , com.et.prime.view.widget.ArialCustomTextView tvLike
        , com.et.prime.view.widget.ArialCustomTextView tvTotalLikes
        , com.et.prime.view.widget.MerriWSansRegularCustomTextView tvViewmoreReply
    ) {
        // The cast means the component argument must be a DataBindingComponent or null; any other
        // object throws ClassCastException.
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.ivDate = ivDate;
        this.ivLike = ivLike;
        this.tvDate = tvDate;
        this.tvLike = tvLike;
        this.tvTotalLikes = tvTotalLikes;
        this.tvViewmoreReply = tvViewmoreReply;
    }

    @Deprecated
    public static LayoutCommentLikesContributionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true. The cast
        // throws ClassCastException if the returned binding is not of this type.
        return (LayoutCommentLikesContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_likes_contribution, root, attachToRoot, bindingComponent);
    }

    public static LayoutCommentLikesContributionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommentLikesContributionBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent given, the inflated view is left unattached, because the overload below
        // passes a null root and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommentLikesContributionBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (LayoutCommentLikesContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_likes_contribution, null, false, bindingComponent);
    }

    @Deprecated
    public static LayoutCommentLikesContributionBinding bind(View view, Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of creating a new one.
        return (LayoutCommentLikesContributionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_comment_likes_contribution);
    }

    public static LayoutCommentLikesContributionBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public com.et.prime.view.fragment.listener.CommentClickListener getClickListener() {
        return mClickListener;
    }

    public com.et.prime.model.pojo.Comment getComment() {
        return mComment;
    }

    public java.lang.Integer getCommentId() {
        return mCommentId;
    }

    public com.et.prime.model.pojo.Likes getLikes() {
        return mLikes;
    }

    public com.et.prime.view.fragment.listener.RepliesClickListener getRepliesClickListener() {
        return mRepliesClickListener;
    }

    public com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener getShowHideRepliesListener() {
        return mShowHideRepliesListener;
    }

    /**
     * Each implementation below the abstract declarations stores the value and sets its own dirty
     * bit, so a later executeBindings redraws whatever depends on it.
     */
    public abstract void setClickListener(com.et.prime.view.fragment.listener.CommentClickListener ClickListener);
    public abstract void setComment(com.et.prime.model.pojo.Comment Comment);
    public abstract void setCommentId(java.lang.Integer CommentId);
    public abstract void setLikes(com.et.prime.model.pojo.Likes Likes);
    public abstract void setRepliesClickListener(com.et.prime.view.fragment.listener.RepliesClickListener RepliesClickListener);
    public abstract void setShowHideRepliesListener(com.et.prime.view.listAdapters.CommentsAdapter.ShowHideRepliesListener ShowHideRepliesListener);
}
