/*
 * Exposes the two views of the placeholder item layout, plus static helpers that either inflate
 * that layout or bind an already inflated view, each returning this type. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one. Instances come from the concrete subclass through the constructor, which takes the
 * views it located.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class TopNewsPlaceholderItemViewBinding extends ViewDataBinding {

    /**
     * Both view fields are final and assigned once from the constructor arguments.
     */
    @NonNull
    public final View tnDivider;
    @NonNull
    public final View tnHeader;

    /**
     * Binds an already inflated view of this layout using the default component from
     * DataBindingUtil.
     */
    public static TopNewsPlaceholderItemViewBinding bind(
            @NonNull View view) {
        // The view must come from this layout, since the result is cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopNewsPlaceholderItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopNewsPlaceholderItemViewBinding bind(
            @NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id from the given view.
        return (TopNewsPlaceholderItemViewBinding)ViewDataBinding
                .bind(component, view, R.layout.top_news_placeholder_item_view);
    }

    @Deprecated
    @NonNull
    public static TopNewsPlaceholderItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (TopNewsPlaceholderItemViewBinding)ViewDataBinding
                .inflateInternal(inflater, R.layout.top_news_placeholder_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static TopNewsPlaceholderItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopNewsPlaceholderItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (TopNewsPlaceholderItemViewBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.top_news_placeholder_item_view, null, false, component);
    }

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the two views are
     * stored as given.
     */
    public TopNewsPlaceholderItemViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , View tnDivider
            , View tnHeader
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tnDivider = tnDivider;
        this.tnHeader = tnHeader;
    }

}
