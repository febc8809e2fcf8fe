/*
 * Declares the binding type for the item_news_personalised_footer layout. It keeps six bound
 * values in protected fields with public getters: display text, the GAEvents value, title, API
 * URL, click listener and trending flag. Their setters are abstract, and
 * ItemNewsPersonalisedFooterBindingImpl implements them so that each change also schedules a view
 * update. The static inflate and bind factories all end in ViewDataBinding calls with this
 * layout's id and either the default or a given binding component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

public abstract class ItemNewsPersonalisedFooterBinding extends ViewDataBinding {
    /**
     * Each of these fields holds the last value passed to its setter and is null until then. The
     * Impl reads displayText when rebinding and the other five only when the footer is clicked.
     */
    protected String mDisplayText;
    protected GAEvents mGaEvents;
    protected String mTitle;
    protected String mApiUrl;
    protected ListItemClickListener mListItemClickListener;
    protected Boolean mIsTrending;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    protected ItemNewsPersonalisedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDisplayText(String displayText);
    public String getDisplayText() {
        return mDisplayText;
    }
    public abstract void setGaEvents(GAEvents gaEvents);
    public GAEvents getGaEvents() {
        return mGaEvents;
    }
    public abstract void setTitle(String title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setApiUrl(String apiUrl);
    public String getApiUrl() {
        return mApiUrl;
    }
    public abstract void setListItemClickListener(ListItemClickListener listItemClickListener);
    public ListItemClickListener getListItemClickListener() {
        return mListItemClickListener;
    }
    public abstract void setIsTrending(Boolean isTrending);
    public Boolean getIsTrending() {
        return mIsTrending;
    }
    public static ItemNewsPersonalisedFooterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are applied
     * and the caller must attach the returned root itself.
     */
    public static ItemNewsPersonalisedFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_news_personalised_footer; the cast in the deprecated
     * overload assumes that layout.
     */
    public static ItemNewsPersonalisedFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the binding component explicitly, and the public ones pass
     * DataBindingUtil.getDefaultComponent() into them.
     */
    @Deprecated
    public static ItemNewsPersonalisedFooterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemNewsPersonalisedFooterBinding>inflateInternal(inflater, R.layout.item_news_personalised_footer, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemNewsPersonalisedFooterBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemNewsPersonalisedFooterBinding>inflateInternal(inflater, R.layout.item_news_personalised_footer, null, false, component);
    }
    @Deprecated
    public static ItemNewsPersonalisedFooterBinding bind(View view, Object component) {
        return (ItemNewsPersonalisedFooterBinding)bind(component, view, R.layout.item_news_personalised_footer);
    }
}
