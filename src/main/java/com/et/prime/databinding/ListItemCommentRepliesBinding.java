/*
 * Declares the binding type for the list_item_comment_replies layout. It has no variables, getters
 * or setters. The class consists of the constructor and the static inflate and bind methods, which
 * either inflate that layout or bind an existing view of it and return this type, using the
 * default component unless one is given.
 */
package com.et.prime.databinding;

import android.view.View;

public abstract class ListItemCommentRepliesBinding extends androidx.databinding.ViewDataBinding {

    protected ListItemCommentRepliesBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
    }
    /**
     * Inflates with no parent and no attaching, using the default binding component.
     */
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ListItemCommentRepliesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_comment_replies, null, false, bindingComponent);
    }
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentRepliesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds the binding for this layout id, and the cast relies on that
        // layout producing this type.
        return (ListItemCommentRepliesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_comment_replies, root, attachToRoot, bindingComponent);
    }
    public static ListItemCommentRepliesBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentRepliesBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view of this layout.
        return (ListItemCommentRepliesBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.et.prime.R.layout.list_item_comment_replies);
    }
}
