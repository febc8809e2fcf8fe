/*
 * Declares the binding type for the today's-news header layout. It exposes the LinearLayout lay
 * and the header text view tvHeader as final fields, plus one Edition variable, item1, with a
 * getter and an abstract setter. The static bind and inflate methods connect a view, or a new
 * inflation, to R.layout.list_item_todays_news_header, and the shorter forms fill in the default
 * DataBindingComponent.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.R;

public abstract class ListItemTodaysNewsHeaderBinding extends ViewDataBinding {

    /**
     * Both view fields are assigned once in the constructor, from the view array the subclass
     * passes in.
     */
    public final android.widget.LinearLayout lay;
    public final com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView tvHeader;

    protected ListItemTodaysNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lay, com.et.prime.view.widget.MerriWSansExtraBoldCustomTextView tvHeader) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.lay = lay;
        this.tvHeader = tvHeader;
    }

    public static ListItemTodaysNewsHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }




    public static ListItemTodaysNewsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    public static ListItemTodaysNewsHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTodaysNewsHeaderBinding bind(View view, Object bindingComponent) {
        return (ListItemTodaysNewsHeaderBinding)bind(bindingComponent, view, R.layout.list_item_todays_news_header);
    }
    @Deprecated
    public static ListItemTodaysNewsHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemTodaysNewsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todays_news_header, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemTodaysNewsHeaderBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the returned root view
        // itself.
        return (ListItemTodaysNewsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_todays_news_header, null, false, bindingComponent);
    }
    /**
     * The concrete subclass stores the Edition and schedules a rebind, while getItem1 returns the
     * stored field unchanged.
     */
    public abstract void setItem1(com.et.prime.model.pojo.Edition Item1);

    public com.et.prime.model.pojo.Edition getItem1() {
        return mItem1;
    }

    // variables
    protected com.et.prime.model.pojo.Edition mItem1;
}
