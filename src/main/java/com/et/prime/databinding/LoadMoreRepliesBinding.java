/*
 * Declares the binding type for the load_more_replies layout. It holds the progress bar view plus
 * the replies, listeners, label text and parent that a concrete subclass binds. Each getter
 * returns the protected field that the subclass setter writes. The static inflate and bind methods
 * delegate to the overload that takes a binding component, supplying the default component when
 * none is given, and cast the result to this type.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.et.prime.R;
import com.et.prime.model.pojo.Replies;
import com.et.prime.view.fragment.listener.CommentClickListener;
import com.et.prime.view.fragment.listener.OnLoadMoreRepliesListener;

public abstract class LoadMoreRepliesBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass mapped, so it always refers to
     * the same bar for the life of the binding.
     */
    public final ProgressBar progressLoadMore;
    protected Replies mReplies;
    protected OnLoadMoreRepliesListener mLoadMoreListener;
    protected CommentClickListener mClickListener;
    protected String mViewMoreText;
    protected ViewGroup mParent;

    protected LoadMoreRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressLoadMore) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.progressLoadMore = progressLoadMore;
    }

    /**
     * Only the subclass writes these fields; each getter returns whatever was last set, or null
     * before any set.
     */
    public abstract void setReplies(Replies replies);

    public Replies getReplies() {
        return mReplies;
    }

    public abstract void setLoadMoreListener(OnLoadMoreRepliesListener loadMoreListener);

    public OnLoadMoreRepliesListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    public abstract void setClickListener(CommentClickListener clickListener);

    public CommentClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewMoreText(String viewMoreText);

    public String getViewMoreText() {
        return mViewMoreText;
    }

    public abstract void setParent(ViewGroup parent);

    public ViewGroup getParent() {
        return mParent;
    }

    public static LoadMoreRepliesBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadMoreRepliesBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (LoadMoreRepliesBinding)inflateInternal(inflater, R.layout.load_more_replies, root, attachToRoot, bindingComponent);
    }
    public static LoadMoreRepliesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadMoreRepliesBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a hierarchy.
        return (LoadMoreRepliesBinding)inflateInternal(inflater, R.layout.load_more_replies, null, false, bindingComponent);
    }
    public static LoadMoreRepliesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadMoreRepliesBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from load_more_replies instead of inflating a new one.
        return (LoadMoreRepliesBinding)bind(bindingComponent, view, R.layout.load_more_replies);
    }
}
