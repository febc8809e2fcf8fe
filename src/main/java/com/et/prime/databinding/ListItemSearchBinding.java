/*
 * Declares the binding for a search result row. It exposes a rounded image and a title view, plus
 * four variables: a position, a News, an item click listener and the full News list. The setters
 * are abstract and left to the implementing class. The static inflate and bind methods load or
 * attach the list_item_search layout through the data binding library and cast the result to this
 * type.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.widget.MerriWRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

public abstract class ListItemSearchBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The variables are protected so the implementation can assign them in its setters. Each
     * getter returns the last value set, or null if none was set.
     */
    protected Integer mPosition;
    protected News mNewsList;
    protected ListItemClickListener mListItemClickListener;
    protected ArrayList<News> mNewsArrayList;
    /**
     * Both views are final and assigned once, from the constructor arguments.
     */
    public final RoundedImageView ivNewsCategories;
    public final MerriWRegularCustomTextView tvTitleNews;

    protected ListItemSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , com.et.prime.view.widget.RoundedImageView ivNewsCategories
            , com.et.prime.view.widget.MerriWRegularCustomTextView tvTitleNews
            ) {
        // The local field count tells the base class how many observable fields to track.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivNewsCategories = ivNewsCategories;
        this.tvTitleNews = tvTitleNews;
    }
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
    public abstract void setNewsArrayList(
        ArrayList<News> NewsArrayList);
    public ArrayList<News> getNewsArrayList() {
        return mNewsArrayList;
    }
    /**
     * Falls back to the component registered on DataBindingUtil.
     */
    public static ListItemSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSearchBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemSearchBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_search, root, attachToRoot, component);
    }
    @Deprecated
    public static ListItemSearchBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ListItemSearchBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.list_item_search, null, false, component);
    }
    @Deprecated
    public static ListItemSearchBinding bind(android.view.View view, Object component) {
        // Binds an existing view of list_item_search instead of inflating a new one.
        return (ListItemSearchBinding)bind(component, view, com.et.prime.R.layout.list_item_search);
    }
}
