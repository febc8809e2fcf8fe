/*
 * Describes the partner grid item layout: it holds the layout's one text view and three bindable
 * variables, namely a click listener, an analytics object and a news item, which a subclass sets
 * and renders. The static factories inflate or bind view_more_from_partner_grid_item, and the
 * overloads without a component supply DataBindingUtil's default. The Impl reads all three
 * variables together when the item is clicked, so the listener, item and analytics object should
 * be set before clicks can arrive.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewMoreFromPartnerGridItemBinding extends ViewDataBinding {

    /**
     * Receives onPartnersItemClick from the Impl; while it is null, clicks on the item are
     * ignored.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;

    /**
     * Is passed unchanged to the click listener along with the item; no view renders it.
     */
    @Bindable
    protected GaModel mGaObj;

    /**
     * Supplies the image value and headline value that the Impl renders, and is also the item
     * passed to the click listener.
     */
    @Bindable
    protected NewsItem mNewsItem;

    @NonNull
    public final FaustinaMediumTextView readMoreAdapterItem;

    /**
     * Only stores the text view after the base class records the component, the root and the count
     * of observed local fields.
     */
    public ViewMoreFromPartnerGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FaustinaMediumTextView readMoreAdapterItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readMoreAdapterItem = readMoreAdapterItem;
    }

    @NonNull
    public static ViewMoreFromPartnerGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMoreFromPartnerGridItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which XML is inflated; the cast relies on that layout's binding
        // being this type or a subclass.
        return (ViewMoreFromPartnerGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_more_from_partner_grid_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMoreFromPartnerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMoreFromPartnerGridItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent; the caller must attach it to a ViewGroup.
        return (ViewMoreFromPartnerGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_more_from_partner_grid_item, null, false, component);
    }

    public static ViewMoreFromPartnerGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMoreFromPartnerGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists and is expected to be the root of
        // view_more_from_partner_grid_item.
        return (ViewMoreFromPartnerGridItemBinding)bind(component, view, R.layout.view_more_from_partner_grid_item);
    }

    /**
     * Gets the Click Listener.
     *
     * @return the Click Listener
     */
    @Nullable
    public StoryItemClickListener getClickListener() {
        // Returns the stored listener, which the Impl also reads at click time rather than during
        // a rebind.
        return mClickListener;
    }

    /**
     * Sets the Click Listener.
     *
     * @param ClickListener the Click Listener
     */
    public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);

    /**
     * Gets the ga Object.
     *
     * @return the ga Object
     */
    @Nullable
    public GaModel getGaObj() {
        // Returns the last analytics object stored, or null if none has been set.
        return mGaObj;
    }

    /**
     * Sets the ga Object.
     *
     * @param GaObj the ga Object
     */
    public abstract void setGaObj(@Nullable GaModel GaObj);

    /**
     * Gets the News Item.
     *
     * @return the News Item
     */
    @Nullable
    public NewsItem getNewsItem() {
        // Returns the item last stored; the views show it only after the next executeBindings.
        return mNewsItem;
    }

    /**
     * Sets the News Item.
     *
     * @param NewsItem the News Item
     */
    public abstract void setNewsItem(@Nullable NewsItem NewsItem);
}
