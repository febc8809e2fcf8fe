/*
 * Binding for one comment row built from the item_comment_news layout. It exposes the row's views
 * and the nested likes footer binding as public final fields. It holds five bound variables: the
 * comment, the add-comment click data, two listeners and a hide-reply flag. Their setters are
 * abstract, and the getters return whatever the last setter stored. The static inflate and bind
 * factories create the concrete binding through the Data Binding library, using the default
 * component when none is given.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.model.pojo.Comment;
import com.et.prime.view.fragment.dialogFragments.PostCommentDialog;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.PrimeCircularImageView;

public abstract class ItemCommentNewsBinding extends ViewDataBinding {
    public final PrimeCircularImageView ivComment;
    public final LayoutCommentLikesBinding layoutCommentFooter;
    public final LinearLayout llTags;
    public final RelativeLayout rlCommentHeader;
    public final MerriWSansRegularCustomTextView tvAuthorDesignation;
    public final MerriWSansBoldCustomTextView tvCommentAuthor;
    public final MerriWSansBoldCustomTextView tvIsAuthor;
    public final MerriWSansBoldCustomTextView tvIsFeatured;
    /**
     * Backing fields for the bound variables. They are protected so the concrete subclass can
     * write them in its setters and read them during binding. Each stays null (or false) until its
     * setter runs.
     */
    protected AddCommentClickData mAddCommentClickData;
    protected Comment mComment;
    protected CommentClickListener mCommentClickListener;
    protected boolean mHideReply;
    protected PostCommentDialog.OnPostCommentClickListener mPostCommentListener;

    /**
     * Receives views the subclass has already located in the inflated tree. _localFieldCount is
     * the number of observed local fields and is passed straight to ViewDataBinding.
     */
    protected ItemCommentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     PrimeCircularImageView ivComment, LayoutCommentLikesBinding layoutCommentFooter,
                                     LinearLayout llTags,
                                     RelativeLayout rlCommentHeader,
                                     MerriWSansRegularCustomTextView tvAuthorDesignation,
                                     MerriWSansBoldCustomTextView tvCommentAuthor,
                                     MerriWSansBoldCustomTextView tvIsAuthor,
                                     MerriWSansBoldCustomTextView tvIsFeatured
                                     ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.layoutCommentFooter = layoutCommentFooter;
        // Registers the footer as a child binding of this one, so the two are linked and the
        // footer's changes can reach this binding. It must run after the field is assigned.
        setContainedBinding(this.layoutCommentFooter);
        this.llTags = llTags;
        this.rlCommentHeader = rlCommentHeader;
        this.tvAuthorDesignation = tvAuthorDesignation;
        this.tvCommentAuthor = tvCommentAuthor;
        this.tvIsAuthor = tvIsAuthor;
        this.tvIsFeatured = tvIsFeatured;


    }

    /**
     * Abstract setters: the implementation stores the value, marks it dirty and schedules a rebind
     * instead of touching views directly.
     */
    public abstract void setAddCommentClickData(AddCommentClickData addCommentClickData);

    public abstract void setComment(Comment comment);

    public abstract void setCommentClickListener(CommentClickListener commentClickListener);

    public abstract void setHideReply(boolean hideReply);

    public abstract void setPostCommentListener(PostCommentDialog.OnPostCommentClickListener postCommentListener);

    /**
     * Plain getters that return the stored field, not anything read back from the views.
     */
    public AddCommentClickData getAddCommentClickData() {
        return mAddCommentClickData;
    }

    public Comment getComment() {
        return mComment;
    }

    public CommentClickListener getCommentClickListener() {
        return mCommentClickListener;
    }

    public boolean getHideReply() {
        return mHideReply;
    }

    public PostCommentDialog.OnPostCommentClickListener getPostCommentListener() {
        return mPostCommentListener;
    }

    /**
     * Inflates item_comment_news with the default binding component; attachToRoot behaves as in
     * LayoutInflater.inflate.
     */
    public static ItemCommentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    public static ItemCommentNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here or in the two-argument variant. inflateInternal inflates the
     * layout and returns the binding created for it, cast to this type.
     */
    @Deprecated
    public static ItemCommentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCommentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_news, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the row's layout params are not resolved against any
     * container.
     */
    @Deprecated
    public static ItemCommentNewsBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemCommentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_news, null, false, component);
    }

    /**
     * Binds a view that was already inflated from item_comment_news, using the default component.
     */
    public static ItemCommentNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentNewsBinding bind(View view, Object component) {
        // The cast holds only when the view's layout is item_comment_news.
        return (ItemCommentNewsBinding) bind(component, view, R.layout.item_comment_news);
    }
}
