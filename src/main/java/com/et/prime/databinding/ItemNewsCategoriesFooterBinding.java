/*
 * Declares the typed binding for the item_news_categories_footer layout. It exposes no view fields
 * and holds four variables in protected fields: a Category, display text, GAEvents and a
 * ListItemClickListener. The setters are abstract and left to a subclass, while the getters return
 * the last value stored. The static inflate and bind methods create the binding from
 * R.layout.item_news_categories_footer or attach it to a view hierarchy that already exists.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

public abstract class ItemNewsCategoriesFooterBinding extends ViewDataBinding {
    protected Category mCategoryData;
    protected String mDisplayText;
    protected GAEvents mGaEvents;
    protected ListItemClickListener mListItemClickListener;

    /**
     * Only the root and the local field count are passed on, since no child views are exposed.
     */
    protected ItemNewsCategoriesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass is expected to store the value in mCategoryData; the getter below returns that
     * field.
     */
    public abstract void setCategoryData(Category CategoryData);
    public Category getCategoryData() {
        return mCategoryData;
    }
    public abstract void setDisplayText(String DisplayText);
    public String getDisplayText() {
        return mDisplayText;
    }
    public abstract void setGaEvents(GAEvents GaEvents);
    public GAEvents getGaEvents() {
        return mGaEvents;
    }
    public abstract void setListItemClickListener(ListItemClickListener ListItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public static ItemNewsCategoriesFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // These forms fill in DataBindingUtil's default component and forward to the deprecated
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsCategoriesFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsCategoriesFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCategoriesFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ItemNewsCategoriesFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_categories_footer, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemNewsCategoriesFooterBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewsCategoriesFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_categories_footer, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemNewsCategoriesFooterBinding bind(View view, Object bindingComponent) {
        // Binds a view hierarchy that was already inflated from item_news_categories_footer
        // instead of inflating a new one.
        return (ItemNewsCategoriesFooterBinding)bind(bindingComponent, view, R.layout.item_news_categories_footer);
    }
}
