/*
 * Declares the binding contract for an author list card. It carries two click listeners, an Author
 * and a string-to-string message map. It also provides static factories that inflate or bind the
 * p_list_item_author_list layout. The generated subclass supplies the setters. The author and the
 * map are read when the binding runs, while the listeners and the author are read again when a
 * click arrives.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.AuthorItemClickListener;

import java.util.HashMap;

public abstract class PListItemAuthorListBinding extends ViewDataBinding {
    /**
     * Receives clicks on the recent-news title; the subclass calls it only when an author is also
     * set.
     */
    protected ListItemClickListener mListItemClickListener;
    /**
     * Receives the full-profile click together with the current Author, which may be null at that
     * moment.
     */
    protected AuthorItemClickListener mAuthorItemActionListener;
    protected Author mAuthor;
    /**
     * Supplies label texts by key. A missing map or a missing key leaves the default label or null
     * text at bind time.
     */
    protected HashMap<String,String> mMessageConfig;

    protected PListItemAuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);
    public abstract void setAuthorItemActionListener(AuthorItemClickListener authorItemActionListener);
    /**
     * Setting an author refreshes every author-derived view on the next rebind.
     */
    public abstract void setAuthor(Author author);
    public abstract void setMessageConfig(HashMap<java.lang.String,java.lang.String> messageConfig);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public AuthorItemClickListener getAuthorItemActionListener() {
        return mAuthorItemActionListener;
    }
    public Author getAuthor() {
        return mAuthor;
    }
    public HashMap<String,String> getMessageConfig() {
        return mMessageConfig;
    }

    /**
     * Uses the default binding component; the four-argument overload does the actual inflation.
     */
    public static PListItemAuthorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PListItemAuthorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_list, root, attachToRoot, bindingComponent);
    }
    public static PListItemAuthorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The layout is inflated with no parent, so the card root is not attached anywhere.
        return (PListItemAuthorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_list, null, false, bindingComponent);
    }
    public static PListItemAuthorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PListItemAuthorListBinding bind(View view, Object bindingComponent) {
        // Gets the binding for a view that was inflated from p_list_item_author_list.
        return (PListItemAuthorListBinding)bind(bindingComponent, view, R.layout.p_list_item_author_list);
    }
}
