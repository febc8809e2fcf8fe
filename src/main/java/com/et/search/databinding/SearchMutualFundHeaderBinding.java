/*
 * Declares the binding for the mutual fund header layout: references to a nested item binding and
 * a header text view, six bindable variables, and factory methods. The getters return the
 * protected fields, while the setters are abstract so the implementation can also redraw views.
 * The inflate and bind overloads without a component pass the default one. The others hand
 * R.layout.search_mutual_fund_header to ViewDataBinding and cast the result to this type.
 */
package com.et.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.search.R;

public abstract class SearchMutualFundHeaderBinding extends ViewDataBinding {

    /**
     * itemView is the binding of an included layout, not a View; the item's own variables are set
     * through it.
     */
    @NonNull
    public final com.et.search.databinding.SearchMutualFundItemBinding itemView;
    @NonNull
    public final com.et.fonts.MontserratBoldTextView tvHead;

    /**
     * _localFieldCount is the number of observed values passed to the base class; the
     * implementation passes 1, for the nested item binding.
     */
    public SearchMutualFundHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.search.databinding.SearchMutualFundItemBinding itemView
        , com.et.fonts.MontserratBoldTextView tvHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.tvHead = tvHead;
    }

    @Bindable
    protected String mHeader;
    @Bindable
    protected com.et.search.model.pojo.BasicItem mSearchItem;
    @Bindable
    protected com.et.search.view.HeaderItemClickListener mHeaderItemclickListener;
    @Bindable
    protected com.et.search.ItemClickListener mSearchItemclickListener;
    @Bindable
    protected String mTabType;
    @Bindable
    protected com.et.search.view.OnTabChangeListener mTabChangeListener;

    /**
     * Each getter returns the last value stored by its setter, and null until that setter has been
     * called.
     */
    public abstract void setHeader(@Nullable String Header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }
    public abstract void setSearchItem(@Nullable com.et.search.model.pojo.BasicItem SearchItem);
    @Nullable
    public com.et.search.model.pojo.BasicItem getSearchItem() {
        return mSearchItem;
    }
    public abstract void setHeaderItemclickListener(@Nullable com.et.search.view.HeaderItemClickListener HeaderItemclickListener);
    @Nullable
    public com.et.search.view.HeaderItemClickListener getHeaderItemclickListener() {
        return mHeaderItemclickListener;
    }
    public abstract void setSearchItemclickListener(@Nullable com.et.search.ItemClickListener SearchItemclickListener);
    @Nullable
    public com.et.search.ItemClickListener getSearchItemclickListener() {
        return mSearchItemclickListener;
    }
    public abstract void setTabType(@Nullable String TabType);
    @Nullable
    public String getTabType() {
        return mTabType;
    }
    public abstract void setTabChangeListener(@Nullable com.et.search.view.OnTabChangeListener TabChangeListener);
    @Nullable
    public com.et.search.view.OnTabChangeListener getTabChangeListener() {
        return mTabChangeListener;
    }
    @NonNull
    public static SearchMutualFundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shortcut overloads all use DataBindingUtil.getDefaultComponent(), so every
        // binding they create shares that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchMutualFundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This wraps an already inflated view tree instead of inflating a new one.
     */
    public static SearchMutualFundHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchMutualFundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent when attachToRoot is true; the cast relies on this layout id
        // being generated into this binding class.
        return (SearchMutualFundHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_mutual_fund_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SearchMutualFundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchMutualFundHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_mutual_fund_header, null, false, component);
    }
    @Deprecated
    public static SearchMutualFundHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The same cast rule holds here: the view must come from search_mutual_fund_header.
        return (SearchMutualFundHeaderBinding)bind(component, view, R.layout.search_mutual_fund_header);
    }
}
