/*
 * Holds typed references to the four views of the mediawire feed layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads cast the base class's result back to this type. A subclass's
 * constructor hands over views already found in the layout, so this class never looks views up
 * itself.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewMediawireFeedBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final CustomHScrollView hScrollView;

    @NonNull
    public final MontserratBoldTextView headerTv;

    @NonNull
    public final View middleDiv;

    /**
     * Only stores the view references after the base constructor has recorded the component, the
     * root and the count of observed local fields; no lookup happens here, so every view passed in
     * must come from the same inflated layout as the root.
     */
    public ViewMediawireFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View divider, CustomHScrollView hScrollView, MontserratBoldTextView headerTv, View middleDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.hScrollView = hScrollView;
        this.headerTv = headerTv;
        this.middleDiv = middleDiv;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers never pass one
     * themselves.
     */
    @NonNull
    public static ViewMediawireFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediawireFeedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // R.layout.view_mediawire_feed ties the inflation to this binding's layout; the cast
        // succeeds only because the object built for that layout is this type or a subclass of it.
        return (ViewMediawireFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mediawire_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMediawireFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMediawireFeedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the new root belongs to no ViewGroup; the
        // caller must add binding.getRoot() somewhere to show it.
        return (ViewMediawireFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mediawire_feed, null, false, component);
    }

    public static ViewMediawireFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMediawireFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view instead of inflating; the layout id is passed with the
        // view, so the view is expected to be the root of view_mediawire_feed.
        return (ViewMediawireFeedBinding)bind(component, view, R.layout.view_mediawire_feed);
    }
}
