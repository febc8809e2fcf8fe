/*
 * Declares the typed holder for a layout whose one exposed view is a FrameLayout container, along
 * with static ways to bind an existing view or inflate the layout. The short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding with this layout's resource id and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTaboolaAdBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, and public so callers can
     * reach the container directly.
     */
    @NonNull
    public final FrameLayout frameAdContainer;

    public ViewItemStoryTaboolaAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAdContainer = frameAdContainer;
    }

    public static ViewItemStoryTaboolaAdBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryTaboolaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryTaboolaAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from this layout; a view from another layout
        // makes it fail.
        return (ViewItemStoryTaboolaAdBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_taboola_ad);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTaboolaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent supplies the layout params. attachToRoot decides whether the new view is
        // also added to that parent.
        return (ViewItemStoryTaboolaAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_taboola_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryTaboolaAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTaboolaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and attachToRoot false leaves the returned root detached.
        return (ViewItemStoryTaboolaAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_taboola_ad, null, false, component);
    }
}
