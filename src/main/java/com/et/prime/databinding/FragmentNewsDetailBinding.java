/*
 * Declares the binding type for the fragment_news_detail layout. It has eight view references, one
 * of them the included progress layout's binding. It also has six bound variables: the news item,
 * its link, its title, the fetch status, the next flag and a click listener. The setters are
 * abstract and left to the implementing class, while the getters return the stored fields. Static
 * factories inflate or bind the layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.listener.NewsClickListener;

public abstract class FragmentNewsDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The getters return these fields. Before any set, the int is 0, the boolean is false and the
     * references are null.
     */
    protected int mFetchStatus;
    protected String mLink;
    protected String mTitle;
    protected boolean mIsNext;
    protected News mNewsObj;
    protected NewsClickListener mClickListener;

    public final android.view.View dividerNews;
    public final android.widget.ImageButton ibGiftArticle;
    public final android.widget.ImageButton ibSaveStory;
    public final android.widget.ImageButton ibShareStory;
    public final android.widget.ImageButton ibStoryDownload;
    /**
     * The progress layout is held as its own binding object rather than as a plain view, so its
     * root and its variables are reached through it.
     */
    public final com.et.prime.databinding.LayoutProgressBinding layoutProgress;
    public final android.widget.RelativeLayout rlNewsFooter;
    public final androidx.viewpager.widget.ViewPager vpNewsDetail;

    protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerNews
        , android.widget.ImageButton ibGiftArticle
        , android.widget.ImageButton ibSaveStory
        , android.widget.ImageButton ibShareStory
        , android.widget.ImageButton ibStoryDownload
        , com.et.prime.databinding.LayoutProgressBinding layoutProgress
        , android.widget.RelativeLayout rlNewsFooter
        , androidx.viewpager.widget.ViewPager vpNewsDetail
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.dividerNews = dividerNews;
        this.ibGiftArticle = ibGiftArticle;
        this.ibSaveStory = ibSaveStory;
        this.ibShareStory = ibShareStory;
        this.ibStoryDownload = ibStoryDownload;
        this.layoutProgress = layoutProgress;
        // Marks the included progress binding as contained in this one, before any pass runs.
        setContainedBinding(this.layoutProgress);
        this.rlNewsFooter = rlNewsFooter;
        this.vpNewsDetail = vpNewsDetail;
    }
    /**
     * Each variable pairs an abstract setter with a getter that returns the stored field as it is.
     */
    public abstract void setFetchStatus(int FetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setLink(String Link);
    public String getLink() {
        return mLink;
    }
    public abstract void setTitle(String Title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIsNext(boolean IsNext);
    public boolean getIsNext() {
        return mIsNext;
    }
    public abstract void setNewsObj(News NewsObj);
    public News getNewsObj() {
        return mNewsObj;
    }
    public abstract void setClickListener(NewsClickListener ClickListener);
    public NewsClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The convenience factories delegate to the deprecated overloads, passing the default
     * component.
     */
    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates fragment_news_detail and returns its binding, which is cast to
        // this type.
        return (FragmentNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.fragment_news_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, com.et.prime.R.layout.fragment_news_detail, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNewsDetailBinding bind(View view, Object bindingComponent) {
        // Binds a view tree that already holds this layout instead of inflating a new one.
        return (FragmentNewsDetailBinding)bind(bindingComponent, view, com.et.prime.R.layout.fragment_news_detail);
    }
}
