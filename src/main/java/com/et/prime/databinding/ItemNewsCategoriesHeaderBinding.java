/*
 * Base binding for the news-categories header row: it holds the header text view, the viewHeader
 * layout and the title variable. Static helpers inflate item_news_categories_header or bind an
 * existing view, returning the concrete subclass cast to this type. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.R;
import com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView;

public abstract class ItemNewsCategoriesHeaderBinding extends ViewDataBinding {

    public final MerriWSansExtraBoldCustomTextView tvHeader;
    public final LinearLayout viewHeader;
    protected String mTitle;

    /**
     * _localFieldCount goes to ViewDataBinding; the subclass supplies both views from its mapped
     * view array.
     */
    protected ItemNewsCategoriesHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MerriWSansExtraBoldCustomTextView tvHeader, LinearLayout viewHeader) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.viewHeader = viewHeader;
    }
    public abstract void setTitle(String Title);
    /**
     * Returns the stored title only and does not trigger a bind.
     */
    public String getTitle() {
        return mTitle;
    }

    public static ItemNewsCategoriesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean roots) {
        return inflate(inflater, root, roots, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsCategoriesHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewsCategoriesHeaderBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCategoriesHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean roots, Object bindingComponent) {
        // roots says whether the inflater attaches the new view to root.
        return (ItemNewsCategoriesHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_categories_header, root, roots, bindingComponent);
    }
    @Deprecated
    public static ItemNewsCategoriesHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return (ItemNewsCategoriesHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_categories_header, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemNewsCategoriesHeaderBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemNewsCategoriesHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_news_categories_header);
    }
}
