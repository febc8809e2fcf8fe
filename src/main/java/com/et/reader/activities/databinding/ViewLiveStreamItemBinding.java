/*
 * Declares the binding surface for the view_live_stream_item layout: the seven views it holds,
 * three bindable values with getters, and abstract setters that a concrete subclass implements.
 * Static inflate and bind methods create a binding or attach one to an existing view. The shorter
 * forms pass DataBindingUtil's default component to the deprecated forms that take a component
 * explicitly.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewLiveStreamItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dividerContainer;

    @NonNull
    public final AppCompatImageView ivLeftArrow;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final com.et.fonts.MontserratRegularTextView tvLiveStream;

    @NonNull
    public final com.et.fonts.MontserratBoldTextView tvNumber;

    @NonNull
    public final ViewPagerWrapContent viewPager;

    /**
     * Held here for the subclass to read when it rebinds; each value is null until its setter
     * runs, and the getters return whatever was last stored.
     */
    @Bindable
    protected String mItemNumber;

    @Bindable
    protected Integer mNumberOfItems;

    @Bindable
    protected Boolean mShowNewsDivider;

    /**
     * Keeps the views the subclass has already located; _localFieldCount is the number of
     * observable fields that the subclass watches.
     */
    public ViewLiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dividerContainer, AppCompatImageView ivLeftArrow,
            AppCompatImageView ivRightArrow, TabLayout tabLayout,
            com.et.fonts.MontserratRegularTextView tvLiveStream,
            com.et.fonts.MontserratBoldTextView tvNumber, ViewPagerWrapContent viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerContainer = dividerContainer;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.tabLayout = tabLayout;
        this.tvLiveStream = tvLiveStream;
        this.tvNumber = tvNumber;
        this.viewPager = viewPager;
    }

    /**
     * ViewLiveStreamItemBindingImpl implements each setter by storing the value, setting a dirty
     * bit and scheduling a rebind.
     */
    public abstract void setItemNumber(@Nullable String itemNumber);

    public abstract void setNumberOfItems(@Nullable Integer numberOfItems);

    public abstract void setShowNewsDivider(@Nullable Boolean showNewsDivider);

    @Nullable
    public String getItemNumber() {
        return mItemNumber;
    }

    @Nullable
    public Integer getNumberOfItems() {
        return mNumberOfItems;
    }

    @Nullable
    public Boolean getShowNewsDivider() {
        return mShowNewsDivider;
    }

    /**
     * Uses the shared default binding component from DataBindingUtil.
     */
    @NonNull
    public static ViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiveStreamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.view_live_stream_item and returns its binding cast to this type.
        return ViewDataBinding.<ViewLiveStreamItemBinding>inflateInternal(inflater, R.layout.view_live_stream_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewLiveStreamItemBinding>inflateInternal(inflater, R.layout.view_live_stream_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewLiveStreamItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout; the layout id selects the binding,
        // and the cast assumes the view matches.
        return (ViewLiveStreamItemBinding)bind(bindingComponent, view, R.layout.view_live_stream_item);
    }
}
