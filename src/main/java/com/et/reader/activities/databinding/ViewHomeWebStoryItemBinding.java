/*
 * Base type for the web-story item layout. It exposes the image and title views as public final
 * fields and holds three bindable strings (date, image URL, title), whose setters a subclass
 * supplies. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_home_web_story_item. The protected fields are written by the subclass setters and
 * read by the getters here, so a getter returns the last value set even before bindings execute.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.et.fonts.FaustinaBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewHomeWebStoryItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected String mItemDate;
    @Bindable
    protected String mItemImageUrl;
    @Bindable
    protected String mItemTitle;

    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final FaustinaBoldTextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * in this package passes 0.
     */
    public ViewHomeWebStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView itemImage, FaustinaBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the value in mItemDate and schedule a rebind; the getter below
     * only reads the field.
     */
    public abstract void setItemDate(@Nullable String itemDate);

    @Nullable
    public String getItemDate() {
        return mItemDate;
    }

    /**
     * Implementations store the value in mItemImageUrl, which getItemImageUrl reads back.
     */
    public abstract void setItemImageUrl(@Nullable String itemImageUrl);

    @Nullable
    public String getItemImageUrl() {
        return mItemImageUrl;
    }

    /**
     * Implementations store the value in mItemTitle, which getItemTitle reads back.
     */
    public abstract void setItemTitle(@Nullable String itemTitle);

    @Nullable
    public String getItemTitle() {
        return mItemTitle;
    }

    @NonNull
    public static ViewHomeWebStoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent(), so every entry point resolves binding
        // adapters the same way.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root, as with
     * LayoutInflater.inflate.
     */
    @Deprecated
    @NonNull
    public static ViewHomeWebStoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_home_web_story_item, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ViewHomeWebStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so no parent supplies layout params to the
     * inflated root.
     */
    @Deprecated
    @NonNull
    public static ViewHomeWebStoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_home_web_story_item, null, false,
                        component);
    }

    public static ViewHomeWebStoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeWebStoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_home_web_story_item.
        return (ViewHomeWebStoryItemBinding) bind(component, view,
                R.layout.view_home_web_story_item);
    }
}
