package com.et.prime.databinding;

import android.view.View;

/**
 * The layout has no variables, so this class only offers the inflate and bind factories for
 * list_item_comment_replies.
 */
public abstract class ListItemCommentRepliesBinding extends android.databinding.ViewDataBinding {

    protected ListItemCommentRepliesBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
    }
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflated detached, with no parent and attachToRoot false.
        return (ListItemCommentRepliesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_comment_replies, null, false, bindingComponent);
    }
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the view is added to root, and root must not be null then.
        return (ListItemCommentRepliesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_comment_replies, root, attachToRoot, bindingComponent);
    }
    public static ListItemCommentRepliesBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentRepliesBinding bind(View view, Object bindingComponent) {
        // The view must come from list_item_comment_replies for this binding to apply.
        return (ListItemCommentRepliesBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.et.prime.R.layout.list_item_comment_replies);
    }
}
