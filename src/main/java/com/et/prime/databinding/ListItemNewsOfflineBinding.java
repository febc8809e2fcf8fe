/*
 * Declares the binding for the offline news row. It holds the six views the row exposes and the
 * five variables the row is bound to, and leaves each setter to the implementing class. The static
 * inflate and bind methods pass the list_item_news_offline layout to the data binding library and
 * cast the result to this type.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

public abstract class ListItemNewsOfflineBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The variables are protected so the implementation can assign them in its setters and read
     * them in its bind pass and click handler. Each getter returns the last value set, or null if
     * none was set.
     */
    protected Integer mPosition;
    protected News mNewsList;
    protected ListItemClickListener mListItemClickListener;
    protected String mAuthors;
    protected ArrayList<News> mNewsArrayList;
    /**
     * The views are final and assigned once, from the constructor arguments.
     */
    public final ImageView ivCircle;
    public final RoundedImageView ivNewsCategories;
    public final MerriWSansBoldCustomTextView tvAuthor;
    public final ArialCustomTextView tvCommentsCount;
    public final ArialCustomTextView tvDate;
    public final MerriWBoldCustomTextView tvTitleNews;

    protected ListItemNewsOfflineBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , android.widget.ImageView ivCircle
            , com.et.prime.view.widget.RoundedImageView ivNewsCategories
            , com.et.prime.view.widget.MerriWSansBoldCustomTextView tvAuthor
            , com.et.prime.view.widget.ArialCustomTextView tvCommentsCount
            , com.et.prime.view.widget.ArialCustomTextView tvDate
            , com.et.prime.view.widget.MerriWBoldCustomTextView tvTitleNews
            ) {
        // _localFieldCount tells the base class how many observable fields to track; the offline
        // implementation passes 0.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.ivNewsCategories = ivNewsCategories;
        this.tvAuthor = tvAuthor;
        this.tvCommentsCount = tvCommentsCount;
        this.tvDate = tvDate;
        this.tvTitleNews = tvTitleNews;
    }
    /**
     * The implementation stores the value and schedules a rebind; which views react depends on its
     * flag masks.
     */
    public abstract void setPosition(Integer Position);
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setNewsList(
        News NewsList);
    public News getNewsList() {
        return mNewsList;
    }
    public abstract void setListItemClickListener(
        ListItemClickListener ListItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public abstract void setAuthors(String Authors);
    public String getAuthors() {
        return mAuthors;
    }
    public abstract void setNewsArrayList(
        ArrayList<News> NewsArrayList);
    public ArrayList<News> getNewsArrayList() {
        return mNewsArrayList;
    }
    /**
     * Uses the default component registered on DataBindingUtil. With attachToRoot false, the
     * caller adds the returned root view itself.
     */
    public static ListItemNewsOfflineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNewsOfflineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ListItemNewsOfflineBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNewsOfflineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id chosen here is what makes the cast to this binding type valid.
        return (ListItemNewsOfflineBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_news_offline, root, attachToRoot, component);
    }
    @Deprecated
    public static ListItemNewsOfflineBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ListItemNewsOfflineBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_news_offline, null, false, component);
    }
    @Deprecated
    public static ListItemNewsOfflineBinding bind(android.view.View view, Object component) {
        return (ListItemNewsOfflineBinding)bind(component, view, com.et.prime.R.layout.list_item_news_offline);
    }
}
