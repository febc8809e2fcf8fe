/*
 * Declares the binding type for the list_item_comment layout, with a single Comment variable held
 * in a protected field. The setter is abstract and implemented by the concrete binding. The static
 * inflate and bind methods produce or attach this binding for that layout id, using the default
 * component unless one is given.
 */
package com.et.prime.databinding;

import android.view.View;

public abstract class ListItemCommentBinding extends androidx.databinding.ViewDataBinding {
    // variables
    protected com.et.prime.model.pojo.Comment mComment;

    protected ListItemCommentBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, localFieldCount
        );
    }
    /**
     * The implementing class marks the binding dirty and schedules a rebind in addition to storing
     * the value.
     */
    public abstract void setComment(com.et.prime.model.pojo.Comment Comment);
    public com.et.prime.model.pojo.Comment getComment() {
        return mComment;
    }
    /**
     * Inflates without a parent or attaching, using the default component.
     */
    public static ListItemCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ListItemCommentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_comment, null, false, bindingComponent);
    }
    public static ListItemCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemCommentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * Use this for a view already inflated from list_item_comment.
     */
    public static ListItemCommentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCommentBinding bind(View view, Object bindingComponent) {
        return (ListItemCommentBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.et.prime.R.layout.list_item_comment);
    }
}
