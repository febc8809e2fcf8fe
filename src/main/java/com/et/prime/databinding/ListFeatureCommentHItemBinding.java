/*
 * Declares the public view fields, the variable getters and setters, and the static factories for
 * the list_feature_comment_h_item layout. Setters are abstract, and the concrete subclass returned
 * by inflateInternal or bind stores the values and schedules view updates. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the ones that take a component
 * are deprecated.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

public abstract class ListFeatureCommentHItemBinding extends ViewDataBinding {
    /**
     * Views from the layout, set once by the constructor from the subclass's bindings array.
     */
    public final android.widget.ImageView ivNewsSmall;
    public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvFull;
    public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsSmall;
    public final com.et.prime.view.widget.MerriWRegularCustomTextView tvStoryLink;
    // variables
    protected News mNewsItem;
    /**
     * Each field holds the last value given to its setter, and the getters return it without
     * taking a lock.
     */
    protected Comment mComment;
    protected GAEvents mGaEventsReadFullComment;
    protected ListItemClickListener mListItemClickListener;
    protected java.util.ArrayList<com.et.prime.model.pojo.News> mNewsArrayList;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected ListFeatureCommentHItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNewsSmall, com.et.prime.view.widget.MerriWSansBoldCustomTextView tvFull, com.et.prime.view.widget.MerriWSansBoldCustomTextView tvNewsSmall, com.et.prime.view.widget.MerriWRegularCustomTextView tvStoryLink) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivNewsSmall = ivNewsSmall;
        this.tvFull = tvFull;
        this.tvNewsSmall = tvNewsSmall;
        this.tvStoryLink = tvStoryLink;
    }

    public abstract void setNewsItem(News newsItem);
    public News getNewsItem() { return mNewsItem; }

    public abstract void setComment(Comment comment);
    public Comment getComment() { return mComment; }

    public abstract void setGaEventsReadFullComment(GAEvents gaEventsReadFullComment);
    public GAEvents getGaEventsReadFullComment() { return mGaEventsReadFullComment; }

    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);
    public ListItemClickListener getListItemClickListener() { return mListItemClickListener; }

    public abstract void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> newsArrayList);
    public java.util.ArrayList<com.et.prime.model.pojo.News> getNewsArrayList() { return mNewsArrayList; }

    public static ListFeatureCommentHItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root is not attached and no parent
     * layout params are applied.
     */
    public static ListFeatureCommentHItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFeatureCommentHItemBinding inflate(LayoutInflater inflater, Object component) {
        return (ListFeatureCommentHItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_feature_comment_h_item, null, false, component);
    }
    @Deprecated
    public static ListFeatureCommentHItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot behave as they do in LayoutInflater.inflate.
        return (ListFeatureCommentHItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_feature_comment_h_item, root, attachToRoot, component);
    }
    public static ListFeatureCommentHItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFeatureCommentHItemBinding bind(View view, Object component) {
        // Binds a view that is already inflated, and the layout id tells ViewDataBinding which
        // binding to build for it.
        return (ListFeatureCommentHItemBinding) ViewDataBinding.bind(component, view, R.layout.list_feature_comment_h_item);
    }
}
