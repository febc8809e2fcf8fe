/*
 * Binds the breaking-news item layout, which exposes one title view and no bindable values. The
 * static bind and inflate overloads wrap ViewDataBinding's bind and inflateInternal with
 * R.layout.item_breaking_news; the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemBreakingNewsBinding extends ViewDataBinding {

    @NonNull
    public final FaustinaBoldTextView tvNewsTitle;

    /**
     * Stores the title view the subclass takes from slot 1 of its bindings array.
     */
    public ItemBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, FaustinaBoldTextView tvNewsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNewsTitle = tvNewsTitle;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overloads below
     * take the component explicitly.
     */
    public static ItemBreakingNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root makes LayoutInflater ignore the root element's layout params.
     */
    @NonNull
    public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is needed because the base bind returns a plain ViewDataBinding.
     */
    @Deprecated
    public static ItemBreakingNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBreakingNewsBinding) bind(component, view, R.layout.item_breaking_news);
    }

    @NonNull
    @Deprecated
    public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBreakingNewsBinding) inflateInternal(inflater, R.layout.item_breaking_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to a parent.
     */
    @NonNull
    @Deprecated
    public static ItemBreakingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemBreakingNewsBinding) inflateInternal(inflater, R.layout.item_breaking_news, null, false, component);
    }
}
