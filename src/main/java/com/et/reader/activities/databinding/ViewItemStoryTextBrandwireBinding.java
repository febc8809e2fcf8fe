package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.markets.traderecos.binding.BindingComponentProvider;
import com.et.reader.activities.R;

/**
 * Binding for R.layout.view_item_story_text_brandwire. Unlike the plain text layout, htmlTexview
 * is a child here, not the root.
 */
public abstract class ViewItemStoryTextBrandwireBinding extends ViewDataBinding {

    @NonNull
    public final FaustinaRegularTextView htmlTexview;

    public ViewItemStoryTextBrandwireBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaRegularTextView htmlTexview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlTexview = htmlTexview;
    }

    public static ViewItemStoryTextBrandwireBinding bind(@NonNull View view) {
        // Uses the default component from BindingComponentProvider.
        return bind(view, BindingComponentProvider.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryTextBrandwireBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemStoryTextBrandwireBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_text_brandwire);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. false only uses root for layout
        // params.
        return (ViewItemStoryTextBrandwireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_text_brandwire, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the returned root must be added to a parent by the caller.
        return inflate(inflater, BindingComponentProvider.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemStoryTextBrandwireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_text_brandwire, null, false, component);
    }
}
