/*
 * Holds typed handles for the divider and title view of the live blog top news layout. Static bind
 * and inflate methods pass that layout's resource id to the data binding library and cast the
 * result to this type. The class declares no bindable variables, so nothing in the binding itself
 * sets titleTV's text.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemTopNewsLiveBlogBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FaustinaMediumTextView titleTV;

    /**
     * Uses the component from DataBindingUtil rather than passing one explicitly.
     */
    public static ViewItemTopNewsLiveBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload; the no-component bind above delegates here with the default component.
     */
    @Deprecated
    public static ViewItemTopNewsLiveBlogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemTopNewsLiveBlogBinding) ViewDataBinding.bind(component, view, R.layout.view_item_top_news_live_blog);
    }

    @NonNull
    public static ViewItemTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller must add the returned root to a view
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; a null root requires attachToRoot
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemTopNewsLiveBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_live_blog, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemTopNewsLiveBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemTopNewsLiveBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_top_news_live_blog, root, attachToRoot, component);
    }

    /**
     * Receives views already located by the implementation; _localFieldCount is passed straight to
     * the base class.
     */
    public ViewItemTopNewsLiveBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             View divider, FaustinaMediumTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleTV = titleTV;
    }
}
