/*
 * Declares the binding for the item_webstories_widget layout, with references to seven text views:
 * a main headline, date and source, a story headline, caption and source, and a read-more label.
 * Its two bindable variables are a SlideshowItem and a first-item flag. The abstract setters leave
 * it to a concrete binding to decide how these update the views. Static inflate and bind factories
 * create the binding from a layout inflater or attach it to an existing root view.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.SlideshowItem;

public abstract class ItemWebstoriesWidgetBinding extends ViewDataBinding {

    /**
     * Each reference is set once in the constructor from the views the subclass located and stays
     * fixed for the life of the binding.
     */
    public final MontserratSemiBoldTextView mainDate;
    public final MontserratBoldTextView mainHeadline;
    public final MontserratRegularTextView mainSource;
    public final MontserratSemiBoldTextView readMore;
    public final MontserratRegularTextView storyCaption;
    public final MontserratBoldTextView storyHeadline;
    public final MontserratRegularTextView storySource;
    /**
     * Holds the last value given to setData; getData returns it as is, and it may be null.
     */
    @Bindable
    protected SlideshowItem mData;
    /**
     * A nullable Boolean, so an unset flag reads as null rather than false from getFirstItem.
     */
    @Bindable
    protected Boolean mFirstItem;

    public ItemWebstoriesWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratSemiBoldTextView mainDate, MontserratBoldTextView mainHeadline, MontserratRegularTextView mainSource, MontserratSemiBoldTextView readMore, MontserratRegularTextView storyCaption, MontserratBoldTextView storyHeadline, MontserratRegularTextView storySource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainDate = mainDate;
        this.mainHeadline = mainHeadline;
        this.mainSource = mainSource;
        this.readMore = readMore;
        this.storyCaption = storyCaption;
        this.storyHeadline = storyHeadline;
        this.storySource = storySource;
    }

    public abstract void setData(@Nullable SlideshowItem Data);

    @Nullable
    public SlideshowItem getData() {
        return mData;
    }

    public abstract void setFirstItem(@Nullable Boolean FirstItem);

    @Nullable
    public Boolean getFirstItem() {
        return mFirstItem;
    }

    @NonNull
    public static ItemWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload below takes a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_webstories_widget, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWebstoriesWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_webstories_widget, null, false, component);
    }

    public static ItemWebstoriesWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWebstoriesWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout resource and casts it to this type; view should be
        // the root inflated from that layout.
        return (ItemWebstoriesWidgetBinding) ViewDataBinding.bind(component, view, R.layout.item_webstories_widget);
    }
}
