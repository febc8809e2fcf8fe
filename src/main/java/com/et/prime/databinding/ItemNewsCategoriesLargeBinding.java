/*
 * Base binding for the large news-categories item. It exposes eight views from
 * item_news_categories_large and holds nine variables: the author and last-read strings, GA
 * events, click and save listeners, a news list, one news item, a position and a save-feature
 * switch. Each setter is abstract, so storing a value and scheduling the view update fall to the
 * concrete subclass. Each getter returns the stored field. Static inflate and bind helpers either
 * create the layout or wrap an existing view, and return it cast to this type.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.SaveClickListener;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

public abstract class ItemNewsCategoriesLargeBinding extends ViewDataBinding {

    /**
     * Views are fixed at construction and exposed for direct access.
     */
    public final ImageView ivCircle;
    public final RoundedImageView ivNewsCategories;
    public final MerriWSansBoldCustomTextView tvAuthor;
    public final ArialCustomTextView tvCommentsCount;
    public final ArialCustomTextView tvDate;
    public final ArialCustomTextView tvLastRead;
    public final MerriWSansRegularCustomTextView tvSaved;
    public final MerriWBoldCustomTextView tvTitleNews;
    /**
     * Current variable values; the subclass setters write them and the getters read them.
     */
    protected String mAuthors;
    protected GAEvents mGaEvents;
    protected String mLastread;
    protected ListItemClickListener mListItemClickListener;
    protected ArrayList<News> mNewsArrayList;
    protected News mNewsList;
    /**
     * mPosition and mSaveFeatureToBeShown are boxed, so they hold null until set.
     */
    protected Integer mPosition;
    protected SaveClickListener mSaveClickListener;
    protected Boolean mSaveFeatureToBeShown;

    /**
     * The subclass passes the eight views in this order, taken from its mapped view array.
     */
    protected ItemNewsCategoriesLargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCircle, RoundedImageView ivNewsCategories,
        MerriWSansBoldCustomTextView tvAuthor, ArialCustomTextView tvCommentsCount,
        ArialCustomTextView tvDate, ArialCustomTextView tvLastRead,
        MerriWSansRegularCustomTextView tvSaved, MerriWBoldCustomTextView tvTitleNews) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.ivNewsCategories = ivNewsCategories;
        this.tvAuthor = tvAuthor;
        this.tvCommentsCount = tvCommentsCount;
        this.tvDate = tvDate;
        this.tvLastRead = tvLastRead;
        this.tvSaved = tvSaved;
        this.tvTitleNews = tvTitleNews;
    }
    public abstract void setAuthors(String Authors);
    /**
     * Getters return the stored value only and do not request a bind.
     */
    public String getAuthors() {
        return mAuthors;
    }

    public abstract void setGaEvents(GAEvents GaEvents);
    public GAEvents getGaEvents() {
        return mGaEvents;
    }

    public abstract void setLastread(String Lastread);
    public String getLastread() {
        return mLastread;
    }

    public abstract void setListItemClickListener(ListItemClickListener ListItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }

    /**
     * The whole news list and the single News item are separate variables and are set on their
     * own.
     */
    public abstract void setNewsArrayList(ArrayList<News> NewsArrayList);
    public ArrayList<News> getNewsArrayList() {
        return mNewsArrayList;
    }

    public abstract void setNewsList(News NewsList);
    public News getNewsList() {
        return mNewsList;
    }

    public abstract void setPosition(Integer Position);
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setSaveClickListener(SaveClickListener SaveClickListener);
    public SaveClickListener getSaveClickListener() {
        return mSaveClickListener;
    }

    public abstract void setSaveFeatureToBeShown(Boolean SaveFeatureToBeShown);
    public Boolean getSaveFeatureToBeShown() {
        return mSaveFeatureToBeShown;
    }

    /**
     * Uses DataBindingUtil's default component; roots decides whether the view is attached to
     * root.
     */
    public static ItemNewsCategoriesLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean roots) {
        return inflate(inflater, root, roots, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsCategoriesLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsCategoriesLargeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCategoriesLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean roots, Object bindingComponent) {
        // Inflates item_news_categories_large and casts the result to this type.
        return (ItemNewsCategoriesLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_categories_large, root, roots, bindingComponent);
    }
    @Deprecated
    public static ItemNewsCategoriesLargeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ItemNewsCategoriesLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_categories_large, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemNewsCategoriesLargeBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view of this layout instead of creating a new one.
        return (ItemNewsCategoriesLargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_categories_large);
    }
}
