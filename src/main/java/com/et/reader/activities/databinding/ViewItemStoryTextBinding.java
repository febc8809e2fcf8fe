/*
 * Declares the typed holder for a layout whose one exposed view is a text view held in
 * htmlTexview, along with static entry points to bind or inflate it. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's resource id and casts the result.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTextBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, and public for direct
     * access.
     */
    @NonNull
    public final FaustinaRegularTextView htmlTexview;

    public ViewItemStoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaRegularTextView htmlTexview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlTexview = htmlTexview;
    }

    public static ViewItemStoryTextBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component to the deprecated two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only works for a view inflated from this layout; any other layout makes it
        // fail.
        return (ViewItemStoryTextBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_text);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If a parent is given, it supplies layout params. attachToRoot decides whether the
        // inflated view is also added to that parent.
        return (ViewItemStoryTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_text, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is not attached anywhere.
        return (ViewItemStoryTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_text, null, false, component);
    }
}
