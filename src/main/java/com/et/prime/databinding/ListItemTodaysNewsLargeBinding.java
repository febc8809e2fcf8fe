/*
 * Declares the binding type for the large today's-news card. It exposes five views as final
 * fields: the container, the image, the author, the title and the tvTage1 text views. It also
 * holds six variables: author text, GaEvents, a click listener, a News list, the News item and an
 * int position. Each variable has a getter that returns the stored field and an abstract setter
 * that a concrete binding implements. The static bind and inflate methods tie a view, or a new
 * inflation, to R.layout.list_item_todays_news_large, and the shorter forms supply the default
 * DataBindingComponent.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;

public abstract class ListItemTodaysNewsLargeBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout cvNewsBig;
    public final com.et.prime.view.widget.RoundedImageView ivNewsBig;
    public final com.et.prime.view.widget.MerriWSansBoldCustomTextView tvAuthorName1;
    public final com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsBig;
    public final com.et.prime.view.widget.MerriWSansRegularCustomTextView tvTage1;

    /**
     * The views come from the subclass's mapped view array, and each parameter is stored in the
     * field of the same name.
     */
    protected ListItemTodaysNewsLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cvNewsBig, com.et.prime.view.widget.RoundedImageView ivNewsBig
        , com.et.prime.view.widget.MerriWSansBoldCustomTextView tvAuthorName1, com.et.prime.view.widget.MerriWBoldCustomTextView tvNewsBig
        , com.et.prime.view.widget.MerriWSansRegularCustomTextView tvTage1) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.cvNewsBig = cvNewsBig;
        this.ivNewsBig = ivNewsBig;
        this.tvAuthorName1 = tvAuthorName1;
        this.tvNewsBig = tvNewsBig;
        this.tvTage1 = tvTage1;
    }

    public static ListItemTodaysNewsLargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }




    /**
     * attachToRoot decides whether the new layout is added to root or only takes root's layout
     * parameters.
     */
    public static ListItemTodaysNewsLargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    public static ListItemTodaysNewsLargeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTodaysNewsLargeBinding bind(View view, Object bindingComponent) {
        // Binds an already-inflated view and casts the result to this card's binding type.
        return (ListItemTodaysNewsLargeBinding)bind(bindingComponent, view, R.layout.list_item_todays_news_large);
    }
    @Deprecated
    public static ListItemTodaysNewsLargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemTodaysNewsLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todays_news_large, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemTodaysNewsLargeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view to a hierarchy
        // itself.
        return (ListItemTodaysNewsLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todays_news_large, null, false, bindingComponent);
    }
    /**
     * Like every setter here, it is abstract, so storing the value and scheduling a rebind are
     * left to the concrete binding.
     */
    public abstract void setAuthor(String Author);

    public String getAuthor() {
        return mAuthor;
    }
    public abstract void setGaEvents(com.et.prime.model.pojo.GAEvents GaEvents);

    public com.et.prime.model.pojo.GAEvents getGaEvents() {
        return mGaEvents;
    }
    public abstract void setListItemClickListener(com.et.prime.view.fragment.homepage.ListItemClickListener ListItemClickListener);

    public com.et.prime.view.fragment.homepage.ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public abstract void setNewsArrayList(java.util.ArrayList<com.et.prime.model.pojo.News> NewsArrayList);

    public java.util.ArrayList<com.et.prime.model.pojo.News> getNewsArrayList() {
        return mNewsArrayList;
    }
    public abstract void setNewsItem(com.et.prime.model.pojo.News NewsItem);

    public com.et.prime.model.pojo.News getNewsItem() {
        return mNewsItem;
    }
    /**
     * Position is a primitive int here, so before any setPosition call it reads 0. The search row
     * keeps an Integer instead, which stays null.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    // variables
    protected String mAuthor;
    protected com.et.prime.model.pojo.GAEvents mGaEvents;
    protected com.et.prime.view.fragment.homepage.ListItemClickListener mListItemClickListener;
    protected java.util.ArrayList<com.et.prime.model.pojo.News> mNewsArrayList;
    protected com.et.prime.model.pojo.News mNewsItem;
    /**
     * Defaults to 0 until setPosition is called.
     */
    protected int mPosition;
}
