/*
 * Declares the one bindable variable of the view_comments layout, a CommentsFeed, and the static
 * factories that inflate that layout or bind to it. The setter is abstract so the concrete class
 * can mark the change and schedule a rebind, and the getter returns the last feed set, or null
 * before any.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.feed.CommentsFeed;

public abstract class ViewCommentsBinding extends ViewDataBinding {
    protected CommentsFeed mCommentsData;

    protected ViewCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCommentsData(CommentsFeed commentsData);
    public CommentsFeed getCommentsData() {
        return mCommentsData;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
     * layout parameters.
     */
    public static ViewCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCommentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_comments, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewCommentsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return (ViewCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_comments, null, false, component);
    }
    @Deprecated
    public static ViewCommentsBinding bind(View view, Object component) {
        return (ViewCommentsBinding)bind(component, view, R.layout.view_comments);
    }
}
