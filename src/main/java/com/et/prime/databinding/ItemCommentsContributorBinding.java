/*
 * Declares the typed binding for the item_comments_contributor layout. It exposes the progressBar
 * view and holds a click listener, a thread adapter and a message map in protected fields. The
 * setters are abstract and are filled in by ItemCommentsContributorBindingImpl, while the getters
 * return whatever was last set. The static inflate and bind methods create the binding from the
 * layout or attach it to a view hierarchy that already exists.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;
import com.et.prime.view.fragment.listener.BecomContributorClickListener;
import com.et.prime.view.listAdapters.CommentThreadsAdapter;

import java.util.HashMap;

public abstract class ItemCommentsContributorBinding extends ViewDataBinding {
    /**
     * The implementation passes this progress bar to the click listener together with the adapter
     * when the button is tapped.
     */
    public final android.widget.ProgressBar progressBar;
    protected BecomContributorClickListener mClickListener;
    protected CommentThreadsAdapter mCommentThreadsAdapter;
    /**
     * Maps message keys to display strings; the implementation reads the title, detail and button
     * texts from it.
     */
    protected HashMap<String, String> mMessageConfig;

    protected ItemCommentsContributorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setClickListener(BecomContributorClickListener ClickListener);
    public BecomContributorClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setCommentThreadsAdapter(CommentThreadsAdapter CommentThreadsAdapter);
    public CommentThreadsAdapter getCommentThreadsAdapter() {
        return mCommentThreadsAdapter;
    }
    public abstract void setMessageConfig(HashMap<String, String> MessageConfig);
    public HashMap<String, String> getMessageConfig() {
        return mMessageConfig;
    }
    public static ItemCommentsContributorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The one-argument and three-argument forms fill in DataBindingUtil's default component
        // and forward to the deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentsContributorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentsContributorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentsContributorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_comments_contributor and casts the binding created for it. With
        // attachToRoot false, root only supplies the layout parameters.
        return (ItemCommentsContributorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comments_contributor, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemCommentsContributorBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemCommentsContributorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comments_contributor, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCommentsContributorBinding bind(View view, Object bindingComponent) {
        // Binds a view hierarchy that was already inflated from item_comments_contributor, instead
        // of inflating a new one.
        return (ItemCommentsContributorBinding)bind(bindingComponent, view, R.layout.item_comments_contributor);
    }
}
