/*
 * Declares the typed holder for a layout exposing a text view in htmlTexview, along with the
 * static bind and inflate entry points. The short overloads pass DataBindingUtil's default
 * component on to deprecated ones. Those deprecated overloads call ViewDataBinding with this
 * layout's resource id and cast the result to this type.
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

public abstract class ViewItemStoryTextBrandwireBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass maps, and public so callers
     * reach the text view directly.
     */
    @NonNull
    public final FaustinaRegularTextView htmlTexview;

    public ViewItemStoryTextBrandwireBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaRegularTextView htmlTexview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlTexview = htmlTexview;
    }

    public static ViewItemStoryTextBrandwireBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryTextBrandwireBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from this layout. Binding a view from another
        // layout makes the cast fail.
        return (ViewItemStoryTextBrandwireBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_text_brandwire);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A supplied parent gives the layout params. attachToRoot controls whether the new view is
        // also added to that parent.
        return (ViewItemStoryTextBrandwireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_text_brandwire, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryTextBrandwireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return (ViewItemStoryTextBrandwireBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_text_brandwire, null, false, component);
    }
}
