/*
 * Declares the header row layout: a bold header text view, an included search list item binding,
 * and six variables that feed them. All the static bind and inflate entry points reach
 * ViewDataBinding with search_item_header_layout, and the non-deprecated ones supply
 * DataBindingUtil's default component. Each variable has a plain getter here and an abstract
 * setter, which the subclass implements by storing the value, marking it dirty and scheduling a
 * rebind. The search item and its click listener are passed to the included binding, while the
 * header text and the tab type drive tvHead.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.HeaderItemClickListener;
import com.et.search.view.OnTabChangeListener;

public abstract class SearchItemHeaderLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included search_list_item_view. The subclass invalidates it and runs its pass
     * together with this one.
     */
    @NonNull
    public final SearchListItemViewBinding itemView;
    @NonNull
    public final MontserratBoldTextView tvHead;
    @Bindable
    protected String mHeader;
    /**
     * Called with the clicked header view and the current tab change listener when tvHead is
     * clicked. If it is null, the click does nothing.
     */
    @Bindable
    protected HeaderItemClickListener mHeaderItemclickListener;
    @Bindable
    protected BasicItem mSearchItem;
    @Bindable
    protected ItemClickListener mSearchItemclickListener;
    /**
     * Never applied to a view; it is only handed to the header click listener.
     */
    @Bindable
    protected OnTabChangeListener mTabChangeListener;
    /**
     * When it equals "all", tvHead shows a right arrow drawable. Any other value, including null,
     * clears that drawable.
     */
    @Bindable
    protected String mTabType;

    public SearchItemHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchListItemViewBinding itemView, MontserratBoldTextView tvHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.tvHead = tvHead;
    }

    /**
     * Uses the component from DataBindingUtil. The deprecated overloads take an explicit
     * one, or null.
     */
    public static SearchItemHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchItemHeaderLayoutBinding) bind(component, view, R.layout.search_item_header_layout);
    }

    @Deprecated
    @NonNull
    public static SearchItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchItemHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item_header_layout, root, attachToRoot, component);
    }

    /**
     * Returns a detached root, with no parent and attachToRoot false.
     */
    @NonNull
    public static SearchItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchItemHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item_header_layout, null, false, component);
    }

    @Nullable
    public String getHeader() {
        return this.mHeader;
    }

    /**
     * The text is put into tvHead on the next binding pass.
     */
    public abstract void setHeader(@Nullable String header);

    @Nullable
    public HeaderItemClickListener getHeaderItemclickListener() {
        return this.mHeaderItemclickListener;
    }

    public abstract void setHeaderItemclickListener(@Nullable HeaderItemClickListener headerItemClickListener);

    @Nullable
    public BasicItem getSearchItem() {
        return this.mSearchItem;
    }

    public abstract void setSearchItem(@Nullable BasicItem basicItem);

    @Nullable
    public ItemClickListener getSearchItemclickListener() {
        return this.mSearchItemclickListener;
    }

    public abstract void setSearchItemclickListener(@Nullable ItemClickListener itemClickListener);

    @Nullable
    public OnTabChangeListener getTabChangeListener() {
        return this.mTabChangeListener;
    }

    public abstract void setTabChangeListener(@Nullable OnTabChangeListener onTabChangeListener);

    @Nullable
    public String getTabType() {
        return this.mTabType;
    }

    public abstract void setTabType(@Nullable String tabType);
}
