/*
 * Declares the typed binding for one author-article list row. It holds four view references and
 * five values that the row layout's expressions read: an article, an author name, a click
 * listener, the full article list and the row position. Instances come from inflate or bind, which
 * pass the row layout id to ViewDataBinding and return the concrete subclass. Callers then set the
 * values through the abstract setters, whose implementation decides what gets rebound. The getters
 * only return the stored fields.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public abstract class PListItemAuthorArticlesBinding extends ViewDataBinding {

    /**
     * These final view references are assigned once by the constructor from the row's inflated
     * views.
     */
    public final RoundedImageView ivNewsSmall;

    public final MerriWSansBoldCustomTextView tvAuthorName;

    public final MerriWBoldCustomTextView tvNewsSmall;

    public final MerriWSansRegularCustomTextView tvTag;

    /**
     * Written by the subclass setters; each field reads null from its getter until its setter has
     * been called.
     */
    protected News mAuthorArticles;

    protected String mAuthorName;

    protected ListItemClickListener mListItemClickListener;

    protected ArrayList<News> mNewsArrayList;

    /**
     * A boxed Integer, so a row whose position was never set reads null rather than 0.
     */
    protected Integer mPosition;

    protected PListItemAuthorArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView ivNewsSmall, MerriWSansBoldCustomTextView tvAuthorName,
        MerriWBoldCustomTextView tvNewsSmall, MerriWSansRegularCustomTextView tvTag) {
        // The cast throws ClassCastException if the component passed in is neither a
        // DataBindingComponent nor null.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivNewsSmall = ivNewsSmall;
        this.tvAuthorName = tvAuthorName;
        this.tvNewsSmall = tvNewsSmall;
        this.tvTag = tvTag;
    }

    public abstract void setAuthorArticles(News authorArticles);

    public News getAuthorArticles() {
        return mAuthorArticles;
    }

    public abstract void setAuthorName(String authorName);

    public String getAuthorName() {
        return mAuthorName;
    }

    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }

    public abstract void setNewsArrayList(ArrayList<News> newsArrayList);

    public ArrayList<News> getNewsArrayList() {
        return mNewsArrayList;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Typical use for a list row: pass the parent and false so the view gets the parent's layout
     * params without being added to it.
     */
    public static PListItemAuthorArticlesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PListItemAuthorArticlesBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PListItemAuthorArticlesBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.p_list_item_author_articles, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must place getRoot() in a
     * container itself.
     */
    public static PListItemAuthorArticlesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PListItemAuthorArticlesBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (PListItemAuthorArticlesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.p_list_item_author_articles, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from p_list_item_author_articles, using the default component,
     * instead of inflating a new one.
     */
    public static PListItemAuthorArticlesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PListItemAuthorArticlesBinding bind(View view,
            Object bindingComponent) {
        return (PListItemAuthorArticlesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.p_list_item_author_articles);
    }
}
