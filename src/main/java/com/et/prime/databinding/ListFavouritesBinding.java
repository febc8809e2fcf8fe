/*
 * Declares the typed binding for the list_favourites layout: one RecyclerView and four bound
 * variables, namely a click listener, a FavouriteItemsFeed, a FavouriteItemsAdapter and a
 * favourite-change listener. The setters are abstract and are supplied by an implementing
 * subclass, which decides how each value reaches the RecyclerView. The getters return the stored
 * fields, which are null until set. Static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which inflate or
 * bind this layout id.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.feed.FavouriteItemsFeed;
import com.et.prime.view.dataBindingAdapters.MyLibraryBindingAdapter;
import com.et.prime.view.fragment.listener.MyLibClickListener;
import com.et.prime.view.fragment.listener.OnFavouriteChangeListener;

public abstract class ListFavouritesBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView favRecyclerView;
    protected MyLibClickListener mClickListener;
    protected FavouriteItemsFeed mFavouriteItems;
    protected MyLibraryBindingAdapter.FavouriteItemsAdapter mFavouriteItemsAdapter;
    protected OnFavouriteChangeListener mOnFavouriteChangeListener;
    /**
     * Stores the RecyclerView the subclass has located; the local field count passed up tells the
     * base class how many observable fields to track.
     */
    protected ListFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView favRecyclerView) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.favRecyclerView = favRecyclerView;
    }
    public abstract void setClickListener(MyLibClickListener ClickListener);
    public MyLibClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setFavouriteItems(FavouriteItemsFeed FavouriteItems);
    public FavouriteItemsFeed getFavouriteItems() {
        return mFavouriteItems;
    }
    public abstract void setFavouriteItemsAdapter(MyLibraryBindingAdapter.FavouriteItemsAdapter FavouriteItemsAdapter);
    public MyLibraryBindingAdapter.FavouriteItemsAdapter getFavouriteItemsAdapter() {
        return mFavouriteItemsAdapter;
    }
    public abstract void setOnFavouriteChangeListener(OnFavouriteChangeListener OnFavouriteChangeListener);
    public OnFavouriteChangeListener getOnFavouriteChangeListener() {
        return mOnFavouriteChangeListener;
    }

    public static ListFavouritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListFavouritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListFavouritesBinding bind(View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListFavouritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListFavouritesBinding>inflateInternal(inflater, R.layout.list_favourites, root, attachToRoot, component);
    }
    @Deprecated
    public static ListFavouritesBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the caller must add the returned root to a view group
        // itself.
        return ViewDataBinding.<ListFavouritesBinding>inflateInternal(inflater, R.layout.list_favourites, null, false, component);
    }
    @Deprecated
    public static ListFavouritesBinding bind(View view, Object component) {
        return (ListFavouritesBinding)bind(component, view, R.layout.list_favourites);
    }
}
