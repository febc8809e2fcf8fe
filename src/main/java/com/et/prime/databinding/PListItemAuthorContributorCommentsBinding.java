/*
 * Declares the binding for an author-contributor comment row: two public views, six variables held
 * in protected fields, abstract setters that a subclass implements so that a change triggers a
 * rebind, and getters that return the stored field. Every static inflate and bind method resolves
 * to layout R.layout.p_list_item_author_contributor_comments. The short overloads pass
 * DataBindingUtil's default component, and the deprecated ones take the component as an Object.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.prime.R;
import com.et.prime.model.pojo.Comment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.RepliesClickListener;
import com.et.prime.view.listAdapters.CommentsAdapter;

import java.util.HashMap;

/**
 * The variable fields are protected so the implementing class can read them during its bind pass
 * and its click callbacks.
 */
public abstract class PListItemAuthorContributorCommentsBinding extends ViewDataBinding {
    public final LinearLayout commentWriteReplyParent;
    public final TextView tvHideReply;
    protected RepliesClickListener mRepliesClickListener;
    protected Comment mComment;
    protected ListItemClickListener mListItemClickListener;
    protected CommentsAdapter.ShowHideRepliesListener mShowHideRepliesListener;
    protected CommentClickListener mClickListener;
    protected HashMap<String, String> mMessageConfig;

    protected PListItemAuthorContributorCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout commentWriteReplyParent
        , TextView tvHideReply
    ) {
        // The component arrives as an Object and is cast here, so any other type throws
        // ClassCastException. _localFieldCount is the number of observable fields the subclass
        // tracks.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.commentWriteReplyParent = commentWriteReplyParent;
        this.tvHideReply = tvHideReply;
    }
    /**
     * Each setter is abstract, which leaves storing the value and scheduling the rebind to the
     * subclass.
     */
    public abstract void setRepliesClickListener(RepliesClickListener RepliesClickListener);
    public RepliesClickListener getRepliesClickListener() {
        return mRepliesClickListener;
    }

    public abstract void setComment(Comment Comment);
    public Comment getComment() {
        return mComment;
    }

    public abstract void setListItemClickListener(ListItemClickListener ListItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }

    public abstract void setShowHideRepliesListener(CommentsAdapter.ShowHideRepliesListener ShowHideRepliesListener);
    public CommentsAdapter.ShowHideRepliesListener getShowHideRepliesListener() {
        return mShowHideRepliesListener;
    }

    public abstract void setClickListener(CommentClickListener ClickListener);
    public CommentClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setMessageConfig(HashMap<String, String> MessageConfig);
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }

    public static PListItemAuthorContributorCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PListItemAuthorContributorCommentsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PListItemAuthorContributorCommentsBinding bind(View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorContributorCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PListItemAuthorContributorCommentsBinding>inflateInternal(inflater, R.layout.p_list_item_author_contributor_comments, root, attachToRoot, component);
    }
    @Deprecated
    public static PListItemAuthorContributorCommentsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PListItemAuthorContributorCommentsBinding>inflateInternal(inflater, R.layout.p_list_item_author_contributor_comments, null, false, component);
    }
    @Deprecated
    public static PListItemAuthorContributorCommentsBinding bind(View view, Object component) {
        // The layout id lets bind match the view to this layout's binding, and the cast narrows
        // the result to this type.
        return (PListItemAuthorContributorCommentsBinding)bind(component, view, R.layout.p_list_item_author_contributor_comments);
    }
}
