/*
 * Describes the blog item layout: it exposes its container and text view, plus two bindable string
 * variables for a headline and an image URL. A subclass implements the setters. The static
 * factories inflate or bind view_mediawire_item_blog, and the overloads without a component supply
 * DataBindingUtil's default. The getters return only what has been stored in the protected fields,
 * so they read null until something assigns them.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewMediawireItemBlogBinding extends ViewDataBinding {

    @Bindable
    protected String mHeadline;

    @Bindable
    protected String mImgUrl;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FaustinaSemiBoldTextView textView;

    /**
     * Stores the views found by a subclass after the base class records the component, the root
     * and the count of observed local fields.
     */
    public ViewMediawireItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout container, FaustinaSemiBoldTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }

    @NonNull
    public static ViewMediawireItemBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediawireItemBlogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which XML is inflated; the cast relies on that layout's binding
        // being this type or a subclass.
        return (ViewMediawireItemBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mediawire_item_blog, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMediawireItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediawireItemBlogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent; the caller must attach it to a ViewGroup before it can
        // be shown.
        return (ViewMediawireItemBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mediawire_item_blog, null, false, component);
    }

    public static ViewMediawireItemBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMediawireItemBlogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists; the view is expected to be the root of
        // view_mediawire_item_blog.
        return (ViewMediawireItemBlogBinding)bind(component, view, R.layout.view_mediawire_item_blog);
    }

    /**
     * Gets the headline.
     *
     * @return the headline
     */
    @Nullable
    public String getHeadline() {
        // Returns the stored field only; nothing here reads textView, so edits made directly to
        // the view do not show up in this value.
        return mHeadline;
    }

    /**
     * Sets the headline.
     *
     * @param Headline the headline
     */
    public abstract void setHeadline(@Nullable String Headline);

    /**
     * Gets the img url.
     *
     * @return the img url
     */
    @Nullable
    public String getImgUrl() {
        // Like getHeadline, this returns the last value stored, or null if nothing has been
        // assigned yet.
        return mImgUrl;
    }

    /**
     * Sets the img url.
     *
     * @param ImgUrl the img url
     */
    public abstract void setImgUrl(@Nullable String ImgUrl);
}
