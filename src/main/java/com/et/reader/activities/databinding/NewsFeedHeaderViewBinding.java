/*
 * Declares the binding for the news_feed_header_view layout, which exposes a single bold header
 * text view. All static entry points lead either to inflateInternal or to ViewDataBinding.bind
 * with that layout id. The concrete subclass locates the view and passes it to the constructor
 * here.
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

public abstract class NewsFeedHeaderViewBinding extends ViewDataBinding {

    @NonNull
    public final MontserratBoldTextView header;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; header is the view the subclass found in
     * the inflated layout.
     */
    public NewsFeedHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MontserratBoldTextView header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    @NonNull
    public static NewsFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload and the other short ones fill in DataBindingUtil's default
        // component, then delegate to the overloads that take a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static NewsFeedHeaderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates news_feed_header_view into root when attachToRoot is true;
        // otherwise root only supplies layout parameters, and the binding for the new view is
        // returned.
        return inflateInternal(inflater, R.layout.news_feed_header_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewsFeedHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is inflated on its own and the caller must add it
        // to a parent.
        return inflateInternal(inflater, R.layout.news_feed_header_view, null, false, component);
    }
    @Deprecated
    public static NewsFeedHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for news_feed_header_view being this type.
        return (NewsFeedHeaderViewBinding)ViewDataBinding.bind(component, view, com.et.reader.activities.R.layout.news_feed_header_view);
    }
}
