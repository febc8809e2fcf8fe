package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Binding for item_view_next_story. It switches between a loading state and a content state
 * through the single showLoader variable and exposes the progress bar and message text.
 */
public abstract class ItemViewNextStoryBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null. The subclass treats null the same as false.
     */
    @Bindable
    protected Boolean mShowLoader;

    @NonNull
    public final ProgressBar emptyListView;

    @NonNull
    public final TextView tvMessage;

    /**
     * Takes the progress bar and message view already resolved from the layout.
     */
    public ItemViewNextStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar emptyListView, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListView = emptyListView;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ItemViewNextStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Setting the value schedules a rebind; the views change on the next binding pass, not inside
     * this call.
     */
    public abstract void setShowLoader(@Nullable Boolean ShowLoader);

    @Nullable
    public Boolean getShowLoader() {
        // Returns the last value set, or null if none was set.
        return mShowLoader;
    }

    public static ItemViewNextStoryBinding bind(@NonNull View view) {
        // The view must be inflated from item_view_next_story for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param view The view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemViewNextStoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemViewNextStoryBinding)bind(component, view, R.layout.item_view_next_story);
    }

    @NonNull
    public static ItemViewNextStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemViewNextStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is detached and parent layout params are ignored.
        return (ItemViewNextStoryBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_next_story, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent.
     * @param attachToRoot True to attach to the parent.
     * @param component The DataBindingComponent or {@code null}.
     * @return The ViewDataBinding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemViewNextStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the parent.
        return (ItemViewNextStoryBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_view_next_story, root, attachToRoot, component);
    }
}
