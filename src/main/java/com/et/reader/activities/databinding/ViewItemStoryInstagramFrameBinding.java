/*
 * Declares the binding for the Instagram frame layout, which exposes its progress loader and
 * WebView as final fields. Every inflate overload ends in inflateInternal with this layout's
 * resource id, and bind ends in the base bind call. The overloads that take no component fill in
 * DataBindingUtil's default component. The concrete subclass maps the views and keeps the rebind
 * state.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryInstagramFrameBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final WebView webView;

    /**
     * The subclass calls this constructor with views it has already looked up, so the fields are
     * fixed for the life of the binding.
     */
    public ViewItemStoryInstagramFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressLoader, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoader = progressLoader;
        this.webView = webView;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component. The
     * deprecated overloads take the component explicitly.
     */
    @NonNull
    public static ViewItemStoryInstagramFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryInstagramFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters, and the caller must
        // add the returned root view itself.
        return ViewDataBinding.<ViewItemStoryInstagramFrameBinding>inflateInternal(inflater, R.layout.view_item_story_instagram_frame, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryInstagramFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryInstagramFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the inflated view has no parent and no parent
        // layout parameters.
        return ViewDataBinding.<ViewItemStoryInstagramFrameBinding>inflateInternal(inflater, R.layout.view_item_story_instagram_frame, null, false, component);
    }

    public static ViewItemStoryInstagramFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryInstagramFrameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout for the cast of the base bind result to
        // succeed.
        return (ViewItemStoryInstagramFrameBinding)bind(component, view, R.layout.view_item_story_instagram_frame);
    }
}
