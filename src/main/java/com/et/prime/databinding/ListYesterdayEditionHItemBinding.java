/*
 * Declares the image and title views and the bindable authors, listener and News variables of the
 * list_yesterday_edition_h_item layout, plus static ways to get its binding. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call the library's bind or inflateInternal with this layout and cast the result. The
 * setters are abstract, and the getters return the stored fields.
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
import com.et.prime.view.widget.RoundedImageView;

public abstract class ListYesterdayEditionHItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from views the subclass passes in.
     */
    public final RoundedImageView ivNewsSmall;
    public final MerriWBoldCustomTextView tvNewsSmall;
    /**
     * Written by the subclass setters and returned by the getters below.
     */
    protected String mAuthors;
    protected ListItemClickListener mListItemClickListener;
    protected News mNewsItem;

    protected ListYesterdayEditionHItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivNewsSmall, MerriWBoldCustomTextView tvNewsSmall) {
        // The Object component is cast here, so an argument of another type throws
        // ClassCastException.
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.ivNewsSmall = ivNewsSmall;
        this.tvNewsSmall = tvNewsSmall;
    }

    public static ListYesterdayEditionHItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListYesterdayEditionHItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListYesterdayEditionHItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAuthors(String authors);

    public String getAuthors() {
        return this.mAuthors;
    }

    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);

    public ListItemClickListener getListItemClickListener() {
        return this.mListItemClickListener;
    }

    public abstract void setNewsItem(News newsItem);

    public News getNewsItem() {
        return this.mNewsItem;
    }

    @Deprecated
    public static ListYesterdayEditionHItemBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from list_yesterday_edition_h_item.
        return (ListYesterdayEditionHItemBinding) bind(bindingComponent, view, R.layout.list_yesterday_edition_h_item);
    }

    @Deprecated
    public static ListYesterdayEditionHItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a root that is not attached to any
        // ViewGroup.
        return (ListYesterdayEditionHItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_yesterday_edition_h_item, null, false, component);
    }

    @Deprecated
    public static ListYesterdayEditionHItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The same as the overload above, except that the caller chooses the parent and whether to
        // attach to it.
        return (ListYesterdayEditionHItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_yesterday_edition_h_item, root, attachToRoot, component);
    }
}
