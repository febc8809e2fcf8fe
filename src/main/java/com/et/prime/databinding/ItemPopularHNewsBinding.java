/*
 * Declares the binding type for the item_popular_h_news layout, a news card. It exposes seven
 * views as public final fields, set once in the constructor. It keeps the bound news item,
 * position, click listener, news list and author in protected fields with getters, and leaves the
 * setters abstract for ItemPopularHNewsBindingImpl, which also refreshes the views. The static
 * inflate and bind factories all end in ViewDataBinding calls with this layout id and either the
 * default or a given binding component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

public abstract class ItemPopularHNewsBinding extends ViewDataBinding {
    protected News mNewsItem;
    /**
     * Because this is an int, it reads 0 until setPosition is called; the Impl passes it unchanged
     * to the click listener.
     */
    protected int mPosition;
    protected ListItemClickListener mListItemClickListener;
    protected ArrayList<News> mNewsArrayList;
    protected String mAuthor;
    /**
     * These view fields give callers direct access to the card's views. The Impl fills them from
     * fixed slots of its mapped view array, from cvNewsBig at slot 1 to ivCircle at slot 7.
     */
    public final RelativeLayout cvNewsBig;
    public final ImageView ivCircle;
    public final RoundedImageView ivNewsBig;
    public final MerriWSansBoldCustomTextView tvNewsAuthor;
    public final ArialCustomTextView tvNewsDate;
    public final MerriWSansRegularCustomTextView tvTage;
    public final MerriWBoldCustomTextView tvTitle;

    /**
     * The view arguments must arrive in this exact order, because each is assigned to the field of
     * matching position. The Impl supplies them from its bindings array.
     */
    protected ItemPopularHNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cvNewsBig,
        ImageView ivCircle, RoundedImageView ivNewsBig, MerriWSansBoldCustomTextView tvNewsAuthor,
        ArialCustomTextView tvNewsDate, MerriWSansRegularCustomTextView tvTage,
        MerriWBoldCustomTextView tvTitle) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.cvNewsBig = cvNewsBig;
        this.ivCircle = ivCircle;
        this.ivNewsBig = ivNewsBig;
        this.tvNewsAuthor = tvNewsAuthor;
        this.tvNewsDate = tvNewsDate;
        this.tvTage = tvTage;
        this.tvTitle = tvTitle;
    }
    public abstract void setNewsItem(News newsItem);
    public News getNewsItem() {
        return mNewsItem;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public abstract void setNewsArrayList(ArrayList<News> newsArrayList);
    public ArrayList<News> getNewsArrayList() {
        return mNewsArrayList;
    }
    public abstract void setAuthor(String author);
    public String getAuthor() {
        return mAuthor;
    }
    public static ItemPopularHNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are applied
     * and the caller attaches the returned view.
     */
    public static ItemPopularHNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The cast in the deprecated overload assumes the view came
     * from item_popular_h_news.
     */
    public static ItemPopularHNewsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the public ones forward
     * DataBindingUtil.getDefaultComponent() to them.
     */
    @Deprecated
    public static ItemPopularHNewsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemPopularHNewsBinding>inflateInternal(inflater, R.layout.item_popular_h_news, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemPopularHNewsBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ItemPopularHNewsBinding>inflateInternal(inflater, R.layout.item_popular_h_news, null, false, component);
    }
    @Deprecated
    public static ItemPopularHNewsBinding bind(View view, Object component) {
        return (ItemPopularHNewsBinding)bind(component, view, R.layout.item_popular_h_news);
    }
}
