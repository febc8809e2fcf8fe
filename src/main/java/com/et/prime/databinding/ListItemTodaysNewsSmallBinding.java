/*
 * Declares the view fields and bindable variables of the small news list item, plus static ways to
 * get a binding for the list_item_todays_news_small layout. The bind and inflate overloads without
 * a component hand off to the deprecated overloads, passing DataBindingUtil's default component.
 * Those overloads cast the result of the library's bind or inflateInternal to this type. Setters
 * are abstract so that a subclass can mark its own change flags, while the getters return the
 * stored fields.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

public abstract class ListItemTodaysNewsSmallBinding extends ViewDataBinding {
    /**
     * These views are passed in by the subclass constructor and never reassigned after that.
     */
    public final RoundedImageView ivNewsSmall;
    public final MerriWSansBoldCustomTextView tvAuthorName;
    public final MerriWBoldCustomTextView tvNewsSmall;
    public final MerriWSansRegularCustomTextView tvTage;
    /**
     * These variables are written by the subclass setters and read by the getters below and by the
     * subclass when it binds views or handles clicks.
     */
    protected String mAuthor;
    protected GAEvents mGaEvents;
    protected ListItemClickListener mListItemClickListener;
    protected ArrayList<News> mNewsArrayList;
    protected News mNewsItem;
    protected int mPosition;

    protected ListItemTodaysNewsSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivNewsSmall, MerriWSansBoldCustomTextView tvAuthorName, MerriWBoldCustomTextView tvNewsSmall, MerriWSansRegularCustomTextView tvTage) {
        // _bindingComponent is typed Object and cast here, so an argument of any other type fails
        // with ClassCastException when the binding is built.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivNewsSmall = ivNewsSmall;
        this.tvAuthorName = tvAuthorName;
        this.tvNewsSmall = tvNewsSmall;
        this.tvTage = tvTage;
    }

    public static ListItemTodaysNewsSmallBinding bind(View view) {
        // Uses the default component, which has no effect on which layout is checked, since the
        // layout id is fixed below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTodaysNewsSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTodaysNewsSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAuthor(String author);

    public String getAuthor() {
        return this.mAuthor;
    }

    public abstract void setGaEvents(GAEvents gaEvents);

    public GAEvents getGaEvents() {
        return this.mGaEvents;
    }

    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

    public ListItemClickListener getListItemClickListener() {
        return this.mListItemClickListener;
    }

    public abstract void setNewsArrayList(ArrayList<News> newsArrayList);

    public ArrayList<News> getNewsArrayList() {
        return this.mNewsArrayList;
    }

    public abstract void setNewsItem(News newsItem);

    public News getNewsItem() {
        return this.mNewsItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return this.mPosition;
    }

    @Deprecated
    public static ListItemTodaysNewsSmallBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from list_item_todays_news_small, whose layout id
        // is passed to the library's bind.
        return (ListItemTodaysNewsSmallBinding) bind(bindingComponent, view, R.layout.list_item_todays_news_small);
    }

    @Deprecated
    public static ListItemTodaysNewsSmallBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // ViewGroup.
        return (ListItemTodaysNewsSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todays_news_small, null, false, component);
    }

    @Deprecated
    public static ListItemTodaysNewsSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The same as the overload above, except that the caller chooses the parent and whether to
        // attach to it.
        return (ListItemTodaysNewsSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todays_news_small, root, attachToRoot, component);
    }
}
